/*
 * Binds the feedback dialog layout: inflate builds it, then looks up seven child views by id and
 * throws on the first one missing. Each child is cast to its widget type by position, and the root
 * is kept private behind getRoot.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/dialog_feedback.xml, the rating dialog. */
public final class DialogFeedbackBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Held as a plain View, so the send control may be any view type.
     */
    public final View btnSend;
    public final EditText input;
    public final ImageView ivClose;
    public final LinearLayout llFeedback;
    public final RatingBar ratingBar;
    public final TextView tvEmoji;
    public final TextView tvNotNow;

    public DialogFeedbackBinding(LinearLayout rootView, View btnSend, EditText input, ImageView ivClose, LinearLayout llFeedback, RatingBar ratingBar, TextView tvEmoji, TextView tvNotNow) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.input = input;
        this.ivClose = ivClose;
        this.llFeedback = llFeedback;
        this.ratingBar = ratingBar;
        this.tvEmoji = tvEmoji;
        this.tvNotNow = tvNotNow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater rather than being applied by hand
        // afterwards.
        View root = inflater.inflate(R.layout.dialog_feedback, parent, attachToParent);
        // This order sets the indices of views. The constructor call below relies on it, for
        // example views[4] as the RatingBar, so reordering one requires reordering the other.
        int[] ids = {R.id.btn_send, R.id.input, R.id.iv_close, R.id.ll_feedback, R.id.rating_bar, R.id.tv_emoji, R.id.tv_not_now};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Names the first missing id in lookup order; the views after it are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new DialogFeedbackBinding((LinearLayout) root, views[0], (EditText) views[1], (ImageView) views[2],
                (LinearLayout) views[3], (RatingBar) views[4], (TextView) views[5], (TextView) views[6]);
    }
}
