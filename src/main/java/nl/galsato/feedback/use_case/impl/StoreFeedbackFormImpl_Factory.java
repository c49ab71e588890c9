/*
 * Builds StoreFeedbackFormImpl objects from a provider of the feedback form DataStore. get pulls a
 * DataStore from the provider and passes it to the static newInstance. create wraps an existing
 * provider in a new factory.
 */
package nl.galsato.feedback.use_case.impl;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.feedback.proto.FeedbackForm;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreFeedbackFormImpl_Factory implements Factory<StoreFeedbackFormImpl> {
  private final Provider<DataStore<FeedbackForm>> dataStoreProvider;

  public StoreFeedbackFormImpl_Factory(Provider<DataStore<FeedbackForm>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StoreFeedbackFormImpl get() {
    // No instance is cached here, so repeated calls construct separate StoreFeedbackFormImpl
    // objects.
    return newInstance(dataStoreProvider.get());
  }

  public static StoreFeedbackFormImpl_Factory create(
      Provider<DataStore<FeedbackForm>> dataStoreProvider) {
    return new StoreFeedbackFormImpl_Factory(dataStoreProvider);
  }

  public static StoreFeedbackFormImpl newInstance(DataStore<FeedbackForm> dataStore) {
    return new StoreFeedbackFormImpl(dataStore);
  }
}
