/*
 * Location helpers for the sport module: a check that a location provider is on, a great-circle
 * distance between two map points, and a builder for map markers with a bitmap icon and an anchor.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SportUtils {
    private static final double EARTH_RADIUS_M = 6371000;

    /** Whether GPS or network location is switched on. */
    public static boolean isLocationOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Great-circle distance in metres. */
    public static double calculateDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(end.longitude - start.longitude);
        // Haversine term: a is 0 for equal points and 1 for points on opposite sides of the earth.
        // Two points one degree of latitude apart on one meridian give a distance of about 111195
        // m.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // atan2 of sqrt(a) and sqrt(1 - a) gives the half-angle and stays stable near both ends of
        // the range.
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bitmap, float anchorU, float anchorV) {
        return new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(anchorU, anchorV);
    }
}
