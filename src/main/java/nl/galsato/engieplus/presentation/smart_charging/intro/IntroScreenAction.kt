/*
 * Names the two outcomes IntroScreen reports back to its caller.
 */
package nl.galsato.engieplus.presentation.smart_charging.intro

sealed class IntroScreenAction {
    data object Close : IntroScreenAction()
    data object StartWizard : IntroScreenAction()
}
