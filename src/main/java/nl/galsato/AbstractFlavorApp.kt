package nl.galsato

import nl.galsato.shared.AbstractApp

/**
 * The flavour's application base, between AbstractApp and BaseApp; BaseOkHttpModule.init takes it.
 */
abstract class AbstractFlavorApp : AbstractApp()
