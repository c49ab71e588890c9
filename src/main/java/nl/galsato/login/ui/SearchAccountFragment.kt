/*
 * Lets the user pick an account from a filterable list and hands its customer id back to the
 * previous screen. Query text from the view model's accountSearch LiveData is forwarded to the
 * adapter's filter. Choosing an account sets a fragment result under KEY_SEARCH_RESULT and pops
 * the back stack, so a result listener on the previous destination receives it. onResume also
 * recolours the system bars depending on the API level.
 */
package nl.galsato.login.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentSearchAccountBinding
import nl.galsato.login_data.network.model.MGWAccount
import nl.galsato.login.ui.adapter.AccountsAdapter
import nl.galsato.login.ui.viewmodel.AccountSearchViewModel
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractDataBindingFragment

class SearchAccountFragment :
  AbstractDataBindingFragment<AbstractApp, FragmentSearchAccountBinding>() {

  companion object {
    /**
     * Key used to read search result from fragment result, given on pop-stack action
     *     use [setFragmentResultListener] to read result, with result target fragment as target
     */
    const val KEY_SEARCH_RESULT = "account_search_result"
  }

  private val viewModel : AccountSearchViewModel by viewModels()
  /**
   * Built with the fragment rather than with the view, and wired to the two handlers below as
   * function references.
   */
  private val adapter = AccountsAdapter(::handleMGWAccount, ::handleEmptyClick)

  private val args : SearchAccountFragmentArgs by navArgs()

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

    binding.recycler.adapter = adapter
    binding.viewModel = viewModel
    // The adapter receives userInfo from the navigation arguments.
    adapter.userInfo = args.userInfo
    // observe query text change
    viewModel.accountSearch.observe(viewLifecycleOwner, ::handleQuery)

    // Runs only on first creation, since savedInstanceState is null then, so recreation after
    // rotation doesn't reopen the keyboard.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && savedInstanceState == null) {
      // autofocus on search field and show keyboard
      binding.search.requestFocus()
      ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        ?.showSoftInput(binding.search, 0)
    }

    // A userInfo that contains a prospect asks for an account search; otherwise it asks for a
    // customer id.
    binding.search.hint = if(args.userInfo.containsProspect())
      getString(R.string.hint_search_account)
    else
      getString(R.string.hint_search_customer_id)
  }

  private fun handleQuery(query : String) = adapter.filter(query)

  @Suppress("MemberVisibilityCanBePrivate")
  internal fun handleMGWAccount(account : MGWAccount) {
    // The previous screen must read the customer id from the "account" key of this bundle.
    setFragmentResult(KEY_SEARCH_RESULT, bundleOf("account" to account.customerId))
    findNavController().popBackStack()
  }

  @Suppress("MemberVisibilityCanBePrivate")
  internal fun handleEmptyClick() {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789")))
  }

  /**
   * The bar colour setters are deprecated on newer API levels.
   */
  @Suppress("DEPRECATION")
  override fun onResume() {
    super.onResume()
    // set transparent navigation bar on Android 10+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

      // On Android 10+ a bar turns transparent only when the system enforces its contrast and
      // black otherwise; the status bar follows the same rule.
      if(activity?.window?.isNavigationBarContrastEnforced!!){
        activity?.window?.navigationBarColor = Color.TRANSPARENT
      }
      else{
        activity?.window?.navigationBarColor = Color.BLACK
      }
      if(activity?.window?.isStatusBarContrastEnforced!!) {
        activity?.window?.statusBarColor = Color.TRANSPARENT
      } else {
        activity?.window?.statusBarColor = Color.BLACK
      }
    }else{
      // Below Q, both bars are black.
      activity?.window?.navigationBarColor = Color.BLACK
      activity?.window?.statusBarColor = Color.BLACK
    }
  }
}
