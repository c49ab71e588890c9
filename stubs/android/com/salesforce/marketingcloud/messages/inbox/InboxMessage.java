// Stand-in for a Marketing Cloud inbox message (see MarketingCloudSdk): its id, title, content URL,
// send date and read flag, as the app reads them.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public class InboxMessage {
  private final String id;
  private final String title;
  private final String url;
  private final Date sendDateUtc;
  private boolean read;

  public InboxMessage(String id, String title, String url, Date sendDateUtc) {
    this.id = id;
    this.title = title;
    this.url = url;
    this.sendDateUtc = sendDateUtc;
  }

  public String id() {
    return id;
  }

  public String title() {
    return title;
  }

  public String url() {
    return url;
  }

  public Date sendDateUtc() {
    return sendDateUtc;
  }

  public boolean read() {
    return read;
  }

  void markRead() {
    read = true;
  }
}
