/*
 * Tests toTroubleShootScreenState, where each later step stays null until the earlier ones allow
 * it. A required update hides steps 2 and 3. A default sync shows as step 2 with no step 3, and a
 * busy one still hides step 3. An idle sync with true as its first argument shows a pending
 * ManualCheck with no step 4, and a done check opens StartFeedback as step 4.
 */
package nl.galsato.feedback

import nl.galsato.feedback.domain.TroubleStep
import nl.galsato.feedback.domain.TroubleSteps
import nl.galsato.feedback.domain.mapper.toTroubleShootScreenState
import nl.galsato.update.domain.UpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TroubleShootStepsTest {

    @Test
    fun eachStepOpensOnlyOnceTheEarlierStepsAllowIt() {
        val update = TroubleSteps(appUpdate = TroubleStep.AppUpdate(UpdateType.Required)).toTroubleShootScreenState()
        assertNull(update.step2)
        assertNull(update.step3)

        val syncNotSeen = TroubleSteps().toTroubleShootScreenState()
        assertEquals(TroubleStep.Synchronization(), syncNotSeen.step2)
        assertNull(syncNotSeen.step3)

        val syncBusy = TroubleSteps(synchronization = TroubleStep.Synchronization(true, isBusy = true)).toTroubleShootScreenState()
        assertNull(syncBusy.step3)

        val checkPending = TroubleSteps(synchronization = TroubleStep.Synchronization(true)).toTroubleShootScreenState()
        assertEquals(TroubleStep.ManualCheck(), checkPending.step3)
        assertNull(checkPending.step4)

        val checkDone = TroubleSteps(
            synchronization = TroubleStep.Synchronization(true),
            manualCheck = TroubleStep.ManualCheck(isDone = true),
        ).toTroubleShootScreenState()
        assertEquals(TroubleStep.StartFeedback, checkDone.step4)
    }
}
