// Stand-in for the Baidu map SDK (a renderer, not rebuilt): a change of centre and/or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    /** The status after this update; a move to no point leaves the map where it is. */
    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        return target == null ? current : new MapStatus(target, current.zoom);
    }
}
