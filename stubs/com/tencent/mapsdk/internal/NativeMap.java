// Stand-in for the Tencent map SDK's NativeMap (JNI to libtxmapengine.so; not runnable here): the native map calls, which do nothing.
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.map.lib.models.PolygonInfo;

import java.util.List;

public class NativeMap {
    public void nativeCheckTrafficBlockCache(long handle, int a1, int a2, int a3, int a4, int a5) {
    }

    public void nativeDeleteLine(long handle, int a1, boolean a2) {
    }

    public void nativeDeletePolygon(long handle, int a1, int a2, int[] a3) {
    }

    public void nativeHideCompass(long handle) {
    }

    public void nativeHideTraffic(long handle) {
    }

    public void nativeLineClearPoint(long handle, int a1, GeoPoint a2, int a3) {
    }

    public void nativeLineInsertPoint(long handle, int a1, GeoPoint a2, int a3) {
    }

    public void nativeRemoveMaskLayer(long handle, int a1) {
    }

    public void nativeResetIndoorCellInfo(long handle) {
    }

    public void nativeSetBuilding3DEffect(long handle, boolean a1) {
    }

    public void nativeSetCompassImage(long handle, String a1) {
    }

    public void nativeSetDrawCap(long handle, int a1, boolean a2) {
    }

    public void nativeSetIconsHidden(long handle, int[] a1, int a2, boolean a3) {
    }

    public void nativeSetIndoorActiveScreenArea(long handle, float a1, float a2, float a3, float a4) {
    }

    public void nativeSetIndoorBuildingPickEnabled(long handle, boolean a1) {
    }

    public void nativeSetIndoorCellInfo(long handle, List<?> a1) {
    }

    public void nativeSetIndoorConfigType(long handle, int a1) {
    }

    public void nativeSetIndoorFloor(long handle, int a1) {
    }

    public void nativeSetIndoorMaskColor(long handle, int a1) {
    }

    public void nativeSetLineDirectionArrowTextureName(long handle, int a1, String a2) {
    }

    public void nativeSetLineDrawArrow(long handle, int a1, boolean a2) {
    }

    public void nativeSetLineSelected(long handle, int a1, boolean a2) {
    }

    public void nativeSetLocationCircleColor(long handle, int a1) {
    }

    public void nativeSetLocationCircleHidden(long handle, boolean a1) {
    }

    public void nativeSetLocationFollow(long handle, boolean a1, boolean a2, boolean a3, boolean a4) {
    }

    public void nativeSetPolygonHidden(long handle, int a1, int a2, boolean a3, int[] a4) {
    }

    public void nativeSetRotate(long handle, float a1, boolean a2) {
    }

    public void nativeSetShowIndoorBuildingWhiteList(long handle, String[] a1) {
    }

    public void nativeSetTrafficColor(long handle, int a1, int a2, int a3, int a4) {
    }

    public void nativeSetTurnArrow(long handle, int a1, GeoPoint[] a2, int a3, int a4) {
    }

    public void nativeSetTurnArrowStyle(long handle, int a1, int a2, int a3) {
    }

    public void nativeShowTraffic(long handle) {
    }

    public void nativeUpdateMapResource(long handle, String a1) {
    }

    public void nativeUpdateMarkerInfo(long handle, int a1, String a2, double a3, double a4, float a5, float a6, float a7, float a8, float a9, float a10, boolean a11, boolean a12, boolean a13, boolean a14, boolean a15, int a16, int a17, String a18) {
    }

    public void nativeUpdateMaskLayer(long handle, int a1, int a2) {
    }

    public void nativeUpdatePolygon(long handle, int a1, int a2, PolygonInfo a3) {
    }
}
