package com.lornerio.JsonBean;

import lornerio.Bean.OnlyOne;

/**
 * Reply to following or unfollowing a user.
 */
public class FrtcenTotalcommentUpdateFollowBean extends OnlyOne {
}
