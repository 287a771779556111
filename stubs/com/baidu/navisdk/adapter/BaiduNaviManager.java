// Stand-in for the Baidu navigation SDK's BaiduNaviManager (no navigation engine): init succeeds when the engine
// folder exists; a route is the start and end given, kept for the navigation screen (getRoutePlanNodes).
// Callbacks are posted on the main looper.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {
	public interface NaviInitListener {
		void onAuthResult(int status, String msg);

		void initStart();

		void initSuccess();

		void initFailed();
	}

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}

	public interface TTSPlayStateListener {
		void playEnd();

		void playStart();
	}

	public static class TTSPlayMsgType {
		public static final int PLAY_START_MSG = 1;
		public static final int PLAY_END_MSG = 2;
	}

	private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
	private static boolean sbInited;
	private List<BNRoutePlanNode> mlRoute = new ArrayList<>();

	public static BaiduNaviManager getInstance() {
		return INSTANCE;
	}

	public static boolean isNaviInited() {
		return sbInited;
	}

	/** calls initStart, then initSuccess, or initFailed when psSdcardRoot/psFolder is not a folder */
	public void init(Activity poActivity, String psSdcardRoot, String psFolder, NaviInitListener poListener,
			Object poOutTtsListener, Handler poTtsHandler, TTSPlayStateListener poTtsStateListener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			poListener.initStart();
			sbInited = psSdcardRoot != null && new File(psSdcardRoot, psFolder).isDirectory();
			if (sbInited)
				poListener.initSuccess();
			else
				poListener.initFailed();
		});
	}

	/**
	 * Plans from the first node to the last, then calls onJumpToNavigator; calls onRoutePlanFailed when the engine
	 * is not initialised or the ends lie under 100 m apart (the callers read the failure as "near the destination").
	 */
	public boolean launchNavigator(Activity poActivity, List<BNRoutePlanNode> plNodes, int piPreference, boolean pbRealGps,
			RoutePlanListener poListener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			BNRoutePlanNode loStart = plNodes.get(0), loEnd = plNodes.get(plNodes.size() - 1);
			if (sbInited && DistanceUtil.getDistance(new LatLng(loStart.getLatitude(), loStart.getLongitude()),
					new LatLng(loEnd.getLatitude(), loEnd.getLongitude())) >= 100) {
				mlRoute = new ArrayList<>(plNodes);
				poListener.onJumpToNavigator();
			} else {
				poListener.onRoutePlanFailed();
			}
		});
		return true;
	}

	/** the nodes of the last route planned, start first */
	public List<BNRoutePlanNode> getRoutePlanNodes() {
		return mlRoute;
	}
}
