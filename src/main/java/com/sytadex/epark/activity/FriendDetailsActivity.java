/*
 * Shows a user whose phone number and portrait URL arrive in the launching Intent, and lets the
 * current user send that person a chat friend request. setDataToView derives the chat username by
 * prefixing the phone with "YT" and starts a background fetch of the server blacklist into
 * llBlack. Tapping the add button runs addFriend. It checks, in this order, that the target is not
 * the user themself, is not already a contact (isAdd, which rebuilds contactList) and is not
 * blacklisted (isBlackList). Only then does it send an asynchronous contact request whose message
 * is a JSON object.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.lisper.log.LPLogger;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.widget.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendDetailsActivity extends BaseActivity {

	private ImageView moIvBack;
	private TextView moTvAddFriend;
	private RoundImageView moIvPortrait;
	private TextView moTvNickname;
	private String msCellPhone;
	private String msPhoto;
	/**
	 * Set by isBlackList. Once true it stays true for the life of this activity.
	 */
	private Boolean isBlack = false;
	private List<EaseUser> contactList;
	/**
	 * Written by the background thread in setDataToView and read on the UI thread in isBlackList;
	 * volatile makes that write visible. It is null until the fetch finishes, and stays null if
	 * the fetch throws.
	 */
	private volatile List<String> llBlack;

	@Override
	public int getContentView() {
		return R.layout.act_friend_details;
	}

	@Override
	public void initView() {
		moIvBack = (ImageView) get(R.id.friend_details_iv_back);
		moIvPortrait = (RoundImageView) get(R.id.friend_details_iv_portrait);
		moTvNickname = (TextView) get(R.id.friend_details_tv_name);
		moTvAddFriend = (TextView) get(R.id.friend_details_tv_add_friend);
    }

	@Override
	public void setDataToView() {
		String lsCellPhone = getIntent().getStringExtra("cell_phone");
		msPhoto = getIntent().getStringExtra("photo");
		if (!LPTextUtil.isEmpty(msPhoto)) {
			ImageLoader.getInstance().displayImage(msPhoto, moIvPortrait);
		}
		// Only a non-empty phone gets a username, e.g. "123" becomes "YT123". Otherwise
		// msCellPhone stays null and addFriend does nothing.
		if (!LPTextUtil.isEmpty(lsCellPhone)) {
			msCellPhone = "YT" + lsCellPhone;
		}
		moTvNickname.setText(lsCellPhone);
		// Fetching from the server is a blocking call, so it runs off the UI thread. On
		// HyphenateException llBlack stays null and isBlackList falls back to the local list.
		new Thread() {
			@Override
			public void run() {
				try {
					llBlack = EMClient.getInstance().contactManager()
							.getBlackListFromServer();
				} catch (HyphenateException e) {
					e.printStackTrace();
				}
			};
		}.start();
	}

	/**
	 * Rebuilds contactList from DemoHelper's contact map. It drops four fixed keys and any
	 * username in the local blacklist, and sets each kept user's initial letter.
	 */
	protected void getContactList() {
		contactList = new ArrayList<EaseUser>();
		contactList.clear();
		Map<String, EaseUser> users = DemoHelper.getInstance().getContactList();
		// Iterates under the map's own lock, so other code synchronizing on the same map cannot
		// change it mid-loop.
		synchronized (users) {
			Iterator<Map.Entry<String, EaseUser>> iterator = users.entrySet()
					.iterator();
			List<String> blackList = EMClient.getInstance().contactManager()
					.getBlackListUsernames();
			while (iterator.hasNext()) {
				Map.Entry<String, EaseUser> entry = iterator.next();
				if (!entry.getKey().equals("item_new_friends")
						&& !entry.getKey().equals("item_groups")
						&& !entry.getKey().equals("item_chatroom")
						&& !entry.getKey().equals("item_robots")) {
					if (!blackList.contains(entry.getKey())) {
						EaseUser user = entry.getValue();
						EaseCommonUtils.setUserInitialLetter(user);
						contactList.add(user);
					}
				}
			}
		}
	}

	@Override
	public void setListener() {
		super.setListener();
		moIvBack.setOnClickListener(this);
		moIvPortrait.setOnClickListener(this);
		moTvAddFriend.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
		case R.id.friend_details_iv_back:
			finish();
			break;
		case R.id.friend_details_tv_add_friend:
			addFriend();
			break;
		}
	}

	/**
	 * Rebuilds the contact list on every call, then compares usernames case-insensitively, so
	 * "yt123" matches "YT123".
	 */
	private boolean isAdd() {
		boolean isAdd = false;
		getContactList();
		if (contactList.size() > 0) {
			for (EaseUser loEu : contactList) {
				String lsUserName = loEu.getUsername().toString();
				if (lsUserName.equalsIgnoreCase(msCellPhone)) {
					isAdd = true;
				}
			}
		}
		return isAdd;
	}

	private void addFriend() {
		if (msCellPhone != null) {
			// The stored mobile gets the same prefix in lower case; equalsIgnoreCase makes "YT123"
			// equal "yt123", so the user cannot add themself.
			if (msCellPhone.equalsIgnoreCase("yt"
					+ LPPrefsUtil.getInstance().getString("mobile"))) {
				LPToastUtil.show("不可加自己为好友");
			} else {
				if (isAdd()) {
					LPToastUtil.show("已经添加为好友,不可再添加");
				} else {
					if (isBlackList()) {
						LPToastUtil.show("该好友已被列入黑名单");
					} else {
						try {
							// The request message carries the sender's portrait, display name and
							// greeting as JSON, serialized with toString.
							JSONObject loObject = new JSONObject();
							loObject.put("userPic",
									LPPrefsUtil.getInstance().getString(
											"user_portrait"));
							String nickName = LPPrefsUtil.getInstance()
									.getString("nick_name");
							// The display name falls back to the stored mobile when the nickname
							// is empty or is the literal text "null".
							loObject.put(
									"nickName",
									LPTextUtil.isEmpty(nickName)
											|| nickName.equals("null") ? LPPrefsUtil.getInstance().getString("mobile")
											: nickName);
							;
							loObject.put("hello", "申请加为好友：" + nickName);// 加入一句 Hello
							// your Friend
							EMClient.getInstance()
									.contactManager()
									.aysncAddContact(msCellPhone,
											loObject.toString(),
											new EMCallBack() {

												@Override
												public void onSuccess() {
													LPLogger.i("shit",
															"已发出好友申请");
													runOnUiThread(new Runnable() {
														public void run() {
															showToast("已发出好友申请");
														}
													});
												}

												@Override
												public void onProgress(
														int progress,
														String status) {

												}

												@Override
												public void onError(int code,
														String message) {
													LPLogger.i("shit",
															"添加好友失败：" + message);
													runOnUiThread(new Runnable() {
														public void run() {
															showToast("添加好友失败");
														}
													});
												}
											});
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			} 
		}
	}

	/**
	 * Prefers the server list fetched in setDataToView and falls back to the locally cached
	 * blacklist while that is still null. Matching is case-insensitive.
	 */
	private boolean isBlackList() {
		List<String> loBlack = llBlack != null ? llBlack : EMClient
				.getInstance().contactManager().getBlackListUsernames();
		if (loBlack != null && loBlack.size()>0) {
			for (String lsName : loBlack) {
				if (lsName.equalsIgnoreCase(msCellPhone)) {
					isBlack = true;
				}
			}
		}
		return isBlack;
	}

	
}
