/*
 * Holds app-wide constants: storage paths on external storage, plus integer codes for notices,
 * dialogs, top-ups, complaints, orders, coupons, bills and gender. The String paths are computed
 * from Environment when the class initializes, so they are not compile-time constants. Reading any
 * of them runs the two static blocks, and the second block can create directories on external
 * storage.
 */
package com.sytadex.epark.utils;

import android.os.Environment;

import java.io.File;

public class DConstants {

	/**
	 * Built without checking whether storage is mounted, unlike downLoad and cache below, so it
	 * holds a path even when nothing is there.
	 */
	public static final String SD_CARD_FOLDER_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "com.sytadex.epark";
	public static final String IMG_CACHE_PATH = SD_CARD_FOLDER_PATH + File.separator + "img_cache";

	public static final int NOTICE_TYPE_SYSTEM = 0;
	public static final int NOTICE_TYPE_PARK_ORDER = 1;

	public static final int FLOW_TYPE_SIGN = 0;
	public static final int FLOW_TYPE_CHANGE = 1;

	public static final int DIALOG_BTN_TYPE_PARK_EX = 0;
	public static final int DIALOG_BTN_TYPE_ERROR = 1;
	public static final int DIALOG_BTN_TYPE_CHANGE_CONPON_SUCCESS = 2;
	public static final int DIALOG_BTN_TYPE_DELETE_FRIEND = 3;
	public static final int DIALOG_BTN_TYPE_SIGN_IN = 4;

	public static final int IMG_CACHE_LIMIT = 100;

	public static final int TOP_UP_COST_50 = 50;
	public static final int TOP_UP_COST_100 = 100;
	public static final int TOP_UP_COST_150 = 150;

	public static final int MAX_LIMIT_NUM = 10000;

	// 充值方式
	public static final int TOP_UP_METHOD_ALIPAY = 0;
	public static final int TOP_UP_METHOD_WECHAT = 1;
	public static final int TOP_UP_METHOD_YINLIAN = 2;

	// 列表分页
	public static final int PAGESIZE = 15;

	// 投诉类型
	public static final int COMPAINTS_TYPE_PAY_COST = 0;
	public static final int COMPAINTS_TYPE_PARK = 1;
	public static final int COMPAINTS_TYPE_OTHER = 2;

	// 订单状态
	public static final int UNPAID = 2;// 未支付
	/**
	 * Order status values are not in numeric order here (2, 5, 6, 3, 1, 4). Match them by name
	 * rather than by range or comparison.
	 */
	public static final int PAID = 5;
	public static final int WITHHOLD = 6;
	public static final int EXPIRED = 3;// 已过期
	public static final int COMMITTED = 1;// 已提交
	public static final int UNCOMMITTED = 4;// 未提交
	
	public static final int PARK_COUPONS_STATUS_USABLE = 0; //可用
	public static final int PARK_COUPONS_STATUS_USED = 1;//（停车券使用状态：1 已用完）
	public static final int PARK_COUPONS_STATUS_EXPIRED = 2;//（停车券使用状态：2 已过期）
	
	//账单状态
	/**
	 * '状态 0:出场支付, 2:入场支付, 3:归还余额'
	 */
	public static final int BILL_STATUS_OUT = 0;//出场支付
	/**
	 * No bill status uses 1; the values are 0, 2 and 3, so a lookup indexed by status must allow
	 * for the gap.
	 */
	public static final int BILL_STATUS_IN = 2;//入场支付
	public static final int BILL_STATUS_BACK = 3;//归还余额
	
	public static final int SENSOR_REPORT = 0;
	
	
	//性别
	public static final int GENDER_MALE  = 1;//男
	public static final int GENDER_FEMALE= 2;//女
	

	public static final int NOT_PARK = 0;//不在停车场
	
	
	public static final int SINGLE_ORDER = 1;//单笔订单
	public static final int MORE_ORDER = 2;//多笔订单


	/* 日志文件在sdcard中的路径 */
	public static String logPath = "";
	static {
		// Assigned in its own static block with no mounted check. Because the field is not final,
		// it can be reassigned at runtime.
		logPath = Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * Both fields keep their initial values when external storage is not mounted, because the
	 * block below assigns them only in that case.
	 */
	public static String downLoad = "";
	public static String cache = "";
	static {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String sdDir = null;
			sdDir = Environment.getExternalStorageDirectory().toString();
			// The trailing "/" lets callers append a file name directly, as in downLoad + "a.jpg".
			downLoad = sdDir + "/epark/photo/";
			cache = sdDir + "/epark/cache/";
			try {
				File fileCachePath = new File(cache);
				File filedownLoad = new File(downLoad);
				if (!fileCachePath.exists()) {
					// mkdirs also creates the missing epark parent folder. Its boolean result is
					// not checked, so these fields do not show whether the directory really
					// exists.
					fileCachePath.mkdirs();
				}
				if (!filedownLoad.exists()) {
					filedownLoad.mkdirs();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
