package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class Bluetooth {
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private boolean isBluetooth;

    public Bluetooth(Context context) {
        this.context = context;
        // The default adapter is null on devices without Bluetooth.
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

    /**
     * Requires a non-null adapter; unlike checkBluetooth, there is no null guard here.
     */
    public void turnOnBluetooth () {
        bluetoothAdapter.enable();
    }

    public void turnOffBluetooth() {
        bluetoothAdapter.disable();
    }
}
