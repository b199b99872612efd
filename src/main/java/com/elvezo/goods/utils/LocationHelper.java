package com.elvezo.goods.utils;

/**
 * The device's last known position, read when a post or video is released. It stays at 0,0 with
 * no province or city until a location is set.
 */
public class LocationHelper {
    public static double longitude;
    public static double latitude;
    public static String province;
    public static String city;
}
