/*
 * Shows the stored invite messages from InviteMessgeDao in a list with no header and no paging,
 * and sets the stored unread count to zero each time the list loads. When the user taps accept on
 * a row, the adapter calls onAcceptItemClick, which runs acceptInvitation. That method shows a
 * progress dialog and makes the SDK call on a worker thread. It then saves the AGREED status
 * through the same dao field, and on the UI thread it swaps the row's accept view for the accepted
 * view and broadcasts "update_friend_info". updateFriendInfo reloads the list through onRefresh.
 */
package com.sytadex.epark.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.lisper.adapter.LPBaseAdapter;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.NewFriendAdapter;
import com.sytadex.epark.base.ListFragment;
import com.sytadex.epark.db.InviteMessgeDao;
import com.sytadex.epark.domain.InviteMessage;
import com.sytadex.epark.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class NewFriendFragment<T> extends ListFragment<T> {
	private InviteMessgeDao dao;

	@Override
	public int getContentView() {
		return R.layout.act_my_list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void sendRequest(boolean isShow) {
		// The dao field is created here and used later by acceptInvitation, so sendRequest must
		// run before any accept; init makes sure of this.
		dao = new InviteMessgeDao(mActivity);
		List<InviteMessage> list = dao.getMessagesList();
		// Unchecked cast: it relies on T being InviteMessage for the adapter built in getAdapter.
		ArrayList<T> llData = (ArrayList<T>) (List<?>) list;
		if (llData != null && llData.size() > 0) {
			lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
			baseAdapter.setData(llData);
		} else {
			lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
		}
		// Runs whether the list is empty or not, so the stored unread count becomes zero on every
		// load.
		dao.saveUnreadMessageCount(0);
		onLoad();
	}

	@Override
	public void init(Bundle bundle) {
		regFriendFrags(this);
		View loView = lpMultiStateView.getView(MultiStateView.ViewState.EMPTY);
		TextView mTvNoData = ((TextView) loView.findViewById(R.id.mTvNoData));
		// Text shown by the EMPTY state when there are no messages.
		mTvNoData.setText("当前无好友验证消息");
		lpMultiStateView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_color));
		// Loads the data at once, without waiting for a refresh.
		sendRequest(false);
	}

	@Override
	public boolean hasHeader() {
		return false;
	}

	@Override
	public boolean hasPage() {
		return false;
	}

	@Override
	public View getHeaderView() {
		return null;
	}

	@Override
	public void setListener() {
		super.setListener();
	}

	@Override
	public LPBaseAdapter<T> getAdapter() {
		return new NewFriendAdapter<>(mActivity, new onAcceptItemClick());
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	@Override
	public void updateFriendInfo() {
		onRefresh();
	}

	private void acceptInvitation(final View loV, final InviteMessage msg) {
		final ProgressDialog pd = new ProgressDialog(mActivity);
		final String str1 = mActivity.getResources().getString(R.string.Are_agree_with);
		final String str3 = mActivity.getResources().getString(R.string.Agree_with_failure);
		final View loAccept = loV.findViewById(R.id.item_new_friend_tv_accept);
		final View loAccepted = loV.findViewById(R.id.item_new_friend_tv_accepted);
		pd.setMessage(str1);
		pd.setCanceledOnTouchOutside(false);
		pd.show();

		// The SDK calls go on a worker thread; the dialog stays open until a UI-thread callback
		// dismisses it.
		new Thread(new Runnable() {
			public void run() {
				try {
					// 调用sdk的同意方法
					if (msg.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED) {
						EMClient.getInstance().contactManager().acceptInvitation(msg.getFrom());
					} else if (msg.getStatus() == InviteMessage.InviteMesageStatus.BEAPPLYED) { // 同意加群申请
						EMClient.getInstance().groupManager().acceptApplication(msg.getFrom(), msg.getGroupId());
					} else if (msg.getStatus() == InviteMessage.InviteMesageStatus.GROUPINVITATION) {
						EMClient.getInstance().groupManager().acceptInvitation(msg.getGroupId(),
								msg.getGroupInviter());
					}
					msg.setStatus(InviteMessage.InviteMesageStatus.AGREED);

					// 更新db
					ContentValues values = new ContentValues();
					// The status is stored as its enum ordinal, so reordering the
					// InviteMesageStatus constants changes what stored rows mean.
					values.put("status", msg.getStatus().ordinal());
					dao.updateMessage(msg.getId(), values);

					mActivity.runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							loAccept.setVisibility(View.GONE);
							loAccepted.setVisibility(View.VISIBLE);
							mActivity.sendBroadcast(new Intent("update_friend_info"));
						}
					});
				} catch (final Exception e) {
					// If an SDK call throws, the status is not set and the row is not updated. The
					// toast shows the failure text followed by the exception message.
					mActivity.runOnUiThread(new Runnable() {
						@SuppressLint("ShowToast")
						public void run() {
							pd.dismiss();
							Toast.makeText(mActivity, str3 + e.getMessage(), 0).show();
						}
					});

				}
			}
		}).start();
	}

	private class onAcceptItemClick implements NewFriendAdapter.OnClickAcceptListeners {

		@Override
		public void onItemClickAccept(View poV, InviteMessage poItem) {
			// Null items are ignored.
			if (poItem != null) {
				acceptInvitation(poV, poItem);
			}
		}
	}

}
