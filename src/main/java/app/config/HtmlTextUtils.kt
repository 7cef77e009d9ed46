package app.config

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.notes.model.NoteEntity
import app.ui.dialog.ConfirmationDialogFragment
import com.fenvevan.notes.R
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/** Plain-text views of a note's HTML. */
object HtmlTextUtils {
    /**
     * Case-insensitive: any br, and any opening or closing block tag from this list, counts as a
     * line end.
     */
    private val lineBreaks = Regex("(?i)<br\\s*/?>|</?(div|p|h[1-6]|ul|ol|li|blockquote)\\b[^>]*>")

    /** Fills the note's titleText (its first line of text) and snippetText (the lines after it). */
    @JvmStatic
    fun prepare(note: NoteEntity) {
        // A newline goes after each match so that wholeText splits blocks into lines;
        // "<p>Hi</p><p>There</p>" gives the title "Hi" and the snippet "There".
        val lines = Jsoup.parse(note.noteContent.replace(lineBreaks, "$0\n")).wholeText()
            .lines().map { it.trim() }.filter { it.isNotEmpty() }
        // Content with no visible text gives an empty title, never null.
        note.titleText = lines.firstOrNull() ?: ""
        note.snippetText = lines.drop(1).joinToString(" ")
    }

    /** The same as [prepare], under the names the trash list and the note editor call it. */
    @JvmStatic
    fun prepareNote(note: NoteEntity) = prepare(note)

    @JvmStatic
    fun indexNote(note: NoteEntity) = prepare(note)

    @JvmStatic
    fun hasElements(elements: Elements) = elements.isNotEmpty()

    @JvmStatic
    fun extractText(element: Element): String = element.text()

    /** Display form of a note's snippet: its words on one line. */
    @JvmField
    val formatter = SnippetFormatter

    object SnippetFormatter {
        /**
         * Any run of whitespace, newlines included, becomes one space; "a \n b" gives "a b".
         */
        fun format(text: String): String = text.trim().replace(Regex("\\s+"), " ")
    }

    /**
     * Asks to confirm an action with Yes / No; [onConfirm] runs on Yes. A null title or message
     * shows the default one; [mask] marks the arguments the caller left at their defaults.
     */
    @JvmStatic
    fun showConfirmation(
        context: Context, fragmentManager: FragmentManager, title: String?, message: String?,
        onConfirm: () -> Unit, mask: Int
    ) {
        ConfirmationDialogFragment.companion.newInstance(
            title ?: context.getString(R.string.are_you_sure),
            message ?: context.getString(R.string.do_you_want_to_continue),
            context.getString(R.string.yes), context.getString(R.string.no),
            R.color.colorTextError, R.color.colorTextSecondary, onConfirm
        ).show(fragmentManager, "confirmation_dialog")
    }
}
