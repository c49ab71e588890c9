package nl.galsato.ev;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.ev";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final String REMOTE_CONFIG_EV_CALCULATOR = "ev_calculator";

  public static final String REMOTE_CONFIG_EV_LEAD_CHARGE_CARD = "ev_lead_charge_card";
}
