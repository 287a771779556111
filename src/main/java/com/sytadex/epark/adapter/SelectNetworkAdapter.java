/*
 * Binds nearby Wi-Fi scan results to list rows that show each network's name, a 1-based label, a
 * signal icon and a check mark. Each row is a map whose "scan_result" entry holds a ScanResult.
 * msSSID decides which row is checked: binding marks rows whose SSID matches it and records that
 * row in miPosition. Tapping a different row moves the selection, stores its SSID in msSSID,
 * refreshes the list and passes the row map to the listener.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

import java.util.HashMap;

public class SelectNetworkAdapter<T> extends LPBaseAdapter<T> {
	/**
	 * Index of the checked row, or -1 when no row is checked.
	 */
	private int miPosition = -1;
	private OnItemListeners onItemListeners;
	/**
	 * SSID of the chosen network, set from outside or by a click; a null value checks no row
	 * because equalsIgnoreCase returns false.
	 */
	private String msSSID;

	public SelectNetworkAdapter(Context context) {
		super(context);
	}

	public void setOnItemListeners(OnItemListeners onItemListeners) {
		this.onItemListeners = onItemListeners;
	}

	public void setSSID(String psSSID) {
		this.msSSID = psSSID;
	}

	@Override
	public int getItemRes() {
		return R.layout.item_select_network;
	}

	@Override
	public void fillView(View convertView, int position) {
		LinearLayout loLlCheck = LPBaseViewHolder.get(convertView, R.id.item_select_network_ll);
		TextView loTvId = LPBaseViewHolder.get(convertView, R.id.item_select_network_tv_id);
		TextView loTvName = LPBaseViewHolder.get(convertView, R.id.item_select_network_tv_name);
		ImageView loIvCheck = LPBaseViewHolder.get(convertView, R.id.item_select_network_iv_check);
		ImageView loIvSignal = LPBaseViewHolder.get(convertView, R.id.item_select_network_iv_signal);

		@SuppressWarnings("unchecked")
		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);
		ScanResult loScanResult = (ScanResult) lmItem.get("scan_result");

		loTvName.setText(loScanResult.SSID);
		// 与已设置SSID（点击时更新）相同的网络显示为选中
		if (loScanResult.SSID.equalsIgnoreCase(msSSID)) {
			loIvCheck.setVisibility(View.VISIBLE);
			this.miPosition = position;
			// Writes the selection back into the row map as "is_select", so the map given to the
			// listener reflects the check mark.
			lmItem.put("is_select", true);
		} else {
			loIvCheck.setVisibility(View.INVISIBLE);
			// Clears the recorded index only if this row held it, so binding other unchecked rows
			// leaves a valid selection alone.
			if (position == miPosition) {
				this.miPosition = -1;
			}
			lmItem.put("is_select", false);
		}

		loTvId.setText("网络" + (position + 1));

		// Maps the RSSI onto four buckets, 0 to 3, which pick the image level of the signal
		// drawable.
		int liLevel = WifiManager.calculateSignalLevel(loScanResult.level, 4);
		loIvSignal.setImageLevel(liLevel);

		loLlCheck.setOnClickListener(new onCheckClick(position));
	}

	private class onCheckClick implements View.OnClickListener {
		int liPosition;

		public onCheckClick(int poPosition) {
			this.liPosition = poPosition;
		}

		@Override
		public void onClick(View v) {
			// Tapping the row that is already checked does nothing, so the listener fires only on
			// a change of selection.
			if (miPosition != liPosition) {
				miPosition = liPosition;
				notifyDataSetChanged();

				ScanResult loScanResult = (ScanResult) ((HashMap<String, Object>) getItem(miPosition)).get("scan_result");
				msSSID = loScanResult.SSID;

				if (onItemListeners != null) {
					onItemListeners.connectionWifi((HashMap<String, Object>) getItem(miPosition));
				}
			}
		}
	}

	public interface OnItemListeners {
		void connectionWifi(HashMap<String, Object> pmItem);
	}
}
