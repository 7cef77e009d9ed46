/*
 * Runs the send action of a RatingDialog's feedback form. When the input field holds text, it
 * offers the dialog's feedback text to an email app through a chooser, copies the same text to the
 * clipboard and shows a toast saying it was copied. With an empty field it only shows a thank-you
 * toast. Both paths end by closing the dialog and returning Unit.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.fenvevan.notes.R;

import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import viewbinding.DialogFeedbackBinding;

public final class SendFeedbackAction extends Lambda implements Function0 {
   public final RatingDialog dialog;

   public SendFeedbackAction(RatingDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
       DialogFeedbackBinding binding = this.dialog.binding;
       Object clipboardService = null;
       // The dialog's binding must be set before this runs; if it is null, the call throws an
       // uninitialized-property exception and the dialog stays open.
       if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
       } else {
           if (binding.input.getText().toString().length() > 0) {
               Context context = this.dialog.feedbackContext();
               String[] recipients = new String[]{"support@mail.example"};
               String feedbackText = RatingDialog.getFeedbackText(this.dialog);
               // The SEND intent carries the recipient, subject and body extras, while the SENDTO
               // selector with a mailto: URI limits the matching apps to those that handle mailto
               // links.
               Intent emailIntent = new Intent("android.intent.action.SEND");
               Intent emailSelector = new Intent("android.intent.action.SENDTO");
               emailSelector.setData(Uri.parse("mailto:"));
               emailIntent.setSelector(emailSelector);
               emailIntent.putExtra("android.intent.extra.EMAIL", recipients);
               emailIntent.putExtra("android.intent.extra.SUBJECT", "notes Feedback");
               emailIntent.putExtra("android.intent.extra.TEXT", feedbackText);

               // Only ActivityNotFoundException is caught, so with no email app the failure is
               // logged and the clipboard copy below still happens.
               try {
                   Intent chooserIntent = Intent.createChooser(emailIntent, "Send mail...");
                   context.startActivity(chooserIntent);
               } catch (ActivityNotFoundException error) {
                   Log.e("RatingDialog", "emailFeedback", error);
               }

               Context clipboardContext = this.dialog.feedbackContext();
               String copiedFeedback = RatingDialog.getFeedbackText(this.dialog);
               int sdkVersion = Build.VERSION.SDK_INT;
               // From API level M the typed ContextCompat lookup is used. On older levels the
               // service name is resolved first, and clipboardService stays null when no name is
               // found.
               if (sdkVersion >= Build.VERSION_CODES.M) {
                   clipboardService = ContextCompat.getSystemService(clipboardContext, ClipboardManager.class);
               } else {
                   String serviceName;
                   if (sdkVersion >= Build.VERSION_CODES.M) {
                       serviceName = ContextCompat.getSystemServiceName(clipboardContext, ClipboardManager.class);
                   } else {
                       serviceName = ContextCompat.getSystemServiceName(clipboardContext, ClipboardManager.class);
                   }

                   if (serviceName != null) {
                       clipboardService = clipboardContext.getSystemService(serviceName);
                   }
               }

               ClipboardManager clipboard = (ClipboardManager) clipboardService;
               ClipData clip = ClipData.newPlainText("label", copiedFeedback);
               // With no clipboard service the copy is skipped, but the "copied" toast is still
               // shown.
               if (clipboard != null) {
                   clipboard.setPrimaryClip(clip);
               }

               ViewExtensionsKt.showToast(this.dialog.feedbackContext(), R.string.feedback_copied_to_clipboard);
           } else {
               ViewExtensionsKt.showToastWithDuration(this.dialog.feedbackContext(), R.string.thank_you_for_feedback, Toast.LENGTH_SHORT);
           }

           this.dialog.closeDialog();
           return Unit.INSTANCE;
       }
   }
}
