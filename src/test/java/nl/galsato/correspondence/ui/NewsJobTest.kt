/*
 * Follows a news item from app start to reading it. The test server signs in an account, the app
 * is launched as a returning user so that start-up queues the news worker, and the worker is then
 * run. After that the list screen and the detail screen are opened in a `SubActivity`, each step
 * waiting on its asynchronous state with `idleUntil`. Opening the detail marks the item read in
 * `GlobalDatabase`, and its link button starts a VIEW intent.
 */
package nl.galsato.correspondence.ui

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.correspondence.models.DocumentType
import nl.galsato.correspondence.ui.viewmodels.NewsListViewModel
import nl.galsato.shared.C
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.entities.NewsItem
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.work.InitialLoadWork
import nl.galsato.sync.work.UpdateNewsWorker
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** News in the inbox (Manage tab, "Berichten"): fetched after the app starts, listed, and opened. */
@RunWith(RobolectricTestRunner::class)
class NewsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }

    @Test
    fun `news fetched on app start is listed, and an opened item shows its text and link and is marked read`() {
        val app = RuntimeEnvironment.getApplication()
        val account = AppTestServer.signIn()
        // a returning user: the first load and the app terms were done on an earlier start
        InitialLoadWork.setLastScheduled(account)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(C.prefTermsAccepted, true).commit()
        AppTestServer.launch()
        // The unique work name is made per account, and exactly one entry shows that the launch
        // queued the worker once.
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateNewsWorker.getUniqueWorkName(account)).get()
        assertEquals(1, queued.size)
        // The worker is run in the test and must report success, which fills the news the list
        // reads.
        assertEquals(ListenableWorker.Result.success(), AppTestServer.runWorker<UpdateNewsWorker>())

        val list = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, NewsListFragment::class)).setup().get()
        var fragment: NewsListFragment? = null
        // `idleUntil` keeps idling until its block returns true, so the fragment is captured in a
        // variable as soon as it is attached.
        AppTestServer.idleUntil { fragment = list.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull(); fragment != null }
        val viewModel = ViewModelProvider(fragment!!)[NewsListViewModel::class.java]
        var news: List<DocumentListItem> = emptyList()
        // Other document types are filtered out, and the wait ends only when exactly the two news
        // items are present.
        AppTestServer.idleUntil { news = viewModel.documentListItems.value.orEmpty().filter { it.type == DocumentType.NEWS }; news.size == 2 }
        assertEquals(listOf("Nieuwe tarieven per 1 januari", "Zo bespaar je deze winter"), news.map { it.title })
        // Neither item has been opened yet.
        assertTrue(news.all { it.lastRead == null })

        // The detail screen is opened for the first listed item, by its id.
        val detail = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, NewsDetailFragment.getInstance(news.first().id))).setup().get()
        val text = detail.findViewById<TextView>(R.id.text)
        AppTestServer.idleUntil { text.text.isNotEmpty() }
        assertTrue(text.text.toString(), text.text.startsWith("Per 1 januari veranderen de energiebelasting"))
        // The date shown is the item's date formatted as day and month name.
        assertEquals(DateTime(news.first().date).toString("d MMMM"), detail.findViewById<TextView>(R.id.date).text.toString())
        var stored: NewsItem? = null
        // The stored item is observed with `observeForever`, and the wait below ends only when
        // opening the detail has set `lastRead`.
        GlobalDatabase.getInstance().news().getNewsItem(news.first().id).observeForever { stored = it }
        AppTestServer.idleUntil { stored?.lastRead != null }

        detail.findViewById<TextView>(R.id.btnLink).performClick()
        // Robolectric records the activities that are started, and `nextStartedActivity` takes the
        // one the link button started.
        val browser: Intent = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.nl/tarieven", browser.dataString)
    }
}
