/*
 * Gets the device location through the platform LocationManager, then starts a given activity with
 * the coordinates as extras. initLocation checks permission, then takes the newest last-known fix
 * across enabled providers. If there is none, it asks GPS, or else network, for live updates.
 * Those stop after the first fix or when the launching activity is destroyed. onLocated stores the
 * result in the singleton's shared aMapLocation, looks up an address and starts the target. Until
 * a fix arrives, getAMapLocation and getLatLon return 0,0 with an empty address.
 */
package com.velvolor.tools;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.velvolor.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

/**
 * 定位：用系统 LocationManager 取当前位置（先取各定位源的最近位置，没有时请求一次定位），
 * 得到位置后打开目标页面，并带上 extras "type"、"mlat"、"mlon"。
 * 最近一次的位置和地址保存在这里，打卡页面通过 getAMapLocation()/getLatLon() 读取。
 */
public class LocationTools {

    private static LocationTools instance;
    /**
     * onLocated replaces this bean as a whole instead of changing it, so a bean returned earlier
     * by getAMapLocation keeps its old values.
     */
    private AMapLocationBean aMapLocation = new AMapLocationBean();

    /**
     * 最近一次定位结果
     */
    public static class AMapLocationBean {
        private double latitude;
        private double longitude;
        private String address = "";

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public String toString() {
            return "AMapLocationBean{latitude=" + latitude + ", longitude=" + longitude + ", address='" + address + "'}";
        }
    }

    public static synchronized LocationTools getInstance() {
        if (instance == null) {
            instance = new LocationTools();
        }
        return instance;
    }

    public AMapLocationBean getAMapLocation() {
        return aMapLocation;
    }

    /**
     * {纬度, 经度}
     */
    public double[] getLatLon() {
        // Returns a new array on each call in {latitude, longitude} order, the order
        // LatLonTools.isInAreaData reads.
        return new double[]{aMapLocation.latitude, aMapLocation.longitude};
    }

    /**
     * 定位后打开 target，type 作为 extra "type" 传过去
     */
    public void initLocation(final Activity activity, final Class<?> target, final int type) {
        // Permission counts as missing only when both fine and coarse are denied; either one is
        // enough to go on. Below Android 6 there is no runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The method returns right after asking, so locating starts only when initLocation is
            // called again after the grant.
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            ToastUtil.showShort(activity, "请开启定位权限");
            return;
        }
        final LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            ToastUtil.showShort(activity, "定位失败");
            return;
        }
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers. The newest fix by timestamp wins
            // regardless of accuracy or age, so an old fix is used if it is the only one.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                onLocated(activity, best, target, type);
                return;
            }
            // GPS is preferred when both GPS and network are on; no other provider is ever
            // requested.
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER
                    : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
            if (provider == null) {
                ToastUtil.showShort(activity, "请打开定位服务");
                return;
            }
            ToastUtil.showShort(activity, "正在定位...");
            final Application app = activity.getApplication();
            // The watcher is held in a one-element array so the listener, created before it, can
            // unregister it through a final reference.
            final Application.ActivityLifecycleCallbacks[] watcher = new Application.ActivityLifecycleCallbacks[1];
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Updates are removed on the first fix, so the listener acts only once.
                    manager.removeUpdates(this);
                    if (watcher[0] != null) {
                        app.unregisterActivityLifecycleCallbacks(watcher[0]);
                        watcher[0] = null;
                    }
                    // If the activity is finishing, onLocated is skipped entirely, so neither the
                    // stored location nor the screen changes.
                    if (!activity.isFinishing()) {
                        onLocated(activity, location, target, type);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Updates arrive on the main looper, so onLocationChanged and onLocated run on the UI
            // thread. A time and distance of 0 deliver the first fix that becomes available.
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            // Watches for the launching activity's destruction, so a fix that never arrives does
            // not leave updates running.
            watcher[0] = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // Destruction of other activities is ignored; only the one that started
                    // locating cancels the request.
                    if (a == activity) {
                        manager.removeUpdates(listener);
                        app.unregisterActivityLifecycleCallbacks(this);
                        watcher[0] = null;
                    }
                }
            };
            app.registerActivityLifecycleCallbacks(watcher[0]);
        } catch (SecurityException e) {
            ToastUtil.showShort(activity, "请开启定位权限");
        }
    }

    private void onLocated(Activity activity, Location location, Class<?> target, int type) {
        // A new bean is built and swapped in only after the address lookup has finished.
        AMapLocationBean bean = new AMapLocationBean();
        bean.latitude = location.getLatitude();
        bean.longitude = location.getLongitude();
        // getFromLocation blocks until it answers, on the thread that called initLocation or on
        // the main looper thread.
        bean.address = address(activity, location);
        aMapLocation = bean;
        LogUtil.i("定位结果", bean.toString());
        Intent intent = new Intent(activity, target);
        // The target reads "type" as an int and "mlat" and "mlon" as doubles.
        intent.putExtra("type", type);
        intent.putExtra("mlat", bean.latitude);
        intent.putExtra("mlon", bean.longitude);
        activity.startActivity(intent);
    }

    /**
     * 反查地址；查不到时用经纬度文字代替
     */
    private static String address(Context context, Location location) {
        try {
            // isPresent is false on devices without a geocoding backend, which go straight to the
            // coordinate text. Any exception from the lookup, such as an IOException when offline,
            // also ends there.
            if (Geocoder.isPresent()) {
                List<Address> list = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    StringBuilder sb = new StringBuilder();
                    // getMaxAddressLineIndex is inclusive, hence <=. It is -1 when there are no
                    // lines, so sb stays empty; lines are joined with no separator.
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                        sb.append(a.getAddressLine(i));
                    }
                    if (sb.length() > 0) {
                        return sb.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Latitude then longitude, each with six decimals: 30.5 and 114.25 give
        // "30.500000,114.250000".
        return String.format(Locale.CHINA, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }
}
