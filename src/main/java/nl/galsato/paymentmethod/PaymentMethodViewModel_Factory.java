/*
 * Creates PaymentMethodViewModel instances that need three dependencies: an Android Context, an
 * AccountDatabase.Factory and the UpdatePaymentInformation use case. The constructor and create
 * store one provider per dependency. get resolves all three at call time and passes them to
 * newInstance in constructor order.
 */
package nl.galsato.paymentmethod;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.paymentmethod.use_case.UpdatePaymentInformation;
import nl.galsato.shared.persistance.AccountDatabase;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * The view model receives whatever Context the graph binds for this provider.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  private final Provider<UpdatePaymentInformation> updatePaymentInformationProvider;

  public PaymentMethodViewModel_Factory(Provider<Context> applicationProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<UpdatePaymentInformation> updatePaymentInformationProvider) {
    this.applicationProvider = applicationProvider;
    this.dbFactoryProvider = dbFactoryProvider;
    this.updatePaymentInformationProvider = updatePaymentInformationProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // The three providers are read on every call in the order context, database factory, then use
    // case. Each provider decides whether it returns a fresh value or a scoped one.
    return newInstance(applicationProvider.get(), dbFactoryProvider.get(), updatePaymentInformationProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<UpdatePaymentInformation> updatePaymentInformationProvider) {
    return new PaymentMethodViewModel_Factory(applicationProvider, dbFactoryProvider, updatePaymentInformationProvider);
  }

  /**
   * Arguments go to the PaymentMethodViewModel constructor by position, so their order here must
   * follow that constructor's parameter list.
   */
  public static PaymentMethodViewModel newInstance(Context application,
      AccountDatabase.Factory dbFactory, UpdatePaymentInformation updatePaymentInformation) {
    return new PaymentMethodViewModel(application, dbFactory, updatePaymentInformation);
  }
}
