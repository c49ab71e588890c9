/*
 * Assembles SendFeedbackFormImpl from three injected providers: an Android Context, the
 * GetActiveAccount use case and an AccountAuthenticatedRetrofit.Factory. get resolves all three
 * and passes them to the static newInstance, which calls the constructor. create builds the
 * factory from the providers, and newInstance can be called directly with already resolved
 * objects.
 */
package nl.galsato.feedback.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendFeedbackFormImpl_Factory implements Factory<SendFeedbackFormImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<AccountAuthenticatedRetrofit.Factory> apiFactoryProvider;

  public SendFeedbackFormImpl_Factory(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountAuthenticatedRetrofit.Factory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SendFeedbackFormImpl get() {
    // The providers are resolved left to right in constructor order (context, account lookup, API
    // factory) on every call. So each get yields a new SendFeedbackFormImpl, and any provider that
    // fails stops construction before the next one runs.
    return newInstance(contextProvider.get(), getActiveAccountProvider.get(), apiFactoryProvider.get());
  }

  public static SendFeedbackFormImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountAuthenticatedRetrofit.Factory> apiFactoryProvider) {
    return new SendFeedbackFormImpl_Factory(contextProvider, getActiveAccountProvider, apiFactoryProvider);
  }

  public static SendFeedbackFormImpl newInstance(Context context, GetActiveAccount getActiveAccount,
      AccountAuthenticatedRetrofit.Factory apiFactory) {
    return new SendFeedbackFormImpl(context, getActiveAccount, apiFactory);
  }
}
