/*
 * Reports and switches Wi-Fi and mobile data through the system Wi-Fi and connectivity services.
 * Checking mobile data switches Wi-Fi off if it is connected and then waits five seconds before
 * reading the mobile network state. The check therefore changes Wi-Fi as a side effect and blocks
 * its caller.
 */
package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DataConnection {
    private Context context;
    private boolean isWifi;
    private WifiManager wifiManager;

    public DataConnection(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean checkDataConnection() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Wi-Fi is turned off first so the mobile check below does not see Wi-Fi standing in for it.
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            turnOffWifi();
        }
        // Blocks the calling thread for five seconds so the network state can settle after Wi-Fi
        // is dropped, and the wait happens even when Wi-Fi was already off.
        Thread.sleep(5000L);

        // "Connecting" also counts as on, so true does not mean data is
        // already flowing.
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the Context argument rather than the stored one. It reaches the connectivity service's
     * private mService object by reflection and calls its setMobileDataEnabled method. If the
     * field or method is missing or the call is refused, the exception is caught and printed, and
     * the method returns without changing anything.
     */
    public void turnOnDataConnection(boolean enabled, Context context) {
        try {
            ConnectivityManager dataManager;
            dataManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class<?> dataManagerClass = Class.forName(dataManager.getClass().getName());
            Field iConnectivityManagerField = dataManagerClass.getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManager = iConnectivityManagerField.get(dataManager);
            Class<?> iConnectivityManagerClass =  Class.forName(iConnectivityManager.getClass().getName());
            Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkWifi() {
        return wifiManager.isWifiEnabled();
    }

    public void turnOnWifi() {
        wifiManager.setWifiEnabled(true);
    }

    public void turnOffWifi() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
    }
}
