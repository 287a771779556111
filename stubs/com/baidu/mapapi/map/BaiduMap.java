// Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays, info window, map status and the marker and status listeners the screens set.
// Nothing is drawn; a test taps through performMarkerClick / performInfoWindowClick / performMapDrag.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private final MapView moView;
	private final List<Overlay> moOverlays = new ArrayList<>();
	private InfoWindow moInfoWindow;
	private MapStatus moStatus = new MapStatus(new LatLng(0, 0), 12);
	private OnMarkerClickListener moMarkerClickListener;
	private OnMapStatusChangeListener moStatusListener;

	BaiduMap(MapView poView) {
		moView = poView;
	}

	public Overlay addOverlay(OverlayOptions poOptions) {
		Overlay loOverlay = poOptions.create();
		moOverlays.add(loOverlay);
		return loOverlay;
	}

	/** removes all overlays and the info window */
	public void clear() {
		moOverlays.clear();
		moInfoWindow = null;
	}

	public List<Overlay> getOverlays() {
		return new ArrayList<>(moOverlays);
	}

	public void showInfoWindow(InfoWindow poWindow) {
		moInfoWindow = poWindow;
	}

	public void hideInfoWindow() {
		moInfoWindow = null;
	}

	public InfoWindow getInfoWindow() {
		return moInfoWindow;
	}

	/** a move by code: the status listener hears only moves by the user (performMapDrag) */
	public void setMapStatus(MapStatusUpdate poUpdate) {
		moStatus = poUpdate.applyTo(moStatus);
	}

	public void animateMapStatus(MapStatusUpdate poUpdate) {
		setMapStatus(poUpdate);
	}

	public MapStatus getMapStatus() {
		return moStatus;
	}

	public Projection getProjection() {
		return new Projection(moStatus, moView.getWidth(), moView.getHeight());
	}

	public void setMyLocationEnabled(boolean pbEnabled) {
	}

	public void setMyLocationData(MyLocationData poData) {
	}

	public void setIndoorEnable(boolean pbEnabled) {
	}

	/** the stand-in map has no taps outside markers and info windows */
	public void setOnMapClickListener(OnMapClickListener poListener) {
	}

	public void setOnMarkerClickListener(OnMarkerClickListener poListener) {
		moMarkerClickListener = poListener;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener poListener) {
		moStatusListener = poListener;
	}

	/** the user taps a marker; returns whether the listener consumed it */
	public boolean performMarkerClick(Marker poMarker) {
		return moMarkerClickListener != null && moMarkerClickListener.onMarkerClick(poMarker);
	}

	/** the user taps the info window shown; false when none is shown */
	public boolean performInfoWindowClick() {
		if (moInfoWindow == null || moInfoWindow.moListener == null)
			return false;
		moInfoWindow.moListener.onInfoWindowClick();
		return true;
	}

	/** the user drags the map so that it centres on poTarget */
	public void performMapDrag(LatLng poTarget) {
		if (moStatusListener != null)
			moStatusListener.onMapStatusChangeStart(moStatus);
		moStatus = new MapStatus(poTarget, moStatus.zoom);
		if (moStatusListener != null) {
			moStatusListener.onMapStatusChange(moStatus);
			moStatusListener.onMapStatusChangeFinish(moStatus);
		}
	}
}
