/*
 * Supplies the feedback form DataStore through the Factory interface. Each get call takes a
 * Context from the injected provider and passes it to the static provideDatastore, which delegates
 * to the module's singleton instance.
 */
package nl.galsato.feedback.repository;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.feedback.proto.FeedbackForm;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFormModule_ProvideDatastoreFactory implements Factory<DataStore<FeedbackForm>> {
  private final Provider<Context> contextProvider;

  public FeedbackFormModule_ProvideDatastoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<FeedbackForm> get() {
    return provideDatastore(contextProvider.get());
  }

  public static FeedbackFormModule_ProvideDatastoreFactory create(
      Provider<Context> contextProvider) {
    return new FeedbackFormModule_ProvideDatastoreFactory(contextProvider);
  }

  public static DataStore<FeedbackForm> provideDatastore(Context context) {
    // checkNotNullFromProvides throws if the module's method returns null, so callers of get or
    // provideDatastore never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(FeedbackFormModule.INSTANCE.provideDatastore(context));
  }
}
