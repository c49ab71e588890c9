/*
 * Dagger module that binds the HasNewUnreadAdvices interface to HasNewUnreadAdvicesImpl as one
 * shared singleton.
 */
package nl.galsato.advice

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.advice.measures.use_case.HasNewUnreadAdvices
import nl.galsato.advice.measures.use_case.impl.HasNewUnreadAdvicesImpl

@Module
abstract class AdviceAppBindings {

    @Binds
    @Singleton
    abstract fun bindHasNewUnreadAdvices(impl: HasNewUnreadAdvicesImpl): HasNewUnreadAdvices
}
