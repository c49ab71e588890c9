/*
 * Adds up the selector's Float for each element; an empty iterable returns 0.
 */
package nl.galsato.costcalculator.extensions

fun <T> Iterable<T>.sumOfFloat(selector: (T) -> Float): Float {
    var sum = 0F
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
