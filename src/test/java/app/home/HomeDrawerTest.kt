/*
 * Robolectric tests of the home screen: when the rating prompt opens, given the stored trackers
 * and the network, and what the drawer rows and the first toolbar option start. promptWith writes
 * the trackers before launch, so the home screen reads them as it starts. The prompt is looked for
 * in the top fragment's child fragment manager. The drawer test opens the drawer through the
 * toolbar's back icon and advances its animation by hand. It then taps each row and checks the
 * activity that was started.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.view.GravityCompat
import app.feedback.RatingDialog
import app.prefs.AppPrefs
import com.fenvevan.notes.R
import com.fenvevan.notes.StartAppTest
import com.fenvevan.notes.about.AboutActivity
import com.fenvevan.notes.home.HomeActivity
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity
import com.fenvevan.notes.search.SearchActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    /** The preferences outlive a test in this JVM: each test starts and ends with none. */
    @Before
    @After
    fun clearPrefs() {
        AppPrefs.prefs.edit().clear().commit()
    }


    /**
     * The dialog is searched for in the top fragment's child fragment manager, not in the
     * activity's.
     */
    private fun prompted(home: HomeActivity) = home.top().childFragmentManager.findFragmentByTag("rating_star") is RatingDialog

    /** Starts the home screen with the rating trackers as given; true when the prompt opened. */
    private fun promptWith(rated: Boolean = false, launches: Long, firstShown: Boolean = true, daysAgo: Long = 1, online: Boolean = true): Boolean {
        // The last-shown time is placed daysAgo days in the past, so daysAgo = 4 means four days
        // before now.
        AppPrefs.prefs.edit().putBoolean("is_app_rated", rated).putLong("rate_app_launch_count_tracker", launches)
            .putBoolean("rate_app_is_first_launch_tracker", firstShown)
            .putLong("rate_app_last_shown_time_tracker", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)).commit()
        if (!online) {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network info, the device reads as offline.
            shadowOf(connectivity).setActiveNetworkInfo(null)
        }
        return prompted(launchHome())
    }

    @Test
    fun ratingPromptFollowsLaunchCountDaysAndRated() {
        // a fresh install: the splash counts each launch, and the prompt waits for the third
        assertEquals(listOf(false, false, true),
            (1..3).map { prompted(Robolectric.buildActivity(HomeActivity::class.java, StartAppTest.runLauncher()).setup().get()) })
        // At three launches the prompt opens if it was never shown. Once shown, one day is too
        // soon and four days is enough. Ten launches opens it even one day after the last showing.
        // Being rated, or being offline, keeps it closed even at ten launches and four days.
        assertTrue(promptWith(launches = 3, firstShown = false))
        assertFalse(promptWith(launches = 3))
        assertTrue(promptWith(launches = 3, daysAgo = 4))
        assertTrue(promptWith(launches = 10))
        assertFalse(promptWith(rated = true, launches = 10, daysAgo = 4))
        assertFalse(promptWith(launches = 10, daysAgo = 4, online = false))
    }

    @Test
    fun drawerRowsRunTheirActions() {
        val home = launchHome()
        val drawer = home.top().binding.drawerView
        fun open() {
            home.top().binding.ilToolbarLayout.ivBackButton.performClick()
            // Idles the looper in one-second steps and calls computeScroll each time, three times
            // over, so the drawer's slide finishes.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); drawer.computeScroll() }
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        }
        val menu = home.top().binding.ilSidebar.rvMenu
        open()
        // With the drawer open, back closes the drawer and leaves the activity running.
        home.onBackPressedDispatcher.onBackPressed()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); drawer.computeScroll() }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
        // These labels must match the English menu strings.
        val rows = listOf("Home", "Recently deleted", "About us", "Rate us", "Share app")
        open()
        rows.forEach { assertTrue(it, menu.layoutAll().findText(it) != null) }
        menu.tapText("Recently deleted")
        assertEquals(RecentlyDeletedActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        open()
        menu.tapText("About us")
        assertEquals(AboutActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Removes any rating dialog already present, so the check after "Rate us" sees only the
        // one the tap opens.
        home.top().childFragmentManager.findFragmentByTag("rating_star")?.let {
            home.top().childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        open()
        menu.tapText("Rate us")
        assertTrue(prompted(home))
        open()
        menu.tapText("Share app")
        val chooser = shadowOf(home).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(home.getString(R.string.share_app_message)))
        // The shared text must end with the app's store link.
        assertTrue(text.endsWith("app: https://play.google.com/store/apps/details?id=com.example.notes"))
        // The first toolbar option opens the search screen.
        home.top().binding.ilToolbarLayout.ivOption1.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
