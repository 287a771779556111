/*
 * Shows the wallet balance taken from the "money" extra, with links to top-up, coupons, points
 * and, through the title bar icon, the bill details. Top-up is started for a result, and
 * onActivityResult adds the returned fee to the stored balance text and redraws it. msMoney holds
 * the number without the "元" suffix, which is appended only when displayed.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

/**
 * 我的钱包
 * */
public class MyWalletActivity extends BaseActivity {

	private TextView moTvBalance;
	private TextView moTvTopup;
	/**
	 * Coupons and points rows; setListener gives each one the same click handler, so a new row
	 * needs an entry here and a case in onLPonClick.
	 */
	private RelativeLayout[] moRlNavigation;
	/**
	 * Balance as plain number text; when no "money" extra is given it stays null or empty, and the
	 * balance view is left unchanged both on load and after a top-up.
	 */
	private String msMoney;
	private static final int REQUEST_TOP_UP = 1030;

	@Override
	public int getTitleBarType() {
		return 5;
	}
	
	@Override
	public void initTitle() {
		setTitleText(R.string.my_wallet);
		setNextImagResource(R.drawable.bill);
	}

	@Override
	protected boolean onPageNext() {
		LPActivityUtil.startActivity(this, BillDetailsActivity.class, null);
		return super.onPageNext();
	}

	@Override
	public int getContentView() {
		return R.layout.act_my_wallet;
	}

	@Override
	public void initView() {
		moTvBalance = (TextView) get(R.id.my_wallet_tv_balance);
		moTvTopup = (TextView) get(R.id.my_wallet_tv_top_up);
		moRlNavigation = new RelativeLayout[] { (RelativeLayout) get(R.id.my_wallet_rl_coupons),
												(RelativeLayout) get(R.id.my_wallet_rl_integral), };
	}

	@Override
	public void setDataToView() {
		msMoney = getIntent().getStringExtra("money");
		if (!LPTextUtil.isEmpty(msMoney)) {
			moTvBalance.setText(msMoney + "元");
		}
	}

	@Override
	public void setListener() {
		super.setListener();
		moTvTopup.setOnClickListener(this);
		for (RelativeLayout loRl : moRlNavigation) {
			loRl.setOnClickListener(this);
		}
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
		case R.id.my_wallet_tv_top_up:
			LPActivityUtil.startActivityForResult(this, TopUpActivity.class, null, REQUEST_TOP_UP);
			break;
		case R.id.my_wallet_rl_coupons:
			LPActivityUtil.startActivity(this, MyCouponsListActivity.class, null);
			break;
		case R.id.my_wallet_rl_integral:
			LPActivityUtil.startActivity(this, MyIntegralActivity.class, null);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1031 for REQUEST_TOP_UP updates a known balance. A non-empty msMoney must
		// parse as a float here. Example: "20.5" plus fee 10.0 gives "30.5元".
		if (requestCode == REQUEST_TOP_UP && resultCode == TopUpActivity.RESULT_TOP_UP && !LPTextUtil.isEmpty(msMoney)) {
			// A missing "fee" counts as 0. String.valueOf on the float sum adds a decimal, so "20"
			// plus 10 gives "30.0".
			float lfCost = data.getFloatExtra("fee", 0);
			float lfMoney = Float.parseFloat(msMoney);
			msMoney = String.valueOf(lfCost+lfMoney);
			moTvBalance.setText(msMoney + "元");
		}
	}
	
}
