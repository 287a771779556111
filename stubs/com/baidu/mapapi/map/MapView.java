// Stand-in for the Baidu map SDK's MapView (no map renderer): a FrameLayout holding a blank map surface (child 0)
// and a logo (child 1, which the screens remove), with its BaiduMap controller.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
	private final BaiduMap moMap;

	public MapView(Context poContext, AttributeSet poAttrs) {
		super(poContext, poAttrs);
		View loSurface = new View(poContext);
		loSurface.setBackgroundColor(Color.rgb(0xEE, 0xEA, 0xE0));
		addView(loSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		TextView loLogo = new TextView(poContext);
		loLogo.setText("地图");
		addView(loLogo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		moMap = new BaiduMap(this);
	}

	public BaiduMap getMap() {
		return moMap;
	}

	public void showZoomControls(boolean pbShow) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
