/*
 * Lets the user export either all stored data or a chosen date period, then shares the exported
 * file with another app. The fragment binds itself into the layout as the click handler and also
 * binds the view model. The date pickers read the view model's current dates and limits and write
 * the chosen epoch-millisecond values back through setStartDate and setEndDate. Export progress
 * arrives as a DataResource<File> from exporting. Loading swaps the button for a busy indicator,
 * and success turns the file into a content URI, opens a share chooser and resets the status to
 * idle.
 */
package nl.galsato.exportdata

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.content.FileProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentExportDataBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import java.io.File

class ExportDataFragment : AbstractDataBindingFragment<App, FragmentExportDataBinding>(), ExportDataUI {
    /**
     * The view model is scoped to this fragment, so the chosen dates survive configuration changes
     * but not leaving the screen.
     */
    private val viewModel by viewModels<ExportDataViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarToNavigateBack(binding.toolbar)
        binding.ui = this
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so no
        // handler touches a dead binding.
        viewModel.exporting.observe(viewLifecycleOwner) { handleExportStatus(it) }

        binding.range.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Only the period option shows the date fields; every other checked id hides them
                // and resets the range.
                R.id.period -> binding.groupRange.visible()
                else -> {
                    binding.groupRange.gone()
                    // All data exports over the stored limits again, not a period chosen before.
                    viewModel.setStartDate(viewModel.minLimit.millis)
                    viewModel.setEndDate(viewModel.maxLimit.millis)
                }
            }
        }
    }

    private fun handleExportStatus(resource: DataResource<File>) {
        binding.busy.run {
            if (resource.status == ResourceStatus.LOADING) visible() else gone()
        }

        binding.btnExport.run {
            // Invisible rather than gone keeps the button's layout space while the busy indicator
            // is shown.
            if (resource.status == ResourceStatus.LOADING) invisible() else visible()
        }

        when (resource.status) {
            ResourceStatus.SUCCESS -> {

                // A success without data returns early, which also skips setExportIdle.
                val data = resource.data ?: return

                // The authority must match a FileProvider declared for the app, and the file must
                // lie under its configured paths, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(requireContext(), "nl.galsato.engieapp.files", data)

                val shareIntent = Intent(Intent.ACTION_SEND, uri).apply {
                    // The read grant lets the receiving app open the content URI without storage
                    // permission of its own.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, uri)
                }

                val mimeTypes = listOf(
                    "text/csv",
                    "text/comma-separated-values",
                    "application/vnd.ms-excel",
                    "application/excel",
                    "application/x-excel",
                    "application/x-msexcel",
                    "text/plain"
                ).toTypedArray()

                // Use the first MIME type that an installed app can handle
                for (mimeType in mimeTypes) {
                    // If no type resolves, the loop ends with the last entry, text/plain, still
                    // set on the intent.
                    shareIntent.type = mimeType

                    if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
                        break
                    } else {
                        continue
                    }
                }

                startActivity(Intent.createChooser(shareIntent, "Opslaan als"))

                // After the chooser opens, resetting the status keeps a re-delivered success value
                // from sharing the file a second time.
                viewModel.setExportIdle()
            }
            else -> Unit
        }
    }

    override fun export(v: View) {
        viewModel.export()
    }

    override fun changeStartDate(v: View) {
        // Both dates are read with !!, so this throws if the view model has not set them yet.
        val minDateMillis = viewModel.minDate.value!!.millis
        val maxDateMillis = viewModel.maxDate.value!!.millis

        // The picker opens with the current start date preselected.
        val builder = MaterialDatePicker.Builder.datePicker()
            .setSelection(minDateMillis)

        // Start, end and validator together limit the selection to the stored first day up to the
        // chosen end date.
        val constraints = CalendarConstraints.Builder()
            .setStart(viewModel.minLimit.millis)
            .setOpenAt(minDateMillis)
            .setValidator(ExportDateValidator(viewModel.minLimit, viewModel.maxDate.value!!))
            .setEnd(maxDateMillis)
            .build()

        val startDateDialog = builder
            .setCalendarConstraints(constraints)
            .setTitleText("Kies startdatum")
            .build()

        startDateDialog.addOnPositiveButtonClickListener { viewModel.setStartDate(it) }

        startDateDialog.show(childFragmentManager, "dialogStartDate")
    }

    override fun changeEndDate(v: View) {
        val minDateMillis = viewModel.minDate.value!!.millis
        val maxDateMillis = viewModel.maxDate.value!!.millis

        val builder = MaterialDatePicker.Builder.datePicker()
            .setSelection(maxDateMillis)

        // Here they limit it to the chosen start date up to the stored last day.
        val constraints = CalendarConstraints.Builder()
            .setStart(minDateMillis)
            .setOpenAt(maxDateMillis)
            .setValidator(ExportDateValidator(viewModel.minDate.value!!, viewModel.maxLimit))
            .setEnd(viewModel.maxLimit.millis)
            .build()

        val endDateDialog = builder
            .setCalendarConstraints(constraints)
            .setTitleText("Kies einddatum")
            .build()

        endDateDialog.addOnPositiveButtonClickListener { viewModel.setEndDate(it) }

        endDateDialog.show(childFragmentManager, "dialogStartDate")
    }
}
