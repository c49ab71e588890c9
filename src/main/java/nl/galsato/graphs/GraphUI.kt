/*
 * Click handlers a graph screen adds on top of date navigation.
 */
package nl.galsato.graphs

import android.view.View
import nl.galsato.overview.ui.DateNavigationUI

interface GraphUI : DateNavigationUI {
    fun changePeriod(v: View);
    fun changeType(v: View);
    fun showInfo(v: View);
}
