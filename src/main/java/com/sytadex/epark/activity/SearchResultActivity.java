/*
 * Runs a keyword search for points of interest near the user's stored location and shows the
 * results both on a Baidu map and in a list. setDataToView reads the location and the "key_world"
 * extra and starts an asynchronous nearby search; onGetPoiResult then draws numbered markers, fits
 * the map to them and fills the adapter with one map per result. List buttons open a route screen,
 * start turn-by-turn navigation or request POI details, and marker taps open an info window.
 * Navigation can need an engine init first, so the destination is kept in a field until mHandler
 * receives the init message.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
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
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SearchDetailsAdapter;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.NavigationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity<T> extends BaseActivity implements OnGetPoiSearchResultListener {

    /**
     * 控件
     **/
    private MapView moMapView;
    private BaiduMap moBaiduMap;
    private PoiSearch moPoiSearch;
    private ListView moLv;
    private SearchDetailsAdapter<T> moAdapter;
    /**
     * -10000 lies outside any valid latitude or longitude, so it marks "no location yet";
     * onLPonClick only recentres the map once both values have been replaced.
     */
    private double mdLat = -10000;   //用户所在的纬度(地图中心，由定位显示)
    private double mdLng = -10000;   //用户所在的经度(地图中心，由定位显示)
    private BDLocation moLocation;
    private String msKeyworld;
    private ImageView moIvReset;
    /**
     * Radius of the nearby search around moLatLng.
     */
    private int radius = 1500;
    private LatLng moLatLng;
    /**
     * Measured height of the numbered marker view, set in onGetPoiResult; onMarkerClick uses it to
     * raise the info window above the marker icon.
     */
    private int bitmapHeight;
    /**
     * Destination of a pending navigation request, stored by OnNaviClick before engine init so
     * that message code 1 can still reach it afterwards.
     */
    private LatLng moLatLng1;
    private NavigationConfig moConfig;

    /**
     * This handler is passed to NavigationConfig.init and routeplanToNavi; code 1 plans the route
     * from moLatLng to moLatLng1, and codes -3, -1 and -4 close the loading dialog and show a
     * message.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -3:
                    cancelLoadingDialog();
                    showToast("请获取权限");
                    break;
                case 1:
                    if (moLatLng1 != null) {
                        Log.i("shit", "初始化成功,开始导航");
                    }
                    moConfig.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL, SearchResultActivity.this, mHandler, moLatLng, moLatLng1.latitude, moLatLng1.longitude);
                    break;
                case -1:
                    cancelLoadingDialog();
                    showToast("百度引擎初始化失败");
                    break;
                case -4:
                    cancelLoadingDialog();
                    showToast("您已在目的地附近");
                    break;
            }
        }
    };

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public int getContentView() {
        return R.layout.act_search_result;
    }

    @Override
    public void initView() {
        moMapView = get(R.id.search_result_mapview);
        moLv = get(R.id.search_result_lv);
        moIvReset = get(R.id.search_result_iv_reset);
    }

    @Override
    public void setDataToView() {
        initMap();

        moAdapter = new SearchDetailsAdapter<T>(this);
        moAdapter.setAdapterListeners(new onAdapterClickListener());
        moLv.setAdapter(moAdapter);

        moPoiSearch = PoiSearch.newInstance();
        moPoiSearch.setOnGetPoiSearchResultListener(this);
        moLocation = EApplication.getInstance().getLocation();
        msKeyworld = getIntent().getStringExtra("key_world");
        // The search runs only when both a keyword and a location exist; otherwise the title,
        // coordinates and moLatLng stay unset and the map stays empty.
        if (!LPTextUtil.isEmpty(msKeyworld) && null != moLocation) {
            setTitleText(msKeyworld);
            mdLat = moLocation.getLatitude();
            mdLng = moLocation.getLongitude();
            moLatLng = new LatLng(mdLat, mdLng);

            // Results come nearest first, at most 50 on page 0, so the first ten located results
            // that get markers are the ten closest.
            PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                    .keyword(msKeyworld)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(moLatLng)
                    .radius(radius)
                    .pageNum(0)
                    .pageCapacity(50);

            moPoiSearch.searchNearby(nearbySearchOption);
        }
        moConfig = new NavigationConfig();
    }

    @Override
    public void onLPonClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_iv_reset:
                if (mdLat != -10000 && mdLng != -10000) {
                    mapReset(mdLat, mdLng);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        moIvReset.setOnClickListener(this);
    }

    private void initMap() {
        moMapView.showZoomControls(false);//不显示缩放按钮
        moMapView.removeViewAt(1);
        moBaiduMap = moMapView.getMap();
        // Zoom 17 applies until a successful result replaces the map status with the bounds of the
        // markers.
        MapStatus moMapStatus = new MapStatus.Builder().zoom(17).build();
        MapStatusUpdate moMapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(moMapStatus);
        moBaiduMap.setMapStatus(moMapStatusUpdate);
        moBaiduMap.setOnMarkerClickListener(new onMarkListener());
        moBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            public void onMapClick(LatLng point) {
                //点击地图某一处隐藏详情框
                moBaiduMap.hideInfoWindow();
            }

            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }
        });
    }

    private void mapReset(double mdLat, double mdLng) {
        //地图重置
        if (moBaiduMap != null) {
            LatLng ll = new LatLng(mdLat, mdLng);
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(ll);
            moBaiduMap.animateMapStatus(status);
        }
    }


    @Override
    protected void onDestroy() {
        // The search and the map view are released before super.onDestroy, and any open loading
        // dialog is dismissed so it does not outlive the activity.
        moPoiSearch.destroy();
        moMapView.onDestroy();
        moMapView = null;
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult detailResult) {
        // Reached from OnDetailClick's searchPoiDetail; on success the detail URL and the keyword
        // are handed to SearchDetailActivity, and on failure nothing happens.
        if (detailResult.error == SearchResult.ERRORNO.NO_ERROR) {
            HashMap<String, Object> lmParams = new HashMap<>();
            lmParams.put("url", detailResult.getDetailUrl());
            lmParams.put("key_world", msKeyworld);
            LPActivityUtil.startActivity(this, SearchDetailActivity.class, lmParams);
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @SuppressLint("InflateParams")
    @Override
    public void onGetPoiResult(PoiResult result) {
        // Error codes other than RESULT_NOT_FOUND and NO_ERROR fall through both checks and leave
        // the map and list unchanged.
        if (null == result || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            showToast("未找到结果");
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clears markers from any earlier result before the new set is drawn.
            moBaiduMap.clear();
            Marker marker = null;
            List<Overlay> mOverlayList = new ArrayList<>();
            int j = 0;
            List<HashMap<String, Object>> llDetailResult = new ArrayList<>();
            //添加PopuOverlay
            View loview = LayoutInflater.from(this).inflate(R.layout.pop_where_is_car_overlay, null);
            for (int i = 0; i < result.getAllPoi().size(); i++) {
                if (result.getAllPoi().get(i).location == null) {
                    continue;
                }
                // j counts only POIs that have a location. Example: if POI 0 has no location and
                // POIs 1 to 12 do, POIs 1 to 10 get markers 1 to 10, while POIs 11 and 12 only
                // appear in the list.
                if (++j <= 10) {
                    TextView loTv = (TextView) loview.findViewById(R.id.pop_overlay_text);
                    loTv.setText(String.valueOf(j));
                    bitmapHeight = LPViewUtil.getViewMeasuredHeight(loview);
                    OverlayOptions overlayOptions = new MarkerOptions()
                            .position(result.getAllPoi().get(i).location)
                            .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(loview)))
                            .zIndex(5);
                    marker = (Marker) moBaiduMap.addOverlay(overlayOptions);
                    mOverlayList.add(marker);
                }
                HashMap<String, Object> lmParams = new HashMap<>();
                lmParams.put("name", result.getAllPoi().get(i).name);
                lmParams.put("latlng", result.getAllPoi().get(i).location);
                // Distance from the user to the POI, cut to a whole number; OnNaviClick later
                // parses it back from this entry.
                lmParams.put("des", (int) (DistanceUtil.getDistance(moLatLng, result.getAllPoi().get(i).location)));
                lmParams.put("addr", result.getAllPoi().get(i).address);
                lmParams.put("uid", result.getAllPoi().get(i).uid);
                llDetailResult.add(lmParams);
                //只有前10个结果有自己的标记
                if (j <= 10) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", lmParams);
                    marker.setExtraInfo(bundle);
                }
            }
            // The bounds cover only the numbered markers, so list-only results can lie outside the
            // visible area.
            if (mOverlayList.size() > 0) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                //为了让Marker点全部显示出来，需要构造一个地理范围
                for (Overlay overlay : mOverlayList) {
                    if (overlay instanceof Marker) {
                        builder.include(((Marker) overlay).getPosition());
                    }
                }
                moBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
            }

            // An empty result set leaves the adapter's previous contents in place.
            if (llDetailResult.size() > 0) {
                moAdapter.setData((ArrayList<T>) llDetailResult);
            }
        }
    }

    /**
     * Renders a view to a bitmap by measuring it at its natural size, laying it out at the origin
     * and reading its drawing cache.
     */
    public static Bitmap getBitmapFromView(View view) {
        // Discarding the old cache makes each call capture the view's current text instead of the
        // bitmap built for the first marker.
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        return bitmap;
    }

    private class onAdapterClickListener implements SearchDetailsAdapter.OnSearchDetailsClickListener {

        @Override
        public void OnGoHereClick(HashMap<String, Object> pmItem) {
            // Passes only the coordinates and the stored distance on to ShowRouteActivity.
            LatLng loLatLng = (LatLng) pmItem.get("latlng");
            HashMap<String, Object> lmParams = new HashMap<>();
            lmParams.put("lat", loLatLng.latitude);
            lmParams.put("lng", loLatLng.longitude);
            lmParams.put("des", pmItem.get("des"));
            LPActivityUtil.startActivity(SearchResultActivity.this, ShowRouteActivity.class, lmParams);
        }

        @Override
        public void OnNaviClick(HashMap<String, Object> pmItem) {
            // A stored distance under 100 stops navigation with a toast, the same message the
            // handler shows for code -4.
            if (Integer.parseInt(pmItem.get("des").toString()) < 100) {
                showToast("您已在目的地附近");
                return;
            }
            showLoadingDialog("");
            // Stored before the branch because, when the engine is not yet initialised, routing
            // happens later in the handler's case 1.
            moLatLng1 = (LatLng) pmItem.get("latlng");
            if (!BaiduNaviManager.getInstance().isNaviInited()) {
                moConfig.init(SearchResultActivity.this, mHandler);
            } else {
                moConfig.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL, SearchResultActivity.this, mHandler, moLatLng, moLatLng1.latitude, moLatLng1.longitude);
            }

        }

        @Override
        public void OnDetailClick(HashMap<String, Object> pmItem) {
            // The answer arrives asynchronously in onGetPoiDetailResult.
            moPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                    .poiUid(pmItem.get("uid").toString()));
        }
    }

    private class onMarkListener implements BaiduMap.OnMarkerClickListener {
        public boolean onMarkerClick(Marker poMarker) {
            //地图坐标上的view
            View loParkMark = View.inflate(SearchResultActivity.this, R.layout.pop_window_result, null);
            // Relies on the "info" bundle that onGetPoiResult attaches only to the numbered
            // markers.
            HashMap<String, Object> lmInfo = (HashMap<String, Object>) (poMarker.getExtraInfo().get("info"));
            TextView lotv = (TextView) loParkMark.findViewById(R.id.pop_lot_tv_name);
            lotv.setText(lmInfo.get("name").toString());
            LatLng mll = poMarker.getPosition();
            //将要显示view的坐标位置转化成手机屏幕上的坐标
            Point mPark = moBaiduMap.getProjection().toScreenLocation(mll);
            //转化成地图上的坐标
            LatLng mllInfo = moBaiduMap.getProjection().fromScreenLocation(mPark);
            //更新地图状态信息
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(mllInfo);
            moBaiduMap.setMapStatus(u);
            // The negative offset of bitmapHeight places the window above the marker; tapping the
            // window or the map hides it again.
            final InfoWindow mInfoWindow = new InfoWindow(
                    BitmapDescriptorFactory.fromView(loParkMark), mllInfo, -bitmapHeight,
                    new InfoWindow.OnInfoWindowClickListener() {
                        public void onInfoWindowClick() {
                            moBaiduMap.hideInfoWindow();
                        }
                    });
            //显示地图详情框
            moBaiduMap.showInfoWindow(mInfoWindow);
            // Returning true marks the tap as handled.
            return true;
        }
    }
}
