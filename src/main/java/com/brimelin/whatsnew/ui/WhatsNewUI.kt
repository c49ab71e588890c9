/*
 * Two callbacks, one to close the screen and one to go to the next page.
 */
package com.brimelin.whatsnew.ui

interface WhatsNewUI {
    fun onClose()
    fun onNext()
}
