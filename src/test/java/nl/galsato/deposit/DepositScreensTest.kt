/*
 * Runs two older deposit screens under Robolectric with a plain Application. The first test shows
 * the confirm dialog, saves the activity's state and destroys it, then rebuilds a second activity
 * from that Bundle. A new listener is handed back through restore before the dialog is recreated,
 * and a positive click must reach that listener. The second test inflates the details layout and
 * binds it by hand, and checks that the calculation block appears only once estimations are set.
 */
package nl.galsato.deposit

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import nl.galsato.R
import nl.galsato.databinding.FragmentDepositDetailsBindingImpl
import nl.galsato.shared.network.models.EstimationCosts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The older deposit screens: the confirm dialog across recreation, and the details calculation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositScreensTest {

    @Test
    fun aRecreatedConfirmDialogAnswersTheListenerThatRestoreHandsItBack() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java)
        // The app theme is set before setup so that the dialog and its views inflate with it.
        first.get().setTheme(R.style.AppTheme)
        first.setup()
        VerifyChangeDepositDialog.show(first.get().supportFragmentManager) { _, _ -> }
        // Runs the pending fragment transaction so that the dialog fragment exists when the state
        // is saved.
        ShadowLooper.idleMainLooper()
        val state = Bundle()
        // The Bundle carries the dialog fragment over to the second activity. The first activity
        // goes through its whole teardown, so its listener is gone.
        first.saveInstanceState(state).pause().stop().destroy()

        // As DepositFragment.onCreate does: the listener goes back before the dialog is built again.
        val answers = mutableListOf<Int>()
        val second = Robolectric.buildActivity(FragmentActivity::class.java)
        second.get().setTheme(R.style.AppTheme)
        // Only create runs at this point, so restore works on the restored fragment manager before
        // the later lifecycle steps show the dialog again.
        second.create(state)
        VerifyChangeDepositDialog.restore(second.get().supportFragmentManager) { _, which -> answers += which }
        second.start().postCreate(state).resume().visible()
        ShadowLooper.idleMainLooper()

        // The dialog fragment is found under its class's canonical name, which is the tag that
        // show must use.
        val dialog = (second.get().supportFragmentManager.findFragmentByTag(VerifyChangeDepositDialog::class.java.canonicalName)
            as VerifyChangeDepositDialog).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Exactly one answer, the positive button, proves the click reached the listener given to
        // restore.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), answers)
    }

    @Test
    fun theCalculationShowsOnlyWithEstimations() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get().apply { setTheme(R.style.AppTheme) }
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_deposit_details, null)
        // The binding is built directly on the inflated root with no DataBindingComponent, and
        // executePendingBindings applies its still-null estimations.
        val binding = FragmentDepositDetailsBindingImpl(null, root)
        binding.executePendingBindings()
        // With no estimations, the calculation block stays hidden.
        assertEquals(View.GONE, binding.layoutCalculation.visibility)

        // 1200 estimated, 600 paid, 6 payments of 90 left: 60 still to pay.
        binding.setEstimations(EstimationCosts(numberOfPrepaymentsLeft = 6f, prepaymentAmountCurrent = 90f,
            totalEstimatedNotaAmount = 1200f, totalPaidPrePaymentAmount = 600f))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.layoutCalculation.visibility)
        // The second child of difference must show whatever estimatedDifference returns for the
        // same data, so the expected text is not fixed here.
        assertEquals(binding.estimations!!.estimatedDifference(), (binding.difference.getChildAt(1) as TextView).text.toString())
    }
}
