// Stand-in for the Marketing Cloud registration (see MarketingCloudSdk): tags and contact key kept
// in memory; an editor's changes apply together on commit().
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RegistrationManager {
  private final Set<String> tags = new LinkedHashSet<>();
  private String contactKey;

  public synchronized Set<String> getTags() {
    return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
  }

  public synchronized String getContactKey() {
    return contactKey;
  }

  public Editor edit() {
    return new Editor();
  }

  public class Editor {
    private final Set<String> added = new LinkedHashSet<>();
    private final Set<String> removed = new LinkedHashSet<>();
    private String newContactKey;

    public Editor addTag(String tag) {
      removed.remove(tag);
      added.add(tag);
      return this;
    }

    public Editor removeTag(String tag) {
      added.remove(tag);
      removed.add(tag);
      return this;
    }

    public Editor setContactKey(String key) {
      newContactKey = key;
      return this;
    }

    public boolean commit() {
      synchronized (RegistrationManager.this) {
        tags.removeAll(removed);
        tags.addAll(added);
        if (newContactKey != null) contactKey = newContactKey;
      }
      return true;
    }
  }
}
