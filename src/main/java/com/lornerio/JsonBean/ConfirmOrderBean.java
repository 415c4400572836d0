package com.lornerio.JsonBean;

import lornerio.Bean.OnlyOne;

/**
 * Reply to creating a service order.
 */
public class ConfirmOrderBean extends OnlyOne {
}
