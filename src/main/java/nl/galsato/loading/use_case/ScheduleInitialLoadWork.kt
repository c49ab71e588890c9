/*
 * Contract with one suspending operator invoke that takes an account and returns nothing.
 */
package nl.galsato.loading.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface ScheduleInitialLoadWork {

    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(
        account: GALSATOAccount,
    )

}
