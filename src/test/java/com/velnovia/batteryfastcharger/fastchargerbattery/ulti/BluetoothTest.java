/*
 * Robolectric tests for Bluetooth: one switches the simulated adapter off, then on, and expects
 * the check to follow each switch, and the other runs on a device reported to have no Bluetooth.
 */
package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void switchesOffAndOn() {
        Bluetooth bluetooth = new Bluetooth(activity);
        bluetooth.turnOffBluetooth();
        assertFalse(bluetooth.checkBluetooth());
        bluetooth.turnOnBluetooth();
        assertTrue(bluetooth.checkBluetooth());
    }

    @Test
    public void withoutAdapterAnswersFalseAndSwitchesNothing() {
        // This is set before Bluetooth is constructed, so the instance is created on a device with
        // no adapter support.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Bluetooth bluetooth = new Bluetooth(activity);
        assertFalse(bluetooth.checkBluetooth());
        // No asserts follow these calls, so the test passes as long as both switch calls return
        // without throwing.
        bluetooth.turnOnBluetooth();
        bluetooth.turnOffBluetooth();
    }
}
