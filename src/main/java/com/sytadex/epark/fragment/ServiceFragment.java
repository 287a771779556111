/*
 * Builds the service screen: a header with three entry rows opening the riders, network and
 * discount screens, above a list of the chat SDK's conversations. setViewData rebuilds that list
 * from every conversation whose display name contains the search text, sorted by last message
 * time. It runs on resume, on tab selection, on refresh and after each search edit. Tapping a
 * conversation opens ChatActivity with the peer or group id and a numeric chat type.
 */
package com.sytadex.epark.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.lisper.utils.LPActivityUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.ChatActivity;
import com.sytadex.epark.activity.FavorableActivity;
import com.sytadex.epark.activity.RidersActivity;
import com.sytadex.epark.activity.SelectNetworkActivity;
import com.sytadex.epark.adapter.ServiceAdapter;
import com.sytadex.epark.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * 服务: 车友、上网、优惠 rows above the chat conversations
 */
public class ServiceFragment extends BaseFragment {
	private ListView moLv;
	private TextView moEtSearch;
	/**
	 * The three clickable header rows, kept so setListener can attach the fragment's click
	 * handling to each.
	 */
	private View[] moHeaderRows;
	private ServiceAdapter<EMConversation> moAdapter;

	@Override
	public int getContentView() {
		return R.layout.fg_service;
	}

	@Override
	public void initView() {
		moLv = (ListView) get(R.id.fg_service_lv);
		moEtSearch = (TextView) get(R.id.fg_service_et_search);
		View loHeader = View.inflate(mActivity, R.layout.header_fg_service, null);
		moHeaderRows = new View[] { loHeader.findViewById(R.id.header_service_ll_riders),
				loHeader.findViewById(R.id.header_service_ll_internet),
				loHeader.findViewById(R.id.header_service_ll_favorable) };
		// The header takes list position 0, so conversation rows start at position 1.
		moLv.addHeaderView(loHeader);
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		regFrags(this);
		moAdapter = new ServiceAdapter<EMConversation>(mActivity, new onFriendClick());
		moLv.setAdapter(moAdapter);
	}

	@Override
	public void setListener() {
		super.setListener();
		// Each row is handled in onLPonClick, which switches on the row's view id.
		for (View loRow : moHeaderRows) {
			loRow.setOnClickListener(this);
		}
		// 按名称搜索会话
		moEtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				setViewData();
			}
		});
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
		case R.id.header_service_ll_riders:// 车友
			LPActivityUtil.startActivity(mActivity, RidersActivity.class, null);
			break;
		case R.id.header_service_ll_internet:// 上网
			LPActivityUtil.startActivity(mActivity, SelectNetworkActivity.class, null);
			break;
		case R.id.header_service_ll_favorable:// 优惠
			LPActivityUtil.startActivity(mActivity, FavorableActivity.class, null);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setViewData();
	}

	@Override
	public void onSelect() {
		setViewData();
	}

	@Override
	public void onRefreshData() {
		setViewData();
	}

	/**
	 * 会话列表, latest message first, filtered by the search text
	 */
	private void setViewData() {
		// Trimmed key; an empty key keeps every conversation because contains("") is true.
		String lsKey = moEtSearch.getText().toString().trim();
		ArrayList<EMConversation> llData = new ArrayList<EMConversation>();
		for (EMConversation loItem : EMClient.getInstance().chatManager().getAllConversations().values()) {
			if (getName(loItem).contains(lsKey)) {
				llData.add(loItem);
			}
		}
		// Comparing rhs before lhs sorts by last message time, descending: times 300 and 100 put
		// the 300 conversation first.
		Collections.sort(llData, new Comparator<EMConversation>() {
			@Override
			public int compare(EMConversation lhs, EMConversation rhs) {
				return Long.compare(getTime(rhs), getTime(lhs));
			}
		});
		moAdapter.setData(llData);
	}

	private static long getTime(EMConversation poItem) {
		EMMessage loMessage = poItem.getLastMessage();
		// A conversation with no messages counts as time 0 and sorts after every conversation that
		// has one.
		return loMessage == null ? 0 : loMessage.getMsgTime();
	}

	private static String getName(EMConversation poItem) {
		if (poItem.getType() == EMConversation.EMConversationType.GroupChat) {
			EMGroup loGroup = EMClient.getInstance().groupManager().getGroup(poItem.getUserName());
			// Falls back to the raw group id when getGroup finds no group for it.
			return loGroup != null ? loGroup.getGroupName() : poItem.getUserName();
		}
		// Single chats show the nickname from DemoHelper's user info for the peer id.
		return DemoHelper.getInstance().getUserInfo(poItem.getUserName()).getNick();
	}

	/**
	 * 点击会话
	 */
	private class onFriendClick implements ServiceAdapter.OnClickFriendListeners {
		@Override
		public void onFriendItemClick(EMConversation pmItem) {
			HashMap<String, Object> lmParams = new HashMap<String, Object>();
			lmParams.put("userId", pmItem.getUserName());
			// 1 单聊, 2 群聊
			lmParams.put("chatType", pmItem.getType() == EMConversation.EMConversationType.GroupChat ? 2 : 1);
			LPActivityUtil.startActivity(mActivity, ChatActivity.class, lmParams);
		}
	}
}
