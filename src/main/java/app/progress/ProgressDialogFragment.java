/*
 * Shows a progress spinner as a dialog fragment that cannot be cancelled, on a transparent
 * MaterialDialog background. The shown flag is set only when show goes through and is cleared in
 * onDismiss. This lets dismissIfShown act only between a successful show and its dismissal.
 * Repeated show calls with a tag already in use are ignored.
 */
package app.progress;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.fenvevan.notes.R;

import java.util.Objects;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import androidx.core.content.ContextCompat;

import databinding.LayoutProgressDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseDialogFragment;

public final class ProgressDialogFragment extends BaseDialogFragment {
   public static final Companion Companion;
   public LayoutProgressDialogBinding binding;
   public boolean shown;

   @Override
   public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
      LayoutInflater inflater = getLayoutInflater();
      // The layout's root is a ProgressBar, which the cast below depends on. It is inflated
      // without a parent because the dialog attaches it as its custom view.
      View dialogView = inflater.inflate(R.layout.layout_progress_dialog, null, false);
      Objects.requireNonNull(dialogView, "rootView");
      this.binding = new LayoutProgressDialogBinding((ProgressBar)dialogView);
      MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
      LayoutProgressDialogBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         DialogCustomViewExtKt.customView(dialog, null, currentBinding.getRoot(), false, false, false, false);
         dialog.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));

          // Setting the fragment as not cancelable keeps back presses and outside taps from
          // dismissing the dialog, so only dismiss calls close it.
          setCancelable(false);
          Dialog currentDialog = getDialog();
          if (currentDialog != null) {
              currentDialog.setCancelable(false);
          }
          return dialog;
      }
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      boolean stateReached;
      // Skip when the fragment state is 7 or later, or the tag is already in use
      if (isResumed()) {
            stateReached = true;
       } else {
            stateReached = false;
       }
      // On a skip, shown keeps its previous value; only a call that reaches super.show sets it.
      if (!stateReached && manager.findFragmentByTag(tag) == null) {
         super.show(manager, tag);
         this.shown = true;
      }

   }

   @Override
   public final String getDialogTag() {
       return ProgressDialogFragment.class.getSimpleName();
   }

   /**
    * Calls dismiss only while shown is true, that is, after a successful show and before
    * onDismiss.
    */
   public final void dismissIfShown() {
       if (this.shown) {
           dismiss();
       }

   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
       Intrinsics.checkNotNullParameter(dialog, "dialog");
       super.onDismiss(dialog);
       this.shown = false;
   }

   static {
      Companion = new Companion();
   }

   public static final class Companion {
   }
}
