package nl.galsato.engieplus.data.smart_charging.model.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class LocalRewardBalance extends
    GeneratedMessageLite<
        LocalRewardBalance,
        LocalRewardBalance.Builder> implements
    LocalRewardBalanceOrBuilder {
  private LocalRewardBalance() {
    currency_ = "";
  }

  public static final int CURRENCY_FIELD_NUMBER = 1;
  private String currency_;
  @Override
  public String getCurrency() {
    return currency_;
  }
  @Override
  public ByteString
      getCurrencyBytes() {
    return ByteString.copyFromUtf8(currency_);
  }
  private void setCurrency(
      String value) {
    value.getClass();
    currency_ = value;
  }
  private void clearCurrency() {
    currency_ = getDefaultInstance().getCurrency();
  }
  private void setCurrencyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
  }

  public static final int TOTALAMOUNT_FIELD_NUMBER = 2;
  private double totalAmount_;
  @Override
  public double getTotalAmount() {
    return totalAmount_;
  }
  private void setTotalAmount(double value) {
    totalAmount_ = value;
  }
  private void clearTotalAmount() {
    totalAmount_ = 0D;
  }

  public static final int PAIDOUTAMOUNT_FIELD_NUMBER = 3;
  private double paidOutAmount_;
  @Override
  public double getPaidOutAmount() {
    return paidOutAmount_;
  }
  private void setPaidOutAmount(double value) {
    paidOutAmount_ = value;
  }
  private void clearPaidOutAmount() {
    paidOutAmount_ = 0D;
  }

  public static final int PAYABLEAMOUNT_FIELD_NUMBER = 4;
  private double payableAmount_;
  @Override
  public double getPayableAmount() {
    return payableAmount_;
  }
  private void setPayableAmount(double value) {
    payableAmount_ = value;
  }
  private void clearPayableAmount() {
    payableAmount_ = 0D;
  }

  public static LocalRewardBalance parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocalRewardBalance parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalRewardBalance parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocalRewardBalance parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalRewardBalance parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocalRewardBalance parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalRewardBalance parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalRewardBalance parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalRewardBalance parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalRewardBalance parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalRewardBalance parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalRewardBalance parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocalRewardBalance prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          LocalRewardBalance, Builder> implements
      LocalRewardBalanceOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getCurrency() {
      return instance.getCurrency();
    }
    @Override
    public ByteString
        getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    public Builder setCurrencyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }
    public Builder setCurrency(String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
      return this;
    }

    @Override
    public double getTotalAmount() {
      return instance.getTotalAmount();
    }
    public Builder setTotalAmount(double value) {
      copyOnWrite();
      instance.setTotalAmount(value);
      return this;
    }
    public Builder clearTotalAmount() {
      copyOnWrite();
      instance.clearTotalAmount();
      return this;
    }

    @Override
    public double getPaidOutAmount() {
      return instance.getPaidOutAmount();
    }
    public Builder setPaidOutAmount(double value) {
      copyOnWrite();
      instance.setPaidOutAmount(value);
      return this;
    }
    public Builder clearPaidOutAmount() {
      copyOnWrite();
      instance.clearPaidOutAmount();
      return this;
    }

    @Override
    public double getPayableAmount() {
      return instance.getPayableAmount();
    }
    public Builder setPayableAmount(double value) {
      copyOnWrite();
      instance.setPayableAmount(value);
      return this;
    }
    public Builder clearPayableAmount() {
      copyOnWrite();
      instance.clearPayableAmount();
      return this;
    }

  }

  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocalRewardBalance();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "currency_",
            "totalAmount_",
            "paidOutAmount_",
            "payableAmount_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0000\u0003\u0000\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LocalRewardBalance> parser = PARSER;
        if (parser == null) {
          synchronized (LocalRewardBalance.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LocalRewardBalance>(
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


  private static final LocalRewardBalance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LocalRewardBalance();
    GeneratedMessageLite.registerDefaultInstance(
      LocalRewardBalance.class, DEFAULT_INSTANCE);
  }

  public static LocalRewardBalance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LocalRewardBalance> PARSER;

  public static Parser<LocalRewardBalance> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
