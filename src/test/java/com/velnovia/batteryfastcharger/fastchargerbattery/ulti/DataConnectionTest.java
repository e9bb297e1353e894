/*
 * Robolectric tests for DataConnection, each run on a fresh activity and instance. Wi-Fi switching
 * is checked directly. The mobile-data check is driven by putting fake network entries into the
 * shadow ConnectivityManager. The data switch is checked by capturing what it prints to standard
 * error.
 */
package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DataConnectionTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DataConnection dataConnection = new DataConnection(activity);

    @Test
    public void switchesWifiOffAndOn() {
        dataConnection.turnOffWifi();
        assertFalse(dataConnection.checkWifi());
        dataConnection.turnOnWifi();
        assertTrue(dataConnection.checkWifi());
    }

    @Test
    public void dataCheckTurnsWifiOffAndReadsMobile() throws Exception {
        dataConnection.turnOnWifi();
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTING);
        assertTrue(dataConnection.checkDataConnection());
        // Wi-Fi was turned on above, so this assert expects checkDataConnection to leave Wi-Fi off
        // as a side effect.
        assertFalse(dataConnection.checkWifi());

        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertFalse(dataConnection.checkDataConnection());

        // With no mobile entry at all, the check must still answer false rather than throw.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(dataConnection.checkDataConnection());
    }

    @Test
    public void dataSwitchPrintsTheMissingMethodAndLetsNothingOut() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // The autoflush PrintStream sends everything written to stderr into the buffer, and
        // restoring stderr in finally keeps later tests on the real stream even if the call
        // throws.
        System.setErr(new PrintStream(printed, true));
        try {
            dataConnection.turnOnDataConnection(true, activity);
        } finally {
            System.setErr(err);
        }
        // Only the printed text is checked: the call is expected to report the
        // setMobileDataEnabled method on stderr instead of letting an exception out.
        assertTrue(printed.toString().contains("setMobileDataEnabled"));
    }

    private void setNetwork(int type, NetworkInfo.State state) {
        // Each State used here has a DetailedState of the same name, e.g. CONNECTING maps to
        // DetailedState.CONNECTING; a State with no matching name would make valueOf throw
        // IllegalArgumentException.
        NetworkInfo.DetailedState detailed = NetworkInfo.DetailedState.valueOf(state.name());
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // This replaces the shadow's entry for that network type, built from the detailed state,
        // the type, subtype 0, available true and the plain state.
        shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
    }
}
