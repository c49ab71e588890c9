/*
 * Dagger module that binds each of the four feedback use-case interfaces to its Impl class. Any
 * class that injects one of these interfaces receives the matching implementation, so changing
 * which class serves a use case only needs a change to its binding here.
 */
package nl.galsato.feedback

import dagger.Binds
import dagger.Module
import nl.galsato.feedback.use_case.DiscardStoredFeedbackForm
import nl.galsato.feedback.use_case.GetStoredFeedbackForm
import nl.galsato.feedback.use_case.SendFeedbackForm
import nl.galsato.feedback.use_case.StoreFeedbackForm
import nl.galsato.feedback.use_case.impl.DiscardStoredFeedbackFormImpl
import nl.galsato.feedback.use_case.impl.GetStoredFeedbackFormImpl
import nl.galsato.feedback.use_case.impl.SendFeedbackFormImpl
import nl.galsato.feedback.use_case.impl.StoreFeedbackFormImpl

@Module
abstract class FeedbackFormServiceModule {
    @Binds
    abstract fun bindStoreFeedbackForm(impl: StoreFeedbackFormImpl): StoreFeedbackForm

    @Binds
    abstract fun bindGetStoredFeedbackForm(impl: GetStoredFeedbackFormImpl): GetStoredFeedbackForm

    @Binds
    abstract fun bindSendFeedbackForm(impl: SendFeedbackFormImpl): SendFeedbackForm

    @Binds
    abstract fun bindDiscardStoredFeedbackForm(impl: DiscardStoredFeedbackFormImpl): DiscardStoredFeedbackForm
}
