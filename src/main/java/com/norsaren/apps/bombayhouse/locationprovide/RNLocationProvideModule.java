/*
 * Exposes to React Native JavaScript one promise-based check of whether the device's location
 * services are on. A JavaScript call to getLocServiceEnable needs a current Activity, passes it as
 * the Context to the static helper, and resolves true when either the GPS or the network provider
 * is enabled.
 */
package com.norsaren.apps.bombayhouse.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {

  /**
   * Code given to promise.reject when no Activity is attached, so JavaScript callers can tell this
   * failure apart from a false result.
   */
  private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";
  public static final String MODULE_NAME = "RNLocationProvide";

  public RNLocationProvideModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }

  @ReactMethod
  public void getLocServiceEnable(final Promise promise) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
      return;
    }
    if(isLocServiceEnable(activity)) {
      promise.resolve(true);
    }else{
      promise.resolve(false);
    }
  }

  public static boolean isLocServiceEnable(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    // Either provider is enough, so a device with only network location on still resolves true.
    return gps_enabled || network_enabled;
  }
}
