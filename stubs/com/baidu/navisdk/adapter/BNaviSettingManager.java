// Stand-in for the Baidu navigation SDK's settings (road-condition bar, voice, live traffic): the stand-in engine has none.
package com.baidu.navisdk.adapter;

public class BNaviSettingManager {
	public static void setShowTotalRoadConditionBar(int piMode) {
	}

	public static void setVoiceMode(int piMode) {
	}

	public static void setRealRoadCondition(int piMode) {
	}
}
