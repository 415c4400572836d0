package com.lornerio.JsonBean;

import lornerio.Bean.OnlyOne;

/**
 * Reply to adding a bank card.
 */
public class AddBankBardJson extends OnlyOne {
}
