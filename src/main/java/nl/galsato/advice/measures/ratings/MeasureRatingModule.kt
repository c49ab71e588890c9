/*
 * Dagger module that binds the article rating use cases for logging, marking and checking to their
 * implementations, with logging done through Firebase. Its companion builds the DataStore
 * preference key that holds an article's integer rating.
 */
package nl.galsato.advice.measures.ratings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import dagger.Binds
import dagger.Module
import nl.galsato.advice.measures.ratings.use_case.LogArticleRating
import nl.galsato.advice.measures.ratings.use_case.MarkArticleRated
import nl.galsato.advice.measures.ratings.use_case.WasArticleRated
import nl.galsato.advice.measures.ratings.use_case.impl.LogArticleRatingUsingFirebase
import nl.galsato.advice.measures.ratings.use_case.impl.MarkArticleRatedImpl
import nl.galsato.advice.measures.ratings.use_case.impl.WasArticleRatedImpl

@Module
abstract class MeasureRatingModule {
    @Binds
    abstract fun bindLogArticleRating(impl: LogArticleRatingUsingFirebase): LogArticleRating

    @Binds
    abstract fun bindMarkArticleRated(impl: MarkArticleRatedImpl): MarkArticleRated

    @Binds
    abstract fun bindWasArticleRated(impl: WasArticleRatedImpl): WasArticleRated

    companion object {
        /**
         * Builds one key per article: id 42 gives the name measure_rating_42, and the id is used
         * unchanged.
         */
        fun getKey(articleId: String): Preferences.Key<Int> = intPreferencesKey("measure_rating_$articleId")
    }
}
