/*
 * Room migration that moves the note table from schema version 1 to 2, kept as one static
 * instance.
 */
package notedb;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class NoteMigrations {
    public static final NoteTableMigration migration;

    static {
        migration = new NoteTableMigration();
    }

    public static final class NoteTableMigration extends Migration {

        public NoteTableMigration() {
            // Runs when a database at version 1 is opened by code expecting version 2.
            super(1, 2);
        }

        // Rebuilds the note table: noteHtml is copied into noteContent and the deletion columns are added.
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSQL("CREATE TABLE note_temp (noteId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, noteContent TEXT NOT NULL, isPinned INTEGER NOT NULL, parentFolderId INTEGER NOT NULL, createdTime INTEGER NOT NULL, updatedTime INTEGER NOT NULL, isDeleted INTEGER NOT NULL DEFAULT(0), deletedTime INTEGER NOT NULL DEFAULT(0));");
            // isDeleted and deletedTime are left out of the copy, so DEFAULT(0) fills them for
            // every existing note; noteId is copied, so note ids stay the same.
            db.execSQL("INSERT INTO note_temp(noteId, noteContent, isPinned, parentFolderId, createdTime, updatedTime) SELECT noteId, noteHtml, isPinned, parentFolderId, createdTime, updatedTime FROM note");
            db.execSQL("DROP TABLE note;");
            // The rename must come after the drop, because the name note is taken until then.
            db.execSQL("ALTER TABLE note_temp RENAME TO note;");
        }
    }
}
