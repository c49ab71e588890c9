/*
 * Declares the Hilt entry point, installed in the activity component, through which the container
 * injects dependencies into the ChargingStationQuoteActivity instance passed to its one method.
 */
package nl.galsato.ev.chargingstation.quote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingStationQuoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChargingStationQuoteActivity_GeneratedInjector {
  void injectChargingStationQuoteActivity(ChargingStationQuoteActivity chargingStationQuoteActivity);
}
