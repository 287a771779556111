package com.sytadex.epark.utils;

/**
 * Server endpoint addresses, each built as BASE_URL plus a relative path. No path starts with "/",
 * so BASE_URL must keep its trailing slash. For example, BASE_URL + "users/login" gives
 * ".../users/login", and without the slash the host and path would run together. BASE_URL comes
 * from the setting epark.base_url. Each endpoint is built from it once, when DUrl is loaded (BUILT_URL);
 * NetUtils sends it to the BASE_URL of the moment, which DistrictSelectActivity may assign.
 * Field names do not all follow one pattern: PARKING_ORDERS_IS_PAID has no REQUEST_
 * prefix, and the version endpoint is spelled REUQEST_UPDATE_VERSION. Search by the path string
 * when looking for an endpoint. Related calls are not always under one path prefix either. Coin
 * data, for instance, comes from both "coin_flows/" and "coin_product_cash_coupons/", and coupon
 * data from "sys_consts/" and "cash_coupons/".
 */
public class DUrl {
	/** 基础URL地址 */
	public static String BASE_URL = System.getProperty("epark.base_url", "https://www.parking-api.example/");
	/** BASE_URL when the endpoints below were built */
	public static final String BUILT_URL = BASE_URL;

	/** 请求发送注册验证码 */
	public static final String REQUEST_SEND_REGISTER_CODE = BASE_URL + "verify_codes/send_for_register";
	/** 请求注册 */
	public static final String REQUEST_USER_REGISTER = BASE_URL + "users/register";
	/** 请求修改登陆密码 */
	public static final String REQUEST_EDIT_LOGIN_PWD = BASE_URL + "users/modify_login_pwd";
	/** 请求登陆 */
	public static final String REQUEST_USERS_LOGIN = BASE_URL + "users/login";
	/** 忘记密码 发送验证码 */
	public static final String REQUEST_FORGET_PWD_SEND_CODE = BASE_URL + "verify_codes/send_for_forget_login_pwd";
	/** 忘记密码 验证验证码 */
	public static final String REQUEST_FORGET_PWD_CHECK_CODE = BASE_URL + "verify_codes/forget_login_pwd_check";
	/** 忘记密码 修改密码 */
	public static final String REQUEST_FORGET_PWD_SET_PWD = BASE_URL + "users/reset_login_pwd";
	/** 请求添加车辆 */
	public static final String REQUEST_ADD_CAR = BASE_URL + "cars/add_car";
	/** 我的车辆列表 */
	public static final String REQUEST_GET_MY_ALL_CAR = BASE_URL + "cars/get_all_cars";
	/** 车辆品牌列表 */
	public static final String REQUEST_GET_ALL_CAR_BRAND = BASE_URL + "car_brands/get_all_brands";
	/** 根据品牌id查车型 */
	public static final String REQUEST_GET_ALL_CAR_MODEL = BASE_URL + "car_models/get_all_models";
	/** 删除我的车辆 */
	public static final String REQUEST_DELETE_MY_CAR = BASE_URL + "cars/delete_car";
	/** 扫描二维码验证车位是否可停车 */
	public static final String REQUEST_CHECK_SLOT = BASE_URL + "slots/check_slot";
	/** 确定停车 */
	public static final String REQUEST_CONFIRM_PARK = BASE_URL + "slots/confirm_park";
	/** 查询停车场信息 */
	public static final String REQUEST_GET_PARK_INFO = BASE_URL + "slots/get_park";
	/** 获取所有停车记录 */
	public static final String REQUEST_GET_PARK_RECORD = BASE_URL + "parking_orders/get_park_orders";
	/** 获取停车记录详情 */
	public static final String REQUEST_GET_PARK_RECORD_DETAILS = BASE_URL + "parking_orders/get_park_order_details";
	/** 取附近的停车场列表 */
	public static final String REQUEST_GET_NEAR_PARK = BASE_URL + "parks/get_near_parks";
	/** 查询停车场列表详情 */
	public static final String REQUEST_GET_PARK_LOT_DETAILS = BASE_URL + "parks/get_park_detail";
	/** 查询车辆位置 */
	public static final String REQUEST_WHERE_IS_CAR = BASE_URL + "parks/get_park_location";
	/** 获取用户信息 */
	public static final String REQUEST_GET_USER_INFO = BASE_URL + "users/get_user_info";
	/** 修改头像 */
	public static final String REQUEST_MODIFY_USER_PHOTO = BASE_URL + "users/modify_user_photo";
	/** 修改昵称 */
	public static final String REQUEST_MODIFY_NICKNAME = BASE_URL + "users/modify_nickname";
	/** 修改性别 */
	public static final String REQUEST_MODIFY_GENDER = BASE_URL + "users/modify_gender";
	/** 获取用户签到金币和可以兑换的现金券 */
	public static final String REQUEST_GET_USER_SIGN_INFO = BASE_URL + "coin_flows/get_sign_info";
	/** 获取充值订单详情 */
	public static final String REQUEST_GET_TOP_UP_DETAILS = BASE_URL + "money_flows/money_recharge_order_details";
	/** 获取消费订单详情 */
	public static final String REQUEST_GET_SPENDING_DETAILS = BASE_URL + "money_flows/money_park_order_details";
	/** 获取消息列表 */
	public static final String REQUEST_GET_MY_MESSAGE = BASE_URL + "sys_notices/message_list";
	/** 删除消息列表 */
	public static final String REQUEST_DELETE_MESSAGES = BASE_URL + "sys_notices/delete_messages";
	/** 已读消息 */
	public static final String REQUEST_READ_MESSAGE = BASE_URL + "sys_notices/read_message";
	/** 投诉 */
	public static final String REQUEST_ADD_ACCUSE = BASE_URL + "accuses/add_accuse";
	/** 停车场WIFI */
	public static final String REQUEST_GET_WIFI = BASE_URL + "app_wifis/get_wifis";
	/** 创建充值订单 */
	public static final String REQUEST_CREATE_RECHARGE_ORDER = BASE_URL + "recharge_orders/create_recharge_order";
	/** 查询停车订单是否已支付 */
	public static final String PARKING_ORDERS_IS_PAID = BASE_URL + "parking_orders/is_paid";
	/** 获取我的金币信息 */
	public static final String REQUEST_GET_MY_COIN = BASE_URL + "coin_product_cash_coupons/get_coin";
	/** 兑换使用券 */
	public static final String REQUEST_GET_CHANGE_INTEGRAL_SUCCESS = BASE_URL + "coin_product_cash_coupons/exchange_coupon";
	/** 获取优惠券信息 */
	public static final String REQUEST_GET_FAVORABLE = BASE_URL + "sys_consts/get_coupons";
	/** 获取可用优惠券列表 */
	public static final String REQUEST_GET_ENABLE_COUPONS = BASE_URL + "cash_coupons/get_enable_coupons";

	/** 获取版本 */
	public static final String REUQEST_UPDATE_VERSION = BASE_URL + "app_versions/update_version";
	/** 获取用户现金券列表 */
	public static final String REQUEST_GET_MY_COUPONS = BASE_URL + "cash_coupons/get_user_cash_coupons";
	/** 资金流水 */
	public static final String REQUEST_GET_BILL_DETAILS = BASE_URL + "money_flows/get_list";
	/** 积分记录列表 */
	public static final String REQUEST_GET_INTEGRAL_ORDERS = BASE_URL + "coin_flows/coin_exchange_orders";
	// 用户签到
	public static final String REQUEST_USER_SIGN = BASE_URL + "coin_flows/set_sign";

	// 搜索好友
	public static final String REQUEST_SEARCH_FRIEND = BASE_URL + "users/search_by";
	// 设置
	public static final String REQUEST_GET_SETTING_INFO = BASE_URL + "settings/get_setting";

	// 设置免密码自动缴费
	public static final String REQUEST_SET_IS_AUTO_PAY = BASE_URL + "settings/set_auto_pay";
	// 钱包支付
	public static final String REQUEST_WALLET_PAID = BASE_URL + "parking_orders/park_wallet_paid";
	// 获取所有未付款的停车订单
	public static final String REQUEST_GET_ALL_PAY_ORDERS = BASE_URL + "parking_orders/get_all_pay_orders";
	// 前往支付停车订单
	public static final String REQUEST_GO_PAID = BASE_URL + "parking_orders/go_paid";
	//正在停车的订单
	public static final String REQUEST_GET_UNDERWAY_ORDER = BASE_URL + "parking_orders/get_all_underway_order";
	// 注销账号
	public static final String LOG_OFF = BASE_URL + "users/log_off";

	public static DUrl getInstance() {
		return new DUrl();
	}

}
