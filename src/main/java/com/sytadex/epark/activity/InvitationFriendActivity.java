/*
 * Lists the user's contacts by nickname with multiple choice, and the title's next button returns
 * the chosen user names. A name list and a nickname list are filled in one loop, so list position
 * i maps to mlUserNames entry i. On next, the checked positions are turned back into user names
 * and returned as a String array under result code 1161.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友入群: pick contacts; the title button returns them (result 1161, String[] "newmembers").
 */
public class InvitationFriendActivity extends BaseActivity {
	private ListView moLv;
	private List<String> mlUserNames = new ArrayList<String>();

	@Override
	public int getTitleBarType() {
		return 5;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		// 群名
		setTitleText(getIntent().getStringExtra("name"));
		setNextImagResource(R.drawable.msg_edit_complete);
	}

	@Override
	public int getContentView() {
		return R.layout.act_invitation_friend;
	}

	@Override
	public void initView() {
		moLv = get(R.id.list);
		TextView loTvHeader = get(R.id.floating_header);
		loTvHeader.setText("选择要邀请的好友");
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		List<String> llNicks = new ArrayList<String>();
		for (EaseUser loUser : DemoHelper.getInstance().getContactList().values()) {
			// Built in the same pass as llNicks, so the two lists stay index-aligned even though
			// the map's iteration order is not fixed.
			mlUserNames.add(loUser.getUsername());
			llNicks.add(loUser.getNick());
		}
		moLv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		moLv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, llNicks));
	}

	@Override
	protected boolean onPageNext() {
		ArrayList<String> llMembers = new ArrayList<String>();
		// Returns only positions that were ever toggled; get(i) is false for any position not
		// present.
		SparseBooleanArray loChecked = moLv.getCheckedItemPositions();
		for (int i = 0; i < mlUserNames.size(); i++) {
			if (loChecked.get(i)) {
				llMembers.add(mlUserNames.get(i));
			}
		}
		// When nothing is checked, the array is empty rather than null, and the result is still
		// sent with 1161.
		setResult(1161, new Intent().putExtra("newmembers", llMembers.toArray(new String[0])));
		finish();
		return super.onPageNext();
	}
}
