package com.sytadex.epark.widget.wheel.views;

/**
 * Hears WheelView's current item change.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
