package nl.galsato.login_data;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.login_data";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final String REMOTE_CONFIG_SUPPLIER_LIST = "supplier_list";
}
