package callbacks;

import android.webkit.WebChromeClient;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * RichEditor's chrome client, with the platform's default behaviour.
 */
public final class EditorWebChromeClient extends WebChromeClient {
    public final RichEditor editor;

    public EditorWebChromeClient(RichEditor editor) {
        this.editor = editor;
    }
}
