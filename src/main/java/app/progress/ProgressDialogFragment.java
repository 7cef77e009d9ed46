package app.progress;

import app.config.j0_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.x_2;

import com.fenvevan.notes.R;

import java.util.Objects;

import databinding.DividerItemBinding;
import ui.BaseDialogFragment;
import z5.f_2;

/**
 * Progress dialog the user cannot cancel. shown tracks whether show() really displayed it.
 */
public final class ProgressDialogFragment extends BaseDialogFragment {
   public static final Companion Companion;
   public DividerItemBinding binding;
   public boolean shown;

   @Override
   public final Dialog onCreateDialog() {
      LayoutInflater inflater = this.m();
      View dialogView = inflater.inflate(R.layout.layout_progress_dialog, null, false);
      Objects.requireNonNull(dialogView, "rootView");
      this.binding = new DividerItemBinding((ProgressBar)dialogView, 5);
      n1.d_2 dialog = new n1.d_2(this.U());
      DividerItemBinding currentBinding = this.binding;
      if (currentBinding == null) {
         f_2.o("binding");
         throw null;
      } else {
         j0_2.b(dialog, (ProgressBar)currentBinding.root, false, false, 61);
         // A transparent background leaves only the progress bar visible.
         dialog.t.setBackgroundColor(y.a_2.b(this.U(), R.color.transparent));

          o0 = false;
          Dialog currentDialog = this.t0;
          if (currentDialog != null) {
              // The back key and outside touches cannot dismiss it; only code can.
              currentDialog.setCancelable(false);
          }
          return dialog;
      }
   }

   @Override
   public final void show(x_2 manager, String tag) {
      boolean stateReached;
      // Skip when the fragment state is 7 or later, or the tag is already in use
      if (n >= 7) {
            stateReached = true;
       } else {
            stateReached = false;
       }
      // shown is set only when the dialog is actually shown, so a repeated call with the same tag
      // is a no-op.
      if (!stateReached && manager.B(tag) == null) {
         super.show(manager, tag);
         this.shown = true;
      }

   }

   @Override
   public final String getDialogTag() {
       return ProgressDialogFragment.class.getSimpleName();
   }

   /**
    * Does nothing unless this instance was shown and not yet dismissed.
    */
   public final void dismissIfShown() {
       if (this.shown) {
           b0(false,false);
       }

   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
       f_2.i(dialog, "dialog");
       super.onDismiss(dialog);
       // Cleared after every dismissal, so a later dismissIfShown does nothing.
       this.shown = false;
   }

   static {
      Companion = new Companion();
   }

   public static final class Companion {
   }
}
