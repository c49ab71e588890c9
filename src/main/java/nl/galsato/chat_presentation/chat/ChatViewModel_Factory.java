/*
 * Builds ChatViewModel instances from ten chat use cases, each reached through its own Provider.
 * The providers are stored at construction and only read inside get, so creating the factory
 * creates no use case. Each get call asks every provider again and constructs a fresh
 * ChatViewModel. create wraps the same ten providers in a new factory, and newInstance takes
 * ready-made use cases for callers that already hold them.
 */
package nl.galsato.chat_presentation.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.use_case.EndConversation;
import nl.galsato.chat_domain.use_case.GetConnectionState;
import nl.galsato.chat_domain.use_case.GetConversation;
import nl.galsato.chat_domain.use_case.GetSettings;
import nl.galsato.chat_domain.use_case.GetUserEmailAddress;
import nl.galsato.chat_domain.use_case.SendAction;
import nl.galsato.chat_domain.use_case.SendFile;
import nl.galsato.chat_domain.use_case.SendMessage;
import nl.galsato.chat_domain.use_case.StartConversation;
import nl.galsato.chat_domain.use_case.StartLiveChat;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get receives whatever instance the
   * provider hands out at that moment, whether shared or new.
   */
  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<GetConversation> getConversationProvider;

  private final Provider<GetConnectionState> getConnectionStateProvider;

  private final Provider<GetUserEmailAddress> getUserEmailAddressProvider;

  private final Provider<StartConversation> startConversationProvider;

  private final Provider<EndConversation> endConversationProvider;

  private final Provider<SendMessage> sendMessageProvider;

  private final Provider<SendAction> sendActionProvider;

  private final Provider<SendFile> sendFileProvider;

  private final Provider<StartLiveChat> startLiveChatProvider;

  /**
   * Stores the providers without calling them; a null provider is not checked here and only shows
   * up as a NullPointerException when get runs.
   */
  public ChatViewModel_Factory(Provider<GetSettings> getSettingsProvider,
      Provider<GetConversation> getConversationProvider,
      Provider<GetConnectionState> getConnectionStateProvider,
      Provider<GetUserEmailAddress> getUserEmailAddressProvider,
      Provider<StartConversation> startConversationProvider,
      Provider<EndConversation> endConversationProvider, Provider<SendMessage> sendMessageProvider,
      Provider<SendAction> sendActionProvider, Provider<SendFile> sendFileProvider,
      Provider<StartLiveChat> startLiveChatProvider) {
    this.getSettingsProvider = getSettingsProvider;
    this.getConversationProvider = getConversationProvider;
    this.getConnectionStateProvider = getConnectionStateProvider;
    this.getUserEmailAddressProvider = getUserEmailAddressProvider;
    this.startConversationProvider = startConversationProvider;
    this.endConversationProvider = endConversationProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.sendActionProvider = sendActionProvider;
    this.sendFileProvider = sendFileProvider;
    this.startLiveChatProvider = startLiveChatProvider;
  }

  @Override
  public ChatViewModel get() {
    // Resolves all ten providers in declaration order, so a failure in an earlier one stops the
    // later ones from being called, then hands the values to newInstance.
    return newInstance(getSettingsProvider.get(), getConversationProvider.get(), getConnectionStateProvider.get(), getUserEmailAddressProvider.get(), startConversationProvider.get(), endConversationProvider.get(), sendMessageProvider.get(), sendActionProvider.get(), sendFileProvider.get(), startLiveChatProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters; each call yields a new
   * factory, not a shared one.
   */
  public static ChatViewModel_Factory create(Provider<GetSettings> getSettingsProvider,
      Provider<GetConversation> getConversationProvider,
      Provider<GetConnectionState> getConnectionStateProvider,
      Provider<GetUserEmailAddress> getUserEmailAddressProvider,
      Provider<StartConversation> startConversationProvider,
      Provider<EndConversation> endConversationProvider, Provider<SendMessage> sendMessageProvider,
      Provider<SendAction> sendActionProvider, Provider<SendFile> sendFileProvider,
      Provider<StartLiveChat> startLiveChatProvider) {
    return new ChatViewModel_Factory(getSettingsProvider, getConversationProvider, getConnectionStateProvider, getUserEmailAddressProvider, startConversationProvider, endConversationProvider, sendMessageProvider, sendActionProvider, sendFileProvider, startLiveChatProvider);
  }

  /**
   * Passes its arguments straight to the ChatViewModel constructor in the same positional order,
   * with no null checks of its own.
   */
  public static ChatViewModel newInstance(GetSettings getSettings,
      GetConversation getConversation, GetConnectionState getConnectionState,
      GetUserEmailAddress getUserEmailAddress, StartConversation startConversation,
      EndConversation endConversation, SendMessage sendMessage, SendAction sendAction,
      SendFile sendFile, StartLiveChat startLiveChat) {
    return new ChatViewModel(getSettings, getConversation, getConnectionState, getUserEmailAddress, startConversation, endConversation, sendMessage, sendAction, sendFile, startLiveChat);
  }
}
