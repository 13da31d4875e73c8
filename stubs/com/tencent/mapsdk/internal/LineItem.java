// Stand-in for the Tencent map SDK's LineItem (map SDK native): a polyline's id, options, edit point and turn arrow.
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;

public class LineItem {
    public int lineId = -1;
    public Options options = new Options();
    public GeoPoint point;
    public int pointIndex;
    public TurnArrow turnArrow;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public static class Options {
        public GeoPoint[] points;
        public boolean clearMode;
        public String arrowTextureName;
        public int turnArrowColor;
        public int turnArrowBorderColor;
        public boolean drawCap;
        public boolean drawArrow;
    }

    public static class TurnArrow {
        public int startIndex;
        public int endIndex;
    }
}
