@file:JvmName("InterestAreaKt")

package nl.galsato.shared.network.models

/**
 * True when any area is still unanswered; an empty list gives false.
 */
fun List<InterestArea>.mustShowWizard() = any { it.isInterested == null }

/**
 * True only when no area is answered yet; an empty list gives true.
 */
fun List<InterestArea>.isIntroduction() = all { it.isInterested == null }
