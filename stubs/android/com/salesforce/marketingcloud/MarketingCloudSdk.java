// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): one in-memory SDK
// that is ready at once and keeps push state and registration tags on this device only. Nothing is
// sent to a marketing server. Only the members the app calls are here; add others as callers need.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {
  private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

  private final PushMessageManager pushMessageManager = new PushMessageManager();
  private final RegistrationManager registrationManager = new RegistrationManager();
  private final InboxMessageManager inboxMessageManager = new InboxMessageManager();

  public interface WhenReadyListener {
    void ready(MarketingCloudSdk sdk);
  }

  public static MarketingCloudSdk getInstance() {
    return INSTANCE;
  }

  public static void requestSdk(WhenReadyListener listener) {
    listener.ready(INSTANCE);
  }

  public PushMessageManager getPushMessageManager() {
    return pushMessageManager;
  }

  public RegistrationManager getRegistrationManager() {
    return registrationManager;
  }

  public InboxMessageManager getInboxMessageManager() {
    return inboxMessageManager;
  }
}
