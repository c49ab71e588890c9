/*
 * Accepts any AdviceUiAction and discards it, with no side effect.
 */
package nl.galsato.advice.home

private object AdviceScreenPreviewActionHandler : (AdviceUiAction) -> Unit {
    override fun invoke(action: AdviceUiAction) {}
}
