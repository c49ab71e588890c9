/*
 * Builds SolarPanelAngleViewModel, which needs no dependencies, through Dagger's Factory
 * interface, and create() hands out one shared factory.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle;

import dagger.internal.Factory;

public final class SolarPanelAngleViewModel_Factory implements Factory<SolarPanelAngleViewModel> {
  @Override
  public SolarPanelAngleViewModel get() {
    // Each get() makes a new view model; only the factory object is shared.
    return newInstance();
  }

  public static SolarPanelAngleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolarPanelAngleViewModel newInstance() {
    return new SolarPanelAngleViewModel();
  }

  /**
   * The JVM initializes this holder class on first use, so the shared factory is built when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final SolarPanelAngleViewModel_Factory INSTANCE = new SolarPanelAngleViewModel_Factory();
  }
}
