/*
 * Dagger factory for UpdateInsightItems, which takes no dependencies.
 */
package nl.galsato.shared.persistance.use_case;

import dagger.internal.Factory;

public final class UpdateInsightItems_Factory implements Factory<UpdateInsightItems> {
  @Override
  public UpdateInsightItems get() {
    return newInstance();
  }

  public static UpdateInsightItems_Factory create() {
    // create() hands out one shared factory from the holder class, which the JVM initialises on
    // first use; get() still builds a new UpdateInsightItems on every call.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateInsightItems newInstance() {
    return new UpdateInsightItems();
  }

  private static final class InstanceHolder {
    private static final UpdateInsightItems_Factory INSTANCE = new UpdateInsightItems_Factory();
  }
}
