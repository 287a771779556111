/*
 * Lets the user pick a complaint category from a popup, type the complaint, and post both with the
 * stored session token, closing once the server accepts it. The arrow icon opens a popup whose
 * three entries post messages to moHandler. moHandler stores the category code 0, 1 or 2 in miType
 * and shows its label. commint refuses to send until miType leaves -1 and the text is non-empty. A
 * TextWatcher hands the range of each insertion to Utils.cutNewInput, which caps the text at 1000
 * characters.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;

import java.util.HashMap;

/**
 * 投诉
 */
public class ComplaintsActivity extends BaseActivity
{
	/** 投诉类型 **/
	private TextView moTvType;
	/** 投诉内容 **/
	private EditText moEt;
	/** 提交 **/
	private TextView moTvCommit;
	/** 下拉箭头 **/
	private ImageView moIvType;
	/** 投诉类型 **/
	private int miType = -1;
	
	@Override
	public int getTitleBarType()
	{
		return 2;
	}
	
	@Override
	protected boolean onPageBack()
	{
		return false;
	}
	
	@Override
	public void initTitle()
	{
		setTitleText(R.string.complaints_title);
	}

	@Override
	public int getContentView()
	{
		return R.layout.act_complains;
	}

	@Override
	public void initView()
	{
		moTvType = get(R.id.complaints_tv_type);
		moIvType = get(R.id.complaints_iv_type);
		moEt = get(R.id.complaints_et);
		moTvCommit = get(R.id.complaints_tv_confirm_change);
	}

	@Override
	public void setListener()
	{
		moIvType.setOnClickListener(this);
		moTvCommit.setOnClickListener(this);
		moEt.addTextChangedListener(new onTextChangedListener());
	}
	
	@Override
	public void onLPonClick(View view)
	{
		switch (view.getId())
		{
		case R.id.complaints_iv_type:
			selectComplaintsType(view);
			break;
		case R.id.complaints_tv_confirm_change:
			commint();
			break;
		}
	}

	/** 提交 **/
	private void commint()
	{
		// -1 means no category has been picked yet; only moHandler changes miType, so an entry
		// must be chosen in the popup before anything is sent.
		if (miType == -1)
		{
			showToast(R.string.toast_complaints_type_error);
		}
		else
		{
			String lsContent = moEt.getText().toString();
			if (LPTextUtil.isEmpty(lsContent))
			{
				showToast(R.string.toast_complaints_content_error);
			}
			else
			{
				// The category goes out as a decimal string, so choosing the park entry sends
				// accuse_type "1"; the reply returns through onSuccessResponse under the tag
				// add_accuse.
				HashMap<String, String> lmParams = new HashMap<>();
				lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
				lmParams.put("content", lsContent);
				lmParams.put("accuse_type", String.valueOf(miType));
				NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_ADD_ACCUSE, "add_accuse", this, true);
			}
		}
	}
	
	@Override
	public void onSuccessResponse(Object tag, Object successResponse)
	{
		if(tag.toString().equals("add_accuse")){
			showToast(R.string.toast_complaints_success);
			finish();
		}
	}

	/** 字数监听 **/
	private class onTextChangedListener implements TextWatcher
	{

		/** 本次输入的起始位置 **/
		private int miStart;
		/** 本次输入的字符数 **/
		private int miCount;

		@Override
		public void afterTextChanged(Editable s)
		{
			// 限制最大输入字符，超出时删除本次新输入的字符
			Utils.cutNewInput(s, miStart, miCount, 1000);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			// Android calls onTextChanged before afterTextChanged, so these fields already hold
			// the range just inserted when cutNewInput runs; pasting 20 characters at index 990
			// stores start 990 and count 20.
			miStart = start;
			miCount = count;
		}
	}

	/** 下拉选择投诉类型 **/
	private void selectComplaintsType(View poView)
	{
		// 变换为向上箭头
		moIvType.setImageResource(R.drawable.img_on_pull);
		showPopupWindow(poView);
	}
	
	/** 投诉类型弹出窗 **/
	@SuppressLint({ "NewApi", "InflateParams" })
	private void showPopupWindow(View poView)
	{
		View loContentView = LayoutInflater.from(this).inflate(R.layout.pop_window_complaints_type, null);
		TextView loTvPayCost = (TextView) loContentView.findViewById(R.id.pop_tv_pay_cost);
		TextView loTvPark = (TextView) loContentView.findViewById(R.id.pop_tv_park);
		TextView loTvOther = (TextView) loContentView.findViewById(R.id.pop_tv_other);
		int liWidth = LPAppUtil.getDeviceWidth(this);
		// The popup is half the screen wide and focusable (last constructor argument), so it takes
		// touches until it is dismissed.
		final PopupWindow loPop = new PopupWindow(loContentView, liWidth / 2, LayoutParams.WRAP_CONTENT, true);
		loPop.setOutsideTouchable(true);
		// A background drawable is set so that touches outside the window can dismiss it together
		// with setOutsideTouchable.
		loPop.setBackgroundDrawable(new BitmapDrawable());
		// The x offset moves the popup left so its right edge lines up with the arrow's right
		// edge: on a 1080 px screen with a 60 px arrow, the popup is 540 px wide and starts 480 px
		// left of the arrow.
		loPop.showAsDropDown(moIvType, -(liWidth / 2) + LPViewUtil.getViewMeasuredWidth(moIvType), 0);
		loPop.setOnDismissListener(new OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				// Runs on every dismissal, by an entry or by an outside touch, so the arrow that
				// selectComplaintsType flipped up always points down again.
				moIvType.setImageResource(R.drawable.img_drop_down);
			}
		});
		loTvPayCost.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// The message is queued to moHandler, so miType and the label change only after
				// this click handler has dismissed the popup.
				moHandler.sendEmptyMessage(0);
				loPop.dismiss();
			}
		});
		loTvPark.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				moHandler.sendEmptyMessage(1);
				loPop.dismiss();
			}
		});
		loTvOther.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				moHandler.sendEmptyMessage(2);
				loPop.dismiss();
			}
		});
	}
	@SuppressLint("HandlerLeak")
	private Handler moHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// msg.what carries the entry index, and the same number later becomes accuse_type in
			// commint; other values are ignored.
			switch (msg.what)
			{
			case 0:
				miType = 0;
				moTvType.setText(R.string.pay_cost);
				break;
			case 1:
				miType = 1;
				moTvType.setText(R.string.lp_home_tab_park);
				break;
			case 2:
				miType = 2;
				moTvType.setText(R.string.other);
				break;
			}
		}
	};
}
