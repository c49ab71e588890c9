/*
 * Dagger module that binds the two troubleshooting use-case interfaces to their implementations as
 * singletons, so callers only inject the interfaces.
 */
package nl.galsato.feedback.domain.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.feedback.domain.use_case.GetTroubleStepsStatuses
import nl.galsato.feedback.domain.use_case.ResetTroubleSteps
import nl.galsato.feedback.domain.use_case.impl.GetTroubleStepsStatusesImpl
import nl.galsato.feedback.domain.use_case.impl.ResetTroubleStepsImpl

@Module
abstract class TroubleShootBindings {
    /**
     * Binds generates no body, so Dagger must be able to construct the implementation class on its
     * own.
     */
    @Binds
    @Singleton
    abstract fun bindGetTroubleStepStatuses(impl: GetTroubleStepsStatusesImpl): GetTroubleStepsStatuses

    @Binds
    @Singleton
    abstract fun bindResetTroubleSteps(impl: ResetTroubleStepsImpl): ResetTroubleSteps
}
