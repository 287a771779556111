/*
 * Maps numeric API result codes to user-facing message text. A static block fills a SparseArray
 * that links each code to a small map keyed by language tag; every map has a "chs" entry, and only
 * SYSTEM_ERROR_CODE also has "en". getText reads only the "chs" text. Any code missing from the
 * table falls back to the system-error text with the code appended. SUCCESS and
 * SEND_VERIFY_CODE_FAILED have constants but no table entry, so getText(0) returns the
 * system-error text followed by ":0".
 */
package com.sytadex.epark.utils;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Api接口的结果代码
 */
public class DResultCodes {
	/** 系统异常 */
	public static final int SYSTEM_ERROR_CODE = -2;

	/** 成功 */
	public static final int SUCCESS = 0;

	/** 用户未登录 */
	public static final int NOT_LOGGED = 1;

	/** 非法操作/越权访问 */
	public static final int NO_PRIVILEGE = 2;

	/** 手机格式错误 */
	public static final int NVALID_CELL_PHONE = 50;

	/** 电话号已注册 */
	public static final int CELL_PHONE_ALREADY_REGISTERED = 51;

	/** 已发送过验证码且没过期 */
	public static final int HAVE_SENT_VERIFY_CODE_AND_NOT_EXPIRED = 52;

	/** 发送验证码有问题 */
	public static final int SEND_VERIFY_CODE_FAILED = 53;

	/** 未获取过验证码 */
	public static final int NEVER_GOT_VERIFY_CODE = 54;

	/** 验证码已过期 */
	public static final int VERIFY_CODE_EXPIRED = 55;

	/** 登录密码为空 */
	public static final int LOGIN_PWD_EMPTY = 56;

	/** 验证码错误 */
	public static final int VERIFY_CODE_WRONG = 57;

	/** 登录密码错误 */
	public static final int LOGIN_PWD_WRONG = 58;

	/** 电话号未注册 */
	public static final int CELL_PHONE_NOT_REGISTERED = 59;

	/** 电话号错误 */
	public static final int CELL_PHONE_WRONG = 60;

	/** 车辆不存在 */
	public static final int CAR_NOT_EXITS = 61;

	/** 车辆型号不存在 */
	public static final int CAR_MODEL_NOT_EXITS = 62;

	/** 车辆已存在 */
	public static final int CAR_IS_EXITS = 63;

	/** 金币不足 */
	public static final int COIN_NOT_ENOUGH = 64;

	/** 停车订单不存在 */
	public static final int PARKING_ORDER_NOT_EXISTS = 65;

	/** 停车场不存在 */
	public static final int PARK_NOT_EXISTS = 66;

	/** 车位号不存在 */
	public static final int LOT_NOT_EXISTS = 67;

	/** 车位已被占用 */
	public static final int SLOT_USED = 68;

	/** 车位未有车 */
	public static final int SLOT_NO_CHECK_CAR = 69;

	/** 原密码错误 */
	public static final int USER_OLD_PASSWORD_ERROR = 70;

	/** 当天已签到 */
	public static final int USER_SIGNED = 71;

	/** 未读消息不存在 */
	public static final int SYS_NOTICE_NOT_EXISTS = 72;

	/** 充值订单不存在 */
	public static final int RECHARGE_ORDER_NOT_EXISTS = 73;

	/** 余额不足 */
	public static final int BALANCE_NOT_ENOUGH = 74;
	
	/**
	 * The constants jump from 74 to 79. Any code from 75 to 78 has no entry, so getText falls back
	 * to the system-error text for it.
	 */
	public static final int OPTIONS_ERROR = 79;
	
	/** 传感器不存在 */
	public static final int SENSOR_NOT_EXISTS = 80;
	
	/** 无需缴费 */
	public static final int NO_NEED_PAY = 81;

	/** 传感器异常 */
	public static final int SENSOR_EXCEPTION = 82;
	
	/** 传感器车位编号不存在 */
	public static final int SENSOR_NO_SLOT = 83;
	
	/** 停车订单已支付 */
	public static final int PARKING_ORDER_PAID = 84;
	
	/** 新旧密码相同 */
	public static final int MODIFY_PWD_SAME = 85;
	
	/** 未付款用户存在 */
	public static final int UNPAID_USER_EXIST = 137;

	/** 停车场免费停车时间，无需申请 */
	public static final int PARK_APPLY = 147;
	
	/**
	 * Keyed by int, so the negative key -2 works without boxing. It is filled once in the static
	 * block and only read afterwards. The inner maps are plain HashMaps shared by every caller, so
	 * changing one later would change the text every caller sees.
	 */
	private static final SparseArray<Map<String, String>> TEXTES = new SparseArray<Map<String, String>>();

	static {
		// A new map is created before each put because the previous one is already stored in
		// TEXTES. Reusing and refilling one map would make earlier codes show later text.
		Map<String, String> lmText = new HashMap<String, String>();
		lmText.put("en", "system error,please try again later");
		lmText.put("chs", "系统异常, 请稍后再试!");
		// The "en" text is stored but never read, since getText asks only for "chs".
		DResultCodes.TEXTES.put(SYSTEM_ERROR_CODE, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "你的账号在其他设备上登录");
		DResultCodes.TEXTES.put(NOT_LOGGED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "无权操作");
		DResultCodes.TEXTES.put(NO_PRIVILEGE, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "手机格式不正确");
		DResultCodes.TEXTES.put(NVALID_CELL_PHONE, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "手机已注册");
		DResultCodes.TEXTES.put(CELL_PHONE_ALREADY_REGISTERED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "已发送验证码且未过期,请稍候再试");
		DResultCodes.TEXTES.put(HAVE_SENT_VERIFY_CODE_AND_NOT_EXPIRED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "您未获取过验证码");
		DResultCodes.TEXTES.put(NEVER_GOT_VERIFY_CODE, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "验证码已过期");
		DResultCodes.TEXTES.put(VERIFY_CODE_EXPIRED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "登录密码为空");
		DResultCodes.TEXTES.put(LOGIN_PWD_EMPTY, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "验证码不正确");
		DResultCodes.TEXTES.put(VERIFY_CODE_WRONG, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "登录密码不正确");
		DResultCodes.TEXTES.put(LOGIN_PWD_WRONG, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "手机号未注册");
		DResultCodes.TEXTES.put(CELL_PHONE_NOT_REGISTERED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "手机号不正确");
		DResultCodes.TEXTES.put(CELL_PHONE_WRONG, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "车辆不存在");
		DResultCodes.TEXTES.put(CAR_NOT_EXITS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "车辆型号不存在");
		DResultCodes.TEXTES.put(CAR_MODEL_NOT_EXITS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "车辆已存在");
		DResultCodes.TEXTES.put(CAR_IS_EXITS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "积分不够，无法兑换");
		DResultCodes.TEXTES.put(COIN_NOT_ENOUGH, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "停车订单不存在");
		DResultCodes.TEXTES.put(PARKING_ORDER_NOT_EXISTS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "停车场不存在");
		DResultCodes.TEXTES.put(PARK_NOT_EXISTS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "亲,车位号不正确!");
		DResultCodes.TEXTES.put(LOT_NOT_EXISTS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "哎呀,车位异常");
		DResultCodes.TEXTES.put(SLOT_USED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "哎呀,车位异常");
		DResultCodes.TEXTES.put(SLOT_NO_CHECK_CAR, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "原密码错误");
		DResultCodes.TEXTES.put(USER_OLD_PASSWORD_ERROR, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "用户已经签过到");
		DResultCodes.TEXTES.put(USER_SIGNED, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "消息不存在");
		DResultCodes.TEXTES.put(SYS_NOTICE_NOT_EXISTS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "充值订单不存在");
		DResultCodes.TEXTES.put(RECHARGE_ORDER_NOT_EXISTS, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "余额不足");
		DResultCodes.TEXTES.put(BALANCE_NOT_ENOUGH, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "操作有误");
		DResultCodes.TEXTES.put(OPTIONS_ERROR, lmText);

		lmText = new HashMap<String, String>();
		lmText.put("chs", "传感器不存在");
		DResultCodes.TEXTES.put(SENSOR_NOT_EXISTS, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "免费停车时间，无需缴费");
		DResultCodes.TEXTES.put(NO_NEED_PAY, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "车位异常");
		DResultCodes.TEXTES.put(SENSOR_EXCEPTION, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "该传感器没有对应的车位编号");
		DResultCodes.TEXTES.put(SENSOR_NO_SLOT, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "停车订单已支付");
		DResultCodes.TEXTES.put(PARKING_ORDER_PAID, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "新旧密码相同");
		DResultCodes.TEXTES.put(MODIFY_PWD_SAME, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "请先补缴欠费订单");
		DResultCodes.TEXTES.put(UNPAID_USER_EXIST, lmText);
		
		lmText = new HashMap<String, String>();
		lmText.put("chs", "停车场免费停车时间，无需申请");
		DResultCodes.TEXTES.put(PARK_APPLY, lmText);

	}

	/**
	 * Returns the "chs" message for a server result code and never returns null for the codes set
	 * up above. Unknown or unmapped codes produce the fallback text, so a caller cannot tell from
	 * the string alone whether the code was recognized.
	 */
	public static String getText(int piRtCode) {
		// SparseArray.get returns null for a key that was never put, which selects the fallback
		// branch.
		Map<String, String> loText = TEXTES.get(piRtCode);
		if (loText != null) {
			// This can only be null if a code's map lacks "chs"; every map built above includes
			// it.
			return loText.get("chs");
		} else {
			// For example, getText(53) takes this branch and returns the system-error text plus
			// ":53". The branch depends on the SYSTEM_ERROR_CODE entry existing; if it were
			// removed, this line would throw NullPointerException.
			return TEXTES.get(SYSTEM_ERROR_CODE).get("chs") + ":" + piRtCode;
		}
	}
}
