/*
 * Read accessors shared by the reward-balance message and its builder: the currency as text or as
 * UTF-8 bytes, plus three double amounts.
 */
package nl.galsato.engieplus.data.smart_charging.model.proto;

public interface LocalRewardBalanceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getCurrency();
  com.google.protobuf.ByteString
      getCurrencyBytes();

  double getTotalAmount();

  double getPaidOutAmount();

  double getPayableAmount();

}
