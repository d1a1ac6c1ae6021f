/*
 * Registers the location module with React Native: each bridge context gets one new
 * RNLocationProvideModule, and no custom views are supplied.
 */
package com.norsaren.apps.bombayhouse.locationprovide;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNLocationProvidePackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.<NativeModule>singletonList(new RNLocationProvideModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // The list is empty because this package provides only a native module and no view managers.
    return Collections.emptyList();
  }

}
