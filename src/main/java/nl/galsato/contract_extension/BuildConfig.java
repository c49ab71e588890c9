package nl.galsato.contract_extension;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "nl.galsato.contract_extension";

  public static final String BUILD_TYPE = "store";

  public static final String FLAVOR = "production";

  public static final String REMOTE_CONFIG_CONTRACT_EXTENSION = "contract_extension";

  public static final String REMOTE_CONFIG_CONTRACT_OFFER = "prospect_becomes_customer";

  public static final String REMOTE_CONFIG_CONTRACT_SWITCH = "contract_switch";
}
