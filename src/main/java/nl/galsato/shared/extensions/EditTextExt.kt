package nl.galsato.shared.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import nl.galsato.shared.R

/**
 * Finds out what the current maximum length on this EditText is set at. If there is none, -1 is returned.
 *
 * @return The max length for this EditText or -1 if there is no max length.
 */
val EditText.maxLength: Int
    get() = filters.find { it is InputFilter.LengthFilter }
            ?.let { it as InputFilter.LengthFilter }?.max ?: -1


fun EditText.setOnTextChangedListener(function: (Editable) -> Unit) {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            function.invoke(s)
        }
    }

    // Only the latest watcher is kept in this tag. Earlier watchers stay attached but can no
    // longer be removed here.
    setTag(R.id.tag_listener, textWatcher)
    addTextChangedListener(textWatcher)
}

/**
 * Does nothing if no watcher was stored; the tag keeps pointing at the removed watcher.
 */
fun EditText.removeOnTextChangedListener() {
    (getTag(R.id.tag_listener) as TextWatcher?)?.let { listener ->
        removeTextChangedListener(listener)
    }
}

fun EditText.addInputFilter(filter: InputFilter) {
    val actualFilters = filters
    val newFilters = arrayOfNulls<InputFilter>(actualFilters.size + 1)

    // Existing filters keep their order and the new filter is appended last.
    System.arraycopy(actualFilters, 0, newFilters, 0, actualFilters.size)
    newFilters[newFilters.size - 1] = filter

    filters = newFilters
}
