/*
 * Renders the recently deleted list from each OperationResult it receives. Loading only changes
 * content visibility. Success submits the returned notes to the adapter, shows both toolbar option
 * icons and switches visibility. Error empties the adapter, puts the error text in the empty-state
 * title, hides the secondary empty-state text and both icons, then switches visibility. Any other
 * result type leaves the screen untouched. Each branch reads the activity's adapter and binding
 * afresh and throws if either is unset, so results must arrive only after the activity has created
 * them.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import databinding.LayoutEmptyStateBinding;
import databinding.ActivityRecentlyDeletedBinding;

import extension.ViewExtensionsKt;

import app.common.OperationResult;

import java.util.ArrayList;
import java.util.List;

public final class NoteListStateHandler extends Lambda implements Function1 {
    public final RecentlyDeletedActivity activity;

    public NoteListStateHandler(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        // The three booleans passed to updateContentVisibility differ by branch: Loading sets only
        // the first, Success only the second, and Error only the third.
        if (operationResult instanceof OperationResult.Loading) {
            RecentlyDeletedActivity.updateContentVisibility(this.activity, true, false, false);
        } else if (operationResult instanceof OperationResult.Success) {
            androidx.recyclerview.widget.ListAdapter adapter = this.activity.noteListAdapter;
            // noteListAdapter is a late-initialised property, so null means the result arrived
            // before the adapter was built, and the exception names deletedNoteListAdapter.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
                throw null;
            }
            // The Success data holds the notes; it is cast to List and handed to the ListAdapter,
            // which diffs it against the list it already shows.
            adapter.submitList((List) ((OperationResult.Success) operationResult).data);
            RecentlyDeletedActivity activity2 = this.activity;
            View[] viewArr = new View[2];
            ActivityRecentlyDeletedBinding binding = activity2.binding;
            if (binding != null) {
                ImageView imageView = binding.ilToolbar.ivOption1;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ilToolbar.ivOption1");
                viewArr[0] = imageView;
                ActivityRecentlyDeletedBinding binding2 = activity2.binding;
                if (binding2 != null) {
                    ImageView imageView2 = binding2.ilToolbar.ivOption2;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ilToolbar.ivOption2");
                    viewArr[1] = imageView2;
                    // Here both icons are shown one at a time, while the Error branch hides the
                    // same pair with a single hideViews call.
                    for (int i = 0; i < 2; i++) {
                        ViewExtensionsKt.showView(viewArr[i]);
                    }
                    RecentlyDeletedActivity.updateContentVisibility(this.activity, false, true, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (operationResult instanceof OperationResult.Error) {
            androidx.recyclerview.widget.ListAdapter adapter2 = this.activity.noteListAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
                throw null;
            }
            // Submitting a new empty list removes rows left from an earlier Success, so old notes
            // never sit behind the error message.
            adapter2.submitList(new ArrayList());
            RecentlyDeletedActivity activity3 = this.activity;
            // The Error result carries a string resource id rather than text; it is resolved with
            // getString before being set on the title.
            int messageRes = ((OperationResult.Error) operationResult).message;
            ActivityRecentlyDeletedBinding binding3 = activity3.binding;
            if (binding3 != null) {
                LayoutEmptyStateBinding emptyState = binding3.emptyState;
                TextView textView = emptyState.tvTitle;
                textView.setText(activity3.getString(messageRes));
                TextView textView2 = emptyState.tvEmptyState;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvEmptyState");
                // This leaves the title, now holding the error message, as the only empty-state
                // text shown.
                ViewExtensionsKt.hideView(textView2);
                View[] viewArr2 = new View[2];
                ActivityRecentlyDeletedBinding binding4 = activity3.binding;
                if (binding4 != null) {
                    ImageView imageView3 = binding4.ilToolbar.ivOption1;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ilToolbar.ivOption1");
                    viewArr2[0] = imageView3;
                    ActivityRecentlyDeletedBinding binding5 = activity3.binding;
                    if (binding5 != null) {
                        ImageView imageView4 = binding5.ilToolbar.ivOption2;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ilToolbar.ivOption2");
                        viewArr2[1] = imageView4;
                        ViewExtensionsKt.hideViews(viewArr2);
                        RecentlyDeletedActivity.updateContentVisibility(this.activity, false, false, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
