/*
 * Robolectric tests for Location. The check is compared against the GPS provider flag of the
 * shadow LocationManager. Both switch methods are expected to send the user to the system location
 * settings screen, with a toast only when turning on.
 */
package com.velnovia.batteryfastcharger.fastchargerbattery.ulti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Location location = new Location(activity);

    @Test
    public void checkReadsGpsProvider() {
        LocationManager manager = activity.getSystemService(LocationManager.class);
        // The flag is toggled both ways, so a check that always gave the same answer would fail
        // one of the two asserts.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(location.checkLocation());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(location.checkLocation());
    }

    @Test
    public void turnOnToastsAndOpensLocationSettings() {
        location.turnOnLocation();
        assertEquals("Please turn on GPS", ShadowToast.getTextOfLatestToast());
        // This reads the intent the shadow activity recorded as launched, and compares only its
        // action, not its extras or flags.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void turnOffOpensLocationSettingsWithoutToast() {
        location.turnOffLocation();
        // A null latest toast means turnOffLocation showed no toast.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
