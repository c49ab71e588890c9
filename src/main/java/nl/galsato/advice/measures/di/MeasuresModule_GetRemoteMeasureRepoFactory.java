/*
 * Supplies the remote IMeasureRepository from MeasuresModule.INSTANCE without any inputs, so one
 * stateless factory object is shared by every caller.
 */
package nl.galsato.advice.measures.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.advice.measures.repository.IMeasureRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasuresModule_GetRemoteMeasureRepoFactory implements Factory<IMeasureRepository> {
  @Override
  public IMeasureRepository get() {
    return getRemoteMeasureRepo();
  }

  public static MeasuresModule_GetRemoteMeasureRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IMeasureRepository getRemoteMeasureRepo() {
    return Preconditions.checkNotNullFromProvides(MeasuresModule.INSTANCE.getRemoteMeasureRepo());
  }

  // The holder class is loaded, and INSTANCE built, on the first call to create, and the JVM runs
  // that initialization only once even across threads.
  private static final class InstanceHolder {
    private static final MeasuresModule_GetRemoteMeasureRepoFactory INSTANCE = new MeasuresModule_GetRemoteMeasureRepoFactory();
  }
}
