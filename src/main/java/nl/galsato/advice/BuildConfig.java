package nl.galsato.advice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.advice";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final String REMOTE_CONFIG_HOME_SCAN_SETTINGS = "home_scan_settings";

  public static final String REMOTE_CONFIG_ENERGY_SCAN_SETTINGS = "energy_scan_settings";
}
