package nl.galsato.insight.item

/**
 * Items shown regardless of address. shouldShow takes no arguments.
 */
interface BasicItem {

    /**
     * Check whether to show item, if so it will be added to list.
     */
    fun shouldShow(): Boolean
}
