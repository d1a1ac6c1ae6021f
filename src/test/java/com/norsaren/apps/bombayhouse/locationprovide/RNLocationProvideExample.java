/*
 * Runs getLocServiceEnable under Robolectric with a Promise proxy that prints each call, with the
 * GPS and network providers set from system properties.
 */
package com.norsaren.apps.bombayhouse.locationprovide;

import android.app.Activity;

import com.facebook.react.bridge.*;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Stands in for React Native's bridge, which needs a device. */
@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideExample {

  @Test
  public void run() {
    // Boolean.getBoolean reads a JVM system property such as -Dgps=true, and an unset property
    // counts as false.
    RNLocationProvideModuleTest.setProviders(Boolean.getBoolean("gps"), Boolean.getBoolean("network"));
    callGetLocServiceEnable(System.out::println);
  }

  static void callGetLocServiceEnable(Consumer<String> out) {
    // Each Promise method is logged as its name plus arguments, e.g. resolve [true], and returns
    // null, so no call throws.
    Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
        (proxy, method, args) -> {
          out.accept(method.getName() + " " + Arrays.toString(args));
          return null;
        });
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    for (NativeModule module : new RNLocationProvidePackage().createNativeModules(context)) {
      if (module.getName().equals("RNLocationProvide")) {
        ((RNLocationProvideModule) module).getLocServiceEnable(promise);
        // The first call runs before any activity is resumed, and resuming a Robolectric activity
        // gives the second call a current one.
        context.onHostResume(Robolectric.setupActivity(Activity.class));
        ((RNLocationProvideModule) module).getLocServiceEnable(promise);
      }
    }
  }
}
