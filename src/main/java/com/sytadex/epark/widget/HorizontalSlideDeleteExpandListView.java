/*
 * Expandable list that, while its RidersAdapter has set mLockOnTouch, swallows touches so a
 * swiped-open row can close before normal touch handling resumes. setAdapter must run before any
 * touch arrives, because dispatchTouchEvent reads the cast adapter.
 */
package com.sytadex.epark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.sytadex.epark.adapter.RidersAdapter;

public class HorizontalSlideDeleteExpandListView extends ExpandableListView {
	private RidersAdapter mAdapter;

	public HorizontalSlideDeleteExpandListView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean result = true;
		// While locked, DOWN and MOVE are consumed without reaching the list, and any open row is
		// scrolled back left once and then cleared; UP releases the lock and is dispatched
		// normally.
		if (mAdapter.mLockOnTouch) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN
					|| ev.getAction() == MotionEvent.ACTION_MOVE) {
				if (mAdapter.mScrollView != null) {
					mAdapter.scrollView(mAdapter.mScrollView, View.FOCUS_LEFT);
					mAdapter.mScrollView = null;
				}
				return result;
			} else if (ev.getAction() == MotionEvent.ACTION_UP) {
				mAdapter.mLockOnTouch = false;
			}
		}
		result = super.dispatchTouchEvent(ev);
		return result;
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// Any adapter that is not a RidersAdapter makes this cast throw ClassCastException.
		mAdapter = (RidersAdapter) adapter;
	}

}
