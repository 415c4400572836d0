package com.lornerio.JsonBean;

import lornerio.Bean.OnlyOne;

/**
 * Reply to the version check: status 0 none, 1 update, 2 forced update.
 */
public class UpdateBean extends OnlyOne {
}
