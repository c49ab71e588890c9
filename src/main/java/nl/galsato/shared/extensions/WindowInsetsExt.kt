/*
 * Reads navigation bar, status bar and IME insets from a platform WindowInsets by converting it to
 * WindowInsetsCompat and querying the matching inset type.
 */
package nl.galsato.shared.extensions

import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsets.getNavigationBarsInsets(): Insets = WindowInsetsCompat.toWindowInsetsCompat(this).getInsets(WindowInsetsCompat.Type.navigationBars())

val WindowInsets.statusBarsInsets: Insets get() = WindowInsetsCompat.toWindowInsetsCompat(this).getInsets(WindowInsetsCompat.Type.statusBars())

/**
 * The property getter already compiles to getStatusBarsInsets on the JVM, so this function is
 * renamed to avoid a signature clash.
 */
@JvmName("statusBarsInsetsOf")
fun WindowInsets.getStatusBarsInsets(): Insets = statusBarsInsets

val WindowInsets.imeInsets: Insets get() = WindowInsetsCompat.toWindowInsetsCompat(this).getInsets(WindowInsetsCompat.Type.ime())
