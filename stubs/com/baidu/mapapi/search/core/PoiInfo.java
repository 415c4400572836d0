// Stand-in for the Baidu map search SDK (a map server, not rebuilt): one place in a search result.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
}
