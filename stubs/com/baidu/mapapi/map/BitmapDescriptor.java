// Stand-in for the Baidu map SDK's BitmapDescriptor: the image of a marker or info window (a bitmap or a view).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptor {
	private final Bitmap moBitmap;
	private final View moView;

	BitmapDescriptor(Bitmap poBitmap, View poView) {
		moBitmap = poBitmap;
		moView = poView;
	}

	public Bitmap getBitmap() {
		return moBitmap;
	}

	public View getView() {
		return moView;
	}
}
