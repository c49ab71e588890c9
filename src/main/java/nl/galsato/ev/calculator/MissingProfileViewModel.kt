/*
 * A view model that gets an AreThereUnselectedAppLinks use case by injection and exposes it.
 */
package nl.galsato.ev.calculator

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks

class MissingProfileViewModel @Inject constructor(
    val areThereUnselectedAppLinks: AreThereUnselectedAppLinks
) : ViewModel()
