/*
 * Shows note search results in a RecyclerView list whose updates are diffed by NoteDiffCallback.
 * onCreateViewHolder inflates the row layout, binds its five child views by id and wraps them,
 * with the two callbacks, in a NoteViewHolder. onBindViewHolder then fills that holder from the
 * item at the position and stores the item on it so that taps report it. A tap calls onNoteClicked
 * and a long press calls onMoreOptionClicked.
 */
package searchlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

import databinding.ItemSearchNoteListBinding;

import dates.DateFormatters;

import extension.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.NoteSearchItem;

import app.config.HtmlTextUtils;

public final class SearchNoteAdapter extends ListAdapter {

    public final Function1<NoteSearchItem, Unit> onNoteClicked;
    public final Function1<NoteSearchItem, Unit> onMoreOptionClicked;
    /**
     * One diff callback is shared by all adapter instances.
     */
    public static final NoteDiffCallback diffCallback;

    public SearchNoteAdapter(Function1<? super NoteSearchItem, Unit> onNoteClicked, Function1<? super NoteSearchItem, Unit> onMoreOptionClicked) {
        super(diffCallback);
        this.onNoteClicked = (Function1<NoteSearchItem, Unit>) onNoteClicked;
        this.onMoreOptionClicked = (Function1<NoteSearchItem, Unit>) onMoreOptionClicked;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        Object obj = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        NoteSearchItem item = (NoteSearchItem) obj;
        // This must be set on every bind, because the holder's click handlers read it and the
        // holder may have shown another note before.
        noteHolder.note = item;
        noteHolder.binding.tvTitle.setText(item.title);
        noteHolder.binding.tvNote.setText(HtmlTextUtils.formatter.format(item.snippetText));
        TextView tvNote = noteHolder.binding.tvNote;
        Intrinsics.checkNotNullExpressionValue(tvNote, "binding.tvNote");
        CharSequence text = noteHolder.binding.tvNote.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.tvNote.text");
        // Visibility follows the text now in the view, which is the formatted result, not the raw
        // snippetText.
        ViewExtensionsKt.setViewVisible(tvNote, text.length() > 0);
        String dateText;
        // Both branches set the folder view's visibility, because a recycled holder keeps the
        // state of its previous item.
        if (item.parentFolderName != null) {
            TextView tvParentFolder = noteHolder.binding.tvParentFolder;
            Intrinsics.checkNotNullExpressionValue(tvParentFolder, "binding.tvParentFolder");
            ViewExtensionsKt.showView(tvParentFolder);
            noteHolder.binding.tvParentFolder.setText(item.parentFolderName);
            // With a folder, the date is prefixed by the dot string resource between spaces, so it
            // follows the folder name with a separator; without a folder, the date stands alone.
            dateText = " " + noteHolder.binding.getRoot().getContext().getString(R.string.dot) + " " + DateFormatters.formatter.format(item.updatedTime);
        } else {
            TextView tvParentFolder = noteHolder.binding.tvParentFolder;
            Intrinsics.checkNotNullExpressionValue(tvParentFolder, "binding.tvParentFolder");
            ViewExtensionsKt.hideView(tvParentFolder);
            dateText = DateFormatters.formatter.format(item.updatedTime);
        }

        noteHolder.binding.tvDate.setText(dateText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<NoteSearchItem, Unit> onNoteClicked = this.onNoteClicked;
        Function1<NoteSearchItem, Unit> onMoreOptionClicked = this.onMoreOptionClicked;
        Intrinsics.checkNotNullParameter(onNoteClicked, "onNoteClicked");
        // Both callbacks are checked before inflation, so a null one makes holder creation throw.
        Intrinsics.checkNotNullParameter(onMoreOptionClicked, "onMoreOptionClicked");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_note_list, parent, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names the first missing child, for example R.id.tv_note if only that one is
        // absent.
        int id = R.id.ll_note_item_list;
        LinearLayout llNoteItemList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_note_item_list);
        if (llNoteItemList != null) {
            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
            if (tvDate != null) {
                id = R.id.tv_note;
                TextView tvNote = (TextView) ViewBindings.findChildViewById(view, R.id.tv_note);
                if (tvNote != null) {
                    id = R.id.tv_parent_folder;
                    TextView tvParentFolder = (TextView) ViewBindings.findChildViewById(view, R.id.tv_parent_folder);
                    if (tvParentFolder != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // The search layout is bound with ItemSearchNoteListBinding, so it must
                            // contain all five child ids checked above.
                            ItemSearchNoteListBinding binding = new ItemSearchNoteListBinding((LinearLayout) view, llNoteItemList, tvDate, tvNote, tvParentFolder, tvTitle);
                            // Long clicks on the row are wired to onMoreOptionClicked.
                            return new NoteViewHolder(binding, onNoteClicked, onMoreOptionClicked);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    static {
        diffCallback = new NoteDiffCallback();
    }

    /**
     * Tells ListAdapter which rows are the same note and when a row must be rebound.
     */
    public static final class NoteDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            NoteSearchItem oldNote = (NoteSearchItem) oldItem;
            NoteSearchItem newNote = (NoteSearchItem) newItem;
            boolean same = false;
            // Identity is the note id alone, so an edited note keeps its row and is rebound rather
            // than removed and inserted.
            if (oldNote.noteId == newNote.noteId) {
                same = true;
            }

            return same;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            NoteSearchItem oldNote = (NoteSearchItem) oldItem;
            NoteSearchItem newNote = (NoteSearchItem) newItem;
            boolean same = false;
            // Contents are compared with NoteSearchItem.equals, null-safe through
            // Intrinsics.areEqual; when it reports a difference, the row is rebound.
            if (Intrinsics.areEqual(oldNote, newNote)) {
                same = true;
            }

            return same;
        }
    }
}
