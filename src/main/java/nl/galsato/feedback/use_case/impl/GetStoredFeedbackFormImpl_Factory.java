/*
 * Builds GetStoredFeedbackFormImpl objects from a provider of the feedback form DataStore. get
 * asks the provider for a DataStore on each call and hands it to the static newInstance. create
 * wraps a provider in a new factory.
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
public final class GetStoredFeedbackFormImpl_Factory implements Factory<GetStoredFeedbackFormImpl> {
  private final Provider<DataStore<FeedbackForm>> dataStoreProvider;

  public GetStoredFeedbackFormImpl_Factory(Provider<DataStore<FeedbackForm>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetStoredFeedbackFormImpl get() {
    // A new GetStoredFeedbackFormImpl comes back on every call; this factory keeps no cached
    // instance.
    return newInstance(dataStoreProvider.get());
  }

  public static GetStoredFeedbackFormImpl_Factory create(
      Provider<DataStore<FeedbackForm>> dataStoreProvider) {
    return new GetStoredFeedbackFormImpl_Factory(dataStoreProvider);
  }

  public static GetStoredFeedbackFormImpl newInstance(DataStore<FeedbackForm> dataStore) {
    return new GetStoredFeedbackFormImpl(dataStore);
  }
}
