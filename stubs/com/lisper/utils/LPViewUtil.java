// Replaces the absent com.lisper framework (own code written from the app's callers): size of a view before layout.
package com.lisper.utils;

import android.view.View;

public class LPViewUtil {

	public static int getViewMeasuredHeight(View poView) {
		measure(poView);
		return poView.getMeasuredHeight();
	}

	public static int getViewMeasuredWidth(View poView) {
		measure(poView);
		return poView.getMeasuredWidth();
	}

	private static void measure(View poView) {
		int liSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		poView.measure(liSpec, liSpec);
	}
}
