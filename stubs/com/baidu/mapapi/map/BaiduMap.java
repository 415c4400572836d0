// Stand-in for the Baidu map SDK (a renderer, not rebuilt): the map state behind a MapView (centre,
// zoom, own location, markers, info window) and the click listeners the app registers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    MapStatus status = new MapStatus.Builder().build();
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.refresh();
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        view.addMarker(marker);
        return marker;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        view.refresh();
    }

    /** The stand-in map does not animate: the new status applies at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        view.showInfoWindow(infoWindow.view);
    }

    public void hideInfoWindow() {
        view.showInfoWindow(null);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** A tap on the map picks the point at its centre. */
    void mapClicked() {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(status.target);
        }
    }

    void markerClicked(Marker marker) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
    }
}
