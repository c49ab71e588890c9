/*
 * Implements MarkDatabaseOrphanedFactory on top of MarkDatabaseOrphaned_Factory. Each
 * create(preferences) call goes to the delegate, which adds a GetDatabaseNameFactory from its own
 * provider before building the object.
 */
package nl.galsato.shared.repositories.factory;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.use_case.MarkDatabaseOrphaned;
import nl.galsato.shared.persistance.use_case.MarkDatabaseOrphaned_Factory;

public final class MarkDatabaseOrphanedFactory_Impl implements MarkDatabaseOrphanedFactory {
  private final MarkDatabaseOrphaned_Factory delegateFactory;

  MarkDatabaseOrphanedFactory_Impl(MarkDatabaseOrphaned_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarkDatabaseOrphaned create(DataStore<Preferences> preferences) {
    return delegateFactory.get(preferences);
  }

  public static Provider<MarkDatabaseOrphanedFactory> create(
      MarkDatabaseOrphaned_Factory delegateFactory) {
    // The Provider returned here hands back this same adapter from each get(), so the delegate and
    // its provider are shared by all users.
    return InstanceFactory.create(new MarkDatabaseOrphanedFactory_Impl(delegateFactory));
  }
}
