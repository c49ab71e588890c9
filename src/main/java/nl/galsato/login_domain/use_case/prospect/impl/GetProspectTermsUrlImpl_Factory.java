/*
 * Supplies GetProspectTermsUrlImpl objects to Dagger. The use case takes no dependencies, so the
 * factory holds no state, and a single shared factory serves every caller.
 */
package nl.galsato.login_domain.use_case.prospect.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProspectTermsUrlImpl_Factory implements Factory<GetProspectTermsUrlImpl> {
  @Override
  public GetProspectTermsUrlImpl get() {
    return newInstance();
  }

  public static GetProspectTermsUrlImpl_Factory create() {
    // Returns the shared holder instance instead of a new factory, because a factory with no
    // fields needs only one copy.
    return InstanceHolder.INSTANCE;
  }

  public static GetProspectTermsUrlImpl newInstance() {
    return new GetProspectTermsUrlImpl();
  }

  // The nested holder delays creating INSTANCE until create first touches it. JVM class
  // initialization runs this at most once.
  private static final class InstanceHolder {
    private static final GetProspectTermsUrlImpl_Factory INSTANCE = new GetProspectTermsUrlImpl_Factory();
  }
}
