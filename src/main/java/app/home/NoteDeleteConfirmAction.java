/*
 * Connects the note options sheet to deletion. The sheet is dismissed first, then a confirmation
 * dialog is shown in the fragment's child fragment manager. Only that dialog's confirm callback, a
 * new NoteDeleteAction for the same fragment and note, actually deletes anything.
 */
package app.home;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import app.config.HtmlTextUtils;
import app.folder.ui.NoteMenuSheet;
import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the note sheet, then asks for confirmation; confirming runs NoteDeleteAction for this note.
 */
public final class NoteDeleteConfirmAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;
    public final NoteEntity note;
    public final NoteMenuSheet presenter;

    @Override
    public final Object invoke() {
        // The sheet is dismissed before the dialog is shown, so it is already closed when the
        // confirmation appears.
        this.presenter.dismiss();
        Context context = this.fragment.requireContext();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The two nulls and the trailing 60 are passed to showConfirmation as they stand; using
        // the child manager ties the dialog to this fragment.
        HtmlTextUtils.showConfirmation(context,
                childFragmentManager,
                null,
                null,
                new NoteDeleteAction(this.fragment, this.note),
                60);
        return Unit.INSTANCE;
    }

    public NoteDeleteConfirmAction(NoteMenuSheet presenter, FolderListFragment fragment, NoteEntity note) {
        super(0);
        this.presenter = presenter;
        this.fragment = fragment;
        this.note = note;
    }
}
