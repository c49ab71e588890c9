/*
 * Float sums over iterables: an empty one gives 0 from sumOfFloat and null from sumOfFloatOrNull.
 */
package nl.galsato.shared.extensions

inline fun <T> Iterable<T>.sumOfFloat(selector: (T) -> Float): Float {
    var sum = 0.0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Null values are skipped and the result is null only if none is non-null; [null, 1.5, 2] gives
 * 3.5.
 */
inline fun <T> Iterable<T>.sumOfFloatOrNull(selector: (T) -> Float?): Float? {
    var sum: Float? = null
    for (element in this) {
        val currValue = selector(element)
        if (sum == null && currValue != null)
            sum = currValue
        else if (sum != null && currValue != null)
            sum += currValue
    }
    return sum
}
