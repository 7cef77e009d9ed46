/*
 * Maps numeric toolbar tool ids to upper-case action names through a chain of equality checks. Any
 * id that no check matches falls back to a placeholder string.
 */
package app.editor.toolbar;

public final class EditorActionNames {

    /**
     * Each id from 1 to 21 matches exactly one check, so the order of the checks never changes the
     * result. For example, 14 gives ALIGN_LEFT and 21 gives BODY.
     */
    public static String toolName(int toolId) {
        if (toolId == 18) {
            return "REDO";
        }
        if (toolId == 17) {
            return "UNDO";
        }
        if (toolId == 13) {
            return "OUTDENT";
        }
        if (toolId == 12) {
            return "INDENT";
        }
        if (toolId == 19) {
            return "DIVIDER";
        }
        if (toolId == 15) {
            return "ALIGN_CENTER";
        }
        if (toolId == 14) {
            return "ALIGN_LEFT";
        }
        if (toolId == 16) {
            return "ALIGN_RIGHT";
        }
        if (toolId == 6) {
            return "ITALIC";
        }
        if (toolId == 8) {
            return "LINE_THROUGH";
        }
        if (toolId == 1) {
            return "HEADINGS";
        }
        if (toolId == 3) {
            return "HEADING_2";
        }
        if (toolId == 4) {
            return "HEADING_3";
        }
        if (toolId == 2) {
            return "HEADING_1";
        }
        if (toolId == 5) {
            return "BOLD";
        }
        if (toolId == 11) {
            return "UNORDERED_LIST";
        }
        if (toolId == 10) {
            return "ORDERED_LIST";
        }
        if (toolId == 7) {
            return "UNDERLINE";
        }
        if (toolId == 9) {
            return "CHECK_LIST";
        }
        if (toolId == 21) {
            return "BODY";
        }
        if (toolId == 20) {
            return "TEXT_TOOLS";
        }
        // Any other id, such as 0, 22 or a negative value, returns the four-letter text "null"
        // rather than a null reference, so callers never get null from this method.
        return "null";
    }
}
