/*
 * Base activity for this app, tying the shared base activity to App.
 */
package nl.galsato.ui

import nl.galsato.App
import nl.galsato.shared.ui.AbstractBaseActivity

abstract class BaseAppActivity : AbstractBaseActivity<App>()
