/*
 * Builds fixed sample data: one address holding a single metering point, and one user. Each call
 * returns new instances.
 */
package nl.galsato.service

import nl.galsato.shared.network.models.ProductInfo
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import org.joda.time.DateTime

internal object MockData {
  public fun createAddress(): AddressWithMeteringPoints {
    // Both product dates come from DateTime.now(), so they change on every call.
    return AddressWithMeteringPoints(Address("", "Voorbeeldlaan", "1", "", "", "", "", false), listOf(MeteringPointWithTariffs(Tariffs(""), null, emptyList(), "", "", true, true, true, "E", "", 0, 0, 0, 0, 0, 0, null, "", null, "", true, null, null, ProductInfo("GALSATO Opgewekt", DateTime.now(), DateTime.now()), null, null, "", "", "")), null)
  }

  public fun createUser(): User {
    // Only the identifier and two name strings have text; every other field is null or empty.
    return User("K13371234", null, null, null, null, null, null, "Firstname", "", "Lastname", null)
  }
}
