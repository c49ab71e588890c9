package nl.galsato.widget_domain.proto;

/**
 * Protobuf type {@code WidgetSettings}
 */
public final class WidgetSettings extends
    com.google.protobuf.GeneratedMessageLite<
        WidgetSettings, WidgetSettings.Builder> implements
    // @@protoc_insertion_point(message_implements:WidgetSettings)
    WidgetSettingsOrBuilder {
  private WidgetSettings() {
  }
  public static final int PREFERENCES_FIELD_NUMBER = 1;
  private static final class PreferencesDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.Integer, UsageWidgetPreferences> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.Integer, UsageWidgetPreferences>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                UsageWidgetPreferences.getDefaultInstance());
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.Integer, UsageWidgetPreferences> preferences_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.Integer, UsageWidgetPreferences>
  internalGetPreferences() {
    return preferences_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.Integer, UsageWidgetPreferences>
  internalGetMutablePreferences() {
    if (!preferences_.isMutable()) {
      preferences_ = preferences_.mutableCopy();
    }
    return preferences_;
  }
  @Override

  public int getPreferencesCount() {
    return internalGetPreferences().size();
  }
  /**
   * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
   */
  @Override

  public boolean containsPreferences(
      int key) {

    return internalGetPreferences().containsKey(key);
  }
  /**
   * Use {@link #getPreferencesMap()} instead.
   */
  @Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Integer, UsageWidgetPreferences> getPreferences() {
    return getPreferencesMap();
  }
  /**
   * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
   */
  @Override

  public java.util.Map<java.lang.Integer, UsageWidgetPreferences> getPreferencesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetPreferences());
  }
  /**
   * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
   */
  @Override

  public /* nullable */
UsageWidgetPreferences getPreferencesOrDefault(
      int key,
      /* nullable */
UsageWidgetPreferences defaultValue) {

    java.util.Map<java.lang.Integer, UsageWidgetPreferences> map =
        internalGetPreferences();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
   */
  @Override

  public UsageWidgetPreferences getPreferencesOrThrow(
      int key) {

    java.util.Map<java.lang.Integer, UsageWidgetPreferences> map =
        internalGetPreferences();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
   */
  private java.util.Map<java.lang.Integer, UsageWidgetPreferences>
  getMutablePreferencesMap() {
    return internalGetMutablePreferences();
  }

  public static WidgetSettings parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WidgetSettings parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WidgetSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WidgetSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WidgetSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WidgetSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WidgetSettings parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WidgetSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WidgetSettings parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WidgetSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WidgetSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WidgetSettings parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WidgetSettings prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code WidgetSettings}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WidgetSettings, Builder> implements
      // @@protoc_insertion_point(builder_implements:WidgetSettings)
      WidgetSettingsOrBuilder {
    // Construct using WidgetSettings.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override

    public int getPreferencesCount() {
      return instance.getPreferencesMap().size();
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */
    @Override

    public boolean containsPreferences(
        int key) {

      return instance.getPreferencesMap().containsKey(key);
    }

    public Builder clearPreferences() {
      copyOnWrite();
      instance.getMutablePreferencesMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */

    public Builder removePreferences(
        int key) {

      copyOnWrite();
      instance.getMutablePreferencesMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getPreferencesMap()} instead.
     */
    @Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, UsageWidgetPreferences> getPreferences() {
      return getPreferencesMap();
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */
    @Override
    public java.util.Map<java.lang.Integer, UsageWidgetPreferences> getPreferencesMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getPreferencesMap());
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */
    @Override

    public /* nullable */
UsageWidgetPreferences getPreferencesOrDefault(
        int key,
        /* nullable */
UsageWidgetPreferences defaultValue) {

      java.util.Map<java.lang.Integer, UsageWidgetPreferences> map =
          instance.getPreferencesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */
    @Override

    public UsageWidgetPreferences getPreferencesOrThrow(
        int key) {

      java.util.Map<java.lang.Integer, UsageWidgetPreferences> map =
          instance.getPreferencesMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */
    public Builder putPreferences(
        int key,
        UsageWidgetPreferences value) {

      java.lang.Class<?> valueClass = value.getClass();
      copyOnWrite();
      instance.getMutablePreferencesMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int32, .UsageWidgetPreferences&gt; preferences = 1;</code>
     */
    public Builder putAllPreferences(
        java.util.Map<java.lang.Integer, UsageWidgetPreferences> values) {
      copyOnWrite();
      instance.getMutablePreferencesMap().putAll(values);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:WidgetSettings)
  }
  @Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WidgetSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "preferences_",
            PreferencesDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<WidgetSettings> parser = PARSER;
        if (parser == null) {
          synchronized (WidgetSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WidgetSettings>(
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


  // @@protoc_insertion_point(class_scope:WidgetSettings)
  private static final WidgetSettings DEFAULT_INSTANCE;
  static {
    WidgetSettings defaultInstance = new WidgetSettings();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      WidgetSettings.class, defaultInstance);
  }

  public static WidgetSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WidgetSettings> PARSER;

  public static com.google.protobuf.Parser<WidgetSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

