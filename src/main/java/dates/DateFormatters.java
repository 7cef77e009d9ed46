package dates;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date format of the note sheet's "last updated" line; format() takes the epoch milliseconds.
 */
public final class DateFormatters {
    /**
     * The locale is read once, when the class loads; later changes to the default locale are not
     * picked up.
     */
    public static final SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
}
