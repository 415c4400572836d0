// Stand-in for the Baidu map SDK (a renderer, not rebuilt): how the own-location layer follows the device.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
    }
}
