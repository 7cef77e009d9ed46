/*
 * Implements VersionedParcel over an Android Parcel, storing each field as a two-int header (total
 * size, then field id) followed by its data. Writers call startField before each field, and it
 * patches the size of the previous field through closeField using the header offsets kept in
 * positions. Readers call skipToField, which hops from header to header by those sizes until it
 * meets the wanted id, leaving the parcel at that field's data. createSubParcel gives nested
 * objects a stream over the same parcel and caches, bounded to the current field.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelStream extends VersionedParcel {
    public final Parcel parcel;
    public final String prefix;
    public final int startPosition;
    public final int endPosition;
    /**
     * Maps each field id to the parcel offset of its header so closeField can go back and fill in
     * the size; a repeated id overwrites the earlier offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Offset of the next field header still to be read; it starts at startPosition and grows by
     * each skipped field's size.
     */
    public int readPosition;
    /**
     * Id of the field being written, or -1 before any startField, in which case closeField writes
     * nothing.
     */
    public int fieldStart = -1;
    public int fieldKey = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override
    public final VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        // After a header read, readPosition is the end of the current field, so the sub-stream
        // stops there; if no header was read yet, it keeps this stream's end.
        return new ParcelStream(this.parcel, position, this.readPosition == this.startPosition ? this.endPosition : this.readPosition, this.prefix + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    // Writes the size of the field that was started last into its header.
    @Override
    public final void closeField() {
        int fieldId = this.fieldStart;
        if (fieldId >= 0) {
            int position = this.positions.get(fieldId);
            int dataEnd = this.parcel.dataPosition();
            this.parcel.setDataPosition(position);
            // The size counts the 8-byte header too: a header at 100 followed by 12 bytes of data
            // gives dataEnd 120 and size 20, so a reader adds it to the header offset to reach the
            // next field.
            this.parcel.writeInt(dataEnd - position);
            // Restores the write position so later fields follow the data, not the header.
            this.parcel.setDataPosition(dataEnd);
        }
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    public final byte[] readBytes() {
        int length = this.parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    public final boolean skipToField(int fieldId) {
        while (this.readPosition < this.endPosition) {
            int key = this.fieldKey;
            if (key == fieldId) {
                return true;
            }
            // Fields are searched in ascending order of their ids compared as decimal strings;
            // once the current id sorts after the wanted one (current 3, wanted 2), the field is
            // treated as absent.
            if (String.valueOf(key).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Jumps to the next unread header, reads its size and id, and moves readPosition past
            // the whole field, leaving the parcel at this field's data.
            this.parcel.setDataPosition(this.readPosition);
            int fieldSize = this.parcel.readInt();
            this.fieldKey = this.parcel.readInt();
            this.readPosition += fieldSize;
        }
        // Once the end is reached, the last header read is still checked, so the final field can
        // match.
        return this.fieldKey == fieldId;
    }

    public final void startField(int fieldId) {
        closeField();
        this.fieldStart = fieldId;
        // Records the header offset, then writes a 0 size placeholder that closeField overwrites
        // once the data is written.
        this.positions.put(fieldId, this.parcel.dataPosition());
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    public final void writeBytes(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        // -1 marks null so readBytes can return null.
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final byte[] readByteArray() {
        return readBytes();
    }

    @Override
    public final boolean readField(int fieldId) {
        return skipToField(fieldId);
    }

    @Override
    public final void setOutputField(int fieldId) {
        startField(fieldId);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        writeBytes(bytes);
    }

    // The rest of VersionedParcel's abstract members, straight onto the parcel.
    @Override
    public final void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes, offset, length);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder binder) {
        this.parcel.writeStrongBinder(binder);
    }

    @Override
    public final void writeStrongInterface(IInterface anInterface) {
        this.parcel.writeStrongInterface(anInterface);
    }

    @Override
    public final void writeBundle(Bundle bundle) {
        this.parcel.writeBundle(bundle);
    }

    @Override
    public final long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return this.parcel.readBundle(ParcelStream.class.getClassLoader());
    }

    public ParcelStream(Parcel parcel, int offset, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = offset;
        this.endPosition = end;
        this.readPosition = offset;
        this.prefix = prefix;
    }
}
