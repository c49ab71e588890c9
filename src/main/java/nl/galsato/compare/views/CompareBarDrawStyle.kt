package nl.galsato.compare.views

/**
 * The two styles the compare bar can be drawn as.
 *
 * STACK: all bars are put on top of each other, ascending on the positive and descending on the negative side
 * OVERLAP: the bars overlap; [CompareBarView] does not draw this style
 */
enum class CompareBarDrawStyle {
    /**
     * STACK is the default draw style of both populate functions.
     */
    STACK, OVERLAP
}
