/*
 * Binds the text-input dialog: a title, an input field with a clear icon, and cancel and confirm
 * labels. inflate builds the tree, optionally adds it to parent, and passes the root to bind,
 * which finds six required children by id. llDialogTextInput is not looked up; bind passes the
 * root itself for it, so it and rootView are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/dialog_text_input.xml, in the form the view-binding generator writes. */
public final class DialogTextInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClear;
    /**
     * Same object as rootView, so a change made through either field affects the one root view.
     */
    public final LinearLayout llDialogTextInput;
    public final LinearLayout llInputText;
    public final MaterialTextView mtvCancel;
    public final MaterialTextView mtvConfirm;
    public final MaterialTextView mtvTitle;
    public final TextInputEditText tietText;

    /**
     * The constructor does not check that rootView and llDialogTextInput match; bind is what makes
     * them the same.
     */
    public DialogTextInputBinding(LinearLayout rootView, ImageView ivClear, LinearLayout llDialogTextInput, LinearLayout llInputText, MaterialTextView mtvCancel, MaterialTextView mtvConfirm, MaterialTextView mtvTitle, TextInputEditText tietText) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.llDialogTextInput = llDialogTextInput;
        this.llInputText = llInputText;
        this.mtvCancel = mtvCancel;
        this.mtvConfirm = mtvConfirm;
        this.mtvTitle = mtvTitle;
        this.tietText = tietText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so the root's layout params come from parent without
     * attaching it; addView then attaches it only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static DialogTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTextInputBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches only below rootView, so the root cannot be found
        // this way and is cast instead; id keeps the current lookup's id so the exception can name
        // it.
        int id = 0;
        id = R.id.iv_clear;
        ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
        if (ivClear == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_input_text;
        LinearLayout llInputText = ViewBindings.findChildViewById(rootView, id);
        if (llInputText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.mtv_cancel;
        MaterialTextView mtvCancel = ViewBindings.findChildViewById(rootView, id);
        if (mtvCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.mtv_confirm;
        MaterialTextView mtvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (mtvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.mtv_title;
        MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
        if (mtvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tiet_text;
        TextInputEditText tietText = ViewBindings.findChildViewById(rootView, id);
        if (tietText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView is cast twice, once for rootView and once for llDialogTextInput; a root that is
        // not a LinearLayout throws ClassCastException here.
        return new DialogTextInputBinding((LinearLayout) rootView, ivClear, (LinearLayout) rootView, llInputText, mtvCancel, mtvConfirm, mtvTitle, tietText);
    }
}
