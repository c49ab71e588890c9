/*
 * Exposes the CheckIDealTransactionViewModel key-set string through a Dagger Factory. Its only
 * instance sits in a lazily loaded holder class. get and the static provide both read
 * KeyModule.provide and run the result through checkNotNullFromProvides, which throws rather than
 * let a null enter the set.
 */
package nl.galsato.transactions.ui.ideal.check.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckIDealTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckIDealTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckIDealTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckIDealTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckIDealTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
