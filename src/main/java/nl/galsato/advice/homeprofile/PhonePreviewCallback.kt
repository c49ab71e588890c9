/*
 * A tip-dismissal callback that does nothing, visible only in this file.
 */
package nl.galsato.advice.homeprofile

private val PhonePreviewCallback: (HomeProfileTip) -> Unit = {}
