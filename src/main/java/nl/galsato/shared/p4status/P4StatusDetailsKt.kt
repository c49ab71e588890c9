@file:JvmName("P4StatusDetailsKt")

package nl.galsato.shared.p4status

/**
 * Literal placeholders in status texts that P4StatusDetails replaces.
 */
internal const val TAG_PRODUCT = "<product>"

internal const val TAG_GRID_OWNER = "<netbeheerder>"

internal const val TAG_CONTACT = "<contact>"
