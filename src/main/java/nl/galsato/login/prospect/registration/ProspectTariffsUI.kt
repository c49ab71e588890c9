/*
 * Callbacks from the tariffs view for the defaults and save actions, each given the clicked view.
 */
package nl.galsato.login.prospect.registration

import android.view.View

interface ProspectTariffsUI {

  fun onDefaults(v: View)
  fun onSave(v: View)
}
