/*
 * Turns an HTML string into plain text by walking the parsed jsoup document with
 * FormattingVisitor. head writes trimmed text and list bullets on entering each node. tail writes
 * line breaks after block elements and appends link targets on leaving. build then trims and
 * tidies the result.
 */
package app.richtext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeTraversor
import org.jsoup.select.NodeVisitor

class ShareTextBuilder(html: String) {

    val document: Document

    var html: String = html.trim()

    init {
        // Blank input becomes an empty div holding a line break, so the parser always receives
        // some markup.
        if (this.html.isEmpty()) this.html = "<div><br></div>"
        document = Jsoup.parse(this.html)
    }

    fun build(indent: Boolean): String {
        val output = FormattingVisitor(indent)
        NodeTraversor.traverse(output, document)
        var text = output.builder.toString().trim()
        // Collapse runs of three or more line breaks into a single blank line
        while (text.contains("\n\n\n")) {
            text = text.replace("\n\n\n", "\n\n")
        }
        return text
    }

    class FormattingVisitor(val indent: Boolean) : NodeVisitor {
        val builder = StringBuilder()
        /**
         * The number of the next item of the current numbered list.
         */
        var listNumber = 1

        override fun tail(node: Node, depth: Int) {
            when (node.nodeName()) {
                "h1", "h2", "h3", "div", "li" -> append("\n")
                "br" -> {
                    val parent = node.parentNode()
                    // A br whose parent div is the second child of its own parent ends with a
                    // blank line instead of a single break.
                    if (parent != null && parent.nodeName() == "div" && parent.siblingIndex() == 1) {
                        append("\n\n")
                    } else append("\n")
                }
                "a" -> {
                    val href = node.attr("href")
                    append(String.format(" <%s>", href))
                }
            }
        }

        override fun head(node: Node, depth: Int) {
            val nodeName = node.nodeName()
            if (node is TextNode) {
                val text = node.text().trim()
                append(text)
            } else if (nodeName == "ol") {
                // The counter is shared across the whole traversal and reset at each ol; ul items
                // do not advance it. With indent set, the second ordered item starts with four
                // spaces, then "2.", then two spaces.
                listNumber = 1
            } else if (nodeName == "li") {
                val parent = node.parent()
                val list = parent as Element
                val indentStr = if (indent) "    " else ""
                val bulletStr: String
                if (list.tag().name == "ul") {
                    bulletStr = indentStr + "•" + "  "
                } else {
                    bulletStr = indentStr + listNumber + "." + "  "
                    listNumber++
                }

                append(bulletStr)
            }
        }

        fun append(text: String) {
            builder.append(text)
        }
    }
}
