/*
 * Tests two mappers: MGWIssuersResponse.toIssuers, which picks one country's issuers by name, and
 * Issuer.toIDealBank, which copies the id and name and looks up an icon from the issuer id.
 */
package nl.galsato.transactions.data.mapper

import nl.galsato.R
import nl.galsato.transactions.data.network.model.Issuer
import nl.galsato.transactions.data.network.model.IssuerCountry
import nl.galsato.transactions.data.network.model.MGWIssuersResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class IDealBankMapperTest {
    /**
     * Two countries, so the tests can tell the default country from a named one.
     */
    private val response = MGWIssuersResponse(
        listOf(
            IssuerCountry("Deutschland", listOf(Issuer("DEUTDEFF", "Deutsche Bank"))),
            IssuerCountry("Nederland", listOf(Issuer("ABNANL2A", "ABN Amro"), Issuer("XXXXNL2X", "Other")))
        )
    )

    @Test
    fun `issuers come from the country whose name matches exactly`() {
        // Without an argument the Nederland issuers come back, in their listed order.
        assertEquals(listOf("ABNANL2A", "XXXXNL2X"), response.toIssuers().map { it.issuerId })
        assertEquals(listOf("DEUTDEFF"), response.toIssuers("Deutschland").map { it.issuerId })
        // A lowercase name matches nothing and gives an empty list rather than the default
        // country.
        assertTrue(response.toIssuers("nederland").isEmpty())
    }

    @Test
    fun `a bank gets the icon of its issuer id, or none when unknown`() {
        val known = Issuer("ABNANL2A", "ABN Amro").toIDealBank()
        assertEquals("ABNANL2A", known.id)
        assertEquals("ABN Amro", known.name)
        assertEquals(R.drawable.ic_bank_abn_amro, known.icon)
        // An issuer id without a known icon gives a null icon, not a placeholder.
        assertNull(Issuer("XXXXNL2X", "Other").toIDealBank().icon)
    }
}
