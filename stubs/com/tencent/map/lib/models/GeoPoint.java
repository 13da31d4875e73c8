// Stand-in for the Tencent map SDK's GeoPoint (the served map SDK is native and lacks classes the project's map files need): a point on the map.
package com.tencent.map.lib.models;

/**
 * Holds no coordinates, unlike the real GeoPoint.
 */
public class GeoPoint {
}
