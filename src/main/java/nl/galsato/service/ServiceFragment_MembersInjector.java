/*
 * Sets the two injectable fields of an already created ServiceFragment from Dagger providers. A
 * caller builds the injector with create or the constructor, then calls injectMembers once the
 * fragment exists. Each call asks both providers for a value again, so the scope of those bindings
 * decides whether instances are shared between fragments. The static inject methods let other code
 * set a single field directly without holding any providers.
 */
package nl.galsato.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.HasNotificationPermission;
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview;

@SuppressWarnings("all")
public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<AskPlayStoreReview> askPlayStoreReviewProvider;

  private final Provider<HasNotificationPermission> hasNotificationPermissionProvider;

  public ServiceFragment_MembersInjector(Provider<AskPlayStoreReview> askPlayStoreReviewProvider,
      Provider<HasNotificationPermission> hasNotificationPermissionProvider) {
    this.askPlayStoreReviewProvider = askPlayStoreReviewProvider;
    this.hasNotificationPermissionProvider = hasNotificationPermissionProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<AskPlayStoreReview> askPlayStoreReviewProvider,
      Provider<HasNotificationPermission> hasNotificationPermissionProvider) {
    return new ServiceFragment_MembersInjector(askPlayStoreReviewProvider, hasNotificationPermissionProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // Fields are set in the order askPlayStoreReview, then hasNotificationPermission. If a
    // provider throws, every field after it stays unset.
    injectAskPlayStoreReview(instance, askPlayStoreReviewProvider.get());
    injectHasNotificationPermission(instance, hasNotificationPermissionProvider.get());
  }

  public static void injectAskPlayStoreReview(ServiceFragment instance,
      AskPlayStoreReview askPlayStoreReview) {
    instance.askPlayStoreReview = askPlayStoreReview;
  }

  public static void injectHasNotificationPermission(ServiceFragment instance,
      HasNotificationPermission hasNotificationPermission) {
    instance.hasNotificationPermission = hasNotificationPermission;
  }
}
