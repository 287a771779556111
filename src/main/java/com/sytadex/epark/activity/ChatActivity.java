/*
 * Opens a one-to-one or group conversation and shows its text messages in a list built in code.
 * Views are built in initView, the conversation is loaded in setDataToView, and the send button is
 * wired in setListener. Every refresh marks the whole conversation read and rebuilds the adapter
 * from it. In a group, the title's next button opens ExitGroupDialog, and the dialog's choice
 * either destroys or leaves the group.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.widget.ExitGroupDialog;

/**
 * 聊天: text messages with a friend ("chatType" 1, "userId" = user name) or a group ("chatType" 2,
 * "userId" = group id); in a group the title button leaves it, or dissolves it for the owner.
 */
public class ChatActivity extends BaseActivity {
	private String msUserId;
	private boolean mbGroup;
	private EMConversation moConversation;
	private ListView moLv;
	private EditText moEtContent;
	private Button moBtnSend;
	private ArrayAdapter<EMMessage> moAdapter;

	@Override
	public int getTitleBarType() {
		// A missing chatType defaults to 1, so only an explicit 2 selects the group title bar
		// (type 5).
		return getIntent().getIntExtra("chatType", 1) == 2 ? 5 : 2;
	}

	@Override
	public void initTitle() {
		msUserId = getIntent().getStringExtra("userId");
		// Read here because initTitle is the first hook that uses them, and every later step
		// depends on mbGroup and msUserId.
		mbGroup = getIntent().getIntExtra("chatType", 1) == 2;
		if (mbGroup) {
			EMGroup loGroup = EMClient.getInstance().groupManager().getGroup(msUserId);
			// The group id is used as the title when the group is not known locally.
			setTitleText(loGroup != null ? loGroup.getGroupName() : msUserId);
			setNextImagResource(R.drawable.ease_groups_icon);
		} else {
			setTitleText(DemoHelper.getInstance().getUserInfo(msUserId).getNick());
		}
	}

	@Override
	public int getContentView() {
		return R.layout.act_chat;
	}

	@Override
	public void initView() {
		// act_chat is only a container: the list and the input row are built here
		FrameLayout loContainer = get(R.id.container);
		LinearLayout loLl = new LinearLayout(this);
		loLl.setOrientation(LinearLayout.VERTICAL);
		moLv = new ListView(this);
		// ALWAYS_SCROLL moves the list to its last row whenever the adapter changes, so the newest
		// message stays visible after each refresh.
		moLv.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		// A height of 0 with weight 1 gives the list all the height left above the input row.
		loLl.addView(moLv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		LinearLayout loLlInput = new LinearLayout(this);
		moEtContent = new EditText(this);
		loLlInput.addView(moEtContent, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		moBtnSend = new Button(this);
		moBtnSend.setText("发送");
		loLlInput.addView(moBtnSend);
		loLl.addView(loLlInput);
		loContainer.addView(loLl);
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		moAdapter = new ArrayAdapter<EMMessage>(this, android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView loTv = (TextView) super.getView(position, convertView, parent);
				EMMessage loMsg = getItem(position);
				boolean lbSend = loMsg.direct() == EMMessage.Direct.SEND;
				// 自己的消息靠右; 群里别人的消息带上发送人
				loTv.setGravity(lbSend ? Gravity.END : Gravity.START);
				// Example: in a group, an incoming "hi" from a user whose nick is Bob shows as
				// "Bob：hi". An own failed message shows as "hi（发送失败）" and is aligned right.
				loTv.setText((mbGroup && !lbSend ? DemoHelper.getInstance().getUserInfo(loMsg.getFrom()).getNick() + "：" : "")
						+ loMsg.getText() + (loMsg.status() == EMMessage.Status.FAIL ? "（发送失败）" : ""));
				return loTv;
			}
		};
		moLv.setAdapter(moAdapter);
		// Passing true makes the SDK create the conversation when none exists yet, so
		// moConversation is not null for a first chat.
		moConversation = EMClient.getInstance().chatManager().getConversation(msUserId,
				mbGroup ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
		refresh();
	}

	@Override
	public void setListener() {
		super.setListener();
		moBtnSend.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		if (view == moBtnSend) {
			sendMessage();
		}
	}

	@Override
	protected boolean onPageNext() {
		// For a friend chat, msUserId names no group and getGroup returns null, so no dialog
		// opens.
		final EMGroup loGroup = EMClient.getInstance().groupManager().getGroup(msUserId);
		if (loGroup != null) {
			ExitGroupDialog loDialog = new ExitGroupDialog(this);
			loDialog.setBtnListeners(new ExitGroupDialog.OnBtnListeners() {
				@Override
				public void onClick(int delType) {
					exitGroup(delType);
				}
			});
			loDialog.show();
			// 0 群主解散群, 1 成员退出群
			loDialog.delType(loGroup.getOwner().equals(EMClient.getInstance().getCurrentUser()) ? 0 : 1);
		}
		return super.onPageNext();
	}

	private void exitGroup(int piDelType) {
		try {
			// Both calls throw HyphenateException on failure; the broadcast and finish are then
			// skipped and only the error text is shown.
			if (piDelType == 0) {
				EMClient.getInstance().groupManager().destroyGroup(msUserId);
			} else {
				EMClient.getInstance().groupManager().leaveGroup(msUserId);
			}
			// Same action DemoHelper sends on onGroupDestroyed, so receivers treat a local exit
			// like a remote dissolution.
			sendBroadcast(new Intent("action_group_changed"));
			finish();
		} catch (HyphenateException e) {
			showToast(e.getMessage());
		}
	}

	private void sendMessage() {
		String lsText = moEtContent.getText().toString().trim();
		// Input that is blank after trimming is ignored, and the box keeps its whitespace.
		if (!LPTextUtil.isEmpty(lsText)) {
			EMMessage loMsg = EMMessage.createTxtSendMessage(lsText, msUserId);
			if (mbGroup) {
				// createTxtSendMessage builds a one-to-one message, so group sends must switch the
				// chat type before sending.
				loMsg.setChatType(EMMessage.ChatType.GroupChat);
			}
			EMClient.getInstance().chatManager().sendMessage(loMsg);
			moEtContent.setText("");
			// Rebuilding right after sendMessage shows the new message, with whatever status it
			// has at that moment.
			refresh();
		}
	}

	/**
	 * 显示会话的消息, and mark them read
	 */
	private void refresh() {
		// Everything shown counts as read, including messages that arrived since the last refresh.
		moConversation.markAllMessagesAsRead();
		moAdapter.clear();
		// addAll notifies the list, which triggers the transcript scroll.
		moAdapter.addAll(moConversation.getAllMessages());
	}
}
