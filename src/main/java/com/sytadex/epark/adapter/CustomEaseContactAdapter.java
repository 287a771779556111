/*
 * Adapter for a contact list: each row shows one contact's nickname, with an optional text color
 * and size. mlAll holds the full set that the filter searches, while the adapter's own list holds
 * the rows now shown. After every notifyDataSetChanged, the listener is told whether any rows
 * remain, so the host can switch between the list and an empty view.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 联系人列表 of widget/CustomEaseContactList: one row per contact (nickname), filtered by name;
 * after every change it tells whether rows are left.
 */
public class CustomEaseContactAdapter extends ArrayAdapter<EaseUser> {
	private OnChangeViewListeners onChangeViewListeners;
	/**
	 * Kept apart from the shown rows, because publishResults clears those and the next filter must
	 * still search everyone.
	 */
	private List<EaseUser> mlAll;
	private int miPrimaryColor;
	private int miPrimarySize;

	public CustomEaseContactAdapter(Context context, int resource, List<EaseUser> objects,
			OnChangeViewListeners onChangeViewListeners) {
		// resource 0: the platform's one-line row
		super(context, resource == 0 ? android.R.layout.simple_list_item_1 : resource, objects);
		// A copy, since ArrayAdapter works on the passed list directly and clear() would empty it.
		this.mlAll = new ArrayList<EaseUser>(objects);
		this.onChangeViewListeners = onChangeViewListeners;
	}

	public CustomEaseContactAdapter setPrimaryColor(int piColor) {
		miPrimaryColor = piColor;
		return this;
	}

	public CustomEaseContactAdapter setPrimarySize(int piSize) {
		miPrimarySize = piSize;
		return this;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView loTv = (TextView) super.getView(position, convertView, parent);
		loTv.setText(getItem(position).getNick());
		// 0 means not set, and the row keeps the layout's own style.
		if (miPrimaryColor != 0) {
			loTv.setTextColor(miPrimaryColor);
		}
		if (miPrimarySize != 0) {
			// Size is in pixels, not sp, so callers pass an already converted value.
			loTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, miPrimarySize);
		}
		return loTv;
	}

	/** New rows (a refresh) become the set the filter searches. */
	@Override
	public void addAll(Collection<? extends EaseUser> collection) {
		// The new collection replaces the search set, while super.addAll appends to whatever rows
		// are shown.
		mlAll = new ArrayList<EaseUser>(collection);
		super.addAll(collection);
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (onChangeViewListeners != null) {
			// Runs on every change, including the one after each filter pass, e.g. a filter that
			// matches no one calls onNotDataView.
			if (getCount() > 0) {
				onChangeViewListeners.onHasDataView();
			} else {
				onChangeViewListeners.onNotDataView();
			}
		}
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence prefix) {
				List<EaseUser> llFound = new ArrayList<EaseUser>();
				// A null prefix becomes "", and every name contains "", so clearing the filter
				// shows all contacts.
				String lsKey = prefix == null ? "" : prefix.toString();
				for (EaseUser loUser : mlAll) {
					// Case-sensitive substring on nick or user name: "ang" matches nick "Wang" but
					// not "WANG".
					if (loUser.getNick().contains(lsKey) || loUser.getUsername().contains(lsKey)) {
						llFound.add(loUser);
					}
				}
				FilterResults loResults = new FilterResults();
				loResults.values = llFound;
				loResults.count = llFound.size();
				return loResults;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Stops clear and addAll from each notifying, so the list and the listener see a
				// single change; ArrayAdapter's notifyDataSetChanged turns auto-notify back on.
				setNotifyOnChange(false);
				clear();
				// Calls the base addAll on purpose, since the override would replace mlAll with
				// the filtered subset.
				CustomEaseContactAdapter.super.addAll((List<EaseUser>) results.values);
				notifyDataSetChanged();
			}
		};
	}

	public interface OnChangeViewListeners {
		void onHasDataView();

		void onNotDataView();
	}
}
