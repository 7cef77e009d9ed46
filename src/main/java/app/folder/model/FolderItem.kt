/*
 * Carries a folder row with its counts of sub-folders and notes, and lets it pass through a
 * Parcel. writeToParcel writes the seven fields in constructor order, and CREATOR reads them back
 * in the same order.
 */
package app.folder.model

import android.os.Parcel
import android.os.Parcelable

/** A folder row with its counts of sub-folders and notes, as FolderDao reads it. */
data class FolderItem(
    @JvmField val folderId: Long,
    @JvmField val folderName: String,
    @JvmField val parentFolderId: Long,
    @JvmField val createdTime: Long,
    @JvmField val updatedTime: Long,
    @JvmField val folderCount: Int,
    @JvmField val noteCount: Int,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order of writes here must match the order of reads in createFromParcel, because Parcel
     * values carry no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(folderId)
        parcel.writeString(folderName)
        parcel.writeLong(parentFolderId)
        parcel.writeLong(createdTime)
        parcel.writeLong(updatedTime)
        parcel.writeInt(folderCount)
        parcel.writeInt(noteCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderItem> {
            override fun createFromParcel(parcel: Parcel) = FolderItem(
                parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<FolderItem>(size)
        }
    }
}
