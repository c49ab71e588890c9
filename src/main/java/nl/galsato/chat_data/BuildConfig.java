package nl.galsato.chat_data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.chat_data";
  public static final String BUILD_TYPE = "store";
  public static final String FLAVOR = "production";

  public static final String SEAMLY_HOST = "api.seamly-app.com";

  public static final String SEAMLY_APIKEY = "YOUR_SEAMLY_API_KEY";

}
