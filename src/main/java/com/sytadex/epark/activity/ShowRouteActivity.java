/*
 * Plans and draws a route on a map from the device's current location, taken from EApplication, to
 * a destination given by the "lat" and "lng" extras. The "des" extra chooses driving or walking.
 * The search runs asynchronously, and its results come back to the listener methods here, which
 * draw the first returned route as an overlay and zoom to fit it. The map view's pause, resume and
 * destroy calls are forwarded from the activity lifecycle, and the search object is destroyed with
 * the screen.
 */
package com.sytadex.epark.activity;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DrivingRouteOverlay;
import com.sytadex.epark.utils.WalkingRouteOverlay;

/**
 * 路线规划界面
 */
public class ShowRouteActivity extends BaseActivity implements
        OnGetRoutePlanResultListener, BaiduMap.OnMapClickListener {

    private BaiduMap mBaidumap;
    private MapView mMapView;
    // 搜索相关
    private RoutePlanSearch mSearch = null; // 搜索模块

    private BDLocation moLocation = null;// 定位信息

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.show_route);
    }

    @Override
    public int getContentView() {
        return R.layout.act_show_route;
    }

    @Override
    public void initView() {
        mMapView = (MapView) get(R.id.show_route_mapview);
    }

    @Override
    public void setDataToView() {
        // 地图初始化
        mMapView.showZoomControls(false);
        mMapView.removeViewAt(1);//去除百度图标
        mBaidumap = mMapView.getMap();
        // Sets a starting zoom of 17. When a route is found, zoomToSpan replaces it.
        MapStatus moMapStatus = new MapStatus.Builder().zoom(17).build();
        MapStatusUpdate moMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(moMapStatus);
        mBaidumap.setMapStatus(moMapStatusUpdate);
        mBaidumap.setOnMapClickListener(this);

        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // This activity must be registered as the listener before any search starts, or results
        // would have nowhere to go.
        mSearch.setOnGetRoutePlanResultListener(this);

        moLocation = EApplication.getInstance().getLocation();
        // -1000 lies outside any valid latitude or longitude, so it marks a missing extra. des
        // uses -1 the same way.
        double ldLat = getIntent().getDoubleExtra("lat", -1000);
        double ldLng = getIntent().getDoubleExtra("lng", -1000);
        int liDes = getIntent().getIntExtra("des", -1);

        LatLng llDestination = new LatLng(ldLat, ldLng);
        // 开始搜索
        if (moLocation != null && ldLat != -1000 && ldLng != -1000 && liDes != -1) {
            LatLng llLocation = new LatLng(moLocation.getLatitude(),
                    moLocation.getLongitude());

            PlanNode stNode = PlanNode.withLocation(llLocation);
            PlanNode enNode = PlanNode.withLocation(llDestination);

            // For example, des 100 plans a walking route and des 101 plans a driving route.
            if (liDes > 100) {//des大于100时驾车，否则步行
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(stNode).to(enNode));
            } else {
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(stNode).to(enNode));
            }
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null result or any error code shows the search-error toast and stops, so the block
        // below runs only on success.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(R.string.search_error);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(overlay);
            // Only the first route line is drawn, even if the search returned several.
            overlay.setData((WalkingRouteLine) result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(R.string.search_error);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
            // As in the walking case, the overlay takes marker clicks and only the first route
            // line is drawn.
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData((DrivingRouteLine) result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    // 定制RouteOverly
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Both marker getters in the driving overlay return null. The walking overlay keeps the
         * markers it inherits.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }
    }

    // 定制RouteOverly
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        /**
         * Adds nothing to WalkingRouteOverlay; it exists to mirror the driving overlay class.
         */
        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
    }

    /**
     * Registered in setDataToView, but map taps and POI taps are not acted on.
     */
    @Override
    public void onMapClick(LatLng point) {
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own onPause, and resumed before onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The search is released before the map view is destroyed. Both were created in
        // setDataToView.
        mSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Only walking and driving searches are started, so the indoor, transit, mass-transit and
     * biking callbacks have nothing to handle.
     */
    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult arg0) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult arg0) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {

    }
}
