/*
 * Wraps a year in a Number, so each conversion returns the stored Int narrowed or widened to the
 * requested type.
 */
package nl.galsato.shared.persistance.models

@Suppress("removal")
class Year(private val year: Int) : Number() {
    override fun toByte(): Byte = year.toByte()
    override fun toChar(): Char = year.toChar()
    override fun toDouble(): Double = year.toDouble()
    override fun toFloat(): Float = year.toFloat()
    override fun toInt(): Int = year
    override fun toLong(): Long = year.toLong()
    override fun toShort(): Short = year.toShort()



}
