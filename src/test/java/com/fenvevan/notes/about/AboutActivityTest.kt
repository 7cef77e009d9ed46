/*
 * Opens the about screen and checks that its option list shows the rate and share rows in that
 * order, with a divider under the first row only. Clicking share must start a chooser whose
 * wrapped intent's text ends with the store address for the app. Clicking rate must add a fragment
 * tagged "rating_star".
 */
package com.fenvevan.notes.about

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvevan.notes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun listShowsItsOptionsAndARowRunsItsAction() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Idling lets the list lay out, so its childCount covers every option row.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_about_options)
        // The rows are taken from the attached children; this assumes both options fit on screen
        // at once.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(
            listOf(activity.getString(R.string.rate_us), activity.getString(R.string.share_app)),
            rows.map { it.requireViewById<TextView>(R.id.tv_option).text.toString() }
        )
        // a divider between rows, none after the last
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.requireViewById<View>(R.id.v_divider).visibility })

        rows[1].performClick()
        // The shadow records the started intent instead of launching it, so the chooser can be
        // inspected directly.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("app: https://play.google.com/store/apps/details?id=com.example.notes"))

        rows[0].performClick()
        // DialogFragment.show commits its transaction asynchronously, so the looper must run
        // before the tag lookup can find the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("rating_star"))
    }
}
