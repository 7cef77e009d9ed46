package app.ui.dialog;

import app.config.a0_2;
import app.config.j0_2;
import app.config.l0_2;
import app.config.s0_2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

import f8.k_2;

import java.util.Objects;

import m0.i_2;

import n1.d_2;

import util.Strings;

import z5.f_2;

public final class ConfirmationDialogFragment extends y1.c_2 {
    public static final Companion companion = new Companion();
    public String title = "";
    public String description = "";
    public String positiveButtonLabel = "";
    public String negativeButtonLabel = "";
    /**
     * These defaults last only until arguments are read; a missing color argument then becomes 0.
     */
    public int positiveButtonColor = com.fenvevan.notes.R.color.colorTextPrimaryVariant;
    public int negativeButtonColor = com.fenvevan.notes.R.color.colorTextSecondary;
    public DefaultNegativeAction negativeAction = DefaultNegativeAction.INSTANCE;
    public o8.a_2<k_2> positiveAction = DefaultPositiveAction.INSTANCE;
    public DefaultCancelAction cancelAction = DefaultCancelAction.INSTANCE;
    public boolean handleOnBackPressed;
    public boolean translucent;

    @Override
    public final void L() {
        P = true;
        // The key listener is set only once the dialog exists, which is why it happens here and
        // not in dialog creation.
        if (handleOnBackPressed) {
            Dialog dialog = this.t0;
            if (dialog != null) {
                dialog.setOnKeyListener(new BackKeyListener(this));
            }
        }
    }

    @Override
    public final Dialog c0() {
        // Arguments overwrite every field, and absent keys give empty strings, false, or color 0,
        // never the field defaults.
        Bundle argument = this.s;
        if (argument != null) {
            String titleArg = argument.getString("title", "");
            f_2.h(titleArg, "argument.getString(INTENT_TITLE, \"\")");
            this.title = titleArg;
            String descriptionArg = argument.getString("description", "");
            f_2.h(descriptionArg, "argument.getString(INTENT_DESCRIPTION, \"\")");
            this.description = descriptionArg;
            String positiveLabelArg = argument.getString("positive_button_label", "");
            f_2.h(positiveLabelArg, "argument.getString(INTEN…OSITIVE_BUTTON_LABEL, \"\")");
            this.positiveButtonLabel = positiveLabelArg;
            String negativeLabelArg = argument.getString("negative_button_label", "");
            f_2.h(negativeLabelArg, "argument.getString(INTEN…EGATIVE_BUTTON_LABEL, \"\")");
            this.negativeButtonLabel = negativeLabelArg;
            // A color of 0 is later passed to a color lookup in the non-translucent branch, so
            // callers should always supply both colors.
            this.positiveButtonColor = argument.getInt("positive_button_color", 0);
            this.negativeButtonColor = argument.getInt("negative_button_color", 0);
            this.handleOnBackPressed = argument.getBoolean("handle_on_back_pressed", false);
            this.translucent = argument.getBoolean("intent_is_translucent_dialog", false);
        }
        d_2 materialDialog = new d_2(U());
        String titleText = this.title;
        // The title and description are never null after the defaults, so the exceptions at the
        // end cannot be reached from these fields; an empty string still shows an empty title.
        if (titleText != null) {
            s0_2.j(materialDialog, materialDialog.t.getTitleLayout().getTitleView$core(), null, titleText, 0, materialDialog.p, com.fenvevan.notes.R.attr.md_color_title, 8);
            CharSequence message = this.description;
            if (message != null) {
                DialogContentLayout contentLayout = materialDialog.t.getContentLayout();
                Typeface typeface = materialDialog.q;
                Objects.requireNonNull(contentLayout);
                contentLayout.a(false);
                // The message view is inflated lazily once and reused on later calls.
                if (contentLayout.o == null) {
                    ViewGroup parent = contentLayout.n;
                    if (parent != null) {
                        TextView stubView = (TextView) j0_2.e(contentLayout, com.fenvevan.notes.R.layout.md_dialog_stub_message, parent);
                        ViewGroup container = contentLayout.n;
                        if (container != null) {
                            container.addView(stubView);
                            contentLayout.o = stubView;
                        } else {
                            f_2.n();
                            throw null;
                        }
                    } else {
                        f_2.n();
                        throw null;
                    }
                }
                TextView messageView = contentLayout.o;
                if (messageView == null) {
                    f_2.n();
                    throw null;
                }
                if (messageView != null) {
                    if (typeface != null) {
                        messageView.setTypeface(typeface);
                    }
                    a0_2.c(messageView, materialDialog.y, com.fenvevan.notes.R.attr.md_color_content);
                    Context context = materialDialog.y;
                    f_2.j(context, "context");
                    // Line spacing comes from the theme attribute, falling back to a multiplier of
                    // 1.1; the array is recycled even if reading fails.
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{com.fenvevan.notes.R.attr.md_line_spacing_body});
                    float lineSpacing;
                    try {
                        lineSpacing = obtainStyledAttributes.getFloat(0, 1.1f);
                    } finally {
                        obtainStyledAttributes.recycle();
                    }
                    messageView.setLineSpacing(0.0f, lineSpacing);
                    if (message == null) {
                        message = null;
                    }
                    if (message == null) {
                        message = a0_2.f(materialDialog, null, null, 4);
                    }
                    messageView.setText(message);
                }
                String positiveLabel = this.positiveButtonLabel;
                PositiveButtonHandler positiveButtonHandler = new PositiveButtonHandler(this);
                // The handler is added to the dialog's positive callback list, so it runs when the
                // positive button is pressed.
                materialDialog.v.add(positiveButtonHandler);
                DialogActionButton positiveButton = l0_2.c(materialDialog, 1);
                // An empty label is not null, so the label is always applied and the android OK
                // fallback is not used.
                if (positiveLabel != null || !j0_2.i(positiveButton)) {
                    s0_2.j(materialDialog, positiveButton, null, positiveLabel, android.R.string.ok, materialDialog.r, null, 32);
                }
                String negativeLabel = this.negativeButtonLabel;
                NegativeButtonHandler negativeButtonHandler = new NegativeButtonHandler(this);
                // Negative callbacks run the negative handler, which only null-checks its action.
                materialDialog.w.add(negativeButtonHandler);
                DialogActionButton negativeButton = l0_2.c(materialDialog, 2);
                // As with the positive button, the cancel fallback text applies only to a null
                // label.
                if (negativeLabel != null || !j0_2.i(negativeButton)) {
                    s0_2.j(materialDialog, negativeButton, null, negativeLabel, android.R.string.cancel, materialDialog.r, null, 32);
                }
                // The translucent style sets each text color twice; the second color wins, as text
                // appearance resets color between the calls.
                if (this.translucent) {
                    TextView titleView = (TextView) materialDialog.t.getTitleLayout().findViewById(com.fenvevan.notes.R.id.md_text_title);
                    titleView.setTextColor(y.a_2.b(U(), com.fenvevan.notes.R.color.green));
                    i_2.f(titleView, com.fenvevan.notes.R.style.BaseTextStyle);
                    // Size unit 2 is scaled pixels, so the text follows the user's font scale.
                    titleView.setTextSize(2, 20.0f);
                    titleView.setTextColor(y.a_2.b(U(), com.fenvevan.notes.R.color.colorTextPrimary));
                    TextView contentMessageView = (TextView) materialDialog.t.getContentLayout().findViewById(com.fenvevan.notes.R.id.md_text_message);
                    contentMessageView.setTextColor(y.a_2.b(U(), com.fenvevan.notes.R.color.red));
                    i_2.f(contentMessageView, com.fenvevan.notes.R.style.BaseTextStyle);
                    contentMessageView.setTextSize(2, 14.0f);
                    contentMessageView.setTextColor(y.a_2.b(U(), com.fenvevan.notes.R.color.colorTextSecondary));
                    l0_2.c(materialDialog, 2).b(y.a_2.b(U(), com.fenvevan.notes.R.color.colorTextSecondary));
                    l0_2.c(materialDialog, 1).b(y.a_2.b(U(), com.fenvevan.notes.R.color.colorTextPrimary));
                    Window window = materialDialog.getWindow();
                    if (window != null) {
                        // Zero dim keeps the content behind the dialog fully visible.
                        window.setDimAmount(0.0f);
                    }
                    materialDialog.t.setBackgroundResource(com.fenvevan.notes.R.drawable.background_rect_secondary_radius_16dp);
                } else {
                    // Index 2 is the negative button and 1 the positive one, matching the lookups
                    // above.
                    l0_2.c(materialDialog, 2).b(y.a_2.b(materialDialog.getContext(), this.negativeButtonColor));
                    l0_2.c(materialDialog, 1).b(y.a_2.b(materialDialog.getContext(), this.positiveButtonColor));
                }
                // The dialog is shown here before it is returned to the fragment framework.
                materialDialog.show();
                return materialDialog;
            }
            throw new IllegalArgumentException(Strings.concat("message", ": You must specify a resource ID or literal value"));
        }
        throw new IllegalArgumentException("title: You must specify a resource ID or literal value");
    }

    @Override
    public final String g0() {
        // The simple class name serves as this dialog's tag.
        return ConfirmationDialogFragment.class.getSimpleName();
    }

    public static final class Companion {
    }
}
