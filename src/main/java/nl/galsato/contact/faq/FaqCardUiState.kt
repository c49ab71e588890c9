/*
 * The FAQ card is either still Loading or Success holding its items.
 */
package nl.galsato.contact.faq

sealed class FaqCardUiState {
    object Loading : FaqCardUiState()

    class Success(val items: List<FaqItem>) : FaqCardUiState()
}
