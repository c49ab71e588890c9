/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package nl.galsato.boetevergoeding.providers

import androidx.core.content.FileProvider

class FineReduxFileProvider : FileProvider() {
}
