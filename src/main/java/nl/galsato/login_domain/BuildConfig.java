package nl.galsato.login_domain;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.login_domain";
  public static final String BUILD_TYPE = "store";
  public static final String FLAVOR = "production";
  public static final String REMOTE_CONFIG_PROSPECT_TARIFFS = "prospect_tarrifs";
  public static final String REMOTE_CONFIG_PROSPECT_TERMS_URL = "register_prospect";
  public static final String IDIN_CALLBACK_URL_SUCCESS = "galsato://idin/success";
  public static final String IDIN_CALLBACK_URL_FAILURE = "galsato://idin/failure";
}
