/*
 * Declares one void method that takes the ChatActivity instance to be injected.
 */
package nl.galsato.chat_presentation.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
