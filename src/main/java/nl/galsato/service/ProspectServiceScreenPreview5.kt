/*
 * A callback taking a ServiceItemType that ignores it and does nothing.
 */
package nl.galsato.service

import nl.galsato.service.models.ServiceItemType

internal object ProspectServiceScreenPreview5 : Function1<ServiceItemType, Unit> {
  public override fun invoke(it: ServiceItemType) {
  }
}
