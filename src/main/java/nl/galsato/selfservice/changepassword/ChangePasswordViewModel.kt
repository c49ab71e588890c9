/*
 * Derives validation state for the password field. hasError is true only when oldPassword is
 * non-empty and equals the input. allGood is true only when there is no error and the input is
 * non-empty.
 */
package nl.galsato.selfservice.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class ChangePasswordViewModel : ViewModel() {
    var oldPassword = ""
    val password = MutableLiveData("")
    val hasError = password.map { oldPassword.isNotEmpty() && it == oldPassword }
    val allGood : LiveData<Boolean> = hasError.map { if (!it) {password.value?.isNotEmpty() ?: false} else false }

    fun refresh() {
        // Assigning the same value still notifies observers, so both mapped values are recomputed.
        password.value = password.value
    }

}
