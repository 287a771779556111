/*
 * Drives the parking tab by asking the server for the user's ongoing parking orders. Depending on
 * whether there are none, one or several, it swaps one of three layouts into the content
 * container. With no order it shows free slots in a gallery with fee text, and the user can pick a
 * slot by swiping, tapping, typing or scanning, then check and occupy it. Network replies come
 * back through onSuccessResponse or onResponse keyed by a string tag, and miParkStatus records the
 * current layout so repeated replies refresh data instead of rebuilding views.
 */
package com.sytadex.epark.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lisper.net.NetUtils;
import com.lisper.support.refresh.XListView;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.MipcaActivityCapture;
import com.sytadex.epark.activity.ParkDetailsActivity;
import com.sytadex.epark.activity.ParkRecordDetailsActivity;
import com.sytadex.epark.activity.PayCostOrderActivity;
import com.sytadex.epark.activity.TopUpActivity;
import com.sytadex.epark.adapter.MoreOrderAdapter;
import com.sytadex.epark.adapter.ParkSpaceAdapter;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseFragment;
import com.sytadex.epark.utils.DResultCodes;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;
import com.sytadex.epark.widget.ParkCustomDialog;
import com.sytadex.epark.widget.ParkSuccessDialog;
import com.sytadex.epark.widget.RoundTextView;
import com.sytadex.epark.widget.password.GridPasswordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generic parameter T only types the slot adapter; slot maps are cast to ArrayList<T> when
 * handed to it.
 */
public class ParkFragment<T> extends BaseFragment {
	/**
	 * Free slots from the latest park-info or slot-check reply, each a map with a slot_number key;
	 * list indexes are used directly as gallery positions by the lookups in onInputFinish and the
	 * check_slot branch.
	 */
	private ArrayList<HashMap<String, Object>> mlAbleSlot = new ArrayList<HashMap<String, Object>>();
	private TextView moTvLocation;
	private ImageView moIvRefresh;
	private Gallery moGallery;
	private ParkSpaceAdapter<T> moAdapter;
	private TextView moTvChargeStartTime;
	private TextView moTvChargePeriod;
	private TextView moTvChargeEndTime;
	private TextView moTvPayHint;
	private TextView moTvPayedHint;
	private RoundTextView moTvConfirmPark;
	private RelativeLayout moRl;
	private GridPasswordView moGpvParkSpace;
	private LocationClient mLocClient;
	private BDLocation moLocation;
	private ImageView moIvLeft;
	private ImageView moIvRight;
	/**
	 * Set by the refresh button. The location listener ignores fixes until it is true, and clears
	 * it only after sending a park-info query in state 0.
	 */
	private boolean isRefreshLocation = false;
	private LinearLayout moLlContent;
	/**
	 * Starts at -1 before the first order reply, then is 0 for no order, 1 for one order and 2 for
	 * several. A reply with the same count as the current state updates data in place rather than
	 * inflating a new layout.
	 */
	private int miParkStatus = -1;
	private TextView moTvSingleLocation;
	private TextView moTvSingleParkNum;
	private TextView moTvSingleParkDate;
	private TextView moTvSingleParkTimeLength;
	private TextView moTvSingleParkOrderCost;
	private TextView moTvSingleParkPayMoney;
	private RoundTextView moRtSinglePayCost;
	private RelativeLayout moTvSingleRl;
	private XListView lpListView;
	private MoreOrderAdapter moMoreOrderAdapter;
	private ParkCustomDialog moParkCustomDialog;
	private ParkSuccessDialog moParkSuccessDialog;
	/** 扫描车位二维码 */
	private static final int REQUEST_SCAN_SLOT = 1180;

	@Override
	public int getTitleBarType() {
		return 5;
	}

	@Override
	protected boolean onPageBack() {
		LPActivityUtil.startActivityForResult(mActivity, MipcaActivityCapture.class,
				null, REQUEST_SCAN_SLOT);
		return true;
	}

	/** 扫描的车位号同输入的一样查询 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only fills the slot input while the no-order layout is shown, because moGpvParkSpace is
		// bound by initNotParkView; the scanned text arrives in the result extra.
		if (requestCode == REQUEST_SCAN_SLOT && resultCode == mActivity.RESULT_OK && miParkStatus == 0)
			moGpvParkSpace.setPassword(data.getStringExtra("result"));
	}

	@Override
	protected boolean onPageNext() {
		// Anchors the top-up/pay popup under the title bar's next button before the base handling
		// runs.
		ImageView loActNext = (ImageView) get(R.id.lpActNext);
		showPopupWindow(loActNext);
		return super.onPageNext();
	}

	@Override
	public void initTitle() {
		setBackImagResource(R.drawable.qr_code);
		setNextImagResource(R.drawable.park_add);
		setTitleText(R.string.lp_home_tab_park);
	}

	@Override
	public int getContentView() {
		return R.layout.fg_park;
	}

	/**
	 * Receives fixes from mLocClient; null fixes, fixes of type 167 and fixes arriving without a
	 * pending refresh are all ignored.
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null || location.getLocType() == 167)
				return;
			if (isRefreshLocation) {
				EApplication.getInstance().setLocation(location);
				if (miParkStatus == 0) {
					moTvLocation.setText(location.getAddrStr());
					HashMap<String, String> lmParams = new HashMap<String, String>();
					lmParams.put("lng", String.valueOf(location.getLongitude()));
					lmParams.put("lat", String.valueOf(location.getLatitude()));
					lmParams.put("session_token", LPPrefsUtil
							.getInstance().getString("session_token"));
					// isRefreshLocation is still true here and is passed as the last flag; it is
					// reset right after the request is sent.
					NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_PARK_INFO,
							"get_park_info", ParkFragment.this,
							isRefreshLocation);
					// In states 1 and 2 this reset is skipped, so the flag stays set and a later
					// fix is handled again.
					isRefreshLocation = false;
					moIvRefresh.setSelected(false);
				}
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	public MyLocationListenner myListener = new MyLocationListenner();

	@Override
	public void setDataToView() {
		regFrags(this);
		moLocation = EApplication.getInstance().getLocation();
		// The client is started once per view setup and stopped in onDestroy; with a scan span of
		// 3000 it keeps delivering fixes to myListener.
		mLocClient = new LocationClient(mActivity);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setIsNeedLocationDescribe(true);
		option.setScanSpan(3000);
		mLocClient.setLocOption(option);
		mLocClient.start();
		getUnderwayOrder();
		// moAdapter is created here, and initNotParkView attaches it to the gallery when an order
		// reply selects state 0.
		moAdapter = new ParkSpaceAdapter<T>(mActivity);
		// 弹出窗口
		moParkCustomDialog = new ParkCustomDialog(mActivity,
				new onDialogBtnClick());
	}

	@Override
	public void onSelect() {
		// Each time the tab is selected the order list is fetched again, which may switch layouts.
		getUnderwayOrder();
	}

	@Override
	public void initView() {
		moLlContent = (LinearLayout) get(R.id.fg_park_ll_content);
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		// 判断当前用户停车状态
		if (tag.toString().equals("get_underway_order")) {
			try {
				// The reply's list field is parsed into maps, and its size alone picks the layout;
				// for example, two entries give state 2 and the multi-order list.
				ArrayList<HashMap<String, Object>> llList = LPJsonUtil
						.changeGsonToListMap(new JSONObject(
								String.valueOf(successResponse))
								.getString("list"));
				if (llList.size() == 0) {// 当前无任何停车信息
					if (miParkStatus == 0) { // 这种情况不用添加数据，直接结束
						return;
					}
					// Entering state 0 rebuilds the slot layout, and initNotParkView rebinds every
					// slot widget field to the new view.
					miParkStatus = 0;
					View loView = View.inflate(mActivity, R.layout.not_park,
							null);
					initNotParkView(loView);
					moLlContent.removeAllViews();
					moLlContent.addView(loView);
					setTitleText(R.string.lp_home_tab_park);
					//将tab显示去掉
					EApplication loApp = (EApplication) mActivity.getApplicationContext();
					loApp.onRefreshTab(R.string.lp_home_tab_park);
				} else if (llList.size() == 1) {// 当前有一条停车信息
					if (miParkStatus == 1) {
						// In the same single-order state only the text and the pay button's order
						// list are refreshed.
						loadSingleData(llList);
						return;
					}
					miParkStatus = 1;
					View loView = View.inflate(mActivity,
							R.layout.single_order, null);
					initSingleOrderView(loView, llList);
					moLlContent.removeAllViews();
					moLlContent.addView(loView);
					//显示tab上个数
					EApplication loApp = (EApplication) mActivity.getApplicationContext();
					loApp.onRefreshTab(R.string.pay_cost);
					setTitleText(R.string.pay_cost);
				} else if (llList.size() > 1) {// 当前有多条停车信息
					if (miParkStatus == 2) {
						// In the same multi-order state the existing adapter just receives the new
						// list.
						moMoreOrderAdapter.setData(llList);
						return;
					}
					miParkStatus = 2;
					View loView = View
							.inflate(mActivity, R.layout.more_order, null);
					initMoreOrderView(loView, llList);
					moLlContent.removeAllViews();
					moLlContent.addView(loView);
					//显示tab上个数
					setTitleText(R.string.pay_cost);
					EApplication loApp = (EApplication) mActivity.getApplicationContext();
					loApp.onRefreshTab(R.string.pay_cost);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (tag.toString().equals("get_park_info")) {
			try {
				// Park info fills mlAbleSlot from able_slot. The fee labels here are fixed
				// strings, while loadingView fills the same labels from a check_slot reply.
				mlAbleSlot = LPJsonUtil
						.changeGsonToListMap(LPJsonUtil.getString(
								new JSONObject(String.valueOf(successResponse)),
								"able_slot"));
				moTvChargeStartTime.setText("08:00");
				moTvChargeEndTime.setText("20:00");
				moTvChargePeriod.setText("收费时段(12小时)");
				moTvPayHint.setText("前30分钟2.5元");
				moTvPayedHint.setText("后每30分钟3元");
				// 设置车位
				moAdapter.setData((ArrayList<T>) mlAbleSlot);
				// 修改收费时段颜色
				String lsChargePeriod = moTvChargePeriod.getText().toString();
				SpannableStringBuilder loBuilder = new SpannableStringBuilder(
						lsChargePeriod);
				ForegroundColorSpan loForegroudSpan = new ForegroundColorSpan(
						ContextCompat.getColor(mActivity, R.color.title_bg));
				// The span starts at index 4, so for 收费时段(12小时) the colour covers (12小时), from the
				// bracket to the end.
				loBuilder
						.setSpan(loForegroudSpan, 4, lsChargePeriod.length(),
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				moTvChargePeriod.setText(loBuilder);
				// With two or more slots the second is selected first; for example, 3 slots select
				// position 1, while one slot or none selects position 0.
				if (mlAbleSlot.size() > 1)
					moGallery.setSelection(1);
				else
					moGallery.setSelection(0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// 输入车位查询车位信息
		if (tag.toString().equals("check_slot")) {
			try {
				JSONObject loJsonObject = new JSONObject(
						String.valueOf(successResponse));
				// loadingView replaces mlAbleSlot before the loop, so the search runs on this
				// reply's slots and selects the one equal to the typed number.
				loadingView(loJsonObject);
				for (int i = 0; i < mlAbleSlot.size(); i++) {
					if (mlAbleSlot.get(i).get("slot_number").toString()
							.equals(moGpvParkSpace.getPassWord())) {
						moGallery.setSelection(i);
						break;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// 点击占车位
		if (tag.toString().equals("confirm_park")) {

			try {
				JSONObject loJsonObject = new JSONObject(
						String.valueOf(successResponse));
				// A new success dialog is built for each confirmed park, and setDialogInfo follows
				// show. Its buttons re-query orders, which can switch away from the slot layout.
				moParkSuccessDialog = new ParkSuccessDialog(mActivity,
						new onParkSuccessListener());
				moParkSuccessDialog.show();
				moParkSuccessDialog.setDialogInfo(
						LPJsonUtil.getString(loJsonObject, "park_name"),
						LPJsonUtil.getString(loJsonObject, "number"),
						LPJsonUtil.getString(loJsonObject, "park_time"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// 去支付信息
		if (tag.toString().equals("go_paid")) {

			// The whole go_paid reply becomes a map handed to ParkDetailsActivity as its
			// parameters.
			HashMap<String, Object> lmParams = LPJsonUtil
					.changeGsonToMap(String.valueOf(successResponse));
			LPActivityUtil.startActivity(mActivity, ParkDetailsActivity.class,
					lmParams);
		}
	}

	@Override
	public void onResponse(Object tag, Object response) {
		// check_slot replies are unwrapped here: rt_code 0 forwards the data field to
		// onSuccessResponse, 1 broadcasts not_login, and any other code clears the input and shows
		// moParkCustomDialog.
		if (tag.toString().equals("check_slot")) {
			try {
				JSONObject loJsonObject = new JSONObject(String.valueOf(response));
				int liRtCode = LPJsonUtil.getInt(loJsonObject, "rt_code");
				if (liRtCode != 0) {
					if (liRtCode == 1) { // 未登录
						mActivity.sendBroadcast(new Intent("not_login"));
					} else {
						moGpvParkSpace.clearPassword();
						// 弹出窗口
						moParkCustomDialog.show();
						// Codes 68 and 69 set dialog type 0 with no text; every other code sets
						// type 1 with the message DResultCodes gives for it.
						if (liRtCode == 68 || liRtCode == 69) {
							moParkCustomDialog.setDialogAttr(0, null);
						}else {
							moParkCustomDialog.setDialogAttr(1,
									DResultCodes.getText(liRtCode));
						}
					}
				}else {
					String lsData = LPJsonUtil.getString(loJsonObject, "data");
					onSuccessResponse(String.valueOf(tag), lsData);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A reply that fails to parse as JSON shows the system-error toast.
				showToast(R.string.system_error);
			}
		} else
			super.onResponse(tag, response);
	}

	/** 初始化没有停车时的View */
	private void initNotParkView(View poView) {
		// Every slot-layout field is rebound from this new view, so handlers and replies after a
		// state change use the new widgets.
		moTvLocation = (TextView) poView.findViewById(R.id.park_tv_location);
		moIvRefresh = (ImageView) poView
				.findViewById(R.id.park_iv_location_refresh);
		moGallery = (Gallery) poView.findViewById(R.id.park_gallery);
		moTvChargeStartTime = (TextView) poView
				.findViewById(R.id.park_tv_charge_start_time);
		moTvChargePeriod = (TextView) poView
				.findViewById(R.id.park_tv_charge_period);
		moTvChargeEndTime = (TextView) poView
				.findViewById(R.id.park_tv_charge_end_time);
		moTvPayHint = (TextView) poView.findViewById(R.id.park_tv_charge_before);
		moTvPayedHint = (TextView) poView
				.findViewById(R.id.park_tv_charge_after);
		moTvConfirmPark = (RoundTextView) poView.findViewById(R.id.lpRoundTv);
		moRl = (RelativeLayout) poView.findViewById(R.id.lpRl);
		moGpvParkSpace = (GridPasswordView) poView.findViewById(R.id.lpPassword);
		moIvLeft = (ImageView) poView.findViewById(R.id.moIvLeft);
		moIvRight = (ImageView) poView.findViewById(R.id.moIvRight);

		// moAdapter must already exist; setDataToView creates it.
		moGallery.setAdapter(moAdapter);
		moGpvParkSpace.togglePasswordVisibility();
		moTvConfirmPark.setText(getResources().getString(R.string.parking));
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The width is set to the button's measured height, so the button is as wide as it is
		// tall. The top margin is moRl's height minus half the button's; for example, heights of
		// 200 and 80 give a margin of 160.
		lp.width = LPViewUtil.getViewMeasuredHeight(moTvConfirmPark);
		lp.setMargins(
				0,
				LPViewUtil.getViewMeasuredHeight(moRl)
						- LPViewUtil.getViewMeasuredHeight(moTvConfirmPark) / 2,
				(int) getResources().getDimension(R.dimen.magin), 0);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		moTvConfirmPark.setLayoutParams(lp);
		moGpvParkSpace.setOnPasswordChangedListener(new onPasswordChangeListener());
		moIvRefresh.setOnClickListener(new onRefreshClick());
		moTvConfirmPark.setOnClickListener(new onConfirmClick());
		moGallery.setOnItemSelectedListener(new onGalleryClick());
		moGallery.setOnItemClickListener(new onGalleryItemClick());
		moIvLeft.setOnClickListener(new onLeftClick());
		moIvRight.setOnClickListener(new onRightClick());

		// Uses the location cached at setup; without one, the slot list is only requested after a
		// refresh fix arrives.
		if (moLocation != null) {
			if (!LPTextUtil.isEmpty(moLocation.getAddrStr())
					&& !moLocation.getAddrStr().equals("null")) {
				moTvLocation.setText(moLocation.getAddrStr());
			}
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("lng", String.valueOf(moLocation.getLongitude()));
			lmParams.put("lat", String.valueOf(moLocation.getLatitude()));
			lmParams.put("session_token", LPPrefsUtil.getInstance()
					.getString("session_token"));
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_PARK_INFO,
					"get_park_info", this, isRefreshLocation);
		}
	}

	/** 刷新位置按钮点击 */
	private class onRefreshClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Marks the refresh as pending and asks for a new fix; the listener does the rest and
			// unselects the icon.
			if (mLocClient != null) {
				moIvRefresh.setSelected(true);
				moGpvParkSpace.clearPassword(); // 清空车位
				isRefreshLocation = true;
				mLocClient.requestLocation();
			}
		}
	}

	/** 车位号改变 */
	private class onPasswordChangeListener implements
			GridPasswordView.OnPasswordChangedListener {

		@Override
		public void onTextChanged(String psw) {

		}

		@Override
		public void onInputFinish(String psw) {
			// A local match selects the gallery item right away; the check_slot request is sent
			// even when no local slot matches.
			if (!LPTextUtil.isEmpty(psw)) {
				for (int i = 0; i < mlAbleSlot.size(); i++) {
					if (mlAbleSlot.get(i).get("slot_number").toString()
							.equals(psw)) {
						moGallery.setSelection(i);
						break;
					}
				}
				HashMap<String, String> lmParams = new HashMap<String, String>();
				lmParams.put("slot_number", psw);
				NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_CHECK_SLOT,
						"check_slot", ParkFragment.this, true);
			}
		}
	}

	/** 点击选车位按钮 */
	private class onConfirmClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Confirms whatever is in the slot input; an empty input sends nothing.
			String lsParkSpaceNum = moGpvParkSpace.getPassWord();
			if (!LPTextUtil.isEmpty(lsParkSpaceNum)) {
				HashMap<String, String> lmParams = new HashMap<String, String>();
				lmParams.put("slot_number", lsParkSpaceNum);
				lmParams.put("session_token", LPPrefsUtil
						.getInstance().getString("session_token"));
				NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_CONFIRM_PARK,
						"confirm_park", ParkFragment.this, true);
			}
		}
	}

	/** 滑动车位 */
	private class onGalleryClick implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			 // Keeps the adapter's highlighted item in step with the gallery's selected item.
			 moAdapter.setSelectItem(position);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	}

	/** 车位点击 */
	private class onGalleryItemClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// Adapter items are slot maps. Empty numbers and the literal null are not copied into
			// the input.
			String lsParkSpaceNum = ((Map<String, Object>)moAdapter.getItem(position)).get("slot_number").toString();
			if(!TextUtils.isEmpty(lsParkSpaceNum) && !lsParkSpaceNum.equals("null")){
				moGpvParkSpace.setPassword(lsParkSpaceNum);
			}
		}

	}

	/** 车位左滑点击 */
	private class onLeftClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Steps back by the selected item id; nothing happens at id 0 or with an empty
			// gallery.
			if (moGallery != null && moGallery.getCount() > 0
					&& moGallery.getSelectedItemId() >= 1) {
				moGallery.setSelection((int) (moGallery.getSelectedItemId() - 1));
			}
		}
	}

	/** 车位右滑点击 */
	private class onRightClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Steps forward by the selected item id; nothing happens at the last item or with an
			// empty gallery.
			if (moGallery != null && moGallery.getCount() > 0
					&& moGallery.getSelectedItemId() < moGallery.getCount() - 1) {
				moGallery.setSelection((int) (moGallery.getSelectedItemId() + 1));
			}
		}
	}

	/** 初始化单条订单View */
	private void initSingleOrderView(View poView,
			ArrayList<HashMap<String, Object>> plList) {
		// The single-order widgets are bound once per entry into state 1; later replies in that
		// state reuse them through loadSingleData.
		moTvSingleLocation = (TextView) poView
				.findViewById(R.id.single_tv_location);
		moTvSingleParkNum = (TextView) poView.findViewById(R.id.single_tv_mum);
		moTvSingleParkDate = (TextView) poView
				.findViewById(R.id.single_tv_park_date);
		moTvSingleParkTimeLength = (TextView) poView
				.findViewById(R.id.single_tv_park_time_length);
		moTvSingleParkOrderCost = (TextView) poView
				.findViewById(R.id.single_tv_order_cost);
		moTvSingleParkPayMoney = (TextView) poView
				.findViewById(R.id.single_tv_pay_money);
		moTvSingleRl = (RelativeLayout) poView.findViewById(R.id.single_lpRl);

		moRtSinglePayCost = (RoundTextView) poView
				.findViewById(R.id.single_lpRoundTv);
		moRtSinglePayCost
				.setText(getResources().getString(R.string.park_pay_cost));
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Sized like the confirm button: square, with the top margin taken from single_lpRl's
		// height minus half the button's.
		lp.width = LPViewUtil.getViewMeasuredHeight(moRtSinglePayCost);
		lp.setMargins(
				0,
				LPViewUtil.getViewMeasuredHeight(moTvSingleRl)
						- LPViewUtil.getViewMeasuredHeight(moRtSinglePayCost)
						/ 2,
				(int) getResources().getDimension(R.dimen.magin), 0);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		moRtSinglePayCost.setLayoutParams(lp);

		if (moLocation != null && !LPTextUtil.isEmpty(moLocation.getAddrStr())
				&& !moLocation.getAddrStr().equals("null")) {
			moTvSingleLocation.setText(moLocation.getAddrStr());
		}

		loadSingleData(plList);
	}

	/** 加载单条数据 */
	private void loadSingleData(ArrayList<HashMap<String, Object>> plList) {
		// Only the first order is shown. Its number, start_time, park_time and money entries must
		// be present, since toString is called on each.
		HashMap<String, Object> lmData = plList.get(0);
		moTvSingleParkNum.setText(lmData.get("number").toString());
		moTvSingleParkDate.setText(lmData.get("start_time").toString());
		moTvSingleParkTimeLength.setText(lmData.get("park_time").toString());
		moTvSingleParkOrderCost.setText(lmData.get("money").toString() + "元");
		moTvSingleParkPayMoney.setText("￥" +lmData.get("money").toString() + "元");
		// A fresh listener holds this list, so the pay button pays the order shown now.
		moRtSinglePayCost.setOnClickListener(new onSinglePayCost(plList));
	}

	/** 去支付信息 */
	private class onSinglePayCost implements View.OnClickListener {
		ArrayList<HashMap<String, Object>> llList;

		public onSinglePayCost(ArrayList<HashMap<String, Object>> plList) {
			this.llList = plList;
		}

		@Override
		public void onClick(View v) {
			if (llList != null) {
				// Pays the first order's id with the session token; the go_paid reply then opens
				// the details screen.
				String lsParkOrderId = llList.get(0).get("id")
						.toString();
				// 获取后台数据
				HashMap<String, String> lmParams = new HashMap<String, String>();
				lmParams.put("park_order_id", lsParkOrderId);
				lmParams.put("session_token", LPPrefsUtil
						.getInstance().getString("session_token"));
				NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GO_PAID,
						"go_paid", ParkFragment.this, true);
			}
		}
	}

	/** 初始化展示多条数据View */
	private void initMoreOrderView(View poView,
			ArrayList<HashMap<String, Object>> plList) {
		// Pull-to-refresh and load-more are disabled, so updates come only through setData on new
		// order replies.
		lpListView = (XListView) poView.findViewById(R.id.lpListView);
		moMoreOrderAdapter = new MoreOrderAdapter(mActivity,
				new onPayCostListeners());
		lpListView.setAdapter(moMoreOrderAdapter);
		moMoreOrderAdapter.setData(plList);
		lpListView.setPullRefreshEnable(false);// 设置不刷新
		lpListView.setPullLoadEnable(false); // 设置不加载更多
	}

	/** 加载View中数据 */
	private void loadingView(JSONObject poJsonObject) {
		// Replaces mlAbleSlot with this reply's slots, so later lookups and the gallery use them.
		mlAbleSlot = LPJsonUtil.changeGsonToListMap(LPJsonUtil.getString(
				poJsonObject, "able_slot"));
		moTvChargeStartTime.setText(LPJsonUtil.getString(poJsonObject,
				"start_work_time"));
		moTvChargeEndTime.setText(LPJsonUtil.getString(poJsonObject,
				"end_work_time"));
		moTvChargePeriod.setText("收费时段("
				+ LPJsonUtil.getString(poJsonObject, "hour") + "小时)");
		// first_half_hour is multiplied by 30 to give the minutes; for example, 2 gives 前60分钟.
		// Missing numbers default to 0.
		moTvPayHint.setText("前"
				+ LPJsonUtil.getInt(poJsonObject, "first_half_hour", 0) * 30
				+ "分钟"
				+ LPJsonUtil.getDouble(poJsonObject, "first_price", 0) + "元");
		moTvPayedHint.setText("之后每30分钟"
				+ LPJsonUtil.getDouble(poJsonObject, "last_price", 0) + "元");
		// 设置车位
		moAdapter.setData((ArrayList<T>) mlAbleSlot);
		// 修改收费时段颜色
		String lsChargePeriod = moTvChargePeriod.getText().toString();
		SpannableStringBuilder loBuilder = new SpannableStringBuilder(
				lsChargePeriod);
		ForegroundColorSpan loForegroudSpan = new ForegroundColorSpan(
				ContextCompat.getColor(mActivity, R.color.title_bg));
		// Colouring from index 4 relies on the four-character prefix 收费时段 built above.
		loBuilder.setSpan(loForegroudSpan, 4, lsChargePeriod.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		moTvChargePeriod.setText(loBuilder);
	}

	/** 获取当前用户进行中的停车订单 */
	public void getUnderwayOrder() {
		// Sends only the session token, and the reply is handled under get_underway_order. It is
		// called from setup, tab selection, data refresh and both success-dialog buttons.
		HashMap<String, String> lmParams = new HashMap<String, String>();
		lmParams.put("session_token", LPPrefsUtil.getInstance()
				.getString("session_token"));
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_UNDERWAY_ORDER,
				"get_underway_order", this, true);
	}

	@SuppressLint("InflateParams")
	private void showPopupWindow(ImageView poView) {
		// 加载popwindow的布局
		View loContentView = LayoutInflater.from(mActivity).inflate(
				R.layout.pop_park_home, null);
		TextView loTvTopUp = (TextView) loContentView
				.findViewById(R.id.pop_park_topup);
		TextView loTvPayCost = (TextView) loContentView
				.findViewById(R.id.pop_park_pay_cost);
		// The popup is two fifths of the device width, computed as width/5*2 in integer math; for
		// example, 1080 gives 432. It is focusable, and with a background drawable set, outside
		// touches dismiss it.
		int liWidth = LPAppUtil.getDeviceWidth(mActivity);
		final PopupWindow loPop = new PopupWindow(loContentView, liWidth / 5
				* 2, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
		loPop.setOutsideTouchable(true);
		loPop.setBackgroundDrawable(new BitmapDrawable());
		loPop.showAsDropDown(poView, 0, 0);

		loTvTopUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//充值
				LPActivityUtil.startActivity(mActivity, TopUpActivity.class,
						null);
				loPop.dismiss();
			}
		});
		loTvPayCost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//缴费
				LPActivityUtil.startActivity(mActivity,
						PayCostOrderActivity.class, null);
				loPop.dismiss();
			}
		});
	}

	@Override
	public void onRefreshData() {
		// Refreshing re-reads the orders, which can swap the layout.
		getUnderwayOrder();
	}

	/** 缴费信息 */
	private class onPayCostListeners implements MoreOrderAdapter.OnPayCostItemClick {

		@Override
		public void onPayCostClick(HashMap<String, Object> plItem) {
			if (plItem != null) {
				// Adds a marker entry to the item map passed in before opening the record details
				// for it.
				plItem.put("park_frag", "park_frag");
				LPActivityUtil.startActivity(mActivity,
						ParkRecordDetailsActivity.class, plItem);
			}
		}
	}

	@Override
	public void onDestroy() {
		// mLocClient is created in setDataToView, which must have run before this.
		mLocClient.stop();
		// Dialogs are dismissed and cleared so they do not outlive the fragment.
		if (moParkCustomDialog != null) {
			moParkCustomDialog.dismiss();
			moParkCustomDialog = null;
		}
		if (moParkSuccessDialog != null) {
			moParkSuccessDialog.dismiss();
			moParkSuccessDialog = null;
		}
		super.onDestroy();
	}

	/** 弹出窗口点击 */
	private class onDialogBtnClick implements
			ParkCustomDialog.OnClickBtnListeners {

		@Override
		public void onLeftBtnClick(int piParkType) {
			// Both buttons only dismiss; the type and user name arguments are unused.
			moParkCustomDialog.dismiss();
		}

		@Override
		public void onRightBtnClick(int piParkType, String psUserName) {
			moParkCustomDialog.dismiss();
		}
	}

	private class onParkSuccessListener implements
			ParkSuccessDialog.OnParkSuccessDialogListeners {

		@Override
		public void onShareClick() {
			// Re-fetches orders before dismissing, then calls Utils.showShare with no extra
			// content.
			getUnderwayOrder();
			moParkSuccessDialog.dismiss();
			Utils.showShare(mActivity, null);
		}

		@Override
		public void onConfirmClick() {
			getUnderwayOrder();
			moParkSuccessDialog.dismiss();
		}
	}
}
