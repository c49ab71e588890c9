package nl.galsato.feedback.domain.use_case

/**
 * Clears which trouble steps have already been done
 * and discards the stored feedback form
 */
interface ResetTroubleSteps {
    /**
     * Suspends, so the reset has finished once the call returns.
     */
    suspend operator fun invoke()
}
