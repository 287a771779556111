// Stand-in for the Baidu map SDK's BitmapDescriptor: the image of a marker or info window; a view's is kept (tests read it).
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
	private final View moView;

	BitmapDescriptor(View poView) {
		moView = poView;
	}

	public View getView() {
		return moView;
	}
}
