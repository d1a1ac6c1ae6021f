/*
 * Checks that the package registers one native module and no view managers, and that the module's
 * answer follows the provider flags on the shadow LocationManager, which setProviders also sets
 * for the example class.
 */
package com.norsaren.apps.bombayhouse.locationprovide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideModuleTest {

  static void setProviders(boolean gps, boolean network) {
    // This changes the Robolectric shadow of the application's LocationManager, so the flags hold
    // until the next call in the same test.
    var locationManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
  }

  @Test
  public void registersOneModuleAndNoViews() {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    assertEquals(1, new RNLocationProvidePackage().createNativeModules(context).size());
    assertEquals(0, new RNLocationProvidePackage().createViewManagers(context).size());
  }

  @Test
  public void getLocServiceEnableNeedsActivityAndResolvesFromProviders() {
    List<String> calls = new ArrayList<>();
    setProviders(false, true);
    // Each call logs two entries: a rejection with no activity, then the resolved value.
    RNLocationProvideExample.callGetLocServiceEnable(calls::add);
    setProviders(false, false);
    RNLocationProvideExample.callGetLocServiceEnable(calls::add);
    String rejected = "reject [E_INVALID_ACTIVITY, Activity doesn't exist]";
    // Network alone resolves true and both off resolve false, so the network provider alone is
    // enough.
    assertEquals(Arrays.asList(rejected, "resolve [true]", rejected, "resolve [false]"), calls);
  }

  @Test
  public void isLocServiceEnableTakesGpsAlone() {
    // GPS on with network off must also count as enabled.
    setProviders(true, false);
    assertTrue(RNLocationProvideModule.isLocServiceEnable(RuntimeEnvironment.getApplication()));
  }
}
