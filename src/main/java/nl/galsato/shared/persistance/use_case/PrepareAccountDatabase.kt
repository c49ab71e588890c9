/*
 * Declares a suspend contract that takes one account and returns nothing.
 */
package nl.galsato.shared.persistance.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface PrepareAccountDatabase {

   suspend operator fun invoke(account: GALSATOAccount)
}
