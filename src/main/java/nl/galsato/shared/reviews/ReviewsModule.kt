/*
 * Supplies the Play review ReviewManager from the application context; with no scope annotation,
 * each injection builds a new instance.
 */
package nl.galsato.shared.reviews

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object ReviewsModule {
    @Provides
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }
}
