package nl.galsato.boetevergoeding.ui

import android.graphics.Color

import nl.galsato.boetevergoeding.databinding.FragmentUploadResultBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * The uploadResultFragment destination that CheckDetailsFragment opens once the upload is queued
 * (UploadWorker sends it); closing it ends the claim flow.
 */
class UploadResultFragment : AbstractDataBindingFragment<AbstractApp, FragmentUploadResultBinding>() {
    override fun onActivityCreated() {
        super.onActivityCreated()
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.btnPrimary.setOnClickListener { activity?.finish() }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }
}
