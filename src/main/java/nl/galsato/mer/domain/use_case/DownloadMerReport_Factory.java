/*
 * Provides DownloadMerReport by resolving a MerRepository from its provider and passing it to the
 * use case's constructor through newInstance.
 */
package nl.galsato.mer.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.domain.repository.MerRepository;

public final class DownloadMerReport_Factory implements Factory<DownloadMerReport> {
  private final Provider<MerRepository> merRepositoryProvider;

  public DownloadMerReport_Factory(Provider<MerRepository> merRepositoryProvider) {
    this.merRepositoryProvider = merRepositoryProvider;
  }

  @Override
  public DownloadMerReport get() {
    // The repository provider is read on every call, so each new DownloadMerReport gets whatever
    // instance that provider hands out.
    return newInstance(merRepositoryProvider.get());
  }

  public static DownloadMerReport_Factory create(Provider<MerRepository> merRepositoryProvider) {
    return new DownloadMerReport_Factory(merRepositoryProvider);
  }

  public static DownloadMerReport newInstance(MerRepository merRepository) {
    return new DownloadMerReport(merRepository);
  }
}
