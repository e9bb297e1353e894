/*
 * Reads whether the GPS location provider is enabled and, to turn location on or off, opens the
 * system location settings screen for the user.
 */
package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

public class Location {
    private Context context;
    private LocationManager loc;

    public Location(Context context) {
        this.context = context;
        loc = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean checkLocation() {
        return loc.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void turnOnLocation() {
        // The toast is shown only when turning on, while turning off opens the same settings
        // screen without a message.
        Toast.makeText(context, "Please turn on GPS", Toast.LENGTH_LONG).show();
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(myIntent);
    }

    public void turnOffLocation() {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(myIntent);
    }

}
