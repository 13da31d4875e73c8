// Stand-in for the Tencent map search's Poi (map SDK not runnable here): a place's title, address and distance in metres.
package com.tencent.lbssearch.httpresponse;

public class Poi {
    public String title;
    public String address;
    public float _distance;
}
