/*
 * Renders friend and group invitation rows from InviteMessage items. The item's reason text is
 * parsed as a JSON object for a nickname, a portrait URL and a greeting line. Group items instead
 * show a fixed group notice title and group icon. The invite status then picks whether the
 * "accept" or "accepted" label shows. Tapping "accept" only forwards the row view and item to
 * OnClickAcceptListeners, which decides what happens next. refFormatNowDate is a separate helper
 * that fillView does not call.
 */
package com.sytadex.epark.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.domain.InviteMessage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFriendAdapter<T> extends LPBaseAdapter<T> {
	private Context moContext;

	/**
	 * May be null, and then accept taps do nothing.
	 */
	private OnClickAcceptListeners onClickAcceptListeners;

	public interface OnClickAcceptListeners {
		public void onItemClickAccept(View convertView, InviteMessage loItem);
	}

	public NewFriendAdapter(Context context, OnClickAcceptListeners onClickAcceptListeners) {
		super(context);
		this.moContext = context;
		this.onClickAcceptListeners = onClickAcceptListeners;
	}

	@Override
	public int getItemRes() {
		return R.layout.item_new_friend;
	}

	@Override
	public void fillView(View convertView, int position) {
		ImageView loIvPortrait = LPBaseViewHolder.get(convertView, R.id.item_new_friend_iv_portrait);
		TextView loTvName = LPBaseViewHolder.get(convertView, R.id.item_new_friend_tv_nickname);
		TextView loTvTime = LPBaseViewHolder.get(convertView, R.id.child_item_rider_tv_content);
		TextView loTvAccept = LPBaseViewHolder.get(convertView, R.id.item_new_friend_tv_accept);
		TextView loTvAccepted = LPBaseViewHolder.get(convertView, R.id.item_new_friend_tv_accepted);
		ImageView loIvLine = LPBaseViewHolder.get(convertView, R.id.item_new_friend_v_line);

		// A null item skips all text and status binding. Only the separator and the accept
		// listener are set, and that listener then carries a null item.
		InviteMessage loItem = (InviteMessage) getItem(position);

		if (loItem != null) {
			loItem.getFrom();
			JSONObject loReason;
			try {
				String lsReason = loItem.getReason();
				// An empty reason, or the literal text "null", names the row by its sender, without a greeting.
				if (LPTextUtil.isEmpty(lsReason) || lsReason.equals("null")) {
					loTvName.setText(loItem.getGroupId() != null ? "群组通知" : loItem.getFrom());
					loIvPortrait.setImageResource(loItem.getGroupId() != null ? R.drawable.ease_groups_icon : R.drawable.img_default);
					loTvTime.setVisibility(View.GONE);
				} else {
					// The reason must be JSON object text; anything else throws JSONException into
					// the catch below.
					loReason = new JSONObject(loItem.getReason());

					String lsPhoto = LPJsonUtil.getString(loReason, "userPic");

					if (loItem.getGroupId() != null) { // 群组消息，显示群组通知
						loTvName.setText("群组通知");
						loIvPortrait.setImageResource(R.drawable.ease_groups_icon);
					} else { // 好友消息
						// LPJsonUtil reads the named fields from the parsed reason.
						loTvName.setText(LPJsonUtil.getString(loReason, "nickName"));
						if (!LPTextUtil.isEmpty(lsPhoto)) {
							// Universal Image Loader fetches the portrait from the userPic URL.
							ImageLoader.getInstance().displayImage(lsPhoto, loIvPortrait);
						} else {
							loIvPortrait.setImageResource(R.drawable.img_default);
						}
					}
					loTvTime.setText(LPJsonUtil.getString(loReason, "hello"));
					loTvTime.setVisibility(View.VISIBLE);
				}
			} catch (JSONException e) {
				// On unparsable reason text, only group rows get the notice title, icon and hidden
				// greeting. Friend rows have none of these views set here.
				if (loItem.getGroupId() != null) { // 群组消息，显示群组通知
					loTvName.setText("群组通知");
					loIvPortrait.setImageResource(R.drawable.ease_groups_icon);

					loTvTime.setVisibility(View.GONE);
				}
			}

			// AGREED shows "accepted". The three pending statuses show "accept". Any other status
			// leaves both labels as they were.
			if (loItem.getStatus() == InviteMessage.InviteMesageStatus.AGREED) {
				loTvAccept.setVisibility(View.GONE);
				loTvAccepted.setVisibility(View.VISIBLE);
			} else if (loItem.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED
					|| loItem.getStatus() == InviteMessage.InviteMesageStatus.BEAPPLYED
					|| loItem.getStatus() == InviteMessage.InviteMesageStatus.GROUPINVITATION) {

				loTvAccept.setVisibility(View.VISIBLE);
				loTvAccepted.setVisibility(View.GONE);
			}
		}

		// The separator is hidden under the last row only.
		if (position == getCount() - 1) {
			loIvLine.setVisibility(View.GONE);
		} else {
			loIvLine.setVisibility(View.VISIBLE);
		}

		// The row view is passed along with the item.
		loTvAccept.setOnClickListener(new onAcceptClick(loItem, convertView));
	}

	private class onAcceptClick implements View.OnClickListener {
		InviteMessage loItem;
		View convertView;

		public onAcceptClick(InviteMessage poItem, View convertView) {
			this.loItem = poItem;
			this.convertView = convertView;
		}

		@Override
		public void onClick(View v) {
			if (onClickAcceptListeners != null) {
				onClickAcceptListeners.onItemClickAccept(convertView, loItem);
			}
		}
	}

	@SuppressLint("SimpleDateFormat")
	public String refFormatNowDate(long plTime) {
		Date nowTime = new Date(plTime);
		SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String retStrFormatNowDate = sdFormatter.format(nowTime);

		return retStrFormatNowDate;
	}

}
