/*
 * Creates GraphDetailsPageViewModel from providers of an application Context and the
 * GetMonthlyGraphDetails use case. get resolves both providers and hands the results to the static
 * newInstance, which calls the view model constructor. create builds the factory from the two
 * providers.
 */
package nl.galsato.graphs.sheets;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.graphs.sheets.use_case.GetMonthlyGraphDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphDetailsPageViewModel_Factory implements Factory<GraphDetailsPageViewModel> {
  private final Provider<Context> applicationProvider;

  private final Provider<GetMonthlyGraphDetails> getMonthlyGraphDetailsProvider;

  public GraphDetailsPageViewModel_Factory(Provider<Context> applicationProvider,
      Provider<GetMonthlyGraphDetails> getMonthlyGraphDetailsProvider) {
    this.applicationProvider = applicationProvider;
    this.getMonthlyGraphDetailsProvider = getMonthlyGraphDetailsProvider;
  }

  @Override
  public GraphDetailsPageViewModel get() {
    // The Context is resolved before the use case, and a fresh view model is built on each call.
    // Keeping one instance per screen is left to whatever calls get.
    return newInstance(applicationProvider.get(), getMonthlyGraphDetailsProvider.get());
  }

  public static GraphDetailsPageViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<GetMonthlyGraphDetails> getMonthlyGraphDetailsProvider) {
    return new GraphDetailsPageViewModel_Factory(applicationProvider, getMonthlyGraphDetailsProvider);
  }

  public static GraphDetailsPageViewModel newInstance(Context application,
      GetMonthlyGraphDetails getMonthlyGraphDetails) {
    return new GraphDetailsPageViewModel(application, getMonthlyGraphDetails);
  }
}
