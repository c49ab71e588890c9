/*
 * Supplies ImportReadingsFromLinkedAccountUsingMGW objects to Dagger. The type takes no
 * dependencies, so create always returns the same stateless factory held in InstanceHolder. Both
 * get and newInstance build a new object on every call.
 */
package nl.galsato.service.accountimport.readings.data.use_case;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ImportReadingsFromLinkedAccountUsingMGW_Factory implements Factory<ImportReadingsFromLinkedAccountUsingMGW> {
  @Override
  public ImportReadingsFromLinkedAccountUsingMGW get() {
    return newInstance();
  }

  public static ImportReadingsFromLinkedAccountUsingMGW_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportReadingsFromLinkedAccountUsingMGW newInstance() {
    return new ImportReadingsFromLinkedAccountUsingMGW();
  }

  private static final class InstanceHolder {
    private static final ImportReadingsFromLinkedAccountUsingMGW_Factory INSTANCE = new ImportReadingsFromLinkedAccountUsingMGW_Factory();
  }
}
