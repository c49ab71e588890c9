/*
 * Callback for a tapped graph bar, which receives the bar's adapter position.
 */
package nl.galsato.graphs

interface GraphClickedListener {
    fun onBarClicked(index: Int)
}
