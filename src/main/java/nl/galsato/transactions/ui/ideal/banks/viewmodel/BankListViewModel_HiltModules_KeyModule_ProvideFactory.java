/*
 * Supplies BankListViewModel's key-set string as a Dagger Factory. One instance is created lazily
 * and shared through the InstanceHolder idiom. provide passes the module's string through
 * checkNotNullFromProvides, which throws if the module returned null.
 */
package nl.galsato.transactions.ui.ideal.banks.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BankListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
