/*
 * Handles user changes to a RatingDialog's rating bar. Ratings from 4.1 to 5.0 mark the rating
 * high, save "is_app_rated" in AppPrefs, close the dialog and open the store page. Lower ratings
 * mark it not high and pick an emoji by band. Changes with fromUser false are ignored.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RatingBar;

import com.fenvevan.notes.R;

import app.prefs.AppPrefs;
import extension.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
   public final RatingDialog dialog;

   public RatingBarListener(RatingDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
      RatingDialog ratingDialog = this.dialog;
      Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
      if (fromUser) {
          double value = rating;
          if (4.1 <= value && value <= 5.0) {
              ratingDialog.showFiveStarEmoji(128525);
              ratingDialog.setHighRating(true);
              AppPrefs.prefs.edit().putBoolean("is_app_rated", true).apply();
              ratingDialog.closeDialog();
              Context context = ratingDialog.feedbackContext();
              Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.jotter");
              Intent intent = new Intent("android.intent.action.VIEW", storeUri);
              // Opening the store page is best effort: a missing handler is logged and any other
              // exception is printed, and the toast below shows either way.
              try {
                  context.startActivity(intent);
              } catch (ActivityNotFoundException error) {
                  Log.e("RatingDialog", "navigateToUrl(https://play.google.com/store/apps/details?id=com.example.jotter)", error);
              } catch (Exception error) {
                  error.printStackTrace();
              }

              ViewExtensionsKt.showToast(ratingDialog.feedbackContext(), R.string.support_us_by_giving_5_stars_on_play_store);
          } else {
              ratingDialog.setHighRating(false);
              // The bands share end points and are tested in order, so a boundary value takes the
              // lower band: 2.0 gets the 1.0 to 2.0 emoji.
              if (0.0 <= value && value <= 1.0) {
                  ratingDialog.showEmoji(128534);
              } else if (1.0 <= value && value <= 2.0) {
                  ratingDialog.showEmoji(128577);
              } else if (2.0 <= value && value <= 3.0) {
                  ratingDialog.showEmoji(128528);
              } else {
                  boolean inRange;
                  if (3.0 <= value && value <= 4.0) {
                      inRange = true;
                  } else {
                      inRange = false;
                  }
                  // A rating above 4.0 and below 4.1 fits no band, so it returns after marking the
                  // rating not high and leaves the emoji as it was.
                  if (!inRange) {
                      return;
                  }

                  ratingDialog.showEmoji(128522);
              }
         }
     }

   }
 }
