package com.sytadex.epark.widget.wheel.views;

/**
 * Hears a WheelView drag start and end.
 */
public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
