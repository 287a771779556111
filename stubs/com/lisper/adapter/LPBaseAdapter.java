// Replaces the absent com.lisper framework (own code written from the app's callers): list adapter over an ArrayList, one row layout.
package com.lisper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class LPBaseAdapter<T> extends BaseAdapter {

	protected ArrayList<T> targetlist;
	private Context moContext;

	public LPBaseAdapter(Context context) {
		moContext = context;
	}

	/** Row layout, inflated when a row has no view yet. */
	public abstract int getItemRes();

	/** Binds row position into convertView. */
	public abstract void fillView(View convertView, int position);

	/** Replaces the rows (null = none). */
	@SuppressWarnings("unchecked")
	public void setData(ArrayList<?> plData) {
		targetlist = (ArrayList<T>) plData;
		notifyDataSetChanged();
	}

	/** Appends a page of rows. */
	@SuppressWarnings("unchecked")
	public void insertData(ArrayList<?> plData) {
		if (targetlist == null) {
			targetlist = new ArrayList<T>();
		}
		targetlist.addAll((ArrayList<T>) plData);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return targetlist == null ? 0 : targetlist.size();
	}

	@Override
	public Object getItem(int position) {
		return targetlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(moContext).inflate(getItemRes(), parent, false);
		}
		fillView(convertView, position);
		return convertView;
	}
}
