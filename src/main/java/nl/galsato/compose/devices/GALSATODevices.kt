/*
 * Holds a Compose preview device spec for an 850 by 392 dp landscape screen.
 */
package nl.galsato.compose.devices

object GALSATODevices {
    const val LANDSCAPE = "spec:width=850dp,height=392dp"
}
