/*
 * Seeds two trashed notes straight into the app's database, one deleted 31 days before now and one
 * deleted a day before. It then runs the launcher through StartAppTest.runLauncher and checks that
 * the splash hands over to the home screen. Afterwards only the day-old note may remain, the
 * launch count must read 1 and an install time must be stored. So the purge and the launch
 * bookkeeping must both be done by the time the splash starts the next activity.
 */
package com.fenvevan.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di2.SingletonComponentImpl;
import app.prefs.AppPrefs;

import com.fenvevan.notes.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashPurgesNotesTrashedOverThirtyDaysAgoAndCountsTheLaunch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The database comes from the generated singleton component, so these inserts land in the
        // same instance that the splash purges.
        SupportSQLiteDatabase db = ((SingletonComponentImpl) app.generatedComponent())
                .appDataBaseProvider.get().getOpenHelper().getWritableDatabase();
        long now = System.currentTimeMillis();
        for (Object[] note : new Object[][]{{"trashed 31 days ago", TimeUnit.DAYS.toMillis(31)},
                {"trashed yesterday", TimeUnit.DAYS.toMillis(1)}}) {
            // Each row is flagged deleted with deletedTime set to now minus the offset; the first
            // row gets now minus 2,678,400,000 ms (31 days).
            db.execSQL("INSERT INTO note (noteContent, isPinned, parentFolderId, createdTime, updatedTime, isDeleted, deletedTime)"
                    + " VALUES (?, 0, -1, ?, ?, 1, ?)", new Object[]{note[0], now, now, now - (long) note[1]});
        }

        assertEquals(HomeActivity.class.getName(), StartAppTest.runLauncher().getComponent().getClassName());

        List<String> kept = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT noteContent FROM note")) {
            while (cursor.moveToNext()) {
                kept.add(cursor.getString(0));
            }
        }
        // The query reads the whole table, so this list also proves that no other rows were added.
        assertEquals(List.of("trashed yesterday"), kept);
        assertEquals(1, AppPrefs.getLaunchCount());
        assertTrue(AppPrefs.getInstallTime() > 0);
    }
}
