/*
 * Builds OutageMessageViewModel instances for the injection graph. get pulls an AbstractOutageDAO
 * from the stored provider and passes it to newInstance, which calls the constructor, so each get
 * yields a new view model.
 */
package nl.galsato.outages.presentation.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.dao.AbstractOutageDAO;

public final class OutageMessageViewModel_Factory implements Factory<OutageMessageViewModel> {
  private final Provider<AbstractOutageDAO> outagesProvider;

  public OutageMessageViewModel_Factory(Provider<AbstractOutageDAO> outagesProvider) {
    this.outagesProvider = outagesProvider;
  }

  @Override
  public OutageMessageViewModel get() {
    return newInstance(outagesProvider.get());
  }

  public static OutageMessageViewModel_Factory create(Provider<AbstractOutageDAO> outagesProvider) {
    return new OutageMessageViewModel_Factory(outagesProvider);
  }

  /**
   * Builds the view model from a DAO already in hand, without going through a provider.
   */
  public static OutageMessageViewModel newInstance(AbstractOutageDAO outages) {
    return new OutageMessageViewModel(outages);
  }
}
