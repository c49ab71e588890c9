/*
 * Drops the last element; an empty list throws, because the index becomes -1.
 */
package nl.galsato.shared.extensions

fun <E> MutableList<E>.removeLast() {
    this.removeAt(this.size - 1)
}
