/*
 * Returns a click handler that passes UserType.CLIENT to changeMode.
 */
package nl.galsato.login_presentation.landing.ui

import nl.galsato.shared.UserType

internal fun selectClientTab(changeMode: (UserType) -> Unit): () -> Unit = {
            changeMode(UserType.CLIENT)
        }
