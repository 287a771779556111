/*
 * Shows one parking lot's details, fetched by the "id" intent extra, and lets the user open a
 * route view, start turn-by-turn navigation or go on to park. setDataToView sends the detail
 * request and sets visibility from intent extras. onSuccessResponse fills the views and stores the
 * destination coordinates. When the app has a location, it also stores the current position and
 * the straight-line distance in metres. Click handling reads those shared fields. Navigation runs
 * only once the current position is set: it initializes the navigation engine through
 * NavigationConfig if needed, and mHandler receives the engine's result codes and plans the route
 * once the engine reports ready.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.NavigationConfig;
import com.sytadex.epark.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkLotDetailsActivity extends BaseActivity {

	private LinearLayout moLlShowRoute;
	private RelativeLayout moLlStartNavi, moRlNavigationBg;

	private TextView moTvName, moTvDistance, moTvParkFreeNum, moTvParkAllNum;
	private TextView moTvTimeHint, moTvFirstPrice, moTvLastPrice, moTvTime;
	private TextView moTvPark;
	private LinearLayout moLlFreeCount;

	/**
	 * Destination coordinates from the response. They stay 0 until the response arrives.
	 */
	private double msLat, msLng;
	/**
	 * Straight-line distance to the destination in metres, truncated to int. It stays 0 until
	 * computed and is sent as "des" to the route screen.
	 */
	private int miDes = 0;

	/**
	 * Current location. It is null until a response arrives or a click happens while a location is
	 * known; navigation is skipped while it is null.
	 */
	private LatLng moLatLng;
	private View moVertical;

	private NavigationConfig moConfig;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {

	}

	@Override
	public int getContentView() {
		return R.layout.act_lot_details;
	}

	@Override
	public void initView() {
		moRlNavigationBg = get(R.id.lot_rl_navigation_bg);
		moVertical = get(R.id.lot_v_navigation_line);

		moTvName = get(R.id.park_lot_tv_name);
		moTvDistance = get(R.id.park_lot_tv_distance);

		moTvParkFreeNum = get(R.id.park_lot_tv_free_num);
		moTvParkAllNum = get(R.id.park_lot_tv_all_num);
		moTvTimeHint = get(R.id.park_lot_tv_first_half_hour);
		moTvFirstPrice = get(R.id.park_lot_tv_first_price);
		moTvLastPrice = get(R.id.park_lot_tv_last_price);
		moTvTime = get(R.id.park_lot_tv_time);

		moLlShowRoute = get(R.id.park_lot_ll_show_route);
		moLlStartNavi = get(R.id.park_lot_ll_start_navi);
		moTvPark = get(R.id.park_lot_tv);

		moLlFreeCount = get(R.id.moLlFreeCount);
	}

	@Override
	public void setDataToView() {
		// The detail request goes out only when an id extra is present; without it every detail
		// view keeps its layout default.
		String lsId = getIntent().getStringExtra("id");
		if (!LPTextUtil.isEmpty(lsId)) {
			HashMap<String, String> lmParams = new HashMap<>();
			lmParams.put("park_id", lsId);
			NetUtils.sendPostReQuest(lmParams,
					DUrl.REQUEST_GET_PARK_LOT_DETAILS,
					"get_park_details", this, true);
		}

		// Only the presence of "where_is_car" is checked, not its value; when present, the park
		// button is hidden.
		if (getIntent().hasExtra("where_is_car")) {
			moTvPark.setVisibility(View.GONE);
		} else {
			moTvPark.setVisibility(View.VISIBLE);
		}

		// The free-count row is hidden only for park type 0 without a data interface. Both extras
		// arrive as strings. A non-numeric "park_type" throws NumberFormatException here, and any
		// "data_interface" text other than "true" (case ignored) reads as false. The response
		// later repeats this decision with server values.
		if (getIntent().hasExtra("park_type")
				&& getIntent().hasExtra("data_interface")) {

			int liParkType = Integer.parseInt(getIntent().getStringExtra(
					"park_type"));
			boolean lbDataInterface = Boolean.parseBoolean(getIntent()
					.getStringExtra("data_interface"));

			if (liParkType == 0 && !lbDataInterface) {
				moLlFreeCount.setVisibility(View.GONE);
			} else {
				moLlFreeCount.setVisibility(View.VISIBLE);
			}
		}

		// Runs after initView so that both the background view and the line view are bound.
		setVerticalAttr();
		// navi() and the handler both call moConfig, which exists only once this line has run.
		moConfig = new NavigationConfig();
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if (tag.toString().equals("get_park_details")) {
			try {
				JSONObject loJsonObject = new JSONObject(
						String.valueOf(successResponse));
				setTitleText(LPJsonUtil.getString(loJsonObject, "name"));
				moTvName.setText(LPJsonUtil.getString(loJsonObject, "name"));

				msLat = LPJsonUtil.getDouble(loJsonObject, "lat");
				msLng = LPJsonUtil.getDouble(loJsonObject, "lng");
				// Without a current location, moLatLng stays null and the distance text is not
				// set. A later click can still fill moLatLng.
				if (EApplication.getInstance().getLocation() != null) {
					moLatLng = new LatLng(EApplication.getInstance()
							.getLocation().getLatitude(), EApplication
							.getInstance().getLocation().getLongitude());
					LatLng mlDestination = new LatLng(msLat, msLng);
					miDes = (int) DistanceUtil
							.getDistance(moLatLng, mlDestination);
					// Metres become kilometres before formatting: for example 2345 m gives 2.345,
					// shown with the "约" prefix and a "km" suffix.
					double ldDistance = miDes / 1000.0;
					moTvDistance.setText("约"
							+ Utils.doubleChangeString(ldDistance) + "km");
				}

				moTvParkFreeNum
						.setText(String.valueOf(LPJsonUtil.getInt(
								loJsonObject, "free_num")));
				moTvParkAllNum.setText(String.valueOf(LPJsonUtil.getInt(
						loJsonObject, "slot_num")));

				// The server gives half-hour units, so multiplying by 30 gives minutes: a value of
				// 2 shows "前60分钟".
				int liTimeHint = LPJsonUtil.getInt(loJsonObject,
						"first_half_hour") * 30;
				moTvTimeHint.setText("前" + liTimeHint + "分钟");
				moTvFirstPrice.setText(LPJsonUtil.getString(loJsonObject,
						"first_price"));
				moTvLastPrice.setText(LPJsonUtil.getString(loJsonObject,
						"last_price"));
				moTvTime.setText(new StringBuilder(String.valueOf(LPJsonUtil
						.getString(loJsonObject, "start_work_time")))
						.append("-")
						.append(LPJsonUtil.getString(loJsonObject,
								"end_work_time")).toString());

				int liParkType = LPJsonUtil.getInt(loJsonObject, "park_type");
				boolean lbDataInterface = LPJsonUtil.getBoolean(loJsonObject,
						"data_interface");

				// Server values override the visibility that setDataToView chose from the intent
				// extras.
				if (liParkType == 0 && !lbDataInterface) {
					moLlFreeCount.setVisibility(View.GONE);
				} else {
					moLlFreeCount.setVisibility(View.VISIBLE);
				}
			} catch (JSONException e) {
				// If parsing fails, views set before the error keep their new text and the rest
				// stay unchanged.
				e.printStackTrace();
			}
		}
	}

	/**
	 * The anonymous Handler keeps a reference to the enclosing activity. It is passed to
	 * NavigationConfig for both init and route planning, so result codes from either step arrive
	 * here.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// navigation engine ready: plan the route
			case 1:
				// Case 1 re-checks the position before planning. Passing the same handler lets the
				// failure codes from route planning come back to this switch.
				if (moLatLng != null) {
					moConfig.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL,
							ParkLotDetailsActivity.this, mHandler, moLatLng,
							msLat, msLng);
				}
				break;

			// engine initialization failed
			case -1:
				cancelLoadingDialog();
				showToast("百度引擎初始化失败");
				break;

			// permission missing
			case -3:
				cancelLoadingDialog();
				showToast("请获取权限");
				break;

			// already near the destination
			case -4:
				cancelLoadingDialog();
				showToast("当前在目的地附近");
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void setListener() {
		super.setListener();
		moLlShowRoute.setOnClickListener(this);
		moLlStartNavi.setOnClickListener(this);
		moTvPark.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		// With no app location, every click, including the park button, does nothing beyond the
		// base handling.
		if (EApplication.getInstance().getLocation() != null) {
			// Fills the position lazily when the response arrived before a location existed. The
			// nonzero check avoids measuring to (0, 0) before the response sets the destination.
			if (moLatLng == null && (msLat != 0 || msLng != 0)) {
				moLatLng = new LatLng(EApplication.getInstance()
						.getLocation().getLatitude(), EApplication
						.getInstance().getLocation().getLongitude());
				miDes = (int) DistanceUtil.getDistance(moLatLng,
						new LatLng(msLat, msLng));
			}
			// If the detail response has not arrived yet, lat, lng and des are still 0 when passed
			// on.
			HashMap<String, Object> lmParams = new HashMap<>();
			lmParams.put("lat", msLat);
			lmParams.put("lng", msLng);
			lmParams.put("des", miDes);

			switch (view.getId()) {
			case R.id.park_lot_ll_show_route:
				LPActivityUtil.startActivity(this, ShowRouteActivity.class,
						lmParams);
				break;

			case R.id.park_lot_ll_start_navi:
				navi();
				break;

			case R.id.park_lot_tv:
				// With an empty stored session token, the login screen opens instead of the
				// parking screen.
				if (LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString(
						"session_token"))) {
					LPActivityUtil.startActivity(this, LoginActivity.class,
							null);

				} else {
					LPActivityUtil.startActivity(this,
							IWantToParkActivity.class, null);
				}
				break;
			default:
				break;
			}
		}
	}

	private void setVerticalAttr() {
		int liBgHeight = LPViewUtil.getViewMeasuredHeight(moRlNavigationBg);
		RelativeLayout.LayoutParams loParams = (RelativeLayout.LayoutParams) moVertical
				.getLayoutParams();
		// The line height is the background height minus twice each of the two dimensions: a 200
		// px background with 16 px padding and 8 px margin gives 200 - 32 - 16 = 152 px.
		loParams.height = (int) (liBgHeight
				- getResources().getDimension(
						R.dimen.lot_details_padding_left) * 2 - getResources()
				.getDimension(R.dimen.medium_margin) * 2);
		moVertical.setLayoutParams(loParams);
	}

	private void navi() {
		// Without a current position, the click shows no dialog and starts nothing.
		if (moLatLng != null) {
			showLoadingDialog("");
			BaiduNaviManager.getInstance();
			// The first use initializes the engine, and the handler then plans the route on code
			// 1. Once the engine is initialized, later clicks plan the route directly.
			if (!BaiduNaviManager.isNaviInited()) {
				moConfig.init(this, mHandler);
			} else {
				moConfig.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL, this, mHandler,
						moLatLng, msLat, msLng);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closes a loading dialog still showing from navi() or a request before the window is
		// destroyed.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		super.onDestroy();
	}
}
