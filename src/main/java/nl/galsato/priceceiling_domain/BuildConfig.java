package nl.galsato.priceceiling_domain;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.priceceiling_domain";
  public static final String BUILD_TYPE = "store";
  public static final String FLAVOR = "production";
  public static final String REMOTE_CONFIG_PRICECEILING_PAGE = "price_ceiling_page";
}
