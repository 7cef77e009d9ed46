package com.fenvevan.richeditorlib;

import app.config.BitmapBase64Encoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fenvevan.notes.R;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import callbacks.EditorWebChromeClient;
import callbacks.EmptyContentListener;
import callbacks.EmptyCustomEventListener;
import callbacks.EmptyReadyListener;
import callbacks.EmptyToolStateListener;
import callbacks.GsonProvider;

import app.editor.toolbar.EditorToolState;

import webview.WebViewPackageInfo;

import editor.actions.ListTool;
import editor.actions.AlignTool;
import editor.actions.TextTool;
import editor.actions.YoutubeVideoTool;
import editor.actions.AudioVideoTool;
import editor.actions.UndoRedoTool;
import editor.actions.TableTool;
import editor.actions.ImageTool;
import editor.actions.HyperLinkTool;

import tasks.DelayedScriptRunnable;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@SuppressLint({"SetJavaScriptEnabled"})
public final class RichEditor extends WebView {
    // Not read anywhere in this class.
    public static final int DEFAULT_STATE = 0;

    /**
     * Lazily created Gson instance used to parse tool state updates.
     */
    public final Lazy gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);

    /**
     * Scripts queued until the editor page has finished loading.
     */
    public final ArrayList<String> pendingScripts;

    /**
     * Flag indicating whether the editor page has finished loading.
     */
    public boolean isPageLoaded;

    /**
     * Text alignment tool.
     */
    public final AlignTool alignTool;

    /**
     * Audio and video tool.
     */
    public final AudioVideoTool audioVideoTool;

    /**
     * Hyperlink tool.
     */
    public final HyperLinkTool hyperLinkTool;

    /**
     * Image tool.
     */
    public final ImageTool imageTool;

    /**
     * List tool.
     */
    public final ListTool listTool;

    public String noteContent;

    /**
     * Table tool.
     */
    public final TableTool tableTool;

    /**
     * Text tool.
     */
    public final TextTool textTool;

    /**
     * Undo and redo tool.
     */
    public final UndoRedoTool undoRedoTool;

    /**
     * YouTube video tool.
     */
    public final YoutubeVideoTool youtubeVideoTool;

    public Function1<? super String, Unit> contentChangeListener;

    public Function1<? super EditorToolState, Unit> toolStateListener;

    public Function1<? super Boolean, Unit> readyListener;

    public Function1<? super Pair<String, String>, Unit> customEventListener;


    public RichEditor(
        Context context,
        AttributeSet attributeSet
    ) {
        super(
            context,
            attributeSet,
            android.R.attr.webViewStyle
        );
        Intrinsics.checkNotNullParameter(
            context,
            "context"
        );
        noteContent = "";
        contentChangeListener = EmptyContentListener.INSTANCE;
        toolStateListener = EmptyToolStateListener.INSTANCE;
        readyListener = EmptyReadyListener.INSTANCE;
        customEventListener = EmptyCustomEventListener.INSTANCE;
        pendingScripts = new ArrayList<>();

        // The editor page is loaded only when a WebView package is found and its version passes
        // the check below. In every other case a toast is shown, isPageLoaded stays false, and
        // scripts are never loaded directly.
        PackageInfo packageInfo = WebViewPackageInfo.get();
        boolean isSupported = false;
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(
                versionName,
                "versionName"
            );
            // Version names that fail the '.' check are reported as unsupported_webview without
            // being parsed.
            if (StringsKt.contains(
                    versionName,
                    ".",
                    false
                )) {
                try {
                    String versionName2 = packageInfo.versionName;
                    Intrinsics.checkNotNullExpressionValue(
                        versionName2,
                        "versionName"
                    );

                    // The first piece of the version name must parse as an integer. A non-numeric
                    // piece throws and lands in the catch, which reports unsupported_webview.
                    int majorVersion = Integer.parseInt((StringsKt.split(
                            versionName2,
                            new String[]{"."},
                            false,
                            0
                        ).get(0)));
                    // Major versions below 60 leave the editor without its page, and nothing is
                    // reported for them.
                    if (majorVersion >= 60) {
                        isSupported = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // customEventListener here is still the empty listener set above, because the
                    // setter cannot be called before the constructor returns.
                    // The call is posted, so it reaches the listener set after construction.
                    post(() -> {
                    customEventListener.invoke(new Pair<>(
                        "unsupported_webview",
                        packageInfo.versionName
                    ));
                    });
                }
            } else {
                post(() -> {
                customEventListener.invoke(new Pair<>(
                    "unsupported_webview",
                    packageInfo.versionName
                ));
                });
            }
        }
        if (isSupported) {
            // No overscroll glow at the page edges.
            setOverScrollMode(OVER_SCROLL_NEVER);
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
            getSettings().setJavaScriptEnabled(true);
            setWebChromeClient(new EditorWebChromeClient(this));
            setWebViewClient(new EditorWebViewClient());
            loadUrl("file:///android_asset/index.html");
        } else {
            Toast.makeText(
                context,
                context.getText(R.string.please_update_your_webview_app_from_google_play_store),
                Toast.LENGTH_LONG
            ).show();
        }
        // The tools are created whether or not the page was loaded. Each one receives this editor.
        this.alignTool = new AlignTool(this);
        this.audioVideoTool = new AudioVideoTool(this);
        this.hyperLinkTool = new HyperLinkTool(this);
        this.imageTool = new ImageTool(this);
        this.listTool = new ListTool(this);
        this.tableTool = new TableTool(this);
        this.textTool = new TextTool(this);
        this.undoRedoTool = new UndoRedoTool(this);
        this.youtubeVideoTool = new YoutubeVideoTool(this);
    }

    /**
     * Parses the tool state string from the editor and notifies the listener.
     *
     * @param editor The editor whose tool state listener is notified.
     * @param toolState The tool state string containing JSON data from the editor.
     */
    public static final void parseToolState(RichEditor editor, String toolState) {
        Pattern compile = Pattern.compile("re-state://");
        Intrinsics.checkNotNullExpressionValue(
            compile,
            "compile(pattern)"
        );
        editor.toolStateListener.invoke(editor.getGson().fromJson(
            compile.matcher(toolState).replaceFirst(""),
            EditorToolState.class
        ));
    }

    public final AlignTool getAlignTool() {
        return alignTool;
    }

    public final AudioVideoTool getAudioVideoTool() {
        return audioVideoTool;
    }

    public final HyperLinkTool getHyperLinkTool() {
        return hyperLinkTool;
    }

    public final ImageTool getImageTool() {
        return imageTool;
    }

    public final ListTool getListTool() {
        return listTool;
    }

    public final String getNoteContent() {
        return noteContent;
    }

    public final TableTool getTableTool() {
        return tableTool;
    }

    public final TextTool getTextTool() {
        return textTool;
    }

    public final UndoRedoTool getUndoRedoTool() {
        return undoRedoTool;
    }

    public final YoutubeVideoTool getYoutubeVideoTool() {
        return youtubeVideoTool;
    }

    @Override
    public void setBackground(
        Drawable background
    ) {
        Intrinsics.checkNotNullParameter(
            background,
            "background"
        );
        Bitmap bitmap;
        if (background instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) background).getBitmap();
            Intrinsics.checkNotNullExpressionValue(
                bitmap,
                "drawable.bitmap"
            );
        } else {
            // Drawables with no intrinsic size, which report -1, are rendered into a 1x1 bitmap so
            // createBitmap never gets a zero or negative size.
            int width = background.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = background.getIntrinsicHeight();
            Bitmap bitmap2 = Bitmap.createBitmap(
                width,
                height > 0 ? height : 1,
                Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap2);
            background.setBounds(
                0,
                0,
                canvas.getWidth(),
                canvas.getHeight()
            );
            background.draw(canvas);
            Intrinsics.checkNotNullExpressionValue(
                bitmap2,
                "bitmap"
            );
            bitmap = bitmap2;
        }
        String base64Image = BitmapBase64Encoder.encode(bitmap);
        // A BitmapDrawable's own bitmap may be shared with other views, so only a bitmap drawn
        // here is recycled.
        if (!(background instanceof BitmapDrawable)) {
            bitmap.recycle();
        }
        // Unlike the other setters, this goes through runScript, so it is sent right away once
        // loaded, or posted with a delay before that, instead of waiting in pendingScripts.
        runScript("javascript:RE.setBackgroundImage('url(data:image/png;base64," + base64Image + ")');");
    }

    @Override
    public void setBackgroundResource(
        int resourceId
    ) {
        Bitmap bitmap = BitmapFactory.decodeResource(
            getContext().getResources(),
            resourceId
        );
        // Vector, colour and shape resources decode to no bitmap: they are drawn instead.
        if (bitmap == null) {
            setBackground(getContext().getDrawable(resourceId));
            return;
        }
        Intrinsics.checkNotNullExpressionValue(
            bitmap,
            "bitmap"
        );
        String base64Image = BitmapBase64Encoder.encode(bitmap);
        bitmap.recycle();
        // Queued until the page has loaded, then sent at once.
        queueScript("javascript:RE.setBackgroundImage('url(data:image/png;base64," + base64Image + ")');");
    }

    public final void setEditorBackgroundColor(
        int color
    ) {
        setBackgroundColor(color);
    }

    /**
     * Sets the font color of the editor text content.
     *
     * @param color The font color to set as an integer RGB value.
     */
    public final void setEditorFontColor(
        int color
    ) {
        // The mask drops the alpha byte, because the page takes a six-digit hex color. For
        // example, 0x80336699 becomes "#336699".
        String colorHex = String.format(
            "#%06X",
            Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & color)}, 1)
        );
        Intrinsics.checkNotNullExpressionValue(
            colorHex,
            "format(format, *args)"
        );

        queueScript("javascript:RE.setBaseTextColor('" + colorHex + "');");
    }

    public final void setEditorFontSize(
        int fontSize
    ) {
        queueScript("javascript:RE.setBaseFontSize('" + fontSize + "px');");
    }

    public final void setEditorHeight(
        int height
    ) {
        queueScript("javascript:RE.setHeight('" + height + "px');");
    }

    public final void setEditorWidth(
        int width
    ) {
        queueScript("javascript:RE.setWidth('" + width + "px');");
    }

    private final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    /**
     * Sets the HTML content in the editor.
     *
     * @param contents The HTML content to set in the editor.
     */
    public final void setNoteContent(String contents) {
        Intrinsics.checkNotNullParameter(contents, "contents");

        // The HTML is base64-encoded so that quotes and backslashes in the note cannot end the
        // single-quoted JavaScript literal.
        byte[] encodedData = contents.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(
            encodedData,
            "this as java.lang.String).getBytes(charset)"
        );
        String base64Encoded = Base64.encodeToString(
            encodedData,
            Base64.DEFAULT
        );
        String script = "javascript:RE.setHtml('" + base64Encoded + "');";
        // noteContent is updated at once, even when runScript only posts the script for later.
        // getNoteContent therefore reflects this call before the page has it.
        runScript(script);

        noteContent = contents;
    }

    /**
     * Sets a listener for custom events from the editor.
     *
     * @param listener The callback function that receives event data.
     */
    public final void setOnCustomEventListener(
        Function1<? super Pair<String, String>, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(
            listener,
            "listener"
        );
        customEventListener = listener;
    }

    /**
     * Sets a listener for content changes in the editor.
     *
     * @param listener The callback function that receives content change events.
     */
    public final void setOnEditorContentChangeListener(
        Function1<? super String, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(
            listener,
            "listener"
        );
        contentChangeListener = listener;
    }

    /**
     * Sets a listener for editor readiness state changes.
     *
     * @param listener The callback function that receives editor readiness events.
     */
    public final void setOnEditorReadyListener(
        Function1<? super Boolean, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(
            listener,
            "listener"
        );
        readyListener = listener;
    }

    /**
     * Sets a listener for tool state changes in the editor.
     *
     * @param listener The callback function that receives tool state change events.
     */
    public final void setOnEditorToolStateChangeListener(
        Function1<? super EditorToolState, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(
            listener,
            "listener"
        );
        toolStateListener = listener;
    }

    @Override
    public final void setPadding(
        int left,
        int top,
        int right,
        int bottom
    ) {
        super.setPadding(
            left,
            top,
            right,
            bottom
        );
        // Padding is applied both to the native view and, once queued scripts run, to the page.
        queueScript("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    @Override
    public final void setPaddingRelative(
        int start,
        int top,
        int end,
        int bottom
    ) {
        // start and end are passed as left and right whatever the layout direction is.
        setPadding(
            start,
            top,
            end,
            bottom
        );
    }

    public final void setPlaceholder(
        final String placeholder
    ) {
        Intrinsics.checkNotNullParameter(
            placeholder,
            "placeholder"
        );

        // Escape for a single-quoted JavaScript string literal
        String escapedPlaceholder = placeholder.replace("\\", "\\\\").replace("'", "\\'");
        queueScript("javascript:RE.setPlaceholder('" + escapedPlaceholder + "');");
    }


    /**
     * Sets a background image from a URL in the editor.
     *
     * @param imageUrl The URL of the background image.
     */
    public final void setBackground(
        final String imageUrl
    ) {
        Intrinsics.checkNotNullParameter(
            imageUrl,
            "url"
        );
        // Escape for a single-quoted JavaScript string literal
        String escapedUrl = imageUrl.replace("\\", "\\\\").replace("'", "\\'");
        queueScript("javascript:RE.setBackgroundImage('url(" + escapedUrl + ")');");
    }

    public final class EditorWebViewClient extends WebViewClient {
        /**
         * Handles URLs loaded in the WebView and processes custom protocol callbacks.
         * Supports content change events and tool state notifications from the editor.
         *
         * @param url The URL to be handled.
         * @return True if the URL was handled, false otherwise.
         */
        public final boolean handleUrl(
            String url
        ) {
            boolean isHandled = false;
            // The prefix test uses the raw URL, but the stored content is cut from the decoded
            // one, so escaped characters in the payload arrive decoded.
            String decodedUrl = Uri.decode(url);

            boolean isCallback = (TextUtils.indexOf(
                    url,
                    "re-callback://"
                ) == 0);

            if (isCallback) {
                Intrinsics.checkNotNullExpressionValue(
                    decodedUrl,
                    "decode"
                );
                String content = Pattern.compile("re-callback://")
                    .matcher(decodedUrl)
                    .replaceFirst("");
                // Everything after the prefix replaces noteContent before the listener runs, so
                // the listener and getNoteContent agree.
                noteContent = content;
                contentChangeListener.invoke(noteContent);
                // Returning true keeps the WebView from navigating to the callback URL.
                isHandled = true;
            } else if (TextUtils.indexOf(
                    url,
                    "re-state://"
                ) == 0) {
                Intrinsics.checkNotNullExpressionValue(
                    decodedUrl,
                    "decode"
                );
                RichEditor.parseToolState(RichEditor.this, decodedUrl);
                isHandled = true;
            }

            return isHandled;
        }

        /**
         * Called when the WebView page has finished loading.
         * Updates the page loaded status, runs the queued scripts and triggers the ready state callback.
         *
         * @param view The WebView that is initiating the callback
         * @param url The URL that was loaded
         */
        @Override
        public final void onPageFinished(
            WebView view,
            String url
        ) {
            Intrinsics.checkNotNullParameter(
                view,
                "view"
            );
            Intrinsics.checkNotNullParameter(
                url,
                "url"
            );
            // isPageLoaded depends on the URL that finished. Any other URL finishing sets it back
            // to false, and runScript then posts scripts instead of loading them.
            isPageLoaded = TextUtils.equals(
                url,
                "file:///android_asset/index.html"
            );

            // The queued setters are flushed before readyListener runs, so the ready callback
            // comes after the base settings have been sent. The loop does not touch pendingScripts
            // itself, so the list stays stable while it runs.
            for (String script : pendingScripts) {
                runScript(script);
            }
            pendingScripts.clear();
            readyListener.invoke(isPageLoaded);
        }

        /**
         * Handles WebView request to override URL loading.
         * Processes the request URL through custom handling if the page is loaded.
         *
         * @param view The WebView that is requesting the override
         * @param request The resource request containing URL information
         * @return True if the response was handled, false otherwise
         */
        @Override
        public final boolean shouldOverrideUrlLoading(
            WebView view,
            WebResourceRequest request
        ) {
            boolean isOverridden = false;
            Intrinsics.checkNotNullParameter(
                view,
                "view"
            );
            Intrinsics.checkNotNullParameter(
                request,
                "request"
            );

            // Before the editor page is loaded, re-callback and re-state URLs are not intercepted,
            // and loading falls back to the default behaviour.
            if (isPageLoaded) {
                String url = request.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(
                    url,
                    "request.url.toString()"
                );
                isOverridden = handleUrl(url);
            } else {
                isOverridden = super.shouldOverrideUrlLoading(
                    view,
                    request
                );
            }
            return isOverridden;
        }

        /**
         * Legacy method that handles WebView URL loading override.
         * Used for backward compatibility with older WebView implementations.
         *
         * @param view The WebView that is requesting the override
         * @param url The URL being loaded
         * @return True if the response was handled, false otherwise
         */
        @Override
        public final boolean shouldOverrideUrlLoading(
            WebView view,
            String url
        ) {
            // Legacy path with the same rule, plus a null URL falls back to the default behaviour.
            if (!isPageLoaded || url == null) {
                return super.shouldOverrideUrlLoading(
                    view,
                    url
                );
            }
            return handleUrl(url);
        }

    }

    /**
     * Runs an editor script; the toolbar actions call the editor through this name.
     */
    public final void exec(String script) {
        runScript(script);
    }

    /**
     * Sends a setting at once when the page has loaded; before that it waits in pendingScripts,
     * which onPageFinished flushes.
     */
    public final void queueScript(String script) {
        if (isPageLoaded) {
            runScript(script);
        } else {
            pendingScripts.add(script);
        }
    }

    public final void runScript(String script) {
        // Before the page is ready, the script is handed to a DelayedScriptRunnable posted 100 ms
        // later rather than being loaded into a page that does not exist yet.
        if (isPageLoaded) {
            loadUrl(script);
        } else {
            postDelayed(
                new DelayedScriptRunnable(
                    this,
                    script,
                    2
                ),
                100
            );
        }
    }
}
