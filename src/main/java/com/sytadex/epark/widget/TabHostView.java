package com.sytadex.epark.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytadex.epark.R;

/**
 * 底部导航: one tab (layout tab_host) per entry of R.array.main_tab_item_click, labelled from
 * R.array.main_tab_item_text. The selected tab's text is drawn in title_bg, the others in
 * text_light_grey.
 */
public class TabHostView extends LinearLayout {
	private TextView[] moTvTabs;
	private onTabSelectListener moListener;

	public interface onTabSelectListener {
		/** false keeps the previous tab */
		boolean onTabSelect(int position);
	}

	public TabHostView(Context context, AttributeSet attrs) {
		super(context, attrs);
		String[] lsClassNames = getResources().getStringArray(R.array.main_tab_item_click);
		String[] lsTexts = getResources().getStringArray(R.array.main_tab_item_text);
		moTvTabs = new TextView[lsClassNames.length];
		for (int i = 0; i < moTvTabs.length; i++) {
			View loTab = LayoutInflater.from(context).inflate(R.layout.tab_host, this, false);
			moTvTabs[i] = (TextView) loTab.findViewById(R.id.tab_host_txt);
			moTvTabs[i].setText(lsTexts[i]);
			moTvTabs[i].setTextColor(ContextCompat.getColor(context, R.color.text_light_grey));
			final int liIndex = i;
			loTab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setCurrentTab(liIndex, true);
				}
			});
			addView(loTab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setOnTabSelectListener(onTabSelectListener poListener) {
		moListener = poListener;
	}

	/** pbNotify: ask the listener first, which may refuse the tab */
	public void setCurrentTab(int piIndex, boolean pbNotify) {
		if (pbNotify && moListener != null && !moListener.onTabSelect(piIndex)) {
			return;
		}
		for (int i = 0; i < moTvTabs.length; i++) {
			moTvTabs[i].setTextColor(ContextCompat.getColor(getContext(), i == piIndex ? R.color.title_bg : R.color.text_light_grey));
		}
	}

	/** 重命名停车tab (tab 0) */
	public void setText(int piRes) {
		moTvTabs[0].setText(piRes);
	}
}
