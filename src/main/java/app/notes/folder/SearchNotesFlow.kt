package app.notes.folder

import android.os.Build
import android.text.Html
import app.config.HtmlTextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.NoteSearchItem
import org.jsoup.Jsoup

/**
 * Filters notes by a search query, matched case-insensitively against the
 * plain text parsed from each note's HTML content, and enriches each
 * matching [NoteSearchItem] with a [snippetText][NoteSearchItem.snippetText]
 * and [snippetHtml][NoteSearchItem.snippetHtml] for highlight rendering.
 */
internal class SearchNotesFlow(
    private val upstream: Flow<List<NoteSearchItem>>,
    private val query: String,
) : Flow<List<NoteSearchItem>> {
    /**
     * Each upstream list is filtered and emitted whole, so every new upstream emission replaces
     * the previous search result rather than adding to it.
     */
    override suspend fun collect(collector: FlowCollector<List<NoteSearchItem>>) {
        upstream.collect { notes ->
            // Filter notes whose plain-text content contains the search query
            val filteredNotes = notes.filter { note ->
                val plainText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Flags 0 selects the legacy HTML mode; older API levels lack this overload
                    // and use the deprecated two-argument form.
                    Html.fromHtml(note.noteContent, 0, null, null)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(note.noteContent, null, null)
                }
                plainText.toString().contains(query, ignoreCase = true)
            }

            // Build snippet text and HTML for each matching note for highlight rendering
            filteredNotes.forEach { note ->
                val notesHtml = note.noteContent.trim()
                // Blank content keeps the note in the result but leaves its snippet fields
                // unchanged.
                if (notesHtml.isEmpty()) return@forEach
                val jsoupDoc = Jsoup.parse(notesHtml)
                val bodyElements = jsoupDoc.getElementsByTag("body")
                if (!HtmlTextUtils.hasElements(bodyElements)) return@forEach
                // Only the first body element feeds the snippet text; the snippet HTML is the
                // whole parsed document.
                note.snippetText = HtmlTextUtils.extractText(bodyElements[0])
                note.snippetHtml = jsoupDoc.html()
            }

            collector.emit(filteredNotes)
        }
    }
}
