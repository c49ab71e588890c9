// Stand-in for the Marketing Cloud inbox (see MarketingCloudSdk): an in-memory list of messages on
// this device. Listeners hear of every change to the list; nothing is fetched from a server.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public class InboxMessageManager {
  public interface InboxResponseListener {
    void onInboxMessagesChanged(List<InboxMessage> messages);
  }

  private final List<InboxMessage> messages = new ArrayList<>();
  private final List<InboxResponseListener> listeners = new ArrayList<>();

  public List<InboxMessage> getMessages() {
    return new ArrayList<>(messages);
  }

  public void setMessageRead(InboxMessage message) {
    message.markRead();
    notifyListeners();
  }

  public void registerInboxResponseListener(InboxResponseListener listener) {
    listeners.add(listener);
  }

  public void unregisterInboxResponseListener(InboxResponseListener listener) {
    listeners.remove(listener);
  }

  private void notifyListeners() {
    for (InboxResponseListener listener : new ArrayList<>(listeners)) {
      listener.onInboxMessagesChanged(getMessages());
    }
  }
}
