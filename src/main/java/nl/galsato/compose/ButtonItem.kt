/*
 * Holds a button's drawable icon, label, optional click action and a WorkInfo LiveData, which
 * defaults to one holding no value.
 */
package nl.galsato.compose

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo

data class ButtonItem(
    @DrawableRes val icon: Int,
    val text: String,
    val onClick: (() -> Unit)? = null,
    val workState: LiveData<WorkInfo> = MutableLiveData()
)
