/*
 * Hosts the fine redux navigation flow full screen and picks which navigation graph to start from.
 * In onCreate the view model decides between the prepared-form graph and the start graph. The
 * conditions action that belongs to the chosen graph is stored so that showConditions can navigate
 * to the conditions screen from any destination. showConditions may only be called after onCreate
 * has run.
 */
package nl.galsato.boetevergoeding.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import nl.galsato.boetevergoeding.FineReduxPreparedFormDirections
import nl.galsato.boetevergoeding.FineReduxStartDirections
import nl.galsato.boetevergoeding.R
import nl.galsato.boetevergoeding.databinding.ActivityFineReduxBinding
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel
import nl.galsato.shared.extensions.goFullscreen

class FineReduxActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private val viewModel: DetailsViewModel by viewModels()

    private lateinit var binding: ActivityFineReduxBinding

    /**
     * Set in both branches of onCreate, so it is initialized once onCreate returns; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    public lateinit var conditionsNavigation: NavDirections

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFineReduxBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Lets content draw edge to edge, and the transparent status bar below lets it show
        // through.
        binding.constraintLayout.goFullscreen()
        window.statusBarColor = Color.TRANSPARENT
        // Has to come after setContentView, because the nav host view must already be in the
        // layout to be found by id.
        navController = findNavController(R.id.navHostFragment)
        // Chooses the graph on every onCreate, so the state held by the view model decides the
        // starting flow each time.
        if (viewModel.hasPreparedForm()) {
            navController.setGraph(R.navigation.fine_redux_prepared_form)
            conditionsNavigation =
                FineReduxPreparedFormDirections.actionAnywhereToConditionsFragment()
        } else {
            navController.setGraph(R.navigation.fine_redux_start)
            conditionsNavigation = FineReduxStartDirections.actionAnywhereToConditionsFragment()
        }
    }

    /**
     * Navigates with the action from whichever graph onCreate set.
     */
    fun showConditions() {
        navController.navigate(conditionsNavigation)
    }
}
