/*
 * Robolectric tests of the rating dialog opened from the About screen's first row. Setup clears
 * the preferences, taps that row, finds the dialog by the tag "rating_star", and checks that
 * showing it recorded the prompt trackers. rate calls the rating bar's listener directly. The
 * tests then follow three paths: five stars, three stars with text, and sending with no text.
 */
package app.feedback

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.prefs.AppPrefs
import com.fenvevan.notes.R
import com.fenvevan.notes.about.AboutActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private lateinit var activity: AboutActivity
    private lateinit var dialog: RatingDialog

    @Before
    fun openFromAbout() {
        activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Cleared after the activity starts, so the tracker checks below reflect only the dialog
        // being shown.
        AppPrefs.prefs.edit().clear().commit()
        // Runs the posted main-looper work so the option rows exist before one is clicked.
        idle()
        // Relies on the rating entry being the list's first child.
        activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_about_options).getChildAt(0).performClick()
        idle()
        dialog = activity.supportFragmentManager.findFragmentByTag("rating_star") as RatingDialog
        // showing it records the prompt for the home screen's rule
        assertTrue(AppPrefs.prefs.getBoolean("rate_app_is_first_launch_tracker", false))
        assertTrue(AppPrefs.getLastShownTime() > 0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Calls the listener with fromUser set to true, bypassing any touch input.
     */
    private fun rate(stars: Float) =
        dialog.binding.ratingBar.onRatingBarChangeListener.onRatingChanged(dialog.binding.ratingBar, stars, true)

    @Test
    fun ratingAboveFourMarksRatedAndOpensTheStorePage() {
        rate(5f)
        assertTrue(AppPrefs.isAppRated())
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.jotter", store.dataString)
        assertEquals(activity.getString(R.string.support_us_by_giving_5_stars_on_play_store), ShadowToast.getTextOfLatestToast())
        // Dismissal only takes effect after the looper runs, so the fragment is checked only after
        // idling.
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("rating_star"))
    }

    @Test
    fun lowerRatingWithTextMailsAndCopiesIt() {
        rate(3f)
        // Three stars shows a specific character, built from its code point.
        assertEquals(String(Character.toChars(128528)), dialog.binding.tvEmoji.text.toString())
        dialog.binding.input.setText("More colours")
        dialog.binding.btnSend.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent sits inside the chooser under EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("More colours", mail.getStringExtra(Intent.EXTRA_TEXT))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text that goes into the mail is placed on the clipboard.
        assertEquals("More colours", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.feedback_copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyTextGivesTheThankYouToast() {
        dialog.binding.btnSend.performClick()
        // With no rating and empty input, send starts no activity and still closes the dialog.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.thank_you_for_feedback), ShadowToast.getTextOfLatestToast())
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("rating_star"))
    }
}
