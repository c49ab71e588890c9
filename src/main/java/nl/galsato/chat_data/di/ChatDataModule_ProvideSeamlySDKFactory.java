/*
 * Supplies Seamly objects to Dagger: get() resolves a Context from the held provider and passes it
 * to ChatDataModule.INSTANCE.provideSeamlySDK, whose result is null-checked before it is returned.
 */
package nl.galsato.chat_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.seamlysdk.Seamly;

public final class ChatDataModule_ProvideSeamlySDKFactory implements Factory<Seamly> {
  private final Provider<Context> contextProvider;

  public ChatDataModule_ProvideSeamlySDKFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Seamly get() {
    return provideSeamlySDK(contextProvider.get());
  }

  public static ChatDataModule_ProvideSeamlySDKFactory create(Provider<Context> contextProvider) {
    return new ChatDataModule_ProvideSeamlySDKFactory(contextProvider);
  }

  /**
   * Static so that callers can build a Seamly without a factory instance; a null result from the
   * module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static Seamly provideSeamlySDK(Context context) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.provideSeamlySDK(context));
  }
}
