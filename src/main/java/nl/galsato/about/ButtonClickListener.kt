/*
 * Callback a page's button uses to pass on its link, which may be null.
 */
package nl.galsato.about

interface ButtonClickListener {
    fun onButtonClicked(url: String?)
}
