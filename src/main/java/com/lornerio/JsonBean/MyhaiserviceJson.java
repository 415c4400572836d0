package com.lornerio.JsonBean;

import com.draneto.bean.MyHaiServiceBean;

/**
 * Reply with my service summary (getUserInfoByUserId); the same tree as MyHaiServiceBean.
 */
public class MyhaiserviceJson extends MyHaiServiceBean {
}
