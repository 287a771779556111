/*
 * Shows the parking screen, where the user picks a free slot and confirms parking there. The
 * device is located through the Baidu LocationClient, the coordinates are posted to fetch park
 * info, and the reply fills a gallery of free slots plus the charge labels. A slot is chosen
 * either by tapping the gallery, which writes its number into the grid input, or by typing a
 * number, which selects the matching gallery item and posts a slot check. The confirm button posts
 * the slot, and the success dialog ends the activity. mlAbleSlot is replaced by each park-info or
 * slot-check reply and searched by both selection paths, and isRefreshLocation lets a location fix
 * send a new request only after the refresh icon is tapped.
 */
package com.sytadex.epark.activity;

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
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.ParkSpaceAdapter;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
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
 * 我要停车
 */
public class IWantToParkActivity<T> extends BaseActivity {

    /**
     * Created once in setDataToView and shown whenever a check_slot reply carries an rt_code other
     * than 0 or 1.
     */
    private ParkCustomDialog moParkCustomDialog;
    /**
     * Rebuilt on every successful confirm_park reply; both of its buttons finish the activity.
     */
    private ParkSuccessDialog moParkSuccessDialog;

    /**
     * Started in setDataToView with a 3000 ms scan span and stopped in onDestroy, so fixes keep
     * arriving while the screen lives.
     */
    private LocationClient mLocClient;
    private ImageView moIvRefresh;
    private TextView moTvLocation;
    private Gallery moGallery;
    private TextView moTvChargeStartTime;
    private TextView moTvChargePeriod;
    private TextView moTvChargeEndTime;
    private TextView moTvPayHint;
    private TextView moTvPayedHint;
    private RoundTextView moTvConfirmPark;
    private GridPasswordView moGpvParkSpace;
    private RelativeLayout moRl;
    /**
     * Last location held by the application when the screen is set up; when it is null, no park
     * info is requested until the refresh icon is tapped and a fix arrives.
     */
    private BDLocation moLocation;
    private ParkSpaceAdapter<T> moAdapter;
    private LinearLayout moLlContent;

    /**
     * Free slots parsed from the "able_slot" array, one map per slot, read by its "slot_number"
     * key; replaced by each get_park_info and check_slot reply and handed to the adapter through
     * an unchecked cast.
     */
    @SuppressWarnings("rawtypes")
    private ArrayList<HashMap<String, Object>> mlAbleSlot = new ArrayList<HashMap<String, Object>>();

    /**
     * Registered with mLocClient in setDataToView; it acts on a fix only while isRefreshLocation
     * is true.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    
    @Override
    public int getTitleBarType() {
        return 5;
    }

    @Override
    protected boolean onPageNext() {
        // The title bar's next icon anchors the top-up and pay-cost popup.
        ImageView loAdd = get(R.id.lpActNext);
        showPopupWindow(loAdd);
        return super.onPageNext();
    }

    @Override
    public void initTitle() {
        setNextImagResource(R.drawable.park_add);
        setTitleText(R.string.lp_home_tab_park);
    }

    @Override
    public int getContentView() {
        return R.layout.act_i_want_to_park;
    }

    @Override
    public void initView() {
        moLlContent = get(R.id.want_park_ll_content);
    }

    @Override
    public void setDataToView() {
        // Must run after initView, because the inflated slot view is placed into moLlContent at
        // the end.
        moLocation = EApplication.getInstance().getLocation();
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");// 设置坐标类型
        option.setScanSpan(3000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // The adapter is created before initNotParkView, which attaches it to the gallery.
        moAdapter = new ParkSpaceAdapter<T>(this);
        moParkCustomDialog = new ParkCustomDialog(this,new onDialogBtnClick());
        View loView = View.inflate(this, R.layout.not_park, null);
        initNotParkView(loView);
        moLlContent.removeAllViews();
        moLlContent.addView(loView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // 获取停车位信息
        if ( tag.toString().equals("get_park_info")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                mlAbleSlot = LPJsonUtil.changeGsonToListMap(LPJsonUtil.getString(loJsonObject, "able_slot"));
                // For get_park_info, the charge labels are fixed texts, while loadingView reads
                // the same labels from the reply.
                moTvChargeStartTime.setText("08:00");
                moTvChargeEndTime.setText("20:00");
                moTvChargePeriod.setText("收费时段(12小时)");
                moTvPayHint.setText("前30分钟2.5元");
                moTvPayedHint.setText("后每30分钟3元");
                moAdapter.setData((ArrayList<T>) mlAbleSlot);
                
                // Colours the label from index 4 to its end: in "收费时段(12小时)" (10 chars) the span
                // covers "(12小时)". The text must be at least 4 chars long, or setSpan throws.
                String lsChargePeriod = moTvChargePeriod.getText().toString();
                SpannableStringBuilder loBuilder = new SpannableStringBuilder(lsChargePeriod);
                ForegroundColorSpan loSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.title_bg));
                loBuilder.setSpan(loSpan, 4, lsChargePeriod.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                moTvChargePeriod.setText(loBuilder);
                
                // 选中切换
                if ( mlAbleSlot.size() > 1) {
                    moGallery.setSelection(1);
                } else {
                    moGallery.setSelection(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 验证停车位车位
        if ( tag.toString().equals("check_slot")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                loadingView(loJsonObject);
                // Selects the gallery item whose slot_number equals the typed input; with no match
                // the selection is left as it was.
                for (int i = 0; i < mlAbleSlot.size(); i++) {
                    if ( mlAbleSlot.get(i).get("slot_number").toString().equals(moGpvParkSpace.getPassWord())) {
                        moGallery.setSelection(i);
                        break;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if ( tag.toString().equals("confirm_park")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                // A new dialog is built for each reply; show() runs before setDialogInfo fills in
                // the park name, number and time.
                moParkSuccessDialog = new ParkSuccessDialog(this, new onParkSuccessListener());
                moParkSuccessDialog.show();
                moParkSuccessDialog.setDialogInfo(LPJsonUtil.getString(loJsonObject, "park_name"),
                        LPJsonUtil.getString(loJsonObject, "number"), LPJsonUtil.getString(loJsonObject, "park_time"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(Object tag, Object response) {
        // Only check_slot replies are unwrapped here; every other tag is left to BaseActivity.
        if ( tag.toString().equals("check_slot")) {
            try {
                JSONObject object = new JSONObject(String.valueOf(response));
                int liStatus = LPJsonUtil.getInt(object, "rt_code");
                // rt_code 0 is success and 1 sends the "not_login" broadcast. Any other code
                // clears the input and shows the dialog: 68 and 69 use type 0 with no text, and
                // the rest use type 1 with the text from DResultCodes.
                if ( liStatus != 0) {
                    if ( liStatus == 1) { // token过期
                        
                        sendBroadcast(new Intent("not_login"));
                        
                    }else {
                        moGpvParkSpace.clearPassword();
                        moParkCustomDialog.show();
                        if ( liStatus != 68 && liStatus != 69) {
                            moParkCustomDialog.setDialogAttr(1, DResultCodes.getText(liStatus));
                        } else {
                            moParkCustomDialog.setDialogAttr(0, null);
                        }
                        
                    }
                } else {
                    String lsdata = LPJsonUtil.getString(object, "data");
                    // The tag is passed as a String and the payload is only the "data" string, so
                    // the check_slot branch parses the inner object rather than the envelope.
                    onSuccessResponse(String.valueOf(tag), lsdata);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that does not parse as JSON only produces the system-error toast.
                showToast(R.string.system_error);
            }
        } else {
            super.onResponse(tag, response);
        }
    }

    /**
     * Every view is looked up in the inflated not_park view, not the activity layout, so this must
     * run after inflation and before the view is used.
     */
    private void initNotParkView(View poView) {
        // 地址有关
        moTvLocation = (TextView)poView.findViewById(R.id.park_tv_location);
        moIvRefresh = (ImageView)poView.findViewById(R.id.park_iv_location_refresh);
        // 画廊
        moGallery = (Gallery)poView.findViewById(R.id.park_gallery);
        // 右侧收费
        moTvChargeStartTime =(TextView)poView.findViewById(R.id.park_tv_charge_start_time);
        moTvChargePeriod =(TextView)poView.findViewById(R.id.park_tv_charge_period);
        moTvChargeEndTime = (TextView)poView.findViewById(R.id.park_tv_charge_end_time);
        moTvPayHint =(TextView)poView. findViewById(R.id.park_tv_charge_before);
        moTvPayedHint = (TextView)poView.findViewById(R.id.park_tv_charge_after);
        // 预约
        moTvConfirmPark = (RoundTextView)poView.findViewById(R.id.lpRoundTv);
        moRl =(RelativeLayout)poView. findViewById(R.id.lpRl);
        moGpvParkSpace = (GridPasswordView)poView.findViewById(R.id.lpPassword);
        moGallery.setAdapter(moAdapter);
        moGpvParkSpace.togglePasswordVisibility();
        moTvConfirmPark.setText(getResources().getString(R.string.parking));
        // Sets the confirm button's width to the value LPViewUtil returns for the button's
        // measured height. Its top margin is moRl's height minus half the button's height, with
        // the right margin from R.dimen.magin. Example: moRl 200 and button 80 give width 80 and
        // top margin 160, so the button spans 160–240 and straddles the container's bottom edge at
        // 200.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = LPViewUtil.getViewMeasuredHeight(moTvConfirmPark);
        lp.setMargins(0, LPViewUtil.getViewMeasuredHeight(moRl) - LPViewUtil.getViewMeasuredHeight(moTvConfirmPark) / 2,
                (int) getResources().getDimension(R.dimen.magin), 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moTvConfirmPark.setLayoutParams(lp);
        moGpvParkSpace.setOnPasswordChangedListener(new onPasswordChangeListener());
        moIvRefresh.setOnClickListener(new onRefreshClick());
        moTvConfirmPark.setOnClickListener(new onConfirmClick());
        moGallery.setOnItemSelectedListener(new onGalleryClick());
        moGallery.setOnItemClickListener(new onGalleryItemClick());
        // The first park info request uses the application's stored location; a null location
        // skips both the address and the request.
        if ( moLocation != null) {
            moTvLocation.setText(moLocation.getAddrStr());
            getParkInfo(String.valueOf(moLocation.getLatitude()), String.valueOf(moLocation.getLongitude()));
        }
    }

    /**
     * Fills the views from a check_slot reply and replaces mlAbleSlot before the adapter gets it.
     * The minutes label is first_half_hour × 30, so first_half_hour 2 with first_price 2.5 gives
     * "前60分钟2.5元". With the defaults passed here, missing fields give 0 and 0.0.
     */
    @SuppressWarnings("unchecked")
    private void loadingView(JSONObject loJsonObject) {
        mlAbleSlot = LPJsonUtil.changeGsonToListMap(LPJsonUtil.getString(loJsonObject, "able_slot"));
        moTvChargeStartTime.setText(LPJsonUtil.getString(loJsonObject, "start_work_time"));
        moTvChargeEndTime.setText(LPJsonUtil.getString(loJsonObject, "end_work_time"));
        moTvChargePeriod.setText("收费时段(" + LPJsonUtil.getString(loJsonObject, "hour") + "小时)");
        moTvPayHint.setText("前" + 30 * LPJsonUtil.getInt(loJsonObject, "first_half_hour", 0) + "分钟"
                + LPJsonUtil.getDouble(loJsonObject, "first_price", 0.0) + "元");
        moTvPayedHint.setText("之后每30分钟" + LPJsonUtil.getDouble(loJsonObject, "last_price", 0.0) + "元");
        moAdapter.setData((ArrayList<T>) mlAbleSlot);
        
        // Same colour span as in get_park_info: index 4 is the "(" before the hour count, so the
        // label text must have at least 4 chars.
        String lsChargePeriod = moTvChargePeriod.getText().toString();
        SpannableStringBuilder loBuilder = new SpannableStringBuilder(lsChargePeriod);
        ForegroundColorSpan loSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.title_bg));
        loBuilder.setSpan(loSpan, 4, lsChargePeriod.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moTvChargePeriod.setText(loBuilder);
    }

    @SuppressLint("InflateParams")
    private void showPopupWindow(ImageView poView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_park_home, null);
        TextView loTvTopUp = (TextView) contentView.findViewById(R.id.pop_park_topup);
        TextView loTvPayCost = (TextView) contentView.findViewById(R.id.pop_park_pay_cost);
        // The popup is half the device width wide and focusable.
        int liWidth = LPAppUtil.getDeviceWidth(this);
        final PopupWindow loPop = new PopupWindow(contentView, liWidth / 2, RelativeLayout.LayoutParams.WRAP_CONTENT,
                true);
        loPop.setOutsideTouchable(true);
        // The empty BitmapDrawable background, together with setOutsideTouchable, lets a touch
        // outside close the popup.
        loPop.setBackgroundDrawable(new BitmapDrawable());
        loPop.showAsDropDown(poView, 0, 0);
        // Each option starts its activity, then dismisses the popup so it does not stay over the
        // screen on return.
        loTvTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LPActivityUtil.startActivity(IWantToParkActivity.this, TopUpActivity.class, null);
                loPop.dismiss();
            }
        });
        loTvPayCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LPActivityUtil.startActivity(IWantToParkActivity.this, PayCostOrderActivity.class, null);
                loPop.dismiss();
            }
        });
    }

    /**
     * Handles fixes arriving every 3 seconds but requests park info only after the refresh icon is
     * tapped.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if ( location == null) {
                return;
            }
            // A fix is used only when its loc type is not 167 and a refresh is pending.
            // getParkInfo runs before the flag is cleared, so it passes true, and clearing the
            // flag stops the next periodic fixes from sending more requests.
            if ( location.getLocType() != 167 && isRefreshLocation) {
                EApplication.getInstance().setLocation(location);
                moTvLocation.setText(location.getAddrStr());
                getParkInfo(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                isRefreshLocation = false;
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Posts lng, lat and the stored session token under the get_park_info tag. The last argument
     * is the current isRefreshLocation, so the first call from initNotParkView passes false and
     * calls made after a refresh pass true.
     */
    private void getParkInfo(String lat, String lng) {
        HashMap<String, String> lmParams = new HashMap<String, String>();
        lmParams.put("lng", lng);
        lmParams.put("lat", lat);
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_PARK_INFO, "get_park_info", this,
                isRefreshLocation);
    }

    @Override
    public void onDestroy() {
        // 退出时销毁定位
        if ( mLocClient != null)
            mLocClient.stop();
        // The location client is stopped first so no more fixes reach the listener once the
        // activity is gone.
        super.onDestroy();
    }

    // 刷新地址
    private boolean isRefreshLocation = false;

    private class onRefreshClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Before setDataToView creates the client, a tap does nothing. Afterwards it marks the
            // icon selected, raises the refresh flag and asks for a fix, and the next usable fix
            // sends the park info request.
            if ( mLocClient != null) {
                moIvRefresh.setSelected(true);
                isRefreshLocation = true;
                mLocClient.requestLocation();
            }

        }
    }

    // 密码输入框监听
    private class onPasswordChangeListener implements GridPasswordView.OnPasswordChangedListener {

        @Override
        public void onTextChanged(String psw) {

        }

        @Override
        public void onInputFinish(String psw) {

            // An empty input does nothing. Otherwise the matching slot is selected locally before
            // the server check, whose reply reaches onResponse under the check_slot tag.
            if ( !LPTextUtil.isEmpty(psw)) {
                for (int i = 0; i < mlAbleSlot.size(); i++) {
                    if ( mlAbleSlot.get(i).get("slot_number").toString().equals(psw)) {
                        moGallery.setSelection(i);
                        break;
                    }
                }

                HashMap<String, String> lmParams = new HashMap<String, String>();
                lmParams.put("slot_number", psw);
                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_CHECK_SLOT, "check_slot",
                        IWantToParkActivity.this, true);
            }
        }
    }

    // 停车位置画廊点击事件
    @SuppressWarnings("rawtypes")
    private class onGalleryClick implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Tells the adapter which position to highlight.
            moAdapter.setSelectItem(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    // 停车选择车位画廊事件
    private class onGalleryItemClick implements AdapterView.OnItemClickListener {

        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Copies the tapped slot's number into the grid input, skipping empty values and the
            // literal text "null". The cast assumes each adapter item is a map with a slot_number
            // key.
            String lsParkSpaceNum = ((Map<String, String>) moAdapter.getItem(position)).get("slot_number").toString();
            if ( !TextUtils.isEmpty(lsParkSpaceNum) && !lsParkSpaceNum.equals("null"))
                moGpvParkSpace.setPassword(lsParkSpaceNum);
        }

    }

    // 确认停车
    private class onConfirmClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Sends nothing while the input is empty; otherwise the slot and session token are
            // posted under the confirm_park tag.
            String lsParkSpaceNum = moGpvParkSpace.getPassWord();
            if ( !LPTextUtil.isEmpty(lsParkSpaceNum)) {
                HashMap<String, String> lmParams = new HashMap<String, String>();
                lmParams.put("slot_number", lsParkSpaceNum);
                lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_CONFIRM_PARK, "confirm_park",
                        IWantToParkActivity.this, true);
            }
        }

    }

    private class onParkSuccessListener implements ParkSuccessDialog.OnParkSuccessDialogListeners {

        @SuppressWarnings("deprecation")
        @Override
        public void onShareClick() {
            // Both buttons refresh the application's fragments and finish; share also opens the
            // share screen first.
            EApplication.getInstance().onRefreshFrag();
            Utils.showShare(IWantToParkActivity.this, null);
            moParkSuccessDialog.dismiss();
            finish();
        }

        @Override
        public void onConfirmClick() {
            EApplication.getInstance().onRefreshFrag();
            finish();
            moParkSuccessDialog.dismiss();
        }

    }
    
    private class onDialogBtnClick implements ParkCustomDialog.OnClickBtnListeners{

        @Override
        public void onLeftBtnClick(int type) {
            // Both buttons only dismiss the dialog; the type and message arguments are not used.
            moParkCustomDialog.dismiss();
        }

        @Override
        public void onRightBtnClick(int type, String message) {
            moParkCustomDialog.dismiss();
        }
    }
}
