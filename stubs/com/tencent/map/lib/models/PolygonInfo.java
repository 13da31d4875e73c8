// Stand-in for the Tencent map SDK's PolygonInfo (not in the served map SDK): a polygon's id and border line id.
package com.tencent.map.lib.models;

public class PolygonInfo {
    public int polygonId = -1;
    public int borderLineId = -1;
}
