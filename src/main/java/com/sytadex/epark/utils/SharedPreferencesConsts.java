/*
 * Defines string keys for stored key-value data; the reader and the writer of a value must use the
 * same constant to find the same entry.
 */
package com.sytadex.epark.utils;

/**
 * 保存键值对常量
 */

public class SharedPreferencesConsts {

    public static final String S_IS_FIRST = "is_first";

    public static final String USER_ID = "user_id";

    public static final String NICKNAME = "nick_name";

    public static final String MOBILE = "mobile";

    public static final String UPDATE_CODE = "update_code";

    public static final String USER_PORTRAIT = "user_portrait";

    public static final String PARK_NAME = "park_name";

    public static final String SESSION_TOKEN = "session_token";

    public static final String TRADE_NO = "trade_no";

    public static final String PAY_COST = "pay_cost";

    public static final String WECHAT_PAY_TYPE = "wechat_pay_type";

    public static final String NUMBER = "number";

}
