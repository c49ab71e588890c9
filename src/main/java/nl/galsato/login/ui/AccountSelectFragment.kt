/*
 * Lets the user pick one account from the user info passed as a navigation argument. The chosen
 * customer id is reported to the previous screen as a fragment result under KEY_ACCOUNT, and then
 * this screen pops itself. A null result is published at creation, so leaving without a choice
 * leaves that null in place. A row tap, or a customer id returned by the search screen under
 * "account_search_result", replaces it. Lists longer than five entries expose a search entry point
 * that navigates with the same user info.
 */
package nl.galsato.login.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI

import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentAccountPickerBinding
import nl.galsato.login_data.network.model.MGWAccount
import nl.galsato.login.ui.adapter.AccountsAdapter
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.ui.AbstractDataBindingFragment

class AccountSelectFragment : AbstractDataBindingFragment<AbstractApp, FragmentAccountPickerBinding>() {

    /**
     * Row taps go to handleMGWAccount, and the empty-state action goes to handleEmptyClick.
     */
    private val adapter = AccountsAdapter(::handleMGWAccount, ::handleEmptyClick)
    private val args: AccountSelectFragmentArgs by navArgs()
    companion object {
        const val KEY_ACCOUNT = "account"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is published first so that backing out reports null. A later setFragmentResult with
        // the same key replaces any result that has not yet been delivered.
        setFragmentResult(KEY_ACCOUNT, bundleOf(KEY_ACCOUNT to null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationUI.setupWithNavController(binding.toolbar, findNavController())
        binding.recycler.adapter = adapter
        // This is assigned before the itemCount check below, which reads the adapter's count.
        adapter.userInfo = args.userInfo
        // Search is offered only above five items. With five or fewer, the button keeps its layout
        // visibility and the title gets no click listener.
        if(adapter.itemCount > 5) {
            binding.btnSearch.visible()
            binding.btnSearch.setOnClickListener(::startSearch)
            binding.sheetTitle.setOnClickListener(::startSearch)
        }
        binding.text.setText(if (args.userInfo.containsProspect()) R.string.account_picker_text_prospect else R.string.account_picker_text_client)
        binding.sheetTitle.setText(if (args.userInfo.containsProspect()) R.string.account_picker_title_prospect else R.string.account_picker_title_client)

        setFragmentResultListener("account_search_result", ::handleSearchFragmentResult)

    }

    private fun startSearch(v: View) {
        findNavController().navigate(AccountSelectFragmentDirections.pickerToSearch(args.userInfo))
    }

    override fun onResume() {
        super.onResume()
        // Pick system bar colors depending on whether the platform enforces bar contrast
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The !! throws if the fragment has no attached activity. The same applies to the
            // status bar check below.
            if (activity?.window?.isNavigationBarContrastEnforced!!) {
                activity?.window?.navigationBarColor = Color.TRANSPARENT
            } else {
                activity?.window?.navigationBarColor = Color.BLACK
            }
            if (activity?.window?.isStatusBarContrastEnforced!!) {
                activity?.window?.statusBarColor = Color.TRANSPARENT
            } else {
                activity?.window?.statusBarColor = Color.BLACK
            }
        } else {
            activity?.window?.navigationBarColor = Color.BLACK
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Only a non-null customer id ends the picker. A missing "account" entry keeps this screen
     * open and leaves the earlier result unchanged.
     */
    fun handleSearchFragmentResult(key:String, bundle:Bundle){
        if(key == "account_search_result"){
            val customerId = bundle.getString("account")
            if(customerId != null){
                setFragmentResult(KEY_ACCOUNT, bundleOf(KEY_ACCOUNT to customerId))
                findNavController().popBackStack()
            }
        }
    }

    fun handleMGWAccount(account: MGWAccount){
        setFragmentResult(KEY_ACCOUNT, bundleOf(KEY_ACCOUNT to account.customerId))
        findNavController().popBackStack()
    }

    fun handleEmptyClick(){
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789")))
    }
}
