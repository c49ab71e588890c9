/*
 * Builds RemoveUserViewModel instances for Dagger. The three use-case providers are stored when
 * the factory is constructed. On each get(), each provider is asked for one instance, and
 * newInstance passes them to the view model constructor.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance;
import nl.galsato.engieplus.domain.smart_charging.use_case.RemoveUser;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class RemoveUserViewModel_Factory implements Factory<RemoveUserViewModel> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetRewardBalance> getRewardBalanceProvider;

  private final Provider<RemoveUser> removeUserProvider;

  public RemoveUserViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<RemoveUser> removeUserProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getRewardBalanceProvider = getRewardBalanceProvider;
    this.removeUserProvider = removeUserProvider;
  }

  /**
   * Returns a new view model on every call. Whether the use cases are shared between calls depends
   * on how each provider is bound, not on this class.
   */
  @Override
  public RemoveUserViewModel get() {
    return newInstance(getCurrentUserProvider.get(), getRewardBalanceProvider.get(), removeUserProvider.get());
  }

  public static RemoveUserViewModel_Factory create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<RemoveUser> removeUserProvider) {
    return new RemoveUserViewModel_Factory(getCurrentUserProvider, getRewardBalanceProvider, removeUserProvider);
  }

  /**
   * Static path that skips the providers, so callers must pass ready use-case instances in
   * constructor order.
   */
  public static RemoveUserViewModel newInstance(GetCurrentUser getCurrentUser,
      GetRewardBalance getRewardBalance, RemoveUser removeUser) {
    return new RemoveUserViewModel(getCurrentUser, getRewardBalance, removeUser);
  }
}
