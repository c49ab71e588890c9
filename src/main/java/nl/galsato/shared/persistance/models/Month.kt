/*
 * Wraps a month number as a Number so it fits numeric APIs. Each conversion is derived from the
 * stored Int.
 */
package nl.galsato.shared.persistance.models

class Month(private val month: Int) : Number() {
    override fun toByte() = month.toByte()
    override fun toChar() = month.toChar()
    override fun toDouble() = month.toDouble()
    override fun toFloat() = month.toFloat()
    override fun toInt() = month
    override fun toLong() = month.toLong()
    override fun toShort() = month.toShort()
}
