/*
 * Supplies SolarPanelWattPeakViewModel instances to Dagger. The view model takes no dependencies,
 * so one shared factory serves every caller, and each get call builds a fresh view model through
 * newInstance.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak;

import dagger.internal.Factory;

public final class SolarPanelWattPeakViewModel_Factory implements Factory<SolarPanelWattPeakViewModel> {
  @Override
  public SolarPanelWattPeakViewModel get() {
    return newInstance();
  }

  public static SolarPanelWattPeakViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolarPanelWattPeakViewModel newInstance() {
    return new SolarPanelWattPeakViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final SolarPanelWattPeakViewModel_Factory INSTANCE = new SolarPanelWattPeakViewModel_Factory();
  }
}
