package nl.galsato.engieplus.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.engieplus.data";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final String WELDATOR_BASE_URL = "https://galsato-nl-smartcharging.weldator.com/";

  public static final String WELDATOR_API_KEY = "YOUR_WELDATOR_API_KEY";

  public static final String REMOTE_CONFIG_GALSATO_PLUS_USERS = "galsato_plus_invited_ids";
}
