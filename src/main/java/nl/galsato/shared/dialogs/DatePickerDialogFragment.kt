/*
 * Shows a date picker dialog whose start date and optional earliest and latest selectable dates
 * travel in the fragment arguments as Joda DateTime values. newInstance packs those arguments,
 * onCreateDialog unpacks them into a platform DatePickerDialog, and the dialog reports the chosen
 * date through onDateSet to the listener set on the fragment. The listener lives only in a field,
 * so after the fragment is recreated a caller must call restore with the same manager to reattach
 * it. show and restore both use the tag "dialogDate".
 */
package nl.galsato.shared.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import java.util.Objects
import org.joda.time.DateTime

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var mListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Joda months run 1 to 12 while the platform picker uses 0 to 11, so March (3) is passed here
     * as 2, and onDateSet adds the 1 back before notifying the listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dt = DateTime.now()
        val arguments = requireArguments()
        if (savedInstanceState == null) {
            dt = Objects.requireNonNull<Serializable>(arguments.getSerializable("dateTime")) as DateTime
        }
        val dialog = DatePickerDialog(
            requireContext(),
            arguments.getInt("theme"),
            this,
            dt.year,
            dt.monthOfYear - 1,
            dt.dayOfMonth
        )

        // A null min or max date is stored as a null entry, so these reads return null and the
        // picker's limit is left unchanged.
        if (arguments.getSerializable("minDate") != null) {
            val minDate = arguments.getSerializable("minDate") as DateTime?
            if (minDate != null) {
                dialog.datePicker.minDate = minDate.millis
            }
        }
        if (arguments.getSerializable("maxDate") != null) {
            val maxDate = arguments.getSerializable("maxDate") as DateTime?
            if (maxDate != null) {
                dialog.datePicker.maxDate = maxDate.millis
            }
        }

        return dialog
    }

    fun setOnDateSetListener(listener: DatePickerDialog.OnDateSetListener?) {
        mListener = listener
    }

    /**
     * The listener is optional; with none set, the chosen date is dropped.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        if (mListener != null) {
            mListener!!.onDateSet(datePicker, year, month + 1, day)
        }
    }

    companion object {

        @JvmOverloads
        fun newInstance(
            dateTime: DateTime,
            minDate: DateTime? = null,
            maxDate: DateTime? = null,
            themeResId: Int = 0
        ): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()

            val bundle = Bundle()
            bundle.putSerializable("dateTime", dateTime)
            bundle.putSerializable("minDate", minDate)
            bundle.putSerializable("maxDate", maxDate)
            bundle.putInt("theme", themeResId)
            fragment.arguments = bundle

            return fragment
        }

        fun show(
            fragmentManager: FragmentManager,
            listener: DatePickerDialog.OnDateSetListener?,
            themeResId: Int = 0, dateTime: DateTime,
            minDate: DateTime? = null,
            maxDate: DateTime? = null
        ) {
            val fragment = newInstance(dateTime, minDate, maxDate, themeResId)
            fragment.setOnDateSetListener(listener)
            fragment.show(fragmentManager, "dialogDate")
        }

        fun restore(fragmentManager: FragmentManager, listener: DatePickerDialog.OnDateSetListener?) {
            val fragment = fragmentManager.findFragmentByTag("dialogDate") as DatePickerDialogFragment?
            if (fragment != null) {
                fragment.setOnDateSetListener(listener)
            }
        }
    }

}
