/*
 * Shows the user's messages as one list loaded in a single request, with no header and no paging,
 * and adds an edit mode switched by the title bar's next icon. The icon's selected state is the
 * edit-mode flag. While it is set, item taps are ignored and an edit bar with check-all, mark-read
 * and delete actions is shown. Selection is stored in each item map under "is_select", and
 * isCheckAll and the adapter callback keep the check-all button in step with it. Read and delete
 * send the selected ids as one comma-joined string, and both back paths set RESULT_READ_MESSAGE as
 * the activity result.
 */
package com.sytadex.epark.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.MyMessageListAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.MultiStateView;

import java.util.HashMap;
import java.util.List;

/**
 * 消息列表
 *
 * */
public class MyMessageListActivity<T> extends ListActivity<T> {

	private LinearLayout moLlEditNavigation;
	private TextView moTvCheckAll;
	private TextView moTvRead;
	private LinearLayout moLlDel;
	/**
	 * Item last tapped outside edit mode, kept because for unread messages gotoMsgDetail runs
	 * later, from onSuccessResponse.
	 */
	private HashMap<String, Object> mmItem;
	/**
	 * Set as the activity result on both back paths, the title bar back and the system back key.
	 */
	public static final int RESULT_READ_MESSAGE = 1171;

	@Override
	public int getTitleBarType() {
		return 5;
	}

	@Override
	protected boolean onPageBack() {
		setResult(RESULT_READ_MESSAGE);
		return super.onPageBack();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_READ_MESSAGE);
		super.onBackPressed();
	}
	
	@Override
	protected boolean onPageNext() {
		// The selected state of this icon is the edit-mode flag; it is read before the branch
		// below and flipped after it.
		ImageView lpActNext = (ImageView) get(R.id.lpActNext);
		// Entering edit mode on an empty list only shows a toast and returns true early, without
		// toggling; leaving edit mode has no such check.
		if (!lpActNext.isSelected()) {
			if (baseAdapter != null) {
				if (baseAdapter.getCount() == 0) {
					LPToastUtil.show("当前无可编辑消息");
					return true;
				}
			}
		}
		List<HashMap<String, Object>> llData = ((MyMessageListAdapter) baseAdapter)
				.getData();
		// Selected means edit mode is on, so this branch leaves it by hiding the edit bar and the
		// per-item buttons.
		if (lpActNext.isSelected()) {
			moLlEditNavigation.setVisibility(View.GONE);
			((MyMessageListAdapter) baseAdapter).isShowBtn(false);
		} else {
			moLlEditNavigation.setVisibility(View.VISIBLE);
			// 每次都显示、则都需要清空选中状态
			for (HashMap<String, Object> lmData : llData) {
				lmData.put("is_select", false);
			}
			// The check-all button is reset as well, so it matches the cleared items.
			moTvCheckAll.setSelected(false);
			((MyMessageListAdapter) baseAdapter).isShowBtn(true);
		}
		lpActNext.setSelected(!lpActNext.isSelected());
		// Redraws the rows so the new button visibility and the cleared marks show.
		baseAdapter.notifyDataSetChanged();

		return super.onPageNext();
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.my_message);
		setNextImagResource(R.drawable.selector_my_msg_is_edit);
	}

	@Override
	public void initView() {
		super.initView();
		moLlEditNavigation = (LinearLayout) get(R.id.my_msg_ll_edit);
		moTvCheckAll = (TextView) get(R.id.my_msg_tv_check_all);
		moTvRead = (TextView) get(R.id.my_msg_tv_read);
		moLlDel = (LinearLayout) get(R.id.my_msg_ll_del);
	}

	@Override
	public int getContentView() {
		return R.layout.act_my_message_list;
	}

	/**
	 * Requests the whole list under the "list" tag; this class's onSuccessResponse does not match
	 * that tag, so it is left to the superclass call there.
	 */
	@Override
	public void sendRequest(boolean isShow) {
		HashMap<String, String> lmParams = new HashMap<String, String>();
		lmParams.put("session_token",
				LPPrefsUtil.getInstance().getString("session_token"));
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_MY_MESSAGE, "list",
				this, isShow);
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		// The superclass handles the response first; the tag checks below only add follow-up
		// steps.
		super.onSuccessResponse(tag, successResponse);
		// After marking read or deleting, the check-all button is cleared and onRefresh is called.
		if (tag.toString().equals("read_message") || tag.toString().equals("del_message")) {
			moTvCheckAll.setSelected(false);
			onRefresh();
		}
		// An unread message opened from the list is marked read first; only once that request
		// succeeds does the detail screen open, followed by onRefresh.
		if (tag.toString().equals("goto_msg_detail")) {
			gotoMsgDetail();
			onRefresh();
		}
	}

	@Override
	public boolean hasHeader() {
		return false;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// Sets the empty-state text before the first request, then starts that request with the
		// loading indicator on.
		TextView textView = (TextView) lpMultiStateView.getView(
				MultiStateView.ViewState.EMPTY).findViewById(R.id.mTvNoData);
		textView.setText("当前无消息");
		sendRequest(true);
		lpMultiStateView.setBackgroundColor(ContextCompat.getColor(this,
				R.color.bg_color));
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
	public LPBaseAdapter<T> getAdapter() {
		return new MyMessageListAdapter<>(this, new onIsSelectAllClick());
	}
	
	/**
	 * Callback handed to the adapter in getAdapter; it recomputes the check-all state from every
	 * item's "is_select".
	 */
	private class onIsSelectAllClick implements MyMessageListAdapter.OnIsSelectAllListeners{
		@Override
		public void isSelectAll() {
			List<HashMap<String, Object>> llData = ((MyMessageListAdapter) baseAdapter).getData();
			// Starts true and drops to false at the first item with no "is_select" key or a false
			// value, so an empty list yields true.
			boolean lbIsSelect = true;
			for (HashMap<String, Object> lmData : llData) {
				// The key check must come first, because calling toString on the null that a
				// missing key gives would throw.
				if (!lmData.containsKey("is_select")) {
					lbIsSelect = false;
					break;
				} else
					if (!Boolean.parseBoolean(lmData.get("is_select").toString())) {
						lbIsSelect = false;
						break;
					}
			}
			moTvCheckAll.setSelected(lbIsSelect);
		}
	}

	@Override
	public void setListener() {
		super.setListener();
		moTvCheckAll.setOnClickListener(this);
		moTvRead.setOnClickListener(this);
		moLlDel.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
		case R.id.my_msg_tv_check_all:
			isCheckAll();
			break;
		case R.id.my_msg_tv_read:
			read();
			break;
		case R.id.my_msg_ll_del:
			delMsg();
			break;
		}
	}

	/**
	 * 全选
	 * */
	private void isCheckAll() {
		// Same empty-list guard as entering edit mode: with no items there is nothing to toggle.
		if (baseAdapter != null) {
			if (baseAdapter.getCount() == 0) {
				LPToastUtil.show("当前无可编辑消息");
				return;
			}
		}
		List<HashMap<String, Object>> llData = ((MyMessageListAdapter) baseAdapter)
				.getData();
		// The button's current state decides the direction. Off marks every item, on clears every
		// item, then the button flips; for example, three items with the button off all get true
		// and the button turns on.
		boolean lbIsSelectAll = moTvCheckAll.isSelected();
		if (!lbIsSelectAll) {
			for (HashMap<String, Object> lmData : llData) {
				lmData.put("is_select", true);
			}
		} else {
			for (HashMap<String, Object> lmData : llData) {
				lmData.put("is_select", false);
			}
		}
		moTvCheckAll.setSelected(!lbIsSelectAll);
		baseAdapter.notifyDataSetChanged();
	}

	/**
	 * An item without is_select (reloaded in edit mode) counts as unselected. Returns the
	 * selected ids joined by commas with a trailing comma, e.g. ids 3 and 7 give "3,7,". Returns
	 * an empty string when nothing is selected.
	 */
	private String getSelectedItem() {
		List<HashMap<String, Object>> llData = ((MyMessageListAdapter) baseAdapter)
				.getData();
		String lsId = "";
		for (int i = 0; i < llData.size(); i++) {
			if (Boolean.parseBoolean(String.valueOf(llData.get(i).get("is_select")))) {
				lsId += llData.get(i).get("id").toString() + ",";
			}
		}
		return lsId;
	}

	/**
	 * Posts the selected ids to the read endpoint under "read_message"; does nothing when no item
	 * is selected.
	 */
	private void read() {
		String lsId = getSelectedItem();
		if (!LPTextUtil.isEmpty(lsId)) {
			// Drops the trailing comma left by getSelectedItem, so "3,7," becomes "3,7".
			lsId = lsId.substring(0, lsId.length() - 1);
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("session_token",
					LPPrefsUtil.getInstance().getString("session_token"));
			lmParams.put("sys_notice_id", lsId);
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_READ_MESSAGE, "read_message",
					this, true);
		}
	}

	/**
	 * Same steps as read, but posts to the delete endpoint under "del_message"; both tags share
	 * the success path that clears check-all.
	 */
	private void delMsg() {
		String lsId = getSelectedItem();
		if (!LPTextUtil.isEmpty(lsId)) {
			lsId = lsId.substring(0, lsId.length() - 1);
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("session_token",
					LPPrefsUtil.getInstance().getString("session_token"));
			lmParams.put("sys_notice_id", lsId);
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_DELETE_MESSAGES, "del_message",
					this, true);
		}
	}

	@Override
	public void onClickItem(Object item) {
		// Taps act only outside edit mode, when the next icon is not selected.
		ImageView lpActNext = (ImageView) get(R.id.lpActNext);
		if (!lpActNext.isSelected()) {
			mmItem = (HashMap<String, Object>) item;
			boolean lbIsRead = Boolean
					.parseBoolean(mmItem.get("read").toString());
			// 判断消息是否已读
			if (!lbIsRead) {
				// Marks only this id read, under the "goto_msg_detail" tag, so the success handler
				// opens the detail afterwards.
				HashMap<String, String> lmParams = new HashMap<String, String>();
				lmParams.put("session_token", LPPrefsUtil.getInstance()
						.getString("session_token"));
				lmParams.put("sys_notice_id", mmItem.get("id").toString());
				NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_READ_MESSAGE,
						"goto_msg_detail", this, true);
			} else {
				// Already read: the detail opens at once, with no request.
				gotoMsgDetail();
			}
		}
	}

	/**
	 * Picks the detail screen from "notice_type": 0 opens SystemMsgDetailsActivity, 1 opens
	 * OrderMsgDetailsActivity, and any other value opens nothing. The whole item map is passed to
	 * LPActivityUtil.startActivity.
	 */
	private void gotoMsgDetail() {
		if (mmItem != null) {
			int liMsgType = Integer.parseInt(mmItem.get("notice_type")
					.toString());
			if (liMsgType == 0) {
				LPActivityUtil.startActivity(this,
						SystemMsgDetailsActivity.class, mmItem);
			} else if (liMsgType == 1) {
				LPActivityUtil.startActivity(this,
						OrderMsgDetailsActivity.class, mmItem);
			}
		}
	}
}
