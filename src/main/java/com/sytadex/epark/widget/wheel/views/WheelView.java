package com.sytadex.epark.widget.wheel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sytadex.epark.widget.wheel.adapters.CalendarTextAdapter;

import java.util.ArrayList;

/**
 * A vertical text picker: shows the visible items around the current one, which sits in the
 * middle. Dragging up or down by one row moves the current item by one.
 */
public class WheelView extends LinearLayout {
	private CalendarTextAdapter moAdapter;
	private int miCurrentItem = 0;
	private int miVisibleItems = 5;
	private float mfLastY;
	private ArrayList<OnWheelChangedListener> mlChangingListeners = new ArrayList<OnWheelChangedListener>();
	private ArrayList<OnWheelScrollListener> mlScrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setVisibleItems(int piCount) {
		miVisibleItems = piCount;
		showItems();
	}

	public void setViewAdapter(CalendarTextAdapter poAdapter) {
		moAdapter = poAdapter;
		showItems();
	}

	public int getCurrentItem() {
		return miCurrentItem;
	}

	/** an index outside the items is ignored; a change tells the changing listeners */
	public void setCurrentItem(int piIndex) {
		if (piIndex < 0 || piIndex >= moAdapter.getItemsCount() || piIndex == miCurrentItem) {
			return;
		}
		int liOld = miCurrentItem;
		miCurrentItem = piIndex;
		showItems();
		for (OnWheelChangedListener loListener : mlChangingListeners) {
			loListener.onChanged(this, liOld, piIndex);
		}
	}

	public void addChangingListener(OnWheelChangedListener poListener) {
		mlChangingListeners.add(poListener);
	}

	public void addScrollingListener(OnWheelScrollListener poListener) {
		mlScrollingListeners.add(poListener);
	}

	private void showItems() {
		if (moAdapter == null) {
			return;
		}
		removeAllViews();
		moAdapter.getTestViews().clear();
		// rows share the height equally, the current one in the middle
		for (int i = miCurrentItem - miVisibleItems / 2; i <= miCurrentItem + miVisibleItems / 2; i++) {
			View loRow = moAdapter.getItem(i >= 0 && i < moAdapter.getItemsCount() ? i : 0, this);
			if (i < 0 || i >= moAdapter.getItemsCount()) {
				loRow.setVisibility(INVISIBLE);// 空行 before the first or after the last item
			}
			addView(loRow, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mfLastY = event.getY();
			for (OnWheelScrollListener loListener : mlScrollingListeners) {
				loListener.onScrollingStarted(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float lfRowHeight = (float) getHeight() / miVisibleItems;
			// 上滑 shows later items
			if (Math.abs(event.getY() - mfLastY) >= lfRowHeight) {
				setCurrentItem(miCurrentItem + (event.getY() < mfLastY ? 1 : -1));
				mfLastY = event.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			for (OnWheelScrollListener loListener : mlScrollingListeners) {
				loListener.onScrollingFinished(this);
			}
			break;
		}
		return true;
	}
}
