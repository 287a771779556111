package com.sytadex.epark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;
import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;

/**
 * Rows are EMConversation objects. The title and avatar depend on the type: group, chat room or
 * single user.
 */
public class ServiceAdapter<T> extends LPBaseAdapter<T> {
	private Context moContext;
	private OnClickFriendListeners onClickFriendListener;

	public ServiceAdapter(Context context, OnClickFriendListeners onClickFriendListener) {
		super(context);
		this.moContext = context;
		this.onClickFriendListener = onClickFriendListener;
	}

	@Override
	public int getItemRes() {
		return R.layout.item_service;
	}

	@Override
	public void fillView(View convertView, int position) {
		RelativeLayout loRlFriend = LPBaseViewHolder.get(convertView, R.id.service_friend_rl_item);
		RelativeLayout layout = LPBaseViewHolder.get(convertView, R.id.item_service_rl_bg);
		ImageView loIvPortrait = LPBaseViewHolder.get(convertView, R.id.item_service_iv_portrait);
		TextView loTvNickname = LPBaseViewHolder.get(convertView, R.id.item_service_tv_nickname);
		TextView loTvContent = LPBaseViewHolder.get(convertView, R.id.item_service_tv_content);
		TextView loTvMsgNum = LPBaseViewHolder.get(convertView, R.id.item_service_tv_msg_num);
		TextView loTvTime = LPBaseViewHolder.get(convertView, R.id.item_service_tv_time);
		View loVBottomLine = LPBaseViewHolder.get(convertView, R.id.item_service_v_bottom_line);

		// Only the last row hides its bottom divider.
		if (position == getCount() - 1) {
			loVBottomLine.setVisibility(View.GONE);
		} else {
			loVBottomLine.setVisibility(View.VISIBLE);
		}

		EMConversation loItem = (EMConversation) getItem(position);
		String lsUserName = loItem.getUserName();
		if (loItem.getType() == EMConversation.EMConversationType.GroupChat) {
			// The conversation id is the fallback title when the group is not known locally.
			String lsGroupName = loItem.getUserName();
			loIvPortrait.setImageResource(R.drawable.ease_groups_icon);
			EMGroup group = EMClient.getInstance().groupManager().getGroup(lsUserName);
			if (group != null)
				lsGroupName = group.getGroupName();
			loTvNickname.setText(lsGroupName);
		} else {
			if (loItem.getType() == EMConversation.EMConversationType.ChatRoom) {
				loIvPortrait.setImageResource(R.drawable.ease_groups_icon);
				EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(lsUserName);
				// The room id is used when the room is missing or has an empty name.
				String roomName = room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : loItem.getUserName();
				loTvNickname.setText(roomName);
			} else {
				EaseUser user = DemoHelper.getInstance().getUserInfo(lsUserName);
				String lsNikeName = user.getNick();
				String lsPortrait = user.getAvatar();
				// The literal string "null" counts as missing, the same as empty. The nickname
				// then falls back to the user name.
				if (LPTextUtil.isEmpty(lsNikeName) || lsNikeName.equals("null")) {
					lsNikeName = lsUserName;
				}
				loTvNickname.setText(lsNikeName);

				// An empty or "null" avatar shows the default image instead of starting a load.
				if (LPTextUtil.isEmpty(lsPortrait) || lsPortrait.equals("null")) {
					loIvPortrait.setImageResource(R.drawable.img_default);
				} else {
					ImageLoader.getInstance().displayImage(lsPortrait, loIvPortrait);
				}
			}
		}

		// INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift.
		if (loItem.getUnreadMsgCount() > 0) {
			loTvMsgNum.setText(String.valueOf(loItem.getUnreadMsgCount()));
			loTvMsgNum.setVisibility(View.VISIBLE);
		} else {
			loTvMsgNum.setVisibility(View.INVISIBLE);
		}

		// The preview text and time are set only when the conversation has messages. Otherwise
		// these views are left as they are.
		if (loItem.getAllMsgCount() != 0) {
			// 把最后一条消息的内容作为item的message内容
			EMMessage lastMessage = loItem.getLastMessage();
			// SPANNABLE is needed so the smiley spans built from the message digest are drawn.
			loTvContent.setText(EaseSmileUtils.getSmiledText(moContext, EaseCommonUtils.getMessageDigest(lastMessage, moContext)), TextView.BufferType.SPANNABLE);
			loTvTime.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
			if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
			}
		}
		// The listener holds this row's conversation. It is rebound on every fill because row
		// views are reused.
		loRlFriend.setOnClickListener(new onFriendClick(loItem));
	}

	/**
	 * 点击本地好友
	 */
	private class onFriendClick implements View.OnClickListener {
		EMConversation loItem;

		public onFriendClick(EMConversation poItem) {
			this.loItem = poItem;
		}

		@Override
		public void onClick(View v) {
			if (onClickFriendListener != null) {
				onClickFriendListener.onFriendItemClick(loItem);
			}
		}
	}

	public interface OnClickFriendListeners {
		void onFriendItemClick(EMConversation pmItem);
	}
}
