/*
 * Captures the arguments UpdateContractInformationImpl passes to the repository, answers
 * Result.success, and checks how each input is converted.
 */
package nl.galsato.login_domain.use_case.prospect.impl

import kotlinx.coroutines.runBlocking
import nl.galsato.login_domain.testing.loginRepository
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateContractInformationImplTest {

    @Test
    fun blankOrUnreadableFieldsAreSentAsNullAndTheDateAsYearMonthDay() = runBlocking {
        var sent: List<Any?> = emptyList()
        val update = UpdateContractInformationImpl(loginRepository { _, args ->
            sent = args
            Result.success(Unit)
        })

        update("", DateTime(2025, 3, 7, 0, 0, DateTimeZone.UTC), "12,50")

        // The blank string and the comma amount both become null, and the DateTime becomes its
        // year-month-day text.
        assertEquals(listOf(null, "2025-03-07", null), sent)
    }
}
