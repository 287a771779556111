/*
 * Shows a map tab that locates the user with the Baidu location client, centres the map on them
 * and asks the server for nearby parking lots, drawing each lot as a green or red count marker.
 * Requests go out through NetUtils with a string tag, and replies come back to onSuccessResponse
 * for server JSON or onResponse for weather, which branch on that tag. The flags isFirstLocation,
 * mbIsRequestLocation and mbIsSearch decide when a location fix recentres the map and whether
 * refreshes use the stored application location. Map setup in initMap runs only once the five
 * permissions are held, or directly below SDK 23, so moBaiduMap and mLocClient stay null until
 * then. The title bar runs daily sign-in and destination search, and the bottom buttons look up
 * the user's car and unpaid orders.
 */
package com.sytadex.epark.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.LoginActivity;
import com.sytadex.epark.activity.ParkLotDetailsActivity;
import com.sytadex.epark.activity.ParkRecordDetailsActivity;
import com.sytadex.epark.activity.SearchDestinationActivity;
import com.sytadex.epark.activity.WhereIsCarActivity;
import com.sytadex.epark.activity.WhereIsCarListActivity;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseFragment;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.ParkCustomDialog;
import com.sytadex.epark.widget.TimeAlertDialog;
import com.sytadex.epark.widget.WaitingPayMentDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class NearFragment<T> extends BaseFragment {

    private LinearLayout   moLlWeather;
    private TextView       moTvCity;
    private TextView       moTvDate;
    private TextView       moTvWeather;
    private ImageView      moIvWeather;
    private ImageView      moIvLocation;
    private ImageView      moIvPark;
    private ImageView      moIvOrder;
    private ImageView      moIvSign;
    /**
     * Nulled in onDestroy; the location listener checks it so a late fix does not touch a
     * destroyed map.
     */
    private MapView        moMapView;
    /**
     * Null until initMap runs, which happens only after permissions are confirmed; code that may
     * run earlier checks it for null.
     */
    private BaiduMap       moBaiduMap;
    /** 定位的客户端 */
    private LocationClient mLocClient;
    /** 自定义定位监听器 */
    public MyLocationListenner myListener             = new MyLocationListenner();
    /** 第一次定位 */
    private boolean        isFirstLocation            = true;
    /** 请求定位 */
    private boolean        mbIsRequestLocation        = false;
    /** 判断是否签到 */
    private boolean        mbIsSign                   = false;
    /** 自定义dialog */
    private ParkCustomDialog moCustomDialog;
    /** 代付款 */
    private WaitingPayMentDialog<T> moPayMentDialog;
    /** 是否经过搜索的 */
    private boolean mbIsSearch = false;
    /** 权限处理结果码 */
    private static final int REQUEST_CODE_PERMISSION = 100;
    /** 获取图片的高度 */
    private int bitmapHeight;


    @Override
    public int getTitleBarType() {
        return 5;
    }

    /**
     * The title bar back view doubles as the sign-in icon (see initView). A logged-in user who has
     * not signed today triggers a user_sign POST, whose reply opens the reward dialog in
     * onSuccessResponse. A user already signed gets a toast, and without a token nothing happens.
     * Returns true in every case.
     */
    @Override
    protected boolean onPageBack() {
        if (!LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
            if (!mbIsSign) {
                HashMap<String, String> lmParams = new HashMap<String, String>();
                lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));

                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_USER_SIGN, "user_sign", this,
                        true);
            } else {
                showToast(R.string.toast_signed);
            }
        }
        return true;
    }

    /* 待付款 */
    private static final int REQUEST_PAY_COST = 1120;
    /* 搜索目的地 */
    private static final int REQUEST_SEARCH_DEST = 1140;

    /**
     * Opens destination search for a result; onActivityResult reads the picked place when the
     * result code is 1141.
     */
    @Override
    protected boolean onPageNext() {
        LPActivityUtil.startActivityForResult(mActivity, SearchDestinationActivity.class, null,
                REQUEST_SEARCH_DEST);
        return super.onPageNext();
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.lp_home_tab_near);
        setNextImagResource(R.drawable.near_search);
    }

    @Override
    public int getContentView() {
        return R.layout.fg_near;
    }

    /**
     * moIvSign is bound to the title bar's back view id, so the sign state is shown through that
     * view's selected state.
     */
    @Override
    public void initView() {
        moLlWeather = (LinearLayout) get(R.id.fg_near_ll_weather);
        moMapView = (MapView) get(R.id.fg_near_map);
        moTvCity = (TextView) get(R.id.fg_near_tv_city);
        moTvDate = (TextView) get(R.id.fg_near_tv_date);
        moTvWeather = (TextView) get(R.id.fg_near_tv_weather);
        moIvWeather = (ImageView) get(R.id.fg_near_iv_weather);
        moIvLocation = (ImageView) get(R.id.fg_near_iv_location);
        moIvPark = (ImageView) get(R.id.fg_near_iv_park);
        moIvOrder = (ImageView) get(R.id.fg_near_iv_order);
        moIvSign = (ImageView) get(R.id.lpActBack);
    }

    /**
     * Fetches the sign state and builds the sign dialog before the permission check, which either
     * requests permissions or goes straight to initMap.
     */
    @Override
    public void setDataToView() {
        regFrags(this);
        initSign();
        moCustomDialog = new ParkCustomDialog(mActivity, new onDialogBtnClick());
        checkPermission();
    }

    /**
     * Runs when the tab is selected again, so it re-reads the sign state and reloads the parking
     * and payment data.
     */
    @Override
    public void onSelect() {
        initSign();
        onRefreshData();
    }

    /**
     * 获取天气
     * 
     * @param psLat
     * @param psLng
     */
    private void getWeather(String psLat, String psLng) {
        if (!LPTextUtil.isEmpty(psLng) && !LPTextUtil.isEmpty(psLat)) {
            NetUtils.sendGetReQuest(System.getProperty("epark.weather_url", "http://api.map.baidu.com/telematics/v3/weather?ak=YOUR_BAIDU_AK&location=") + psLng + "," + psLat + "&mcode=YOUR_MCODE&output=json", "get_weather", this, false);
        }
    }

    /**
     * Each block tests one tag on its own, so a reply runs exactly the block for its tag. A JSON
     * error is only printed, and the view keeps its previous state.
     */
    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        /** 获取签到数据 */
        if (tag.toString().equals("get_user_sign_info")) {
            try {
                // The boolean "sign" drives the selector on the title icon, so a signed user sees
                // the selected image.
                mbIsSign = LPJsonUtil.getBoolean(new JSONObject(String.valueOf(successResponse)), "sign");
                moIvSign.setSelected(mbIsSign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /** 签到 */
        if (tag.toString().equals("user_sign")) {
            // Only the first successful sign reply flips the flag and opens the coin dialog; a
            // later reply with mbIsSign already true is ignored.
            if (!mbIsSign) {
                try {
                    JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                    mbIsSign = true;
                    moIvSign.setSelected(mbIsSign);
                    moCustomDialog.show();
                    moCustomDialog.setDialogAttr(4, null);
                    moCustomDialog.setSinIntegralNum(LPJsonUtil.getString(loJsonObject, "coin"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        /* 获取附近单位车位剩余 */
        if (tag.toString().equals("get_near_park")) {
            try {
                // The "list" array becomes a list of maps; addOverlays then clears the map and
                // redraws every lot from it.
                ArrayList<HashMap<String, Object>> lmData = LPJsonUtil.changeGsonToListMap(new JSONObject(String.valueOf(successResponse)).getString("list"));
                addOverlays(lmData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /* 待缴费列表 */
        if (tag.toString().equals("get_pay_cost_order")) {
            try {
                List<HashMap<String, Object>> llList = LPJsonUtil.changeGsonToListMap(new JSONObject(String.valueOf(successResponse)).getString("list"));
                // With no unpaid orders, a popup anchored on the order button says so. Otherwise
                // the payment dialog is created once, reused on later taps and filled with the
                // rows.
                if (llList.size() == 0) {
                	showOrderNoData(moIvOrder);
                } else {
                    if (moPayMentDialog == null) {
                        moPayMentDialog = new WaitingPayMentDialog<T>(mActivity, new onDialogPaymentDialgClick());
                    }
                    moPayMentDialog.show();
                    moPayMentDialog.setDiaLogData(llList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /* 获取车位数据 */
        if (tag.toString().equals("where_is_car")) {
            List<HashMap<String, Object>> llList;
            try {
                llList = LPJsonUtil.changeGsonToListMap(new JSONObject(String.valueOf(successResponse)).getString("list"));
                // The count picks the screen. Zero cars shows a toast. One car opens the
                // single-car page with that record. More than one passes the whole raw response to
                // the list page.
                if (llList.size() == 0) {
                    showToast(R.string.toast_not_park);
                } else if (llList.size() == 1) {
                    LPActivityUtil.startActivity(mActivity, WhereIsCarActivity.class, llList.get(0));
                } else if (llList.size() > 1) {
                    HashMap<String, Object> lmParams = new HashMap<String, Object>();
                    lmParams.put("successResponse", successResponse);
                    LPActivityUtil.startActivity(mActivity, WhereIsCarListActivity.class, lmParams);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Follows a payment or a tab refresh. An empty list closes the payment dialog if it is
        // showing, and otherwise the dialog's rows are replaced with the fresh list.
        if (tag.toString().equals("get_refresh_pay_cost_order")) {
            try {
                List<HashMap<String, Object>> llList = LPJsonUtil.changeGsonToListMap(new JSONObject(String.valueOf(successResponse)).getString("list"));
                if (llList.size() == 0) {
                    if (moPayMentDialog != null && moPayMentDialog.isShowing()) {
                        moPayMentDialog.dismiss();
                    }
                } else {
                    moPayMentDialog.setDiaLogData(llList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the weather reply; every other tag is passed to the base class unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResponse(Object tag, Object response) {
        /** 获取天气 */
        if (tag.equals("get_weather")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(response));
                String lsStatus = LPJsonUtil.getString(loJsonObject, "status");
                // Any status other than "success" hides the weather strip instead of showing stale
                // values.
                if (lsStatus.equals("success")) {
                    moLlWeather.setVisibility(View.VISIBLE);
                    JSONArray loJsonArray = loJsonObject.getJSONArray("results");
                    JSONObject loJsonObject2 = loJsonArray.getJSONObject(0);
                    moTvCity.setText(LPJsonUtil.getString(loJsonObject2, "currentCity"));
                    JSONArray jsonArray = loJsonObject2.getJSONArray("weather_data");
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String lsWeather = LPJsonUtil.getString(jsonObject, "date");
                    // The first two characters of the first day's "date" text serve as the weekday
                    // shown after the top-level "date".
                    String lsWeek = lsWeather.substring(0, 2);
                    String lsDate = LPJsonUtil.getString(loJsonObject, "date");
                    moTvDate.setText(new StringBuilder(String.valueOf(lsDate)).append(" ").append(lsWeek).toString());
                    // Keeps the text between the first full-width colon and the last character.
                    // For "AB xx：CD)", the colon is at index 5, so substring(6, 8) gives "CD".
                    // With no colon, indexOf returns -1, and the result is the whole string minus
                    // its last character.
                    lsWeather = lsWeather.substring(lsWeather.indexOf("：") + 1, lsWeather.length() - 1);
                    moTvWeather.setText(lsWeather);

                    SimpleDateFormat sDateFormat = new SimpleDateFormat("HH");
                    String lsdate = sDateFormat.format(new Date());
                    // The hour runs 0 to 23. The night icon is used from 19:00 to 23:59, and every
                    // earlier hour, including the small hours, uses the day icon.
                    int lidata = Integer.parseInt(lsdate);
                    if (lidata > 18) {
                        String nightPictureUrl = LPJsonUtil.getString(jsonObject, "nightPictureUrl");
                        ImageLoader.getInstance().displayImage(nightPictureUrl, moIvWeather);
                    } else {
                        String dayPictureUrl = LPJsonUtil.getString(jsonObject, "dayPictureUrl");
                        ImageLoader.getInstance().displayImage(dayPictureUrl, moIvWeather);
                    }
                } else {
                    moLlWeather.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            super.onResponse(tag, response);
        }
    }

    /**
     * Registers clicks for the location, car and order buttons; the sign icon goes through
     * onPageBack instead.
     */
    @Override
    public void setListener() {
        super.setListener();
        moIvLocation.setOnClickListener(this);
        moIvPark.setOnClickListener(this);
        moIvOrder.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
        /* 我的位置 */
            case R.id.fg_near_iv_location:
                requestLocClick();
                break;
            /* 我的车位 */
            case R.id.fg_near_iv_park:
                // Finding the car needs a session token, so a user who is logged out is sent to
                // the login screen first.
                if (LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
                    LPActivityUtil.startActivity(mActivity, LoginActivity.class, null);
                } else {
                    HashMap<String, String> lmParams = new HashMap<String, String>();
                    lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));

                    NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_WHERE_IS_CAR, "where_is_car",
                            this, true);
                }
                break;
            case R.id.fg_near_iv_order:
                if (LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
                    LPActivityUtil.startActivity(mActivity, LoginActivity.class, null);
                } else {
                    // Uses the same query as refureshPaymentList, but its tag opens the payment
                    // dialog instead of only updating it.
                    HashMap<String, String> lmParams = new HashMap<String, String>();
                    lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                    lmParams.put("limit", String.valueOf(15));
                    lmParams.put("page", String.valueOf(1));
                    lmParams.put("status", String.valueOf(2));
                    NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ALL_PAY_ORDERS,
                            "get_pay_cost_order", this, true);
                }
                break;
        }
    }

    /**
     * 初始化签到的状态
     */
    private void initSign() {
        String lsToken = LPPrefsUtil.getInstance().getString("session_token");
        if (!LPTextUtil.isEmpty(lsToken)) {
            setBackImagResource(R.drawable.selector_sign_in);
            HashMap<String, String> lmParams = new HashMap<String, String>();
            lmParams.put("session_token", lsToken);
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_USER_SIGN_INFO, "get_user_sign_info",
                    this, false);
        } else {
            setBackImagResource(-1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY_COST && resultCode == ParkRecordDetailsActivity.RESULT_PAY_COST) {
            refureshPaymentList();
        }
        /** 获取地点处理 */
        if (requestCode == REQUEST_SEARCH_DEST && resultCode == 1141) {
            HashMap<String, Object> lmKeyInfo = (HashMap<String, Object>) data.getSerializableExtra("keyworld_info");
            if (lmKeyInfo != null) {
                LatLng loLatLng = new LatLng(Double.parseDouble(lmKeyInfo.get("lat").toString()), Double.parseDouble(lmKeyInfo.get("lng").toString()));
                if (loLatLng != null && moBaiduMap != null) {
                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(loLatLng);
                    moBaiduMap.animateMapStatus(status);
                    // Marks that a search result is in view, so onRefreshData stops reloading lots
                    // around the device location until the location button clears the flag.
                    mbIsSearch = true;
                    getNearParkLot(String.valueOf(loLatLng.longitude), String.valueOf(loLatLng.latitude));
                }
            }
        }
    }

    /**
     * 刷新付款单
     */
    private void refureshPaymentList() {
        HashMap<String, String> lmParams = new HashMap<String, String>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        lmParams.put("limit", String.valueOf(15));
        lmParams.put("page", String.valueOf(1));
        lmParams.put("status", String.valueOf(2));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ALL_PAY_ORDERS, "get_refresh_pay_cost_order", this, false);
    }

    /**
     * 动态权限处理
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager
                    .PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_PERMISSION);
            }else{
                initMap();
            }
        }else{
            initMap();
        }
    }

    /**
     * Case 100 matches REQUEST_CODE_PERMISSION. A single denial shows the settings hint and leaves
     * the map uninitialised until the location button finds everything granted. An empty
     * grantResults array leaves isCheckSuccess true, so initMap runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100 :
                boolean isCheckSuccess = true ;
                for (int i = 0 ; i < grantResults.length ; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isCheckSuccess = false ;
                    }
                }
                if (isCheckSuccess) {
                    initMap();
                }else{
                    createDialog();
                }
                break;
        }
    }

    /** 初始化地图 */
    private void initMap() {
        moMapView.showZoomControls(false);
        moMapView.removeViewAt(1);
        moBaiduMap = moMapView.getMap();
        moBaiduMap.setMyLocationEnabled(true);
        moBaiduMap.setIndoorEnable(true);//设置是否允许显示室内地图
        mLocClient = new LocationClient(mActivity);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setScanSpan(3000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Marker taps show lot info, each finished pan or zoom reloads lots around the new centre,
        // and a plain map tap hides any open info window.
        moBaiduMap.setOnMarkerClickListener(new onParkingMarkListener());//点击停车标记
        /* 地图发生改变 */
        moBaiduMap.setOnMapStatusChangeListener(new OnMapStatusChange() );
        /** 点击地图 */
        moBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng arg0) {
                moBaiduMap.hideInfoWindow();
            }
            @Override
            public boolean onMapPoiClick(MapPoi arg0) {
                return false;
            }
        });
    }

    /**
     * Shows a full-width popup centred in the window of poView. With a background drawable set and
     * outside touch enabled, a tap outside closes it, as does its confirm text.
     */
    @SuppressLint("InflateParams")
    private void showOrderNoData(View poView) {

        View loContentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_window_order_not_record, null);
        TextView loTvDetermine = (TextView) loContentView.findViewById(R.id.pop_order_tv_datermine);
        final PopupWindow loPop = new PopupWindow(loContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        loPop.setOutsideTouchable(true);
        loPop.setBackgroundDrawable(new BitmapDrawable());
        loPop.showAtLocation(poView, Gravity.CENTER, 0, 0);

        loTvDetermine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loPop.dismiss();
            }
        });
    }

    /**
     * 请求定位按钮点击
     */
    private void requestLocClick() {
        if (Build.VERSION.SDK_INT >= 23) {
            if ((mActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager
                    .PERMISSION_GRANTED)
                    || (mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED)
                    || (mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                    .PERMISSION_GRANTED)
                    || (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED)
                    || (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED)) {
                createDialog();
            } else {
                if (mLocClient == null) {
                    initMap();
                }
                mbIsRequestLocation = true;
                mbIsSearch = false ;
                mLocClient.requestLocation();
            }
        }else{
            // Below SDK 23, checkPermission has already run initMap, so mLocClient exists here.
            mbIsRequestLocation = true;
            mbIsSearch = false ;
            mLocClient.requestLocation();
        }
    }

    /**
     * 更新map状态
     */
    private void updateMapState(MapStatus status) {
        LatLng mCenterLatLng = status.target;
        double lat = mCenterLatLng.latitude;
        double lng = mCenterLatLng.longitude;
        getNearParkLot(String.valueOf(lng), String.valueOf(lat));
    }

    /**
     * 在图层添加车位红绿标
     * 
     * @param pllist
     */
    @SuppressLint("InflateParams")
    private void addOverlays(ArrayList<HashMap<String, Object>> pllist) {
        moBaiduMap.clear();
        for (HashMap<String, Object> lmData : pllist) {
            OverlayOptions overlayOptions = null;
            double lsLng = Double.parseDouble(lmData.get("lng").toString());
            double lsLat = Double.parseDouble(lmData.get("lat").toString());
            float lfFreeSlotCount = Float.parseFloat(lmData.get("free_slot_count").toString());
            float lfAllSlotCount = Float.parseFloat(lmData.get("slot_count").toString());

            View loview = LayoutInflater.from(mActivity).inflate(R.layout.pop_overlay, null);
            // bitmapHeight is overwritten for each lot, so it ends up holding the last marker's
            // measured height, which the marker click listener uses as the info window offset.
            bitmapHeight = LPViewUtil.getViewMeasuredHeight(loview);
            TextView loTvRemain = (TextView) loview.findViewById(R.id.pop_overlay_text);
            LatLng latLng = new LatLng(lsLat, lsLng);
            int liParkType = Integer.parseInt(lmData.get("park_type").toString());
            boolean lbDataInterface = Boolean.parseBoolean(lmData.get("data_interface").toString());
            /** 判断是否是公共停车场，并且无数据接口 */
            if (liParkType == 0 && !lbDataInterface) {
                loTvRemain.setText(new StringBuilder(String.valueOf((int) lfAllSlotCount)).toString());
                loTvRemain.setBackgroundResource(R.drawable.ic_green);
                overlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(loview))).zIndex(5);
            } else {
                loTvRemain.setText(new StringBuilder(String.valueOf((int) lfFreeSlotCount)).toString());
                float lfResult = lfFreeSlotCount / lfAllSlotCount;
                if (lfResult >= 0.2) {
                    loTvRemain.setBackgroundResource(R.drawable.ic_green);
                    overlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(loview))).zIndex(5);
                } else {
                    loTvRemain.setBackgroundResource(R.drawable.ic_red);
                    overlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(loview))).zIndex(5);
                }
            }
            // The whole lot map is attached under "park_info" so the click listener can fill the
            // popup and open the details page.
            Marker marker = (Marker) moBaiduMap.addOverlay(overlayOptions);
            Bundle bundle = new Bundle();
            bundle.putSerializable("park_info", lmData);
            marker.setExtraInfo(bundle);
        }
    }

    /**
     * view转bitmap
     * 
     * @param view
     * @return
     */
    public static Bitmap getBitmapFromView(View view) {
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        return bitmap;
    }

    /**
     * 获取附近停车场
     * 
     * @param psLng
     * @param psLat
     */
    private void getNearParkLot(String psLng, String psLat) {
        if (!LPTextUtil.isEmpty(psLng) && !LPTextUtil.isEmpty(psLat)) {
            HashMap<String, String> lmParams = new HashMap<String, String>();
            lmParams.put("lng", psLng);
            lmParams.put("lat", psLat);
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_NEAR_PARK, "get_near_park",
                    this, false);
        }
    }

    /**
     * 设置停车场Pop控件中的Text
     *
     * @param poView
     * @param pmParkInfo
     */
    private void initPopParkMark(View poView, HashMap<String, Object> pmParkInfo) {
        TextView loParkName = (TextView) poView.findViewById(R.id.pop_lot_tv_name);
        TextView loParkFreeNum = (TextView) poView.findViewById(R.id.pop_lot_tv_free_space);
        TextView loParkAllNum = (TextView) poView.findViewById(R.id.pop_lot_tv_space_total);
        TextView loTvFree = (TextView) poView.findViewById(R.id.loTvFree);
        TextView loTvTotal = (TextView) poView.findViewById(R.id.loTvTotal);
        int liParkType = Integer.parseInt(pmParkInfo.get("park_type").toString());
        boolean lbDataInterface = Boolean.parseBoolean(pmParkInfo.get("data_interface").toString());
        loParkName.setText(pmParkInfo.get("name").toString());
        /** 判断是否是公共停车场，并且无数据接口 */
        if (liParkType == 0 && !lbDataInterface) {
            loTvFree.setText(R.string.space_total);
            loParkFreeNum.setText(pmParkInfo.get("slot_count").toString());
            loTvTotal.setVisibility(View.INVISIBLE);
            loParkAllNum.setVisibility(View.INVISIBLE);
        } else {
            loTvFree.setText(R.string.free_space);
            loParkFreeNum.setText(pmParkInfo.get("free_slot_count").toString());
            loParkAllNum.setText(pmParkInfo.get("slot_count").toString());
            loTvTotal.setVisibility(View.VISIBLE);
            loParkAllNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops location updates before tearing down the map. Setting moMapView to null makes any late
     * listener call skip its work.
     */
    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (moBaiduMap != null) {
            moBaiduMap.setMyLocationEnabled(false);
        }
        moMapView.onDestroy();
        moMapView = null;
        super.onDestroy();
    }

    /**
     * The Baidu MapView must follow the host's lifecycle, so resume and pause are forwarded to it.
     */
    @Override
    public void onResume() {
        moMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        moMapView.onPause();
        super.onPause();
    }

    /**
     * Reloads the unpaid list only while the dialog is visible. Lots are reloaded around the
     * location stored in the application, and this step is skipped while a search result is shown
     * or before any fix has been stored.
     */
    @Override
    public void onRefreshData() {
        if (moPayMentDialog != null && moPayMentDialog.isShowing()) {
            refureshPaymentList();
        }
        if (!mbIsSearch) {
            BDLocation moLocation = EApplication.getInstance().getLocation();
            if (moLocation != null) {
                getNearParkLot(String.valueOf(moLocation.getLongitude()), String.valueOf(moLocation.getLatitude()));
            }
        }
    }

    /**
     * 百度地图监听
     *
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && moMapView != null) {
                MyLocationData data = new MyLocationData.Builder()//
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                moBaiduMap.setMyLocationData(data);
                if (isFirstLocation || mbIsRequestLocation) {
                    getWeather(String.valueOf(location.getLatitude()),String.valueOf(location.getLongitude()));
                    EApplication.getInstance().setLocation(location);
                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(18.0f);
                    moBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    isFirstLocation = false;
                    mbIsRequestLocation = false;
                    if (location != null) {
                        getNearParkLot(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                    }
                }
            }
        }
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /* 地图状态更新 */
    private class OnMapStatusChange implements BaiduMap.OnMapStatusChangeListener{

        @Override
        public void onMapStatusChange(MapStatus arg0) {            
        }
        @Override
        public void onMapStatusChangeFinish(MapStatus arg0) {
            updateMapState(arg0);
        }

        @Override
        public void onMapStatusChangeStart(MapStatus arg0) {       
        }
    }
    
    /* 停车标志点击监听 */
    private class onParkingMarkListener implements BaiduMap.OnMarkerClickListener{

        @Override
        public boolean onMarkerClick(final Marker poMarker) {
            View loParkMark = View.inflate(getActivity(), R.layout.pop_window_lot_info, null);
            final HashMap<String, Object> lmParkInfo = (HashMap<String, Object>) poMarker.getExtraInfo().get("park_info");
            initPopParkMark(loParkMark, lmParkInfo);
            LatLng mll = poMarker.getPosition();
            Point mPark = moBaiduMap.getProjection().toScreenLocation(mll);
            LatLng mllInfo = moBaiduMap.getProjection().fromScreenLocation(mPark);
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(mllInfo);
            moBaiduMap.setMapStatus(u);
            //创建InfoWindow
            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(loParkMark), mllInfo ,-bitmapHeight, new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {
                    LPActivityUtil.startActivity(mActivity, ParkLotDetailsActivity.class, lmParkInfo);
                    moBaiduMap.hideInfoWindow();
                }
            });
            moBaiduMap.showInfoWindow(mInfoWindow);

            return true;
        }
        
    }
    
    /** 自定义dialog监听 */
    private class onDialogBtnClick implements ParkCustomDialog.OnClickBtnListeners {
        @Override
        public void onLeftBtnClick(int piParkType) {}
        @Override
        public void onRightBtnClick(int piParkType, String psUserName) {
            moCustomDialog.dismiss();
        }
    }

    /* 待付款dialog监听 */
    private class onDialogPaymentDialgClick implements WaitingPayMentDialog.OnWaitingPaymentClickListeners{
        @Override
        public void onPayment(HashMap<String, Object> plItem) {
            LPActivityUtil.startActivityForResult(mActivity, ParkRecordDetailsActivity.class, plItem, REQUEST_PAY_COST);
        }
    }

    /**
     * 提示在系统内设置定位权限
     */
    private void createDialog(){
        TimeAlertDialog dialog = new TimeAlertDialog(mActivity).builder()
                .setTitle("提示")
                .setMsg("请在系统内设置相关定位权限")
                .setNegativeButton("取消", new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                    }
                });
        dialog.setPositiveButton("确定", new View.OnClickListener(){

            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }


}
