/*
 * Declares one method that injects a given WhatsNewComposeActivity instance.
 */
package com.brimelin.whatsnew.ui;

public interface WhatsNewComposeActivity_GeneratedInjector {
  void injectWhatsNewComposeActivity(WhatsNewComposeActivity whatsNewComposeActivity);
}
