// Stand-in for the Baidu map SDK (a renderer, not rebuilt): a labelled place on the map; the
// stand-in map draws no places, so none is ever clicked.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
