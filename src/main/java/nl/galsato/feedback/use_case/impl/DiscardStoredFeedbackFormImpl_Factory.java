/*
 * Builds DiscardStoredFeedbackFormImpl objects from a provider of the feedback form DataStore. get
 * resolves the DataStore and forwards it to newInstance. The static create and newInstance let
 * callers build either the factory or a single instance without going through the constructor.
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
public final class DiscardStoredFeedbackFormImpl_Factory implements Factory<DiscardStoredFeedbackFormImpl> {
  private final Provider<DataStore<FeedbackForm>> dataStoreProvider;

  public DiscardStoredFeedbackFormImpl_Factory(
      Provider<DataStore<FeedbackForm>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DiscardStoredFeedbackFormImpl get() {
    // Each call makes a new DiscardStoredFeedbackFormImpl. Whether successive objects share one
    // DataStore depends only on how the injected provider is scoped.
    return newInstance(dataStoreProvider.get());
  }

  public static DiscardStoredFeedbackFormImpl_Factory create(
      Provider<DataStore<FeedbackForm>> dataStoreProvider) {
    return new DiscardStoredFeedbackFormImpl_Factory(dataStoreProvider);
  }

  public static DiscardStoredFeedbackFormImpl newInstance(DataStore<FeedbackForm> dataStore) {
    return new DiscardStoredFeedbackFormImpl(dataStore);
  }
}
