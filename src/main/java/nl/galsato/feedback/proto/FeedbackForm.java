package nl.galsato.feedback.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FeedbackForm extends
    GeneratedMessageLite<FeedbackForm, FeedbackForm.Builder> implements
    FeedbackFormOrBuilder {
  private FeedbackForm() {
    mode_ = "";
    screen_ = "";
    description_ = "";
    uris_ = emptyProtobufList();
  }
  public static final int MODE_FIELD_NUMBER = 1;
  private String mode_;
  /**
   * <code>string mode = 1;</code>
   * @return The mode.
   */
  @Override
  public String getMode() {
    return mode_;
  }
  /**
   * <code>string mode = 1;</code>
   * @return The bytes for mode.
   */
  @Override
  public com.google.protobuf.ByteString
      getModeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mode_);
  }
  /**
   * <code>string mode = 1;</code>
   * @param value The mode to set.
   */
  private void setMode(
      String value) {
    value.getClass();
  
    mode_ = value;
  }
  /**
   * <code>string mode = 1;</code>
   */
  private void clearMode() {
    
    mode_ = getDefaultInstance().getMode();
  }
  /**
   * <code>string mode = 1;</code>
   * @param value The bytes for mode to set.
   */
  private void setModeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    mode_ = value.toStringUtf8();
    
  }

  public static final int LOGIN_FIELD_NUMBER = 2;
  private boolean login_;
  /**
   * <code>bool login = 2;</code>
   * @return The login.
   */
  @Override
  public boolean getLogin() {
    return login_;
  }
  /**
   * <code>bool login = 2;</code>
   * @param value The login to set.
   */
  private void setLogin(boolean value) {
    
    login_ = value;
  }
  /**
   * <code>bool login = 2;</code>
   */
  private void clearLogin() {
    
    login_ = false;
  }

  public static final int REINSTALL_FIELD_NUMBER = 3;
  private boolean reinstall_;
  /**
   * <code>bool reinstall = 3;</code>
   * @return The reinstall.
   */
  @Override
  public boolean getReinstall() {
    return reinstall_;
  }
  /**
   * <code>bool reinstall = 3;</code>
   * @param value The reinstall to set.
   */
  private void setReinstall(boolean value) {
    
    reinstall_ = value;
  }
  /**
   * <code>bool reinstall = 3;</code>
   */
  private void clearReinstall() {
    
    reinstall_ = false;
  }

  public static final int SCREEN_FIELD_NUMBER = 4;
  private String screen_;
  /**
   * <code>string screen = 4;</code>
   * @return The screen.
   */
  @Override
  public String getScreen() {
    return screen_;
  }
  /**
   * <code>string screen = 4;</code>
   * @return The bytes for screen.
   */
  @Override
  public com.google.protobuf.ByteString
      getScreenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(screen_);
  }
  /**
   * <code>string screen = 4;</code>
   * @param value The screen to set.
   */
  private void setScreen(
      String value) {
    value.getClass();
  
    screen_ = value;
  }
  /**
   * <code>string screen = 4;</code>
   */
  private void clearScreen() {
    
    screen_ = getDefaultInstance().getScreen();
  }
  /**
   * <code>string screen = 4;</code>
   * @param value The bytes for screen to set.
   */
  private void setScreenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    screen_ = value.toStringUtf8();
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 5;
  private String description_;
  /**
   * <code>string description = 5;</code>
   * @return The description.
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 5;</code>
   * @return The bytes for description.
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 5;</code>
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 5;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 5;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int URIS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<String> uris_;
  /**
   * <code>repeated string uris = 6;</code>
   * @return A list containing the uris.
   */
  @Override
  public java.util.List<String>
      getUrisList() {
    return uris_;
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @return The count of uris.
   */
  @Override
  public int getUrisCount() {
    return uris_.size();
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @param index The index of the element to return.
   * @return The uris at the given index.
   */
  @Override
  public String getUris(int index) {
    return uris_.get(index);
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the uris at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getUrisBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        uris_.get(index));
  }
  private void ensureUrisIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = uris_;
    if (!tmp.isModifiable()) {
      uris_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @param index The index to set the value at.
   * @param value The uris to set.
   */
  private void setUris(
      int index, String value) {
    value.getClass();
  ensureUrisIsMutable();
    uris_.set(index, value);
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @param value The uris to add.
   */
  private void addUris(
      String value) {
    value.getClass();
  ensureUrisIsMutable();
    uris_.add(value);
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @param values The uris to add.
   */
  private void addAllUris(
      Iterable<String> values) {
    ensureUrisIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, uris_);
  }
  /**
   * <code>repeated string uris = 6;</code>
   */
  private void clearUris() {
    uris_ = emptyProtobufList();
  }
  /**
   * <code>repeated string uris = 6;</code>
   * @param value The bytes of the uris to add.
   */
  private void addUrisBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUrisIsMutable();
    uris_.add(value.toStringUtf8());
  }

  public static FeedbackForm parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FeedbackForm parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FeedbackForm parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FeedbackForm parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FeedbackForm parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FeedbackForm parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FeedbackForm parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FeedbackForm parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FeedbackForm parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FeedbackForm parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FeedbackForm parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FeedbackForm parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FeedbackForm prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        FeedbackForm, Builder> implements
      FeedbackFormOrBuilder {
    // Construct using nl.galsato.feedback.proto.FeedbackForm.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string mode = 1;</code>
     * @return The mode.
     */
    @Override
    public String getMode() {
      return instance.getMode();
    }
    /**
     * <code>string mode = 1;</code>
     * @return The bytes for mode.
     */
    @Override
    public com.google.protobuf.ByteString
        getModeBytes() {
      return instance.getModeBytes();
    }
    /**
     * <code>string mode = 1;</code>
     * @param value The mode to set.
     * @return This builder for chaining.
     */
    public Builder setMode(
        String value) {
      copyOnWrite();
      instance.setMode(value);
      return this;
    }
    /**
     * <code>string mode = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMode() {
      copyOnWrite();
      instance.clearMode();
      return this;
    }
    /**
     * <code>string mode = 1;</code>
     * @param value The bytes for mode to set.
     * @return This builder for chaining.
     */
    public Builder setModeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModeBytes(value);
      return this;
    }

    /**
     * <code>bool login = 2;</code>
     * @return The login.
     */
    @Override
    public boolean getLogin() {
      return instance.getLogin();
    }
    /**
     * <code>bool login = 2;</code>
     * @param value The login to set.
     * @return This builder for chaining.
     */
    public Builder setLogin(boolean value) {
      copyOnWrite();
      instance.setLogin(value);
      return this;
    }
    /**
     * <code>bool login = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogin() {
      copyOnWrite();
      instance.clearLogin();
      return this;
    }

    /**
     * <code>bool reinstall = 3;</code>
     * @return The reinstall.
     */
    @Override
    public boolean getReinstall() {
      return instance.getReinstall();
    }
    /**
     * <code>bool reinstall = 3;</code>
     * @param value The reinstall to set.
     * @return This builder for chaining.
     */
    public Builder setReinstall(boolean value) {
      copyOnWrite();
      instance.setReinstall(value);
      return this;
    }
    /**
     * <code>bool reinstall = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReinstall() {
      copyOnWrite();
      instance.clearReinstall();
      return this;
    }

    /**
     * <code>string screen = 4;</code>
     * @return The screen.
     */
    @Override
    public String getScreen() {
      return instance.getScreen();
    }
    /**
     * <code>string screen = 4;</code>
     * @return The bytes for screen.
     */
    @Override
    public com.google.protobuf.ByteString
        getScreenBytes() {
      return instance.getScreenBytes();
    }
    /**
     * <code>string screen = 4;</code>
     * @param value The screen to set.
     * @return This builder for chaining.
     */
    public Builder setScreen(
        String value) {
      copyOnWrite();
      instance.setScreen(value);
      return this;
    }
    /**
     * <code>string screen = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearScreen() {
      copyOnWrite();
      instance.clearScreen();
      return this;
    }
    /**
     * <code>string screen = 4;</code>
     * @param value The bytes for screen to set.
     * @return This builder for chaining.
     */
    public Builder setScreenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setScreenBytes(value);
      return this;
    }

    /**
     * <code>string description = 5;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 5;</code>
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 5;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 5;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>repeated string uris = 6;</code>
     * @return A list containing the uris.
     */
    @Override
    public java.util.List<String>
        getUrisList() {
      return java.util.Collections.unmodifiableList(
          instance.getUrisList());
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @return The count of uris.
     */
    @Override
    public int getUrisCount() {
      return instance.getUrisCount();
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @param index The index of the element to return.
     * @return The uris at the given index.
     */
    @Override
    public String getUris(int index) {
      return instance.getUris(index);
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the uris at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getUrisBytes(int index) {
      return instance.getUrisBytes(index);
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @param index The index to set the value at.
     * @param value The uris to set.
     * @return This builder for chaining.
     */
    public Builder setUris(
        int index, String value) {
      copyOnWrite();
      instance.setUris(index, value);
      return this;
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @param value The uris to add.
     * @return This builder for chaining.
     */
    public Builder addUris(
        String value) {
      copyOnWrite();
      instance.addUris(value);
      return this;
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @param values The uris to add.
     * @return This builder for chaining.
     */
    public Builder addAllUris(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllUris(values);
      return this;
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearUris() {
      copyOnWrite();
      instance.clearUris();
      return this;
    }
    /**
     * <code>repeated string uris = 6;</code>
     * @param value The bytes of the uris to add.
     * @return This builder for chaining.
     */
    public Builder addUrisBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addUrisBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FeedbackForm();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "mode_",
            "login_",
            "reinstall_",
            "screen_",
            "description_",
            "uris_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0007\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FeedbackForm> parser = PARSER;
        if (parser == null) {
          synchronized (FeedbackForm.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FeedbackForm>(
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


  private static final FeedbackForm DEFAULT_INSTANCE;
  static {
    FeedbackForm defaultInstance = new FeedbackForm();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FeedbackForm.class, defaultInstance);
  }

  public static FeedbackForm getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FeedbackForm> PARSER;

  public static com.google.protobuf.Parser<FeedbackForm> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
