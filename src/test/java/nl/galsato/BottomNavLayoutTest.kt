package nl.galsato

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import nl.galsato.databinding.ActivityBottomNavBinding
import nl.galsato.databinding.ActivityBottomNavBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomNavLayoutTest {

    /**
     * The shell's layout reaches its binding through the app's mapper, and the unread badges rest on
     * the bottom bar's first child holding one view per tab, with the tab's id.
     */
    @Test
    fun `the shell binds through the app's mapper and each tab has a view to badge`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_v5)
        val binding = ActivityBottomNavBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding is ActivityBottomNavBindingImpl)
        assertEquals(View.GONE, binding.snowfallView.visibility)

        val tabViews = (binding.bottomNav.getChildAt(0) as ViewGroup).children.map { it.id }.toList()
        assertEquals(listOf(R.id.nav_insight, R.id.nav_advice, R.id.nav_galsato_plus, R.id.nav_contact, R.id.nav_service), tabViews)
    }
}
