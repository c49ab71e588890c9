/*
 * Shows one fragment, named by class in its start intent, inside a bare activity, optionally only
 * once an active account is known. The companion builders write the intent extras. onCreate reads
 * the theme and window extras around super.onCreate. startObserving then either shows the fragment
 * at once or waits on AccountModule.activeAccount. showFragment instantiates the fragment from its
 * class name and adds it only when the container is still empty.
 */
package nl.galsato.shared.ui

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.R
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.databinding.ActivitySubBinding
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus

// Hosts a single fragment whose class, arguments and theme are passed in the start intent.
@AndroidEntryPoint
class SubActivity : Hilt_SubActivity<AbstractApp, ActivitySubBinding>() {
    override fun getBindingClass() = ActivitySubBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so it applies to the views created there; a
        // missing extra falls back to R.style.AppTheme_Solid.
        setTheme(intent.getIntExtra(EXTRA_THEME, R.style.AppTheme_Solid))
        super.onCreate(savedInstanceState)
        
        // Reads the same extra with the same default, so the aqua status bar is used both for an
        // explicit solid theme and for an intent with no theme at all.
        if (intent.getIntExtra(EXTRA_THEME, R.style.AppTheme_Solid) == R.style.AppTheme_Solid) {
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.aqua, theme)
        }
    
        // The default true keeps content inside the system bars; false lets the fragment draw
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            intent.getBooleanExtra(EXTRA_DECOR_FITS_SYSTEM_WINDOWS, true),
        )
    }
    
    override fun startObserving() {
        // With this flag the account is never consulted, so the fragment appears even when no
        // account exists.
        if (intent.getBooleanExtra(EXTRA_ALLOW_NO_ACCOUNT, false)) {
            showFragment()
            return
        }
    
        // The observer is bound to this activity's lifecycle, and every emission is routed to
        // handleAccount.
        AccountModule.activeAccount.observe(this) { handleAccount(it) }
    }
    
    /**
     * Only a SUCCESS status acts: a null account closes the activity and a present one shows the
     * fragment. Any other status is ignored, so the screen stays empty until a success arrives.
     */
    private fun handleAccount(resource: DataResource<out Account?>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                if (resource.data == null) {
                    finish()
                } else {
                    showFragment()
                }
            }
            
            else -> Unit
        }
    }
    
    private fun showFragment() {
        // This runs again on every successful account emission and after recreation, when the
        // manager has already restored the fragment, so the check prevents adding a second copy. A
        // missing class extra throws at the !!, and commitNow adds the fragment synchronously.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    supportFragmentManager.fragmentFactory.instantiate(
                        classLoader,
                        intent.getStringExtra(EXTRA_FRAGMENT_CLASS)!!,
                    )
                        .apply { arguments = intent.getBundleExtra(EXTRA_ARGUMENTS) },
                )
                .commitNow()
        }
    }

    companion object {
        /**
         * These keys are shared by the builders below and by the readers above, so renaming one
         * breaks that pairing.
         */
        private const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        private const val EXTRA_ARGUMENTS = "fragmentArgs"
        private const val EXTRA_THEME = "themeResId"
        private const val EXTRA_ALLOW_NO_ACCOUNT = "allowNoAccount"
        private const val EXTRA_DECOR_FITS_SYSTEM_WINDOWS = "decorFitsSystemWindows"

        /**
         * Stores the Java class name rather than the class, because showFragment rebuilds the
         * fragment by name through the fragment factory.
         */
        fun <F: Fragment> getStartIntent(
            context: Context,
            fragmentClass: KClass<F>,
            args: Bundle = Bundle.EMPTY,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            allowNoAccount: Boolean = false,
            decorFitsSystemWindows: Boolean = true,
        ): Intent = Intent(context, SubActivity::class.java).apply {
            putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.java.name)
            putExtra(EXTRA_ARGUMENTS, args)
            putExtra(EXTRA_THEME, theme)
            putExtra(EXTRA_ALLOW_NO_ACCOUNT, allowNoAccount)
            putExtra(EXTRA_DECOR_FITS_SYSTEM_WINDOWS, decorFitsSystemWindows)
        }

        /**
         * Only the instance's class and its arguments (or Bundle.EMPTY when null) go into the
         * intent, so any other state in the instance is lost, and allowNoAccount stays false.
         */
        fun <F: Fragment> getStartIntent(
            context: Context,
            fragment: F,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
        ): Intent = getStartIntent(context, fragment::class, fragment.arguments ?: Bundle.EMPTY, theme, decorFitsSystemWindows = decorFitsSystemWindows)

        fun <F: Fragment> getStartIntent(
            startingFragment: Fragment,
            fragment: F,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
        ): Intent = getStartIntent(startingFragment.requireContext(), fragment::class, fragment.arguments ?: Bundle.EMPTY, theme, decorFitsSystemWindows = decorFitsSystemWindows)

        /**
         * No arguments are passed here, so the fragment receives Bundle.EMPTY.
         */
        fun <F: Fragment> getStartIntent(
            startingFragment: Fragment,
            fragmentClass: KClass<F>,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            allowNoAccount: Boolean = false,
            decorFitsSystemWindows: Boolean = true,
        ): Intent = getStartIntent(startingFragment.requireContext(), fragmentClass, Bundle.EMPTY, theme, allowNoAccount, decorFitsSystemWindows)

        /**
         * The parameter order differs from getStartIntent, which puts allowNoAccount before
         * decorFitsSystemWindows, so the call below reorders them to match.
         */
        fun <F: Fragment> start(
            activity: FragmentActivity,
            fragmentClass: KClass<F>,
            args: Bundle = Bundle.EMPTY,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
            allowNoAccount: Boolean = false,
        ) {
            activity.startActivity(getStartIntent(activity, fragmentClass, args, theme, allowNoAccount, decorFitsSystemWindows))
        }

        /**
         * Delegates to the instance-based builder, so only class and arguments are carried over.
         */
        fun <F: Fragment> start(
            activity: FragmentActivity,
            fragment: F,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
        ) = activity.startActivity(getStartIntent(activity, fragment, theme, decorFitsSystemWindows))

        /**
         * Uses the calling fragment's context and launches from it; allowNoAccount is left at
         * false.
         */
        fun <F: Fragment> start(
            fragment: Fragment,
            fragmentClass: KClass<F>,
            args: Bundle = Bundle.EMPTY,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
        ) = fragment.startActivity(getStartIntent(fragment.requireContext(), fragmentClass, args, theme, decorFitsSystemWindows = decorFitsSystemWindows))

        /**
         * Same launch without arguments, so the new fragment gets the default Bundle.EMPTY.
         */
        fun <F: Fragment> start(
            startingFragment: Fragment,
            fragmentClass: KClass<F>,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
        ) = startingFragment.startActivity(getStartIntent(startingFragment.requireContext(), fragmentClass, theme = theme, decorFitsSystemWindows = decorFitsSystemWindows))

        /**
         * Starts from a fragment with an instance whose class and arguments are copied into the
         * intent.
         */
        fun <F: Fragment> start(
            startingFragment: Fragment,
            fragment: F,
            @StyleRes theme: Int = R.style.AppTheme_Solid,
            decorFitsSystemWindows: Boolean = true,
        ) = startingFragment.startActivity(getStartIntent(startingFragment.requireContext(), fragment, theme, decorFitsSystemWindows))
    }
}
