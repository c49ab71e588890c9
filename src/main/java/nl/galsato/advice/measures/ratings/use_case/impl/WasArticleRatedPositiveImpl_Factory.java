/*
 * Supplies WasArticleRatedPositiveImpl objects, which take no dependencies, so the factory holds
 * no state and is shared as one lazily made instance.
 */
package nl.galsato.advice.measures.ratings.use_case.impl;

import dagger.internal.Factory;

public final class WasArticleRatedPositiveImpl_Factory implements Factory<WasArticleRatedPositiveImpl> {
  /**
   * Only the factory is shared; get still builds a new object on each call.
   */
  @Override
  public WasArticleRatedPositiveImpl get() {
    return newInstance();
  }

  public static WasArticleRatedPositiveImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WasArticleRatedPositiveImpl newInstance() {
    return new WasArticleRatedPositiveImpl();
  }

  /**
   * INSTANCE is built when create first touches this holder class, which the JVM does once and
   * thread-safely without any locking in create.
   */
  private static final class InstanceHolder {
    private static final WasArticleRatedPositiveImpl_Factory INSTANCE = new WasArticleRatedPositiveImpl_Factory();
  }
}
