package com.weldator.sdk;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.weldator.sdk";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final boolean DEBUG = false;
}
