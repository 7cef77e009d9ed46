/*
 * Immutable value for one folder: its id, name, parent folder id and created and updated times.
 * Two instances are equal only when all five fields match, and hashCode and toString are built
 * from the same five fields.
 */
package app.notes.model;

import kotlin.jvm.internal.Intrinsics;

public final class FolderEntity {
    public final long folderId;
    public final String folderName;
    public final long parentFolderId;
    public final long createdTime;
    public final long updatedTime;

    public FolderEntity(long folderId, String folderName, long parentFolderId, long createdTime, long updatedTime) {
        // Kotlin's runtime check rejects a null name here, so hashCode can call
        // folderName.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.folderId = folderId;
        this.folderName = folderName;
        this.parentFolderId = parentFolderId;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }

    public final java.lang.String toString() {
        return "FolderEntity(folderId=" + this.folderId + ", folderName=" + this.folderName + ", parentFolderId=" + this.parentFolderId + ", createdTime=" + this.createdTime + ", updatedTime=" + this.updatedTime + ')';
    }

    public final int hashCode() {
        long id = this.folderId;
        long parentId = this.parentFolderId;
        long created = this.createdTime;
        long updated = this.updatedTime;
        // Each long becomes an int as (int)(v ^ (v >>> 32)); for example 0x1_0000_0002 gives 3.
        // The name hash is added to the id term, and then each further term is added after
        // multiplying by 31.
        return ((((((this.folderName.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31) + ((int) (parentId ^ (parentId >>> 32)))) * 31) + ((int) (created ^ (created >>> 32)))) * 31) + ((int) (updated ^ (updated >>> 32)));
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderEntity)) {
            return false;
        }
        FolderEntity folderEntity = (FolderEntity) obj;
        return this.folderId == folderEntity.folderId && Intrinsics.areEqual(this.folderName, folderEntity.folderName) && this.parentFolderId == folderEntity.parentFolderId && this.createdTime == folderEntity.createdTime && this.updatedTime == folderEntity.updatedTime;
    }
}
