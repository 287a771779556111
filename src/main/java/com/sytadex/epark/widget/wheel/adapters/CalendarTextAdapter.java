package com.sytadex.epark.widget.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytadex.epark.R;

import java.util.ArrayList;

/**
 * Text items for a WheelView (layout item_birth_year). The item at currentItem is drawn at
 * maxTextSize, the others at minTextSize; getTestViews() holds the TextViews now shown.
 */
public class CalendarTextAdapter {
	private Context moContext;
	private ArrayList<String> mlItems;
	private int miCurrentItem;
	private int miMaxTextSize;
	private int miMinTextSize;
	private ArrayList<View> mlTextViews = new ArrayList<View>();

	public CalendarTextAdapter(Context poContext, ArrayList<String> plItems, int piCurrentItem, int piMaxTextSize, int piMinTextSize) {
		moContext = poContext;
		mlItems = plItems;
		miCurrentItem = piCurrentItem;
		miMaxTextSize = piMaxTextSize;
		miMinTextSize = piMinTextSize;
	}

	public int getItemsCount() {
		return mlItems.size();
	}

	public CharSequence getItemText(int piIndex) {
		return mlItems.get(piIndex);
	}

	/** a row for the wheel; its TextView joins getTestViews() */
	public View getItem(int piIndex, ViewGroup poParent) {
		View loView = LayoutInflater.from(moContext).inflate(R.layout.item_birth_year, poParent, false);
		TextView loTv = (TextView) loView.findViewById(R.id.tempValue);
		loTv.setText(getItemText(piIndex));
		loTv.setTextSize(piIndex == miCurrentItem ? miMaxTextSize : miMinTextSize);
		mlTextViews.add(loTv);
		return loView;
	}

	public ArrayList<View> getTestViews() {
		return mlTextViews;
	}
}
