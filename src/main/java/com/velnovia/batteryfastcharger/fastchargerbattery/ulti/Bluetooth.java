/*
 * Wraps the device's default Bluetooth adapter to report whether Bluetooth is on and to switch it
 * on or off, and every method treats a missing adapter as Bluetooth being off.
 */
package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class Bluetooth {
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private boolean isBluetooth;

    public Bluetooth(Context context) {
        this.context = context;
        // Null when the device has no Bluetooth, which each method checks before using it.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean checkBluetooth() {
        if ( bluetoothAdapter != null) {
            return (bluetoothAdapter.isEnabled());
        } else {
            // Bluetooth not supported
            return false;
        }
    }

    public void turnOnBluetooth () {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.enable();
        }
    }

    public void turnOffBluetooth() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.disable();
        }
    }
}
