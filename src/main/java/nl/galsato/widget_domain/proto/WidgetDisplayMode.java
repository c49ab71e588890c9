/*
 * Maps wire numbers to display modes: 0 is COST and 1 is USAGE. UNRECOGNIZED stands for every
 * other number read from data. forNumber is the single lookup. valueOf, the value map and the
 * verifier all delegate to it, so they agree on which numbers are known.
 */
package nl.galsato.widget_domain.proto;

/**
 * Protobuf enum {@code WidgetDisplayMode}
 */
public enum WidgetDisplayMode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>COST = 0;</code>
   */
  COST(0),
  /**
   * <code>USAGE = 1;</code>
   */
  USAGE(1),
  /**
   * Carries -1, but forNumber(-1) yields null, so this constant cannot be recovered from its
   * number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>COST = 0;</code>
   */
  public static final int COST_VALUE = 0;
  /**
   * <code>USAGE = 1;</code>
   */
  public static final int USAGE_VALUE = 1;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for one fails rather than returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static WidgetDisplayMode valueOf(int value) {
    return forNumber(value);
  }

  public static WidgetDisplayMode forNumber(int value) {
    switch (value) {
      case 0: return COST;
      case 1: return USAGE;
      // Unknown numbers give null instead of throwing. For example, forNumber(2) returns null, and
      // callers decide whether to map that to UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<WidgetDisplayMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      WidgetDisplayMode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<WidgetDisplayMode>() {
          @Override
          public WidgetDisplayMode findValueByNumber(int number) {
            return WidgetDisplayMode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return WidgetDisplayModeVerifier.INSTANCE;
  }

  private static final class WidgetDisplayModeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WidgetDisplayModeVerifier();
          @Override
          public boolean isInRange(int number) {
            // For example, isInRange(1) is true and isInRange(7) is false, because forNumber(7) is
            // null.
            return WidgetDisplayMode.forNumber(number) != null;
          }
        };

  private final int value;

  private WidgetDisplayMode(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:WidgetDisplayMode)
}

