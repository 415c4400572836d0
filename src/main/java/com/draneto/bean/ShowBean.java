package com.draneto.bean;

import lornerio.Bean.OnlyOne;

/**
 * Reply of the calls that only report a status (share, delete, set password).
 */
public class ShowBean extends OnlyOne {
}
