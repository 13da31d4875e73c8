// Stand-in for the Tencent map SDK's NativeMap (JNI to libtxmapengine.so; not runnable here): the native map calls, which do nothing.
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.map.lib.models.PolygonInfo;

import java.util.List;

/**
 * Every method in this stub has an empty body, so map calls made through it change nothing and
 * report no errors. In the SDK, these calls pass the handle and arguments to the native map
 * engine, which draws or hides the lines, markers, polygons, traffic and indoor layers named.
 */
public class NativeMap {
    public void nativeCheckTrafficBlockCache(long handle, int left, int top, int right, int bottom, int scaleLevel) {
    }

    public void nativeDeleteLine(long handle, int lineId, boolean force) {
    }

    public void nativeDeletePolygon(long handle, int polygonId, int borderLineId, int[] childIds) {
    }

    public void nativeHideCompass(long handle) {
    }

    public void nativeHideTraffic(long handle) {
    }

    public void nativeLineClearPoint(long handle, int lineId, GeoPoint point, int pointIndex) {
    }

    public void nativeLineInsertPoint(long handle, int lineId, GeoPoint point, int pointIndex) {
    }

    public void nativeRemoveMaskLayer(long handle, int layerId) {
    }

    public void nativeResetIndoorCellInfo(long handle) {
    }

    public void nativeSetBuilding3DEffect(long handle, boolean enabled) {
    }

    public void nativeSetCompassImage(long handle, String imageName) {
    }

    public void nativeSetDrawCap(long handle, int lineId, boolean drawCap) {
    }

    public void nativeSetIconsHidden(long handle, int[] iconIds, int iconType, boolean hidden) {
    }

    public void nativeSetIndoorActiveScreenArea(long handle, float left, float top, float right, float bottom) {
    }

    public void nativeSetIndoorBuildingPickEnabled(long handle, boolean enabled) {
    }

    public void nativeSetIndoorCellInfo(long handle, List<?> cellInfos) {
    }

    public void nativeSetIndoorConfigType(long handle, int configType) {
    }

    public void nativeSetIndoorFloor(long handle, int floorIndex) {
    }

    public void nativeSetIndoorMaskColor(long handle, int maskColor) {
    }

    public void nativeSetLineDirectionArrowTextureName(long handle, int lineId, String textureName) {
    }

    public void nativeSetLineDrawArrow(long handle, int lineId, boolean drawArrow) {
    }

    public void nativeSetLineSelected(long handle, int lineId, boolean selected) {
    }

    public void nativeSetLocationCircleColor(long handle, int color) {
    }

    public void nativeSetLocationCircleHidden(long handle, boolean hidden) {
    }

    public void nativeSetLocationFollow(long handle, boolean followLocation, boolean followDirection, boolean followTilt, boolean animated) {
    }

    public void nativeSetPolygonHidden(long handle, int polygonId, int borderLineId, boolean hidden, int[] childIds) {
    }

    public void nativeSetRotate(long handle, float rotation, boolean animated) {
    }

    public void nativeSetShowIndoorBuildingWhiteList(long handle, String[] whiteList) {
    }

    public void nativeSetTrafficColor(long handle, int a1, int a2, int a3, int a4) {
    }

    public void nativeSetTurnArrow(long handle, int lineId, GeoPoint[] points, int startIndex, int endIndex) {
    }

    public void nativeSetTurnArrowStyle(long handle, int lineId, int color, int borderColor) {
    }

    public void nativeShowTraffic(long handle) {
    }

    public void nativeUpdateMapResource(long handle, String resource) {
    }

    public void nativeUpdateMarkerInfo(long handle, int markerId, String iconName, double latitude, double longitude, float anchorX, float anchorY, float rotation, float alpha, float scaleX, float scaleY, boolean avoidAnnotation, boolean fastLoad, boolean clickable, boolean visible, boolean avoidOtherMarker, int minScaleLevel, int maxScaleLevel, String tag) {
    }

    public void nativeUpdateMaskLayer(long handle, int layerId, int color) {
    }

    public void nativeUpdatePolygon(long handle, int polygonId, int borderLineId, PolygonInfo polygonInfo) {
    }
}
