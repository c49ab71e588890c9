package nl.galsato.feedback.proto;

/**
 * Read-only view shared by the FeedbackForm message and its builder, so callers can read either
 * one. Getters never return null: unset strings read as their default and unset booleans as false.
 * getUris(index) needs 0 <= index < getUrisCount().
 */
public interface FeedbackFormOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The screen.
   */
  @SuppressWarnings("deprecation")
  java.lang.String getScreen();
  /**
   * @return The bytes for screen.
   */
  @SuppressWarnings("deprecation")
  com.google.protobuf.ByteString
      getScreenBytes();

  /**
   * @return A list containing the uris.
   */
  @SuppressWarnings("deprecation")
  java.util.List<java.lang.String>
      getUrisList();
  /**
   * @return The count of uris.
   */
  int getUrisCount();
  /**
   * @param index The index of the element to return.
   * @return The uris at the given index.
   */
  @SuppressWarnings("deprecation")
  java.lang.String getUris(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the uris at the given index.
   */
  @SuppressWarnings("deprecation")
  com.google.protobuf.ByteString
      getUrisBytes(int index);

  /**
   * @return The login.
   */
  boolean getLogin();

  /**
   * @return The reinstall.
   */
  boolean getReinstall();

  /**
   * @return The mode.
   */
  @SuppressWarnings("deprecation")
  java.lang.String getMode();
  /**
   * @return The bytes for mode.
   */
  @SuppressWarnings("deprecation")
  com.google.protobuf.ByteString
      getModeBytes();

  /**
   * @return The description.
   */
  @SuppressWarnings("deprecation")
  java.lang.String getDescription();
  /**
   * @return The bytes for description.
   */
  @SuppressWarnings("deprecation")
  com.google.protobuf.ByteString
      getDescriptionBytes();
}
