// Stand-in for the Baidu route search (no routing engine): the route is the straight line between the two ends,
// answered on the main looper.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

public class RoutePlanSearch {
	private final Handler moHandler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener moListener;

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener poListener) {
		moListener = poListener;
	}

	public boolean drivingSearch(DrivingRoutePlanOption poOption) {
		DrivingRouteResult loResult = new DrivingRouteResult(poOption.moFrom, poOption.moTo);
		moHandler.post(() -> {
			if (moListener != null)
				moListener.onGetDrivingRouteResult(loResult);
		});
		return true;
	}

	public boolean walkingSearch(WalkingRoutePlanOption poOption) {
		WalkingRouteResult loResult = new WalkingRouteResult(poOption.moFrom, poOption.moTo);
		moHandler.post(() -> {
			if (moListener != null)
				moListener.onGetWalkingRouteResult(loResult);
		});
		return true;
	}

	public void destroy() {
		moListener = null;
		moHandler.removeCallbacksAndMessages(null);
	}
}
