// Stand-in for the Marketing Cloud push manager (see MarketingCloudSdk): keeps the push switch and
// token in memory; a Marketing Cloud push is recognised by its "_sid" field and not shown.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {
  private boolean pushEnabled = true;
  private String pushToken;

  public static boolean isMarketingCloudPush(RemoteMessage message) {
    return "SFMC".equals(message.getData().get("_sid"));
  }

  public boolean isPushEnabled() {
    return pushEnabled;
  }

  public void enablePush() {
    pushEnabled = true;
  }

  public void disablePush() {
    pushEnabled = false;
  }

  public String getPushToken() {
    return pushToken;
  }

  public void setPushToken(String token) {
    pushToken = token;
  }

  public boolean handleMessage(RemoteMessage message) {
    return isMarketingCloudPush(message);
  }
}
