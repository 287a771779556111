// Stand-in for the Baidu map SDK's BitmapDescriptorFactory.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptorFactory {
	/** nothing is drawn, so the bitmap is not kept */
	public static BitmapDescriptor fromBitmap(Bitmap poBitmap) {
		return new BitmapDescriptor(null);
	}

	public static BitmapDescriptor fromView(View poView) {
		return new BitmapDescriptor(poView);
	}
}
