/*
 * Holds an extension-registration hook that adds nothing to the registry.
 */
package nl.galsato.feedback.proto;

public final class FeedbackFormOuterClass {
  private FeedbackFormOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
