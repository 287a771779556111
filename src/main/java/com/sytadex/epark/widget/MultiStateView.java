package com.sytadex.epark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sytadex.epark.R;

/**
 * Shows one state at a time: its XML children (the content), the loading view or the empty view
 * (no_data_view, holding mTvNoData). Starts in CONTENT.
 */
public class MultiStateView extends FrameLayout {

	public enum ViewState {
		CONTENT, LOADING, EMPTY
	}

	private View moLoadingView;
	private View moEmptyView;

	public MultiStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater loInflater = LayoutInflater.from(context);
		moLoadingView = loInflater.inflate(R.layout.loading_view, this, false);
		moEmptyView = loInflater.inflate(R.layout.no_data_view, this, false);
		moLoadingView.setVisibility(GONE);
		moEmptyView.setVisibility(GONE);
		// added before inflation adds the XML children, so the content starts at index 2
		addView(moLoadingView);
		addView(moEmptyView);
	}

	public void setViewState(ViewState poState) {
		for (int i = 0; i < getChildCount(); i++) {
			View loView = getChildAt(i);
			ViewState loState = loView == moLoadingView ? ViewState.LOADING
					: loView == moEmptyView ? ViewState.EMPTY : ViewState.CONTENT;
			loView.setVisibility(loState == poState ? VISIBLE : GONE);
		}
	}

	public View getView(ViewState poState) {
		switch (poState) {
		case LOADING:
			return moLoadingView;
		case EMPTY:
			return moEmptyView;
		default:
			return getChildAt(2);
		}
	}
}
