package nl.galsato.engieplus.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.engieplus.presentation";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final boolean SOLAR_INSTALLATION_ENABLED = false;
}
