/*
 * Prepares and starts a turn-by-turn navigation engine, then plans and launches a route between
 * two coordinates. The caller first runs init, which finds the external storage root, makes sure
 * an app folder exists there, checks runtime permissions and hands a listener to the engine.
 * Engine results come back to the caller's Handler as the public FLAG_ and CALCULATE_WAY_FAILED
 * values in msg.what. routeplanToNavi later builds start and end nodes and launches the navigator.
 * DemoRoutePlanListener opens NaviActivity on success or posts a failure. The storage path and the
 * one-time phone-state request flag are per-instance state shared between these calls.
 */
package com.sytadex.epark.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.sytadex.epark.activity.NaviActivity;
import com.sytadex.epark.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NavigationConfig {

    private static final String APP_FOLDER_NAME = "epark";
    /**
     * Null until initDirs succeeds; initNavi passes it to the engine as its storage root.
     */
    private String mSDCardPath = null;

    /**
     * Each value arrives as msg.what on the caller's Handler: 1 after engine start, -1 on engine
     * failure, -3 when phone-state permission stays denied, -4 when route planning fails.
     */
    public static final int FLAG_INIT_ENGINE_SUCCESS = 1;
    public static final int FLAG_INIT_ENGINE_FAILED = -1;
    public static final int FLAG_NO_PERMISSION = -3;
    public static final int CALCULATE_WAY_FAILED = -4;

    /**
     * These codes go to requestPermissions so the activity can tell the two permission requests
     * apart in its result callback.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;

    /**
     * Both permissions must be granted before the engine is started.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static final String[] authComArr = {
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Set on the first phone-state request and never reset, so each instance asks only once.
     */
    private boolean hasRequestComAuth = false;

    /**
     * Bundle key under which the start node is passed to NaviActivity.
     */
    public static final String ROUTE_PLAN_NODE = "routePlanNode";

    public static final String VOID_MODE = "voidMode";

    public static final String RESET_END_NODE = "resetEndNode";

    public static final String SHOW_CUSTOM_ITEM = "showCustomItem";

    /**
     * When no external storage is mounted, nothing further runs and no message reaches poHandler.
     */
    public void init(BaseActivity poAct, Handler poHandler){

        if(initDirs()){
            initNavi(poAct, poHandler);
        }
    }

    /**
     * Returns false only when storage is not mounted or mkdir throws; an existing folder counts as
     * success.
     */
    public boolean initDirs() {
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public String getSdcardDir() {
        // Only the exact MEDIA_MOUNTED state qualifies; a read-only mount yields null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * 百度语音反馈声明回调
     */
    @SuppressLint("HandlerLeak")
    private Handler ttsHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                case BaiduNaviManager.TTSPlayMsgType.PLAY_START_MSG: {
                    break;
                }
                case BaiduNaviManager.TTSPlayMsgType.PLAY_END_MSG: {
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 百度语音反馈声明广播
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };

    @SuppressLint("NewApi")
    public void initNavi(BaseActivity poAct, Handler poHandler) {

        BaiduNaviManager.NaviInitListener mNaiListener = new BaiduNaviManager.NaviInitListener() {

            @Override
            public void onAuthResult(int status, String msg) {

            }

            @Override
            public void initSuccess() {
                // Settings are applied before the caller is told the engine is ready.
                initSetting();
                Message loMessage = new Message();
                loMessage.what = FLAG_INIT_ENGINE_SUCCESS;
                // Posted 3000 ms later, so the caller sees success about three seconds after the
                // engine reports it.
                poHandler.sendMessageDelayed(loMessage, 3000);
            }

            @Override
            public void initStart() {

            }

            @Override
            public void initFailed() {
                Message loMessage = new Message();
                loMessage.what = FLAG_INIT_ENGINE_FAILED;
                poHandler.sendMessage(loMessage);
            }
        };

        // Before API 23, permissions are granted at install time, so the runtime check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If either base permission is missing, both are requested and the method returns
            // without starting the engine or posting any message, so init has to be called again
            // after the grant.
            if (!hasBasePhoneAuth(poAct)) {
                poAct.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        BaiduNaviManager.getInstance().init(poAct, mSDCardPath, APP_FOLDER_NAME, mNaiListener, null, ttsHandler,
                ttsPlayStateListener);
    }

    /**
     * Stops at the first permission that is not granted; true only when all entries of authBaseArr
     * are granted.
     */
    private boolean hasBasePhoneAuth(BaseActivity poAct) {
        PackageManager pm = poAct.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, poAct.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void initSetting() {
        // 显示全程路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置语音播报模式
        BNaviSettingManager.setVoiceMode(1);
        // 设置实时路况
        BNaviSettingManager.setRealRoadCondition(1);
    }


    /**
     * The start point is poLatLng and the end point is poLat/poLng, and both must be in the
     * coordinate system named by coType.
     */
    @TargetApi(Build.VERSION_CODES.M)

    public void routeplanToNavi(BNRoutePlanNode.CoordinateType coType, BaseActivity poAct, Handler poHandler, LatLng poLatLng, double poLat, double poLng) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth(poAct)) {
                // The first missing-permission call on this instance requests READ_PHONE_STATE and
                // returns; later calls post FLAG_NO_PERMISSION instead.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    poAct.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    Message loMessage = new Message();
                    loMessage.what = FLAG_NO_PERMISSION;
                    poHandler.sendMessage(loMessage);
                }
            }
        }
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;
        // 只有 BD09LL 坐标会生成起终点
        switch (coType) {
            case BD09LL: {
                // The node constructor takes longitude first, so a start LatLng of (39.9, 116.4)
                // becomes a node built as (116.4, 39.9).
                sNode = new BNRoutePlanNode(poLatLng.longitude, poLatLng.latitude, null, null, coType);
                eNode = new BNRoutePlanNode(poLng, poLat, null, null, coType);
                break;
            }
            default:
                ;
        }
        // For any coordinate type other than BD09LL both nodes stay null, so no route is launched
        // and no message is posted.
        if (sNode != null && eNode != null) {
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);
            BaiduNaviManager.getInstance().launchNavigator(poAct, list, 1, true, new DemoRoutePlanListener(sNode, poAct, poHandler));
        }
    }

    private boolean hasCompletePhoneAuth(BaseActivity poAct) {
        PackageManager pm = poAct.getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, poAct.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns the engine's route-plan outcome into either starting NaviActivity or a
     * CALCULATE_WAY_FAILED message on the caller's Handler.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        BNRoutePlanNode mBNRoutePlanNode = null;
        BaseActivity loAct;
        Handler loHandler;

        public DemoRoutePlanListener(BNRoutePlanNode node, BaseActivity poAct, Handler poHandler) {
            mBNRoutePlanNode = node;
            loAct = poAct;
            loHandler = poHandler;
        }

        @Override
        public void onJumpToNavigator() {
            Intent intent = new Intent(loAct, NaviActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ROUTE_PLAN_NODE, (BNRoutePlanNode) mBNRoutePlanNode);
            intent.putExtras(bundle);
            // The loading dialog is dismissed before the navigation screen opens.
            loAct.cancelLoadingDialog();
            loAct.startActivity(intent);
        }

        @Override
        public void onRoutePlanFailed() {
            Message loMessage = new Message();
            loMessage.what = CALCULATE_WAY_FAILED;
            loHandler.sendMessage(loMessage);
        }

    }

}
