/*
 * Entry points that open the address switcher sheet inside a bottom sheet activity.
 */
package nl.galsato.compose.addressswitcher

import android.content.Context
import androidx.fragment.app.Fragment
import nl.galsato.shared.BottomSheetFragmentActivity

fun Context.showAddressSwitcher() {
    startActivity(
        BottomSheetFragmentActivity.getStartIntent(
            this,
            AddressSwitchDepositBottomSheetFragment::class.java
        )
    )
}

fun Fragment.showAddressSwitcher() {
    // Delegates to the Context version; requireContext throws if the fragment is not attached.
    this.requireContext().showAddressSwitcher()
}
