package app.config;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * A bitmap as base64 PNG, for a data: URL in the editor page.
 */
public final class BitmapBase64Encoder {
    public static String encode(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // NO_WRAP keeps the string on one line, with no newline inside the URL.
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
