/*
 * Shows one parked car on a Baidu map, using the name, lat, lng and id string extras of the
 * launching intent. setDataToView parses the coordinates. initMap then zooms, centres and sets up
 * the click listeners. addOverlays then drops a single marker drawn from an inflated layout and
 * stores the parking data in the marker's extra-info bundle. Tapping the marker opens an info
 * window above it, and tapping that window starts ParkLotDetailsActivity with the data. Tapping
 * elsewhere on the map closes the window.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

import java.util.HashMap;

/**
 * 我的车在这
 */
public class WhereIsCarActivity extends BaseActivity {

    /**
     * Map view from the layout; the activity's resume, pause and destroy callbacks are forwarded
     * to it.
     */
    private MapView moMapView;
    /**
     * Assigned only in initMap, so it stays null when setDataToView returns early on missing
     * coordinates.
     */
    private BaiduMap moBaiduMap;
    /**
     * Measured height of the marker layout, set in addOverlays; the marker click listener uses it
     * as a negative y offset so the info window sits above the marker image instead of over it.
     */
    private int bitmapHeight;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.the_car_in_this);
    }

    @Override
    public int getContentView() {
        return R.layout.act_where_is_car;
    }

    @Override
    public void initView() {
        moMapView = get(R.id.where_is_car_map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity does, the reverse of the order in onResume.
        moMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        moMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setDataToView() {
        String lsParkLot = getIntent().getStringExtra("name");
        String lsLat = getIntent().getStringExtra("lat");
        String lsLng = getIntent().getStringExtra("lng");
        String lsId = getIntent().getStringExtra("id");
        // Without both coordinates nothing is drawn and no listeners are attached; non-numeric
        // text makes Double.parseDouble throw NumberFormatException instead.
        if (LPTextUtil.isEmpty(lsLat) || LPTextUtil.isEmpty(lsLng))
            return;
        // initMap must run before addOverlays, which uses the moBaiduMap that initMap assigns.
        initMap(Double.parseDouble(lsLat), Double.parseDouble(lsLng));
        addOverlays(Double.parseDouble(lsLat), Double.parseDouble(lsLng), lsParkLot, lsId);
    }

    /**
     * 初始化百度地图
     */
    private void initMap(double pdLat, double pdLng) {
        // 隐藏缩放工具栏
        moMapView.showZoomControls(false);
        moMapView.removeViewAt(1);
        moBaiduMap = moMapView.getMap();
        // The zoom jumps straight to level 17, and then the centre is animated to the car, so the
        // animation only pans.
        MapStatus moMapStatus = new MapStatus.Builder().zoom(17).build(); // 改变地图状态
        MapStatusUpdate moMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(moMapStatus);
        moBaiduMap.setMapStatus(moMapStatusUpdate);
        LatLng ll = new LatLng(pdLat, pdLng);
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(ll);
        moBaiduMap.animateMapStatus(status);

        // Marker taps open the info window, plain map taps hide it again, and POI taps are left
        // unhandled by returning false.
        moBaiduMap.setOnMarkerClickListener(new onParkingMarkListener());
        moBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point) {
                moBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }
        });
    }

    @SuppressLint("InflateParams")
    private void addOverlays(double pdLat, double pdLng, String psParkLot, String psId) {
        // Clearing first keeps exactly one marker even if this runs again.
        moBaiduMap.clear();
        View loview = LayoutInflater.from(this).inflate(R.layout.pop_where_is_car_overlay, null);
        bitmapHeight = LPViewUtil.getViewMeasuredHeight(loview);
        LatLng latLng = new LatLng(pdLat, pdLng);
        OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(loview))).zIndex(5);
        Marker marker = (Marker) moBaiduMap.addOverlay(overlayOptions);

        // The bundle under park_info carries the same four values as the intent extras, with lat
        // and lng now stored as doubles; onMarkerClick reads it back.
        HashMap<String, Object> lmData = new HashMap<>();
        lmData.put("lat", pdLat);
        lmData.put("lng", pdLng);
        lmData.put("name", psParkLot);
        lmData.put("id", psId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("park_info", lmData);
        marker.setExtraInfo(bundle);
    }

    // 将View转换成Bitmap图像
    public static Bitmap getBitmapFromView(View view) {
        // Drops any old cache, measures with UNSPECIFIED so the view takes its natural size, lays
        // it out at that size, then returns the drawing cache as the bitmap; without the layout
        // step the view would still have zero size.
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        return bitmap;
    }

    private void initPopParkMark(View poView, HashMap<String, Object> pmParkInfo) {
        TextView loParkName = (TextView) poView.findViewById(R.id.pop_lot_tv_name);
        // The map must hold name, otherwise toString throws NullPointerException.
        loParkName.setText(pmParkInfo.get("name").toString());
    }

    /**
     * 点击车场大头针popWindow进入车场详情
     */
    private class onParkingMarkListener implements BaiduMap.OnMarkerClickListener {
        /**
         * On each tap, builds a fresh popup from the marker's park_info, adds a where_is_car
         * entry, recentres the map and shows the popup as an info window.
         */
        public boolean onMarkerClick(Marker poMarker) {
            View loParkMark = View.inflate(WhereIsCarActivity.this,
                    R.layout.pop_window_where_is_car, null);
            @SuppressWarnings("unchecked")
            HashMap<String, Object> lmParkInfo = (HashMap<String, Object>) poMarker
                    .getExtraInfo().get("park_info");
            lmParkInfo.put("where_is_car", "where_is_car");
            initPopParkMark(loParkMark, lmParkInfo);

            LatLng mll = poMarker.getPosition(); // 根据标志物获取经纬度
            // The marker position is projected to a screen point and back to a LatLng, and that
            // result is used as both the new centre and the info window anchor.
            Point mPark = moBaiduMap.getProjection().toScreenLocation(mll); // 将经纬度转换为屏幕上的点
            LatLng mllInfo = moBaiduMap.getProjection().fromScreenLocation(mPark); // 将屏幕上的点转换为经纬度
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(mllInfo);
            moBaiduMap.setMapStatus(u);

            // A click on the window opens ParkLotDetailsActivity with the park info and then hides
            // the window.
            InfoWindow mInfoWindow = new InfoWindow(
                    BitmapDescriptorFactory.fromView(loParkMark), mllInfo,
                    -bitmapHeight, new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {
                    LPActivityUtil.startActivity(WhereIsCarActivity.this,
                            ParkLotDetailsActivity.class, lmParkInfo);
                    moBaiduMap.hideInfoWindow();
                }
            }
            );
            moBaiduMap.showInfoWindow(mInfoWindow);

            // Returning true marks the tap as handled here.
            return true;
        }
    }
}
