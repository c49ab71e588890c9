/*
 * Dagger module that binds the WasArticleRatedPositive use case, so injecting the interface
 * supplies WasArticleRatedPositiveImpl.
 */
package nl.galsato.advice.measures.ratings

import dagger.Binds
import dagger.Module
import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive
import nl.galsato.advice.measures.ratings.use_case.impl.WasArticleRatedPositiveImpl

@Module
abstract class MeasureRatingFragmentModule {
    @Binds
    abstract fun bindWasArticleRatedPositive(
        impl: WasArticleRatedPositiveImpl,
    ): WasArticleRatedPositive
}
