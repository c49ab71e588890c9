/*
 * Holds the edited name and derives its validation state from it. The error text and the all-good
 * flag recompute each time name changes, starting from "".
 */
package nl.galsato.shared.ui.fragments

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class EditNameViewModel(application: Application) : AndroidViewModel(application) {

   val name: MutableLiveData<String> = MutableLiveData("")

   /**
    * Only the trimmed length counts, so " a " gets the error and "Al" passes; null means the name
    * is valid.
    */
   val nameError: LiveData<String?> = name.map {
       when {
           TextUtils.getTrimmedLength(it) < 2 -> "Vul minstens 2 letters in."
           else -> null
       }
   }

   val allGood: LiveData<Boolean> = nameError.map {
       it == null
   }

   fun setInitialData(name: String) {
      this.name.value = name
   }
}
