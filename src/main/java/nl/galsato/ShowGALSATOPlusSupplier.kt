/*
 * A supplier returning, on every call, the Boolean fixed at construction.
 */
package nl.galsato

internal class ShowGALSATOPlusSupplier(val showGALSATOPlus: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return showGALSATOPlus
    }
}
