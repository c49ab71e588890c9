/*
 * Creates CheckIDealTransactionViewModel, which takes no dependencies. The factory therefore holds
 * no state, and one shared instance from InstanceHolder serves every caller. get simply calls
 * newInstance, so it produces a new view model on each call.
 */
package nl.galsato.transactions.ui.ideal.check.viewmodel;

import dagger.internal.Factory;

public final class CheckIDealTransactionViewModel_Factory implements Factory<CheckIDealTransactionViewModel> {
  @Override
  public CheckIDealTransactionViewModel get() {
    return newInstance();
  }

  public static CheckIDealTransactionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIDealTransactionViewModel newInstance() {
    return new CheckIDealTransactionViewModel();
  }

  private static final class InstanceHolder {
    private static final CheckIDealTransactionViewModel_Factory INSTANCE = new CheckIDealTransactionViewModel_Factory();
  }
}
