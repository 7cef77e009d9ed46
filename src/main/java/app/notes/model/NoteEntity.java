/*
 * Parcelable value for one note: id, content, pin flag, parent folder, created and updated times,
 * and a deleted flag with its time. equals, hashCode, toString and the parcel form all use exactly
 * these eight fields. titleText and snippetText are left out of all of them and are the only
 * mutable fields. copy$default builds a changed copy and picks each field from the source note or
 * from an argument or default by bit mask.
 */
package app.notes.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEntity implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds a note from a Parcel.
     */
    public static final android.os.Parcelable.Creator<NoteEntity> CREATOR = new NoteCreator();
    public final long deletedTime;
    public final long noteId;
    public final String noteContent;
    /**
     * Not written to the parcel, so after a round trip through a Parcel it is empty again, as the
     * constructor sets it.
     */
    public String snippetText;
    public String titleText;

    public final long updatedTime;

    public final boolean isDeleted;

    public final long parentFolderId;

    public final boolean isPinned;

    public final long createdTime;

    public NoteEntity(long noteId, String noteContent, boolean isPinned,
                      long parentFolderId, long createdTime, long updatedTime,
                      boolean isDeleted, long deletedTime) {

        Intrinsics.checkNotNullParameter(noteContent, "noteContent");

        this.noteId = noteId;
        this.noteContent = noteContent;
        this.isPinned = isPinned;
        this.parentFolderId = parentFolderId;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.isDeleted = isDeleted;
        this.deletedTime = deletedTime;

        // Title and snippet start empty whichever constructor builds the note, because the other
        // constructor delegates here.
        this.titleText = "";
        this.snippetText = "";
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public NoteEntity(
            String noteContent,
            boolean isPinned,
            long parentFolderId,
            int defaultsMask) {

        // Id, deleted flag and deleted time are always 0, false and 0. When bit 0x10 or 0x20 is
        // clear, that time is 0 rather than a passed value. Example: mask 0x38 keeps isPinned as
        // passed, sets parent to -1 and stamps both times with now.
        this(0L,
                noteContent,
                (defaultsMask & 4) != 0 ? false : isPinned,
                (defaultsMask & 8) != 0 ? -1L : parentFolderId,
                (defaultsMask & 0x10) != 0 ? System.currentTimeMillis() : 0L,
                (defaultsMask & 0x20) != 0 ? System.currentTimeMillis() : 0L,
                false,
                0L);
    }

    public final java.lang.String toString() {
        return "NoteEntity(noteId=" + this.noteId + ", noteContent=" + this.noteContent + ", isPinned=" + this.isPinned + ", parentFolderId=" + this.parentFolderId + ", createdTime=" + this.createdTime + ", updatedTime=" + this.updatedTime + ", isDeleted=" + this.isDeleted + ", deletedTime=" + this.deletedTime + ')';
    }

    public final int hashCode() {
        long id = this.noteId;
        long idHash = id ^ (id >>> 32);
        int contentHash = this.noteContent.hashCode();
        long parentId = this.parentFolderId;
        // Booleans add 1 or 0, so the pin flag and the deleted flag each change the hash.
        int result = ((((contentHash + (((int) idHash) * 31)) * 31) + (this.isPinned ? 1 : 0)) * 31) + ((int) (parentId ^ (parentId >>> 32)));
        long created = this.createdTime;
        result = (result * 31) + ((int) (created ^ (created >>> 32)));
        long updated = this.updatedTime;
        result = (((result * 31) + ((int) (updated ^ (updated >>> 32)))) * 31) + (this.isDeleted ? 1 : 0);
        long deleted = this.deletedTime;
        return (result * 31) + ((int) (deleted ^ (deleted >>> 32)));
    }

    /**
     * A set bit takes that field from noteEntity. A clear bit keeps the argument, or gives 0,
     * false and 0 for id, deleted flag and deleted time, which have no argument. Example: mask
     * 0xE9 keeps id, parent, updated time and deletion state, and takes content, pin flag and
     * created time from the arguments.
     */
    public static NoteEntity copy$default(NoteEntity noteEntity, java.lang.String noteContent, boolean isPinned, long parentFolderId, long createdTime, long updatedTime, int mask) {
        long noteId;
        long newCreatedTime;
        long newUpdatedTime;
        boolean isDeleted;
        long deletedTime;
        long defaultDeletedTime = 0L;
        if ((mask & 1) != 0) {
            noteId = noteEntity.noteId;
        } else {
            noteId = 0;
        }
        if ((mask & 2) != 0) {
            noteContent = noteEntity.noteContent;
        }
        if ((mask & 4) != 0) {
            isPinned = noteEntity.isPinned;
        }
        if ((mask & 8) != 0) {
            parentFolderId = noteEntity.parentFolderId;
        }
        if ((mask & 16) != 0) {
            newCreatedTime = noteEntity.createdTime;
        } else {
            newCreatedTime = createdTime;
        }
        if ((mask & 32) != 0) {
            newUpdatedTime = noteEntity.updatedTime;
        } else {
            newUpdatedTime = updatedTime;
        }
        if ((mask & 64) != 0) {
            isDeleted = noteEntity.isDeleted;
        } else {
            isDeleted = false;
        }
        if ((mask & 128) != 0) {
            deletedTime = noteEntity.deletedTime;
        } else {
            deletedTime = defaultDeletedTime;
        }
        Objects.requireNonNull(noteEntity);
        Intrinsics.checkNotNullParameter(noteContent, "noteContent");
        return new NoteEntity(noteId, noteContent, isPinned, parentFolderId, newCreatedTime, newUpdatedTime, isDeleted, deletedTime);
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteEntity)) {
            return false;
        }
        NoteEntity noteEntity = (NoteEntity) obj;
        return this.noteId == noteEntity.noteId && Intrinsics.areEqual(this.noteContent, noteEntity.noteContent) && this.isPinned == noteEntity.isPinned && this.parentFolderId == noteEntity.parentFolderId && this.createdTime == noteEntity.createdTime && this.updatedTime == noteEntity.updatedTime && this.isDeleted == noteEntity.isDeleted && this.deletedTime == noteEntity.deletedTime;
    }

    /**
     * The order here must match the reads in createFromParcel exactly. Booleans are written as
     * ints 1 or 0.
     */
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.noteId);
        parcel.writeString(this.noteContent);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeLong(this.parentFolderId);
        parcel.writeLong(this.createdTime);
        parcel.writeLong(this.updatedTime);
        parcel.writeInt(this.isDeleted ? 1 : 0);
        parcel.writeLong(this.deletedTime);
    }

    public static final class NoteCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            NoteEntity noteEntity;
            // Java evaluates arguments left to right, so these reads follow the write order. Any
            // nonzero int reads as true.
            noteEntity = new NoteEntity(parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(),
                    parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readLong());
            return noteEntity;
        }

        @Override
        public final Object[] newArray(int size) {
            return new NoteEntity[size];
        }
    }

}
