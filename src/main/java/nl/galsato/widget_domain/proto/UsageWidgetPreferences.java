package nl.galsato.widget_domain.proto;

/**
 * Protobuf type {@code UsageWidgetPreferences}
 */
public final class UsageWidgetPreferences extends
    com.google.protobuf.GeneratedMessageLite<
        UsageWidgetPreferences, UsageWidgetPreferences.Builder> implements
    // @@protoc_insertion_point(message_implements:UsageWidgetPreferences)
    UsageWidgetPreferencesOrBuilder {
  private UsageWidgetPreferences() {
    addressId_ = "";
  }
  public static final int WIDGET_ID_FIELD_NUMBER = 1;
  private int widgetId_;
  /**
   * <code>int32 widget_id = 1;</code>
   * @return The widgetId.
   */
  @Override
  public int getWidgetId() {
    return widgetId_;
  }
  /**
   * <code>int32 widget_id = 1;</code>
   * @param value The widgetId to set.
   */
  private void setWidgetId(int value) {
    
    widgetId_ = value;
  }
  /**
   * <code>int32 widget_id = 1;</code>
   */
  private void clearWidgetId() {

    widgetId_ = 0;
  }

  public static final int ADDRESS_ID_FIELD_NUMBER = 2;
  private String addressId_;
  /**
   * <code>string address_id = 2;</code>
   * @return The addressId.
   */
  @Override
  public String getAddressId() {
    return addressId_;
  }
  /**
   * <code>string address_id = 2;</code>
   * @return The bytes for addressId.
   */
  @Override
  public com.google.protobuf.ByteString
      getAddressIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(addressId_);
  }
  /**
   * <code>string address_id = 2;</code>
   * @param value The addressId to set.
   */
  private void setAddressId(
      String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    addressId_ = value;
  }
  /**
   * <code>string address_id = 2;</code>
   */
  private void clearAddressId() {

    addressId_ = getDefaultInstance().getAddressId();
  }
  /**
   * <code>string address_id = 2;</code>
   * @param value The bytes for addressId to set.
   */
  private void setAddressIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    addressId_ = value.toStringUtf8();

  }

  public static final int PREFERRED_DISPLAY_MODE_FIELD_NUMBER = 3;
  private int preferredDisplayMode_;
  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   * @return The enum numeric value on the wire for preferredDisplayMode.
   */
  @Override
  public int getPreferredDisplayModeValue() {
    return preferredDisplayMode_;
  }
  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   * @return The preferredDisplayMode.
   */
  @Override
  public WidgetDisplayMode getPreferredDisplayMode() {
    WidgetDisplayMode result = WidgetDisplayMode.forNumber(preferredDisplayMode_);
    return result == null ? WidgetDisplayMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   * @param value The enum numeric value on the wire for preferredDisplayMode to set.
   */
  private void setPreferredDisplayModeValue(int value) {
      preferredDisplayMode_ = value;
  }
  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   * @param value The preferredDisplayMode to set.
   */
  private void setPreferredDisplayMode(WidgetDisplayMode value) {
    preferredDisplayMode_ = value.getNumber();

  }
  /**
   * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
   */
  private void clearPreferredDisplayMode() {

    preferredDisplayMode_ = 0;
  }

  public static UsageWidgetPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UsageWidgetPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsageWidgetPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UsageWidgetPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsageWidgetPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UsageWidgetPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsageWidgetPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UsageWidgetPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UsageWidgetPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UsageWidgetPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UsageWidgetPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UsageWidgetPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UsageWidgetPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code UsageWidgetPreferences}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UsageWidgetPreferences, Builder> implements
      // @@protoc_insertion_point(builder_implements:UsageWidgetPreferences)
      UsageWidgetPreferencesOrBuilder {
    // Construct using UsageWidgetPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 widget_id = 1;</code>
     * @return The widgetId.
     */
    @Override
    public int getWidgetId() {
      return instance.getWidgetId();
    }
    /**
     * <code>int32 widget_id = 1;</code>
     * @param value The widgetId to set.
     * @return This builder for chaining.
     */
    public Builder setWidgetId(int value) {
      copyOnWrite();
      instance.setWidgetId(value);
      return this;
    }
    /**
     * <code>int32 widget_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearWidgetId() {
      copyOnWrite();
      instance.clearWidgetId();
      return this;
    }

    /**
     * <code>string address_id = 2;</code>
     * @return The addressId.
     */
    @Override
    public String getAddressId() {
      return instance.getAddressId();
    }
    /**
     * <code>string address_id = 2;</code>
     * @return The bytes for addressId.
     */
    @Override
    public com.google.protobuf.ByteString
        getAddressIdBytes() {
      return instance.getAddressIdBytes();
    }
    /**
     * <code>string address_id = 2;</code>
     * @param value The addressId to set.
     * @return This builder for chaining.
     */
    public Builder setAddressId(
        String value) {
      copyOnWrite();
      instance.setAddressId(value);
      return this;
    }
    /**
     * <code>string address_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddressId() {
      copyOnWrite();
      instance.clearAddressId();
      return this;
    }
    /**
     * <code>string address_id = 2;</code>
     * @param value The bytes for addressId to set.
     * @return This builder for chaining.
     */
    public Builder setAddressIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAddressIdBytes(value);
      return this;
    }

    /**
     * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
     * @return The enum numeric value on the wire for preferredDisplayMode.
     */
    @Override
    public int getPreferredDisplayModeValue() {
      return instance.getPreferredDisplayModeValue();
    }
    /**
     * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
     * @param value The preferredDisplayMode to set.
     * @return This builder for chaining.
     */
    public Builder setPreferredDisplayModeValue(int value) {
      copyOnWrite();
      instance.setPreferredDisplayModeValue(value);
      return this;
    }
    /**
     * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
     * @return The preferredDisplayMode.
     */
    @Override
    public WidgetDisplayMode getPreferredDisplayMode() {
      return instance.getPreferredDisplayMode();
    }
    /**
     * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
     * @param value The enum numeric value on the wire for preferredDisplayMode to set.
     * @return This builder for chaining.
     */
    public Builder setPreferredDisplayMode(WidgetDisplayMode value) {
      copyOnWrite();
      instance.setPreferredDisplayMode(value);
      return this;
    }
    /**
     * <code>.WidgetDisplayMode preferred_display_mode = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPreferredDisplayMode() {
      copyOnWrite();
      instance.clearPreferredDisplayMode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:UsageWidgetPreferences)
  }
  @Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UsageWidgetPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "widgetId_",
            "addressId_",
            "preferredDisplayMode_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UsageWidgetPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (UsageWidgetPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UsageWidgetPreferences>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:UsageWidgetPreferences)
  private static final UsageWidgetPreferences DEFAULT_INSTANCE;
  static {
    UsageWidgetPreferences defaultInstance = new UsageWidgetPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UsageWidgetPreferences.class, defaultInstance);
  }

  public static UsageWidgetPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UsageWidgetPreferences> PARSER;

  public static com.google.protobuf.Parser<UsageWidgetPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

