/*
 * Hands Dagger the FirebaseRemoteConfig built by SharedModule.INSTANCE. Both get() and the static
 * provideFirebaseRemoteConfig() go through checkNotNullFromProvides, so a null from the module
 * throws a NullPointerException instead of being injected.
 */
package nl.galsato.shared;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static SharedModule_ProvideFirebaseRemoteConfigFactory create() {
    // The nested holder class is initialised on the first create() call, so the one stateless
    // factory is built lazily and needs no locking.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final SharedModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new SharedModule_ProvideFirebaseRemoteConfigFactory();
  }
}
