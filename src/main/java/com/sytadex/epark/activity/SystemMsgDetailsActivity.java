/*
 * Displays a system message whose time and text arrive as intent extras; nothing is fetched from
 * the network.
 */
package com.sytadex.epark.activity;

import android.widget.TextView;

import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

/**
 * 系统消息详情
 * 
 */

public class SystemMsgDetailsActivity extends BaseActivity {
	private TextView moTvMsgTime;
	private TextView moTvContent;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.msg_details);
	}

	@Override
	public int getContentView() {
		return R.layout.act_system_msg_details;
	}

	@Override
	public void initView() {
		moTvMsgTime = get(R.id.system_msg_tv_msg_time);
		moTvContent = get(R.id.system_msg_tv_content);
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		String lsTime = getIntent().getStringExtra("created_at");
		String lsContent = getIntent().getStringExtra("content");

		// Each view is set only when its extra is non-empty, so a missing extra leaves that view
		// with its layout text instead of clearing it.
		if (!LPTextUtil.isEmpty(lsTime))
			moTvMsgTime.setText(lsTime);
		if (!LPTextUtil.isEmpty(lsContent))
			moTvContent.setText(lsContent);
	}

}
