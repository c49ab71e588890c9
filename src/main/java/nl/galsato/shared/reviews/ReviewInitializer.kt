/*
 * Initializes ReviewModule's review manager through the startup library, depending on no other
 * initializer, so requestReview can use it.
 */
package nl.galsato.shared.reviews

import android.content.Context
import androidx.startup.Initializer

class ReviewInitializer : Initializer<ReviewModule> {
    override fun create(context: Context): ReviewModule {
        ReviewModule.init(context)
        return ReviewModule
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
