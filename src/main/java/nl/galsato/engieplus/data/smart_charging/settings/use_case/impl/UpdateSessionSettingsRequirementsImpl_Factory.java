/*
 * Supplies UpdateSessionSettingsRequirementsImpl with an Android Context and a GetActiveAccount
 * use case. Both are taken from their providers on each get() and passed to the constructor
 * through newInstance, Context first.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class UpdateSessionSettingsRequirementsImpl_Factory implements Factory<UpdateSessionSettingsRequirementsImpl> {
  /**
   * Whatever Context the graph binds is handed on unchanged; this factory does not choose between
   * application and activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public UpdateSessionSettingsRequirementsImpl_Factory(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.contextProvider = contextProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public UpdateSessionSettingsRequirementsImpl get() {
    // Resolves the Context before the account use case and returns a new instance on every call.
    return newInstance(contextProvider.get(), getActiveAccountProvider.get());
  }

  public static UpdateSessionSettingsRequirementsImpl_Factory create(
      Provider<Context> contextProvider, Provider<GetActiveAccount> getActiveAccountProvider) {
    return new UpdateSessionSettingsRequirementsImpl_Factory(contextProvider, getActiveAccountProvider);
  }

  public static UpdateSessionSettingsRequirementsImpl newInstance(Context context,
      GetActiveAccount getActiveAccount) {
    return new UpdateSessionSettingsRequirementsImpl(context, getActiveAccount);
  }
}
