package app.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.prefs.AppPrefs
import extension.ClickListenerAdapter
import extension.setViewVisible
import java.util.Date
import viewbinding.DialogFeedbackBinding

/**
 * The rating dialog: stars with an emoji per range, a feedback field sent by mail, close and "not
 * now". Shown from the drawer's "Rate us" and by the home screen's automatic prompt.
 */
class RatingDialog : DialogFragment() {
    lateinit var binding: DialogFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, so restoring after a rotation does not write the trackers again.
        if (savedInstanceState == null) {
            // Read by the home screen's prompt: the first prompt is spent, and the gap to the next
            // one counts from now.
            AppPrefs.prefs.edit().putBoolean("rate_app_is_first_launch_tracker", true).apply()
            // Date().time is milliseconds since the epoch.
            AppPrefs.updateLastShownTimeTracker(Date().time)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the dialog fragment places the returned view itself.
        binding = DialogFeedbackBinding.inflate(inflater, container, false)
        binding.ratingBar.onRatingBarChangeListener = RatingBarListener(this)
        binding.btnSend.setOnClickListener(ClickListenerAdapter { SendFeedbackAction(this).invoke() })
        binding.ivClose.setOnClickListener(ClickListenerAdapter { CloseDialogAction(this).invoke() })
        binding.tvNotNow.setOnClickListener(ClickListenerAdapter { NotNowAction(this).invoke() })
        return binding.root
    }

    fun showEmoji(codePoint: Int) {
        // toChars produces a surrogate pair for code points above U+FFFF, which many emoji use; an
        // invalid code point throws IllegalArgumentException.
        binding.tvEmoji.text = String(Character.toChars(codePoint))
    }

    fun showFiveStarEmoji(codePoint: Int) = showEmoji(codePoint)

    /** A high rating goes to the store, so the feedback field is only offered below it. */
    fun setHighRating(high: Boolean) = binding.llFeedback.setViewVisible(!high)

    fun closeDialog() = dismiss()

    /** The context the listeners show their toasts and start their intents from. */
    fun feedbackContext(): Context = requireContext()

    companion object {
        @JvmStatic
        fun getFeedbackText(dialog: RatingDialog): String = dialog.binding.input.text.toString()

        // Each call creates a new dialog under the tag "rating_star".
        fun show(fragmentManager: FragmentManager) = RatingDialog().show(fragmentManager, "rating_star")
    }
}
