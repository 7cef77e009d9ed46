/*
 * Sets up the About screen. It inflates the layout, reuses the shared toolbar with only the title
 * and back button showing, and fills a RecyclerView with two option rows. Each option pairs an
 * icon and a label with the action a tap runs. Rate opens RatingDialog on this activity's fragment
 * manager. Share builds a plain-text send intent and shows a chooser.
 */
package com.fenvevan.notes.about

import about.AboutOptionAdapter
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.RatingDialog
import com.fenvevan.notes.R
import databinding.LayoutToolbarBinding
import extension.ClickListenerAdapter
import extension.hideViews
import model.AboutOptionItem

/** About us: a toolbar with back, and the options that the app has actions for. */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val toolbar = LayoutToolbarBinding.bind(findViewById(R.id.il_toolbar))
        toolbar.tvTitle.setText(R.string.about_us)
        toolbar.ivBackButton.setOnClickListener(ClickListenerAdapter { finish() })
        // The toolbar layout is shared with other screens, so its extra action icons are hidden
        // here.
        hideViews(toolbar.ivOption1, toolbar.ivOption2, toolbar.ivMoreOptions)
        // Each item holds drawable and string resource ids plus a lambda, and AboutOptionAdapter
        // shows them in this order.
        val options = listOf(
            AboutOptionItem(R.drawable.ic_star_24dp, R.string.rate_us) { RatingDialog.show(supportFragmentManager) },
            AboutOptionItem(R.drawable.ic_share_24dp, R.string.share_app) { shareApp() }
        )
        // The !! throws at start-up if the layout has no list with this id.
        val list = findViewById<RecyclerView>(R.id.rv_about_options)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = AboutOptionAdapter(options)
    }

    /** The drawer's "Share app": the share message with the store link, through a chooser. */
    private fun shareApp() {
        // The message string and the link are joined with no separator between them.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.share_app_message) + "https://play.google.com/store/apps/details?id=" + "com.example.notes"
        )
        // The chooser asks for a target app on every share and reuses the share_app string as its
        // title.
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }

    companion object
}
