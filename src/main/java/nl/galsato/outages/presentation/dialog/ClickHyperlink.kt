/*
 * Dialog event carrying the tapped hyperlink; the fragment opens its ref as a website.
 */
package nl.galsato.outages.presentation.dialog

import nl.galsato.shared.persistance.models.push.Hyperlink

class ClickHyperlink(val hyperlink: Hyperlink) : OutageDialogUIEvent
