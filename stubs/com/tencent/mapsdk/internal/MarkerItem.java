// Stand-in for the Tencent map SDK's MarkerItem (map SDK native): a marker's icon, place and display options.
package com.tencent.mapsdk.internal;

public class MarkerItem {
    public final IdHolder idHolder = new IdHolder();
    public String iconName;
    public double latitude;
    public double longitude;
    public float anchorX;
    public float anchorY;
    public float rotation;
    public float alpha = 1f;
    public float scaleX = 1f;
    private float scaleY = 1f;
    public boolean avoidAnnotation;
    public boolean fastLoad;
    public boolean clickable;
    public boolean visible = true;
    public boolean avoidOtherMarker;
    public int minScaleLevel;
    public int maxScaleLevel;
    public String tag;

    public float getScaleY() {
        return scaleY;
    }

    public static class IdHolder {
        private int id = -1;

        public int getId() {
            return id;
        }
    }
}
