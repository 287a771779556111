// Stand-in for the Baidu map SDK's BitmapDescriptorFactory.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptorFactory {
	public static BitmapDescriptor fromBitmap(Bitmap poBitmap) {
		return new BitmapDescriptor(poBitmap, null);
	}

	public static BitmapDescriptor fromView(View poView) {
		return new BitmapDescriptor(null, poView);
	}
}
