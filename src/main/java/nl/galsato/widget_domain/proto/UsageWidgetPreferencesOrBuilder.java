package nl.galsato.widget_domain.proto;

public interface UsageWidgetPreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UsageWidgetPreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 widget_id = 1;</code>
   * @return The widgetId.
   */
  int getWidgetId();

  /**
   * <code>string address_id = 2;</code>
   * @return The addressId.
   */
  String getAddressId();
  /**
   * <code>string address_id = 2;</code>
   * @return The bytes for addressId.
   */
  com.google.protobuf.ByteString
      getAddressIdBytes();

  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   * @return The enum numeric value on the wire for preferredDisplayMode.
   */
  int getPreferredDisplayModeValue();
  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   * @return The preferredDisplayMode.
   */
  WidgetDisplayMode getPreferredDisplayMode();
}
