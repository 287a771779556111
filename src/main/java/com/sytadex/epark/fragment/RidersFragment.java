/*
 * Shows the user's contacts in an expandable list grouped by initial letter, with a vertical
 * letter index on the right side. getContactList reads the contact map from DemoHelper, leaves out
 * four special keys and blacklisted names, sorts the rest, and buckets them by the letters in
 * R.array.rides_letter. setViewData gives the groups to the adapter and expands each of them. It
 * runs at setup and again from updateFriendInfo. The adapter's delete callback opens
 * ParkCustomDialog with the user name; its right button starts an async delete. A row click opens
 * ChatActivity for that user.
 */
package com.sytadex.epark.fragment;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.ChatActivity;
import com.sytadex.epark.adapter.RidersAdapter;
import com.sytadex.epark.base.BaseFragment;
import com.sytadex.epark.widget.HorizontalSlideDeleteExpandListView;
import com.sytadex.epark.widget.ParkCustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RidersFragment extends BaseFragment {
	private HorizontalSlideDeleteExpandListView moLv;
	private LinearLayout moLlLetters;
	private TextView moTvNoData;
	private RidersAdapter moAdapter;
	private ParkCustomDialog moParkCustomDialog;
	/**
	 * Index labels, filled in setDataToView. They also set the order of the groups, so
	 * getContactList needs them loaded first.
	 */
	private String[] msLetters;

	@Override
	public int getContentView() {
		return R.layout.fg_riders;
	}

	@Override
	public void initView() {
		moLv = (HorizontalSlideDeleteExpandListView) get(R.id.riders_lv);
		moLlLetters = (LinearLayout) get(R.id.riders_ll_letters);
		moTvNoData = (TextView) get(R.id.mTvNoData);
		regFriendFrags(this);
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		moParkCustomDialog = new ParkCustomDialog(mActivity, new onDialogBtnClick());
		msLetters = getResources().getStringArray(R.array.rides_letter);
		// Top and bottom margin of the index bar, each one thirteenth of the device height: a 1300
		// px screen gives 100 px.
		int liHeight = LPAppUtil.getDeviceHeight(mActivity) / 13;

		LinearLayout.LayoutParams loLayoutParams;
		OnClickLetter loOnClickLetter = new OnClickLetter();
		TextView loTvLetter;
		for (int i = 0; i < msLetters.length; i++) {
			loTvLetter = new TextView(mActivity);
			// The tag holds the letter's index in msLetters. OnClickLetter selects the group of
			// that letter.
			loTvLetter.setTag(i);
			loTvLetter.setTextSize(13f);
			loTvLetter.setTextColor(ContextCompat.getColor(mActivity, R.color.text_black));
			loTvLetter.setGravity(Gravity.CENTER);
			loLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			// Equal weights make the letters share the bar's height evenly.
			loLayoutParams.weight = 1f;
			loTvLetter.setLayoutParams(loLayoutParams);
			loTvLetter.setText(msLetters[i]);
			loTvLetter.setOnClickListener(loOnClickLetter);
			moLlLetters.addView(loTvLetter);
		}

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		layoutParams.setMargins(0, liHeight, 10, liHeight);
		// -1 is the value RelativeLayout uses for true, which pins the bar to the right edge.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		moLlLetters.setLayoutParams(layoutParams);

		moAdapter = new RidersAdapter(mActivity, new onClickViewListeners());
		moLv.setAdapter(moAdapter);
		// Must come after the adapter is set, since setViewData writes into moAdapter.
		setViewData();
	}

	@Override
	public void updateFriendInfo() {
		setViewData();
	}

	private void setViewData() {
		List<HashMap<String, Object>> llData = getContactList();
		if (llData != null && llData.size() > 0) {
			moAdapter.setData(llData);
			moLv.setVisibility(View.VISIBLE);
			moLlLetters.setVisibility(View.VISIBLE);
			moTvNoData.setVisibility(View.GONE);
		} else {
			moLv.setVisibility(View.GONE);
			moLlLetters.setVisibility(View.GONE);
			moTvNoData.setVisibility(View.VISIBLE);
		}
		// Groups are expanded one by one because group clicks are consumed and cannot open them.
		for (int i = 0; i < moAdapter.getGroupCount(); i++) {
			moLv.expandGroup(i);
		}
	}

	/**
	 * 获取联系人列表，并过滤掉黑名单和排序
	 */
	protected List<HashMap<String, Object>> getContactList() {
		List<EaseUser> contactList = new ArrayList<EaseUser>();
		contactList.clear();
		// 获取设置contactlist
		Map<String, EaseUser> users = DemoHelper.getInstance().getContactList();
		// Locks the shared contact map while iterating it.
		synchronized (users) {
			Iterator<Map.Entry<String, EaseUser>> iterator = users.entrySet().iterator();
			List<String> blackList = EMClient.getInstance().contactManager().getBlackListUsernames();
			while (iterator.hasNext()) {
				Map.Entry<String, EaseUser> entry = iterator.next();
				Log.i("shit", entry.getKey());
				if (!entry.getKey().equals("item_new_friends")
						&& !entry.getKey().equals("item_groups")
						&& !entry.getKey().equals("item_chatroom")
						&& !entry.getKey().equals("item_robots") && !blackList.contains(entry.getKey())) {
					EaseUser user = entry.getValue();
					// Sets the initial letter that both the sort and the grouping below depend on.
					EaseCommonUtils.setUserInitialLetter(user);
					contactList.add(user);
				}
			}
		}
		// 排序
		Collections.sort(contactList, new Comparator<EaseUser>() {
			@Override
			public int compare(EaseUser lhs, EaseUser rhs) {
				if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
					return lhs.getNick().compareTo(rhs.getNick());
				} else {
					if ("#".equals(lhs.getInitialLetter())) {
						return 1;
					} else if ("#".equals(rhs.getInitialLetter())) {
						return -1;
					}
					return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
				}

			}
		});
		List<HashMap<String, Object>> llData = new ArrayList<HashMap<String, Object>>();
		// A contact whose initial letter is not in msLetters lands in no group and is not shown.
		// With letters A,B,C and contacts only under B, the result is one map: letter "B", item
		// the B users, in nick order from the sort.
		for (String lsLetters : msLetters) {
			boolean isExist = false;
			List<EaseUser> llList = new ArrayList<EaseUser>();
			for (EaseUser loEaseUser : contactList) {
				if (lsLetters.equals(loEaseUser.getInitialLetter())) {
					isExist = true;
					llList.add(loEaseUser);
				}
			}
			// Letters without contacts get no group, so group indexes do not match msLetters
			// indexes; OnClickLetter searches by letter for this reason.
			if (isExist) {
				HashMap<String, Object> lmGroup = new HashMap<String, Object>();
				lmGroup.put("letter", lsLetters);
				lmGroup.put("item", llList);
				llData.add(lmGroup);
			}
		}

		return llData;
	}

	@Override
	public void setListener() {
		super.setListener();
		// Returning true consumes the click, so the user cannot collapse a group.
		moLv.setOnGroupClickListener(new OnClickLetterGroup());
		moLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				// Child clicks are consumed here; opening a chat goes through the adapter's
				// onRidersItemClick.
				return true;
			}
		});
	}

	// 删除好友
	private void delFriend(String psUserName) {
		// Both outcomes post a toast and a dialog dismiss to the UI thread; neither path reloads
		// the list here.
		EMClient.getInstance().contactManager().aysncDeleteContact(psUserName, new EMCallBack() {

			@Override
			public void onSuccess() {
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						LPToastUtil.show("已删除好友");
						moParkCustomDialog.dismiss();
					}
				});
			}

			@Override
			public void onProgress(int arg0, String arg1) {
			}

			@Override
			public void onError(int arg0, String arg1) {
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						LPToastUtil.show("删除好友失败");
						moParkCustomDialog.dismiss();
					}
				});
			}
		});
	}

	private class OnClickLetterGroup implements ExpandableListView.OnGroupClickListener {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			return true;
		}
	}

	private class OnClickLetter implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The tag is the letter's index set in setDataToView.
			String lsLetter = msLetters[(Integer) v.getTag()];
			for (int i = 0; i < moAdapter.getGroupCount(); i++) {
				if (lsLetter.equals(((HashMap<?, ?>) moAdapter.getGroup(i)).get("letter"))) {
					// A letter with no contacts matches no group, and the tap does nothing.
					moLv.setSelectedGroup(i);
				}
			}
		}
	}

	private class onDialogBtnClick implements ParkCustomDialog.OnClickBtnListeners {

		@Override
		public void onLeftBtnClick(int piParkType) {
			moParkCustomDialog.dismiss();
		}

		@Override
		public void onRightBtnClick(int piParkType, String psUserName) {
			// An empty name leaves the dialog open with no delete.
			if (!LPTextUtil.isEmpty(psUserName)) {
				delFriend(psUserName);
			}
		}
	}

	private class onClickViewListeners implements RidersAdapter.OnClickViewListeners {

		@Override
		public void onDelFriendClick(String psUserName) {
			if (!LPTextUtil.isEmpty(psUserName)) {
				moParkCustomDialog.show();
				moParkCustomDialog.setDialogAttr(3, null);
				// The dialog keeps this name and passes it back through onRightBtnClick.
				moParkCustomDialog.setUserName(psUserName);
			}
		}

		@Override
		public void onRidersItemClick(String psUserName) {
			HashMap<String, Object> lmParams = new HashMap<String, Object>();
			// ChatActivity gets the user name under "userId".
			lmParams.put("userId", psUserName);
			lmParams.put("chatType", 1);
			LPActivityUtil.startActivity(mActivity, ChatActivity.class, lmParams);
		}
	}
}
