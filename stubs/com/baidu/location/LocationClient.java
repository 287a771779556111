// Stand-in for the Baidu location SDK's LocationClient (no positioning device): the phone's position comes from
// -Depark.lat / -Depark.lng / -Depark.addr and is posted on the main looper after start() and on requestLocation().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> moListeners = new ArrayList<>();
	private final Handler moHandler = new Handler(Looper.getMainLooper());
	private boolean mbStarted;

	public LocationClient(Context poContext) {
	}

	public void registerLocationListener(BDLocationListener poListener) {
		moListeners.add(poListener);
	}

	public void unRegisterLocationListener(BDLocationListener poListener) {
		moListeners.remove(poListener);
	}

	public void setLocOption(LocationClientOption poOption) {
	}

	public void start() {
		mbStarted = true;
		report();
	}

	public void stop() {
		mbStarted = false;
		moHandler.removeCallbacksAndMessages(null);
	}

	/** 0 = a fix is on its way, 1 = the client is not started */
	public int requestLocation() {
		if (!mbStarted)
			return 1;
		report();
		return 0;
	}

	/** posts the current position from the settings */
	private void report() {
		moHandler.post(() -> {
			BDLocation loLocation = new BDLocation(Double.parseDouble(System.getProperty("epark.lat", "22.5431")),
					Double.parseDouble(System.getProperty("epark.lng", "114.0579")),
					System.getProperty("epark.addr", "广东省深圳市福田区福华三路88号"));
			for (BDLocationListener loListener : new ArrayList<>(moListeners))
				loListener.onReceiveLocation(loLocation);
		});
	}
}
