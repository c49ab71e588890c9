/*
 * Offers an extension-registration hook for the auth details messages that registers nothing.
 */
package nl.galsato.engieplus.data.authentication.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class WeldatorAuthDetails {
  private WeldatorAuthDetails() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
