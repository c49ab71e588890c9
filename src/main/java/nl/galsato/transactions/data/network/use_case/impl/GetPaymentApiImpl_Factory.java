/*
 * Creates GetPaymentApiImpl objects, which take no dependencies; because the factory has no state,
 * create() returns one shared factory instead of a new one.
 */
package nl.galsato.transactions.data.network.use_case.impl;

import dagger.internal.Factory;

public final class GetPaymentApiImpl_Factory implements Factory<GetPaymentApiImpl> {
  @Override
  public GetPaymentApiImpl get() {
    return newInstance();
  }

  public static GetPaymentApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentApiImpl newInstance() {
    return new GetPaymentApiImpl();
  }

  /**
   * INSTANCE is built when this holder class is first touched, which happens on the first create()
   * call, and JVM class initialization makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final GetPaymentApiImpl_Factory INSTANCE = new GetPaymentApiImpl_Factory();
  }
}
