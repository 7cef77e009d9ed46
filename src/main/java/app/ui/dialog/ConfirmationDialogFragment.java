/*
 * Builds a confirmation dialog on MaterialDialog from strings, colour resource ids and flags
 * carried in the fragment's arguments, which Companion.newInstance fills. onCreateDialog copies
 * those arguments into the public fields, then styles the title, the message and both buttons. The
 * button handlers and BackKeyListener keep a reference to the fragment and read its action fields
 * only when a click or key arrives, so actions can be reassigned after the dialog is built.
 * onResume installs the back key listener and relies on onCreateDialog having already loaded
 * handleOnBackPressed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.afollestad.materialdialogs.utils.DialogsKt;
import com.afollestad.materialdialogs.utils.MDUtil;
import com.afollestad.materialdialogs.utils.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ui.BaseDialogFragment;

public final class ConfirmationDialogFragment extends BaseDialogFragment {
    public static final Companion companion = new Companion();
    public String title = "";
    public String description = "";
    public String positiveButtonLabel = "";
    public String negativeButtonLabel = "";
    /**
     * These are colour resource ids, not colour ints; they are passed to ContextCompat.getColor.
     * Once arguments exist, the stored ints replace these defaults, and a missing key gives 0.
     */
    public int positiveButtonColor = com.fenvevan.notes.R.color.colorTextPrimaryVariant;
    public int negativeButtonColor = com.fenvevan.notes.R.color.colorTextSecondary;
    /**
     * The defaults only return Unit, so an unset action makes its callback a no-op.
     */
    public Function0<Unit> negativeAction = DefaultNegativeAction.INSTANCE;
    public Function0<Unit> positiveAction = DefaultPositiveAction.INSTANCE;
    public DefaultCancelAction cancelAction = DefaultCancelAction.INSTANCE;
    /**
     * Both flags default to false and are set only from argument keys that newInstance never
     * writes.
     */
    public boolean handleOnBackPressed;
    public boolean translucent;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume and replaces any earlier key listener with a new one bound to this
        // fragment.
        if (handleOnBackPressed) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnKeyListener(new BackKeyListener(this));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle argument = getArguments();
        // Without arguments the fields keep their defaults, including the colour resources set
        // above.
        if (argument != null) {
            // getString returns the given empty default when the key is absent or holds null, so
            // these fields are never null after this block.
            String titleArg = argument.getString("title", "");
            Intrinsics.checkNotNullExpressionValue(titleArg, "argument.getString(INTENT_TITLE, \"\")");
            this.title = titleArg;
            String descriptionArg = argument.getString("description", "");
            Intrinsics.checkNotNullExpressionValue(descriptionArg, "argument.getString(INTENT_DESCRIPTION, \"\")");
            this.description = descriptionArg;
            String positiveLabelArg = argument.getString("positive_button_label", "");
            Intrinsics.checkNotNullExpressionValue(positiveLabelArg, "argument.getString(INTEN…OSITIVE_BUTTON_LABEL, \"\")");
            this.positiveButtonLabel = positiveLabelArg;
            String negativeLabelArg = argument.getString("negative_button_label", "");
            Intrinsics.checkNotNullExpressionValue(negativeLabelArg, "argument.getString(INTEN…EGATIVE_BUTTON_LABEL, \"\")");
            this.negativeButtonLabel = negativeLabelArg;
            this.positiveButtonColor = argument.getInt("positive_button_color", 0);
            this.negativeButtonColor = argument.getInt("negative_button_color", 0);
            this.handleOnBackPressed = argument.getBoolean("handle_on_back_pressed", false);
            this.translucent = argument.getBoolean("intent_is_translucent_dialog", false);
        }
        MaterialDialog materialDialog = new MaterialDialog(requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        String titleText = this.title;
        // title and description are public and may have been set to null. A null title throws at
        // the end of the method, and a null description throws just before it.
        if (titleText != null) {
            // Literal text is passed with no resource id, and the title colour comes from the
            // md_color_title theme attribute.
            DialogsKt.populateText(materialDialog, materialDialog.getView().getTitleLayout().getTitleView$core(), null, titleText, 0, materialDialog.getTitleFont(), com.fenvevan.notes.R.attr.md_color_title);
            CharSequence message = this.description;
            if (message != null) {
                DialogContentLayout contentLayout = materialDialog.getView().getContentLayout();
                Typeface typeface = materialDialog.getBodyFont();
                Objects.requireNonNull(contentLayout);
                contentLayout.setMessage(materialDialog, null, message, typeface, null);
                TextView messageView = (TextView) contentLayout.findViewById(com.fenvevan.notes.R.id.md_text_message);
                if (messageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (messageView != null) {
                    if (typeface != null) {
                        messageView.setTypeface(typeface);
                    }
                    MDUtil.INSTANCE.maybeSetTextColor(messageView, materialDialog.getWindowContext(), com.fenvevan.notes.R.attr.md_color_content, null);
                    Context context = materialDialog.getWindowContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // The line spacing multiplier comes from md_line_spacing_body and falls back
                    // to 1.1 when the theme leaves it unset. The TypedArray is recycled in finally
                    // even if reading fails.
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
                        message = MDUtil.INSTANCE.resolveString(materialDialog, null, null, false);
                    }
                    messageView.setText(message);
                }
                String positiveLabel = this.positiveButtonLabel;
                PositiveButtonHandler positiveButtonHandler = new PositiveButtonHandler(this);
                // Only the click callback is registered here; the label is applied separately
                // below.
                materialDialog.positiveButton(null, null, positiveButtonHandler);
                DialogActionButton positiveButton = DialogActionExtKt.getActionButton(materialDialog, WhichButton.POSITIVE);
                // The label is normally non-null (an argument or the initial empty string), so
                // this branch runs and applies the literal label with the button font.
                // android.R.string.ok is the resource id passed alongside it.
                if (positiveLabel != null || !ViewsKt.isVisible(positiveButton)) {
                    DialogsKt.populateText(materialDialog, positiveButton, null, positiveLabel, android.R.string.ok, materialDialog.getButtonFont(), null);
                }
                String negativeLabel = this.negativeButtonLabel;
                NegativeButtonHandler negativeButtonHandler = new NegativeButtonHandler(this);
                // Negative callbacks run the negative handler, which runs negativeAction.
                materialDialog.negativeButton(null, null, negativeButtonHandler);
                DialogActionButton negativeButton = DialogActionExtKt.getActionButton(materialDialog, WhichButton.NEGATIVE);
                // This follows the same rule as the positive button, with android.R.string.cancel
                // as the resource id.
                if (negativeLabel != null || !ViewsKt.isVisible(negativeButton)) {
                    DialogsKt.populateText(materialDialog, negativeButton, null, negativeLabel, android.R.string.cancel, materialDialog.getButtonFont(), null);
                }
                // In translucent mode the colour ids from the arguments are ignored. Fixed colours
                // are used instead, along with a 20sp title and a 14sp message, no dimming behind
                // the dialog and a rounded background drawable.
                if (this.translucent) {
                    TextView titleView = (TextView) materialDialog.getView().getTitleLayout().findViewById(com.fenvevan.notes.R.id.md_text_title);
                    titleView.setTextColor(ContextCompat.getColor(requireContext(), com.fenvevan.notes.R.color.green));
                    // setTextAppearance can reset colour and size from the style, so the size and
                    // the final colour are set after it. The green set earlier is replaced, and
                    // the title ends up colorTextPrimary.
                    TextViewCompat.setTextAppearance(titleView, com.fenvevan.notes.R.style.BaseTextStyle);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                    titleView.setTextColor(ContextCompat.getColor(requireContext(), com.fenvevan.notes.R.color.colorTextPrimary));
                    TextView contentMessageView = (TextView) materialDialog.getView().getContentLayout().findViewById(com.fenvevan.notes.R.id.md_text_message);
                    // As with the title, the later colorTextSecondary call decides the message's
                    // final colour.
                    contentMessageView.setTextColor(ContextCompat.getColor(requireContext(), com.fenvevan.notes.R.color.red));
                    TextViewCompat.setTextAppearance(contentMessageView, com.fenvevan.notes.R.style.BaseTextStyle);
                    contentMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    contentMessageView.setTextColor(ContextCompat.getColor(requireContext(), com.fenvevan.notes.R.color.colorTextSecondary));
                    DialogActionExtKt.getActionButton(materialDialog, WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(requireContext(), com.fenvevan.notes.R.color.colorTextSecondary));
                    DialogActionExtKt.getActionButton(materialDialog, WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(requireContext(), com.fenvevan.notes.R.color.colorTextPrimary));
                    Window window = materialDialog.getWindow();
                    if (window != null) {
                        // A dim amount of 0 leaves the content behind the dialog undarkened.
                        window.setDimAmount(0.0f);
                    }
                    materialDialog.getView().setBackgroundResource(com.fenvevan.notes.R.drawable.background_rect_secondary_radius_16dp);
                } else {
                    // Resolves the colour resource ids held in the fields against the dialog's
                    // context.
                    DialogActionExtKt.getActionButton(materialDialog, WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(materialDialog.getContext(), this.negativeButtonColor));
                    DialogActionExtKt.getActionButton(materialDialog, WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(materialDialog.getContext(), this.positiveButtonColor));
                }
                // The dialog is shown here, and the same instance is returned to the fragment
                // framework.
                materialDialog.show();
                return materialDialog;
            }
            // This is reached only when description is null. The title check comes first, so a
            // null title reports the title error even when description is also null.
            throw new IllegalArgumentException("message".concat(": You must specify a resource ID or literal value"));
        }
        throw new IllegalArgumentException("title: You must specify a resource ID or literal value");
    }

    @Override
    public final String getDialogTag() {
        // Uses the simple class name, so every instance of this dialog shares the same tag.
        return ConfirmationDialogFragment.class.getSimpleName();
    }

    public static final class Companion {
        /**
         * Builds the dialog with its texts and button colours (colour resource ids) in the
         * arguments; positiveAction runs when the positive button is pressed.
         */
        public final ConfirmationDialogFragment newInstance(String title, String description, String positiveButtonLabel, String negativeButtonLabel, int positiveButtonColor, int negativeButtonColor, Function0<Unit> positiveAction) {
            // handle_on_back_pressed and intent_is_translucent_dialog are not written, so
            // instances built here keep both flags false.
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("description", description);
            args.putString("positive_button_label", positiveButtonLabel);
            args.putString("negative_button_label", negativeButtonLabel);
            args.putInt("positive_button_color", positiveButtonColor);
            args.putInt("negative_button_color", negativeButtonColor);
            dialog.setArguments(args);
            // positiveAction lives only in this field, not in the Bundle. If the system recreates
            // the fragment from its arguments, the texts and colours come back, but the action
            // returns to the DefaultPositiveAction no-op.
            dialog.positiveAction = positiveAction;
            return dialog;
        }
    }
}
