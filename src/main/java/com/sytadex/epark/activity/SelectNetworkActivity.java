/*
 * Turns Wi-Fi on, scans nearby networks, and lists only those the server also knows for the user's
 * location, together with the password it supplies, so a row can connect directly. sendRequest
 * polls the Wi-Fi state once a second on a Timer. It then scans on the UI thread, sorts the
 * results by signal, and posts longitude, latitude and session token. onSuccessResponse joins the
 * server list with the scan by SSID. A broadcast receiver registered in init tells the adapter
 * which SSID is connected, and onDestroy cancels the timer and task and unregisters the receiver.
 */
package com.sytadex.epark.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SelectNetworkAdapter;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.WifiAdmin;
import com.sytadex.epark.widget.MultiStateView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <ul>
 * <b>SelectNetworkActivity</b>
 * <li>描述：选择连接网路</li>
 * </ul>
 */
public class SelectNetworkActivity<T> extends ListActivity<T> {
    /**
     * Scan results from the latest scan, sorted strongest first. onSuccessResponse walks this
     * list, so it must be filled before the server reply arrives.
     */
    private List<ScanResult> mWifiList;
    protected String ssid;
    private SelectNetworkAdapter<T> moAdapter;
    private TextView mTvNoData;
    protected WifiAdmin mWifiAdmin;
    /**
     * Number of timer ticks so far; 15 ticks is the upper bound on waiting for Wi-Fi to turn on.
     */
    private int count = 0;
    private Timer timer;
    private TimerTask task;
    /**
     * Connected SSID as the system reports it, still wrapped in quotes when the name is quoted.
     */
    private String wifiSSID;
    /**
     * Location captured once in init; without it, no server request is sent.
     */
    private BDLocation moLocation;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.select_network);
    }

    @Override
    public int getContentView() {
        return R.layout.act_my_list;
    }

    @Override
    public void sendRequest(final boolean showDailog) {
        // The dialog stays up while waiting for Wi-Fi to be enabled and is closed when the wait
        // ends.
        showLoadingDialog("");
        mWifiAdmin.openWifi(SelectNetworkActivity.this);
        task = new TimerTask() {
            @Override
            public void run() {
                count++;
                // Stops waiting as soon as Wi-Fi reports enabled, or on the 15th tick. The first
                // tick runs at once and the rest follow every 1000 ms, so the longest wait is
                // about 14 seconds.
                if (mWifiAdmin.checkState(SelectNetworkActivity.this) == WifiManager.WIFI_STATE_ENABLED || count >= 15) {
                    // Cancels this task so no further ticks run while the UI work is queued; the
                    // Timer itself is cancelled on the UI thread.
                    cancel();
                    // Scanning, list updates and the request all touch views, so they run on the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cancelLoadingDialog();
                            timer.cancel();
                            // 开始扫描网络
                            mWifiAdmin.startScan(SelectNetworkActivity.this);
                            mWifiList = mWifiAdmin.getWifiList();
                            cancelLoadingDialog();
                            if (mWifiList != null && mWifiList.size() > 0) {
                                // 按照信号强度排序
                                sortByLevel(mWifiList);
                                // When networks were found but there is no location, the page
                                // shows the empty view instead of asking the server.
                                if (null == moLocation) {
                                    lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                                    onLoad();
                                    return;
                                }
                                HashMap<String, String> lmParams = new HashMap<>();
                                lmParams.put("lng", String.valueOf(moLocation.getLongitude()));
                                lmParams.put("lat", String.valueOf(moLocation.getLatitude()));
                                lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                                // The tag get_wifi is what onSuccessResponse checks. The caller's
                                // showDailog is passed through to the request.
                                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_WIFI, "get_wifi", SelectNetworkActivity.this, showDailog);
                            } else {
                                // With no scan results, the empty view is shown and no request is
                                // sent.
                                lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                                onLoad();
                            }
                        }
                    });
                }
            }
        };
        timer = new Timer();
        // The first run is immediate, then one run every 1000 ms until the task or timer is
        // cancelled.
        timer.schedule(task, new Date(), 1000);

    }

    @Override
    public void onSuccessResponse(Object tag, Object response) {
        if (tag.toString().equals("get_wifi")) {
            try {
                JSONObject loJson = new JSONObject(String.valueOf(response));
                ArrayList<HashMap<String, Object>> lpList = LPJsonUtil.changeGsonToListMap(loJson.getString("list"));
                // An empty server list goes straight to the empty view.
                if (null != lpList && lpList.size() > 0) {
                    ArrayList<HashMap<String, Object>> lmParams = new ArrayList<>();
                    // Looping over the sorted scan keeps the rows in signal order. Each scan
                    // result whose SSID equals a server wifi_ssd is paired with that entry's
                    // wifi_pwd.
                    for (ScanResult loScanResult : mWifiList) {
                        HashMap<String, Object> lmData = new HashMap<>();
                        for (HashMap<String, Object> loMap : lpList) {
                            // String.equals receives the map value as an Object, so it matches
                            // only when the server value is a String with the same text.
                            if (loScanResult.SSID.equals(loMap.get("wifi_ssd"))) {
                                lmData.put("scan_result", loScanResult);
                                lmData.put("wifi_pwd", loMap.get("wifi_pwd"));
                                lmParams.add(lmData);
                            }
                        }
                    }
                    // Scan results and server entries may not overlap; when nothing matches, the
                    // empty view is shown.
                    if (lmParams.size() > 0) {
                        moAdapter.setData((ArrayList<T>) lmParams);
                        lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                    } else {
                        lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                    }
                } else {
                    lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            onLoad();
        }
    }

    @Override
    public void init(Bundle bundle) {
        moLocation = EApplication.getInstance().getLocation();
        mWifiAdmin = new WifiAdmin(this);
        IntentFilter intentFilter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registered before the first request and paired with the unregister in onDestroy.
        registerReceiver(mReceiver, intentFilter);
        lpMultiStateView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
        // Sets the empty-state text used by every empty branch of this page.
        mTvNoData = (TextView) (lpMultiStateView.getView(MultiStateView.ViewState.EMPTY)).findViewById(R.id.mTvNoData);
        mTvNoData.setText("当前无可用网络");
        sendRequest(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the timer and the task are cancelled so no tick can run after the activity is gone.
        if (null != timer) {
            timer.cancel();
        }
        if (null != task) {
            task.cancel();
        }
        if (null != mReceiver) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    public boolean hasHeader() {
        return false;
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
    public void onClickItem(Object t) {

    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        // The adapter is kept in a field because onSuccessResponse and the receiver call it
        // directly.
        moAdapter = new SelectNetworkAdapter<>(this);
        moAdapter.setOnItemListeners(new OnWifiItemClick());
        return moAdapter;
    }

    private class OnWifiItemClick implements SelectNetworkAdapter.OnItemListeners {

        @Override
        public void connectionWifi(HashMap<String, Object> item) {
            if (null != item) {
                ScanResult loScanResult = (ScanResult) item.get("scan_result");
                // Every row built in onSuccessResponse carries wifi_pwd, which is read here as a
                // string.
                String lsPwd = item.get("wifi_pwd").toString();
                int liType = 1;
                ssid = loScanResult.SSID;
                // Sets the security type passed to CreateWifiInfo: WEP gives 2, EAP or PSK gives
                // 3, and anything else gives 1. WEP is checked first. For example, capabilities
                // [WPA2-PSK-CCMP][ESS] give 3 and [ESS] gives 1.
                if (loScanResult.capabilities.contains("WEP")) {
                    liType = 2;
                } else {
                    if (loScanResult.capabilities.contains("EAP") || loScanResult.capabilities.contains("PSK")) {
                        liType = 3;
                    } else {
                        liType = 1;
                    }
                }
                // ssid stays in a field as the last network the user tried to join.
                mWifiAdmin.addNetwork(mWifiAdmin.CreateWifiInfo(ssid, lsPwd, liType));
            }
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // Only a connected Wi-Fi updates the adapter, so disconnect broadcasts leave the last
            // SSID shown.
            if (wifiNetworkInfo.isConnected()) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // 获取当前连接wifi网络的ssid
                wifiSSID = wifiManager.getConnectionInfo().getSSID();
                // The reported SSID can come quoted, for example "Office", so the quotes are
                // removed to give Office.
                moAdapter.setSSID(wifiSSID.replace("\"", ""));
            }
        };
    };

    // 按照信号强度排序
    private void sortByLevel(List<ScanResult> pllist) {
        // Exchange sort in place, in descending order of level. Levels -70, -50 and -60 end as
        // -50, -60, -70. Level is in dBm, so a value nearer zero is stronger.
        for (int i = 0; i < pllist.size(); i++) {
            for (int j = i + 1; j < pllist.size(); j++) {
                if (pllist.get(i).level < pllist.get(j).level) {
                    ScanResult temp = pllist.get(i);
                    pllist.set(i, pllist.get(j));
                    pllist.set(j, temp);
                }
            }
        }
    }
}
