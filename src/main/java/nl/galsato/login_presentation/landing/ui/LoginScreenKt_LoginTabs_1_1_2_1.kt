/*
 * Returns a click handler that passes UserType.PROSPECT to changeMode.
 */
package nl.galsato.login_presentation.landing.ui

import nl.galsato.shared.UserType

internal fun selectProspectTab(changeMode: (UserType) -> Unit): () -> Unit = {
            changeMode(UserType.PROSPECT)
        }
