// Stand-in for the Tencent location SDK's TencentLocation (the served 7.2.8 lacks setUserAgreePrivacy; native): the place of a location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();

    String getCityCode();

    String getDistrict();
}
