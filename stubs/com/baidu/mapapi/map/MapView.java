// Stand-in for the Baidu map SDK (a renderer, not rebuilt): a plain view that shows the map's centre,
// zoom and own location as text, one row per marker and the open info window. A tap on it is a map
// click at the centre; a tap on a marker row is a click on that marker.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final TextView statusText;
    private final LinearLayout markerRows;
    private final FrameLayout infoWindowHolder;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        statusText = new TextView(context);
        markerRows = new LinearLayout(context);
        markerRows.setOrientation(LinearLayout.VERTICAL);
        infoWindowHolder = new FrameLayout(context);
        column.addView(statusText);
        column.addView(markerRows);
        column.addView(infoWindowHolder);
        addView(column);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.mapClicked();
            }
        });
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    // Nothing is drawn in the background, so there is nothing to pause, resume or release.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    void refresh() {
        String text = String.format(Locale.US, "%.6f, %.6f  zoom %.1f",
                map.status.target.latitude, map.status.target.longitude, map.status.zoom);
        if (map.myLocationEnabled && map.myLocationData != null) {
            text += String.format(Locale.US, "\n● %.6f, %.6f (±%.0f m)", map.myLocationData.latitude,
                    map.myLocationData.longitude, map.myLocationData.accuracy);
        }
        statusText.setText(text);
    }

    void addMarker(final Marker marker) {
        LinearLayout row = new LinearLayout(getContext());
        BitmapDescriptor icon = marker.icon;
        if (icon != null && icon.view != null && icon.view.getParent() == null) {
            row.addView(icon.view);
        } else if (icon != null && icon.resourceId != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(icon.resourceId);
            row.addView(image);
        }
        TextView position = new TextView(getContext());
        position.setText(String.valueOf(marker.getPosition()));
        row.addView(position);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        markerRows.addView(row);
    }

    void showInfoWindow(View content) {
        infoWindowHolder.removeAllViews();
        if (content != null) {
            infoWindowHolder.addView(content);
        }
    }
}
