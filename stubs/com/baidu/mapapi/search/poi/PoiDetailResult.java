// Stand-in for the Baidu map search SDK (a map server, not rebuilt): one place's details, which the
// stand-in search never hands out.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private String name;
    private String address;

    PoiDetailResult(ERRORNO error) {
        super(error);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
