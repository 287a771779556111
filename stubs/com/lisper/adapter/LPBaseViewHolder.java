// Replaces the absent com.lisper framework (own code written from the app's callers): per-row cache of findViewById.
package com.lisper.adapter;

import android.util.SparseArray;
import android.view.View;

public class LPBaseViewHolder {

	/** The view id inside the row convertView, found once and kept in the row's tag. */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View convertView, int id) {
		SparseArray<View> laViews = (SparseArray<View>) convertView.getTag();
		if (laViews == null) {
			laViews = new SparseArray<View>();
			convertView.setTag(laViews);
		}
		View loView = laViews.get(id);
		if (loView == null) {
			loView = convertView.findViewById(id);
			laViews.put(id, loView);
		}
		return (T) loView;
	}
}
