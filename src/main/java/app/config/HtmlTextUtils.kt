package app.config

import app.notes.model.NoteEntity
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/** Plain-text views of a note's HTML. */
object HtmlTextUtils {
    private val lineBreaks = Regex("(?i)<br\\s*/?>|</(div|p|h[1-6]|li|blockquote)>")

    /** Fills the note's titleText (its first line of text) and snippetText (the lines after it). */
    @JvmStatic
    fun prepare(note: NoteEntity) {
        val lines = Jsoup.parse(note.noteContent.replace(lineBreaks, "$0\n")).wholeText()
            .lines().map { it.trim() }.filter { it.isNotEmpty() }
        note.titleText = lines.firstOrNull() ?: ""
        note.snippetText = lines.drop(1).joinToString(" ")
    }

    @JvmStatic
    fun hasElements(elements: Elements) = elements.isNotEmpty()

    @JvmStatic
    fun extractText(element: Element): String = element.text()
}
