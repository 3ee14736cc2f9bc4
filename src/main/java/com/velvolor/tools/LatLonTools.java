/*
 * Computes the great-circle distance between latitude/longitude points with the haversine formula
 * on a sphere of radius 6378137 m. A radius test is built on top of it.
 */
package com.velvolor.tools;

/**
 * 经纬度计算
 */
public class LatLonTools {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * my 与 center（均为 {纬度, 经度}）之间的球面距离不超过 radius 米时为 true
     */
    public static boolean isInAreaData(double[] my, double[] center, int radius) {
        // Missing or short arrays count as outside the area instead of throwing.
        if (my == null || center == null || my.length < 2 || center.length < 2) {
            return false;
        }
        return distance(my[0], my[1], center[0], center[1]) <= radius;
    }

    /**
     * 两点间距离，单位米
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        // s is the central angle in radians. One degree of latitude difference gives about 0.01745
        // rad × 6378137, roughly 111,319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
