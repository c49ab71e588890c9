/*
 * Implements MeasuresDatabase.Factory by forwarding each create call to a
 * MeasuresDatabase_Factory.
 */
package nl.galsato.advice.measures.persistance;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasuresDatabase_Factory_Impl implements MeasuresDatabase.Factory {
  private final MeasuresDatabase_Factory delegateFactory;

  MeasuresDatabase_Factory_Impl(MeasuresDatabase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MeasuresDatabase create() {
    // Each call returns a new MeasuresDatabase, because the delegate constructs one per get.
    return delegateFactory.get();
  }

  // InstanceFactory wraps this one Impl, so every get on the returned provider yields the same
  // factory object.
  public static Provider<MeasuresDatabase.Factory> create(
      MeasuresDatabase_Factory delegateFactory) {
    return InstanceFactory.create(new MeasuresDatabase_Factory_Impl(delegateFactory));
  }
}
