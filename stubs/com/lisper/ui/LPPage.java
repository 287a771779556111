// Replaces the absent com.lisper framework (own code written from the app's callers): builds a screen's page (title bar + content).
package com.lisper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytadex.epark.R;

public final class LPPage {

	/** lp_base_layout with the title bar of piTitleType (0 = none; 4 text button, 5 image button) and the content inside. */
	public static View build(LayoutInflater poInflater, ViewGroup poParent, int piTitleType, int piTitleRes,
			int piContentRes, View.OnClickListener poClick) {
		View loPage = poInflater.inflate(R.layout.lp_base_layout, poParent, false);
		if (piTitleType > 0) {
			ViewGroup loRoot = (ViewGroup) loPage.findViewById(R.id.lpActRoot);
			View loBar = poInflater.inflate(piTitleRes, loRoot, false);
			loRoot.addView(loBar, 0);
			loBar.findViewById(R.id.lpNextText).setVisibility(piTitleType == 4 ? View.VISIBLE : View.GONE);
			loBar.findViewById(R.id.lpActNext).setVisibility(piTitleType == 5 ? View.VISIBLE : View.GONE);
			for (int liId : new int[] { R.id.lpActBack, R.id.lpActNext, R.id.lpNextText }) {
				loBar.findViewById(liId).setOnClickListener(poClick);
			}
		}
		poInflater.inflate(piContentRes, (ViewGroup) loPage.findViewById(R.id.lpActContent), true);
		return loPage;
	}

	/** 1 = back button, 2 = next button (image or text), 0 = any other view */
	public static int button(View poView) {
		int liId = poView.getId();
		if (liId == R.id.lpActBack) {
			return 1;
		}
		return liId == R.id.lpActNext || liId == R.id.lpNextText ? 2 : 0;
	}

	/** -1 hides the image, any other id shows it */
	public static void setImage(View poImage, int piRes) {
		if (piRes == -1) {
			poImage.setVisibility(View.INVISIBLE);
		} else {
			((android.widget.ImageView) poImage).setImageResource(piRes);
			poImage.setVisibility(View.VISIBLE);
		}
	}
}
