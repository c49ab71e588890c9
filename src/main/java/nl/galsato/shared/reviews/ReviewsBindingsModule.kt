/*
 * Binds each of the three review use-case interfaces to its implementation for Dagger.
 * AskPlayStoreReviewImpl asks for the other two interfaces in its constructor, so these bindings
 * are what hand it the eligibility check and the date recorder.
 */
package nl.galsato.shared.reviews

import dagger.Binds
import dagger.Module
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.reviews.use_case.CanAskPlayStoreReview
import nl.galsato.shared.reviews.use_case.SetLastPlayStoreReviewDate
import nl.galsato.shared.reviews.use_case.impl.AskPlayStoreReviewImpl
import nl.galsato.shared.reviews.use_case.impl.CanAskPlayStoreReviewImpl
import nl.galsato.shared.reviews.use_case.impl.SetLastPlayStoreReviewDateImpl

@Module
abstract class ReviewsBindingsModule {
    @Binds
    abstract fun bindSetLastPlayStoreReview(impl: SetLastPlayStoreReviewDateImpl): SetLastPlayStoreReviewDate

    @Binds
    abstract fun bindCasASkPlayStoreReview(impl: CanAskPlayStoreReviewImpl): CanAskPlayStoreReview

    @Binds
    abstract fun bindAskPlayStoreReview(impl: AskPlayStoreReviewImpl): AskPlayStoreReview
}
