/*
 * Builds a text-input dialog that asks for a name, with a title, an optional hint, an optional
 * confirm label and a clear icon. onCreateDialog inflates the layout into the binding field, reads
 * the fragment arguments, fills the views and wires this package's action and listener classes to
 * them; those classes call back into the fragment through binding, updateClearButton and the
 * onCancel and onConfirm fields. The binding must exist before anything else touches it: each
 * access checks it and throws UninitializedPropertyAccessException while it is null. onDismiss
 * forwards dismissals to the onDismiss callback.
 */
package app.ui.inputdialog;

import androidx.viewbinding.ViewBindings;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvevan.notes.R;

import databinding.DialogTextInputBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import extension.ClickListenerAdapter;
import extension.KeyboardFocusListener;
import extension.TextWatcherAdapter;
import extension.ViewExtensionsKt;

import kotlin.Unit;

import java.util.Objects;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InputDialogFragment extends BaseDialogFragment {
    public static final int UNSET_ID = 0;
    /**
     * Title, old name, hint and confirm label start empty and are replaced from the arguments in
     * onCreateDialog when arguments exist; an empty hint or label leaves the layout's own text in
     * place.
     */
    public String hint = "";
    public String oldName = "";
    /**
     * Callbacks default to shared no-op instances so they can be invoked without null checks;
     * callers may replace them, and onConfirm receives the trimmed text.
     */
    public Function0<Unit> onCancel = NoOpAction.INSTANCE;
    public Function1<? super String, Unit> onConfirm = NoOpStringCallback.INSTANCE;
    public Function0<Unit> onDismiss = NoOpDismissCallback.INSTANCE;
    public String positiveButtonLabel = "";
    public String title = "";
    /**
     * Null until onCreateDialog inflates the layout; every reader checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public DialogTextInputBinding binding;

    @Override
    public final void onDestroyView() {
        DialogTextInputBinding dialogTextInputBinding = this.binding;
        if (dialogTextInputBinding != null) {
            LinearLayout root = dialogTextInputBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtensionsKt.hideKeyboard(root);
            super.onDestroyView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Inflated without a parent, so the view is attached only later as the dialog's custom
        // view.
        View root = getLayoutInflater().inflate(R.layout.dialog_text_input, null, false);
        // missingId holds the id of the view being looked up next, so a failed lookup can name it
        // at the end; e.g. if mtv_title is absent, missingId is R.id.mtv_title when the chain
        // falls through.
        int missingId = R.id.iv_clear;
        ImageView clearView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_clear);
        if (clearView != null) {
            // The root is itself the LinearLayout and fills two slots of the binding.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.ll_input_text;
            LinearLayout inputTextLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_input_text);
            if (inputTextLayout != null) {
                missingId = R.id.mtv_cancel;
                MaterialTextView cancelView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.mtv_cancel);
                if (cancelView != null) {
                    missingId = R.id.mtv_confirm;
                    MaterialTextView confirmView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.mtv_confirm);
                    if (confirmView != null) {
                        missingId = R.id.mtv_title;
                        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.mtv_title);
                        if (titleView != null) {
                            missingId = R.id.tiet_text;
                            TextInputEditText textField = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.tiet_text);
                            if (textField != null) {
                                // From here the binding holds every required view, so the binding
                                // checks below find it set.
                                this.binding = new DialogTextInputBinding(rootLayout, clearView, rootLayout, inputTextLayout, cancelView, confirmView, titleView, textField);
                                MaterialDialog materialDialog = new MaterialDialog(requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
                                DialogTextInputBinding dialogTextInputBinding = this.binding;
                                if (dialogTextInputBinding != null) {
                                    // Embeds the inflated root as the dialog's content.
                                    DialogCustomViewExtKt.customView(materialDialog, null, dialogTextInputBinding.getRoot(), false, false, false, false);
                                    // Each missing key falls back to an empty string; with no
                                    // arguments at all, the four fields keep their current values,
                                    // either the defaults or whatever a caller assigned.
                                    BaseBundle arguments = getArguments();
                                    if (arguments != null) {
                                        String titleArg = arguments.getString("title", "");
                                        Intrinsics.checkNotNullExpressionValue(titleArg, "bundle.getString(INTENT_TITLE, \"\")");
                                        this.title = titleArg;
                                        String oldNameArg = arguments.getString("old_name", "");
                                        Intrinsics.checkNotNullExpressionValue(oldNameArg, "bundle.getString(INTENT_OLD_NAME, \"\")");
                                        this.oldName = oldNameArg;
                                        String hintArg = arguments.getString("hint", "");
                                        Intrinsics.checkNotNullExpressionValue(hintArg, "bundle.getString(INTENT_HINT, \"\")");
                                        this.hint = hintArg;
                                        String labelArg = arguments.getString("positive_button_label", "");
                                        Intrinsics.checkNotNullExpressionValue(labelArg, "bundle.getString(INTENT_POSITIVE_BUTTON_LABEL, \"\")");
                                        this.positiveButtonLabel = labelArg;
                                    }
                                    DialogTextInputBinding dialogTextInputBinding2 = this.binding;
                                    if (dialogTextInputBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dialogTextInputBinding2.mtvTitle.setText(this.title);
                                    DialogTextInputBinding dialogTextInputBinding3 = this.binding;
                                    if (dialogTextInputBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The old name prefills the field, so editing starts from the
                                    // current value.
                                    dialogTextInputBinding3.tietText.setText(this.oldName);
                                    boolean hasLabel = true;
                                    // The hint is applied only when non-empty, so an empty
                                    // argument keeps the layout's hint.
                                    boolean hasHint = this.hint.length() > 0;
                                    if (hasHint) {
                                        DialogTextInputBinding dialogTextInputBinding4 = this.binding;
                                        if (dialogTextInputBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogTextInputBinding4.tietText.setHint(this.hint);
                                    }
                                    // Likewise the confirm label replaces the layout's text only
                                    // when non-empty.
                                    if (this.positiveButtonLabel.length() <= 0) {
                                        hasLabel = false;
                                    }
                                    if (hasLabel) {
                                        DialogTextInputBinding dialogTextInputBinding5 = this.binding;
                                        if (dialogTextInputBinding5 != null) {
                                            dialogTextInputBinding5.mtvConfirm.setText(this.positiveButtonLabel);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Sets the clear icon for the prefilled text directly, because
                                    // the setText above ran before this fragment's watcher was
                                    // attached; e.g. oldName "Work" shows the icon, "" hides it.
                                    updateClearButton(this.oldName);
                                    DialogTextInputBinding dialogTextInputBinding6 = this.binding;
                                    if (dialogTextInputBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextInputEditText watchedField = dialogTextInputBinding6.tietText;
                                    Intrinsics.checkNotNullExpressionValue(watchedField, "binding.tietText");
                                    // Wraps ClearVisibilityListener in a text watcher so later
                                    // edits can drive updateClearButton.
                                    watchedField.addTextChangedListener(new TextWatcherAdapter(new ClearVisibilityListener(this)));
                                    DialogTextInputBinding dialogTextInputBinding7 = this.binding;
                                    if (dialogTextInputBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextInputEditText focusedField = dialogTextInputBinding7.tietText;
                                    Intrinsics.checkNotNullExpressionValue(focusedField, "binding.tietText");
                                    focusedField.requestFocus();
                                    // If the window already has focus the keyboard opens at once;
                                    // otherwise opening it is deferred to KeyboardFocusListener,
                                    // registered on the field's window focus changes.
                                    if (focusedField.hasWindowFocus()) {
                                        ViewExtensionsKt.showKeyboard(focusedField);
                                    } else {
                                        focusedField.getViewTreeObserver().addOnWindowFocusChangeListener(new KeyboardFocusListener(focusedField));
                                    }
                                    DialogTextInputBinding dialogTextInputBinding8 = this.binding;
                                    if (dialogTextInputBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextInputEditText filteredField = dialogTextInputBinding8.tietText;
                                    Intrinsics.checkNotNullExpressionValue(filteredField, "binding.tietText");
                                    // Also routes input through HintVisibilityListener, which
                                    // likewise ends in updateClearButton.
                                    ViewExtensionsKt.addInputFilter(filteredField, new HintVisibilityListener(this));
                                    DialogTextInputBinding dialogTextInputBinding9 = this.binding;
                                    if (dialogTextInputBinding9 != null) {
                                        MaterialTextView mtvConfirm = dialogTextInputBinding9.mtvConfirm;
                                        Intrinsics.checkNotNullExpressionValue(mtvConfirm, "binding.mtvConfirm");
                                        // Each control gets one of the package's action classes
                                        // holding this fragment: confirm validates and reports,
                                        // cancel dismisses and reports, clear empties the field.
                                        mtvConfirm.setOnClickListener(new ClickListenerAdapter(new ConfirmClickAction(this)));
                                        DialogTextInputBinding dialogTextInputBinding10 = this.binding;
                                        if (dialogTextInputBinding10 != null) {
                                            MaterialTextView mtvCancel = dialogTextInputBinding10.mtvCancel;
                                            Intrinsics.checkNotNullExpressionValue(mtvCancel, "binding.mtvCancel");
                                            mtvCancel.setOnClickListener(new ClickListenerAdapter(new CancelClickAction(this)));
                                            DialogTextInputBinding dialogTextInputBinding11 = this.binding;
                                            if (dialogTextInputBinding11 != null) {
                                                ImageView ivClear = dialogTextInputBinding11.ivClear;
                                                Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
                                                ivClear.setOnClickListener(new ClickListenerAdapter(new ClearClickAction(this)));
                                                return materialDialog;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // view that was missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        this.onDismiss.invoke();
    }

    @Override
    public final String getDialogTag() {
        return InputDialogFragment.class.getSimpleName();
    }

    /**
     * Shows the clear icon exactly when text has at least one character; nothing is trimmed, so ""
     * hides it while a single space " " shows it.
     */
    public final void updateClearButton(String text) {
        DialogTextInputBinding dialogTextInputBinding = this.binding;
        if (dialogTextInputBinding != null) {
            ImageView ivClear = dialogTextInputBinding.ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ViewExtensionsKt.setViewVisible(ivClear, text.length() > 0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
