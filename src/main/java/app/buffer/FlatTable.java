package app.buffer;

import com.google.flatbuffers.Utf8;
import com.google.flatbuffers.Utf8Safe;

import java.nio.ByteBuffer;

/**
 * Wraps a position in a ByteBuffer; fields stay at zero until init is called, so readShortField
 * needs init first.
 */
public class FlatTable {
    public int offset;
    public ByteBuffer buffer;
    public int tableStart;
    public int vtableLength;

    public FlatTable() {
        // Creates the shared configuration on first construction if nothing has set it yet.
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }

    // Reads a 16-bit vtable entry; indexes past the end of the vtable read as 0.
    public final int readShortField(int vtableIndex) {
        return vtableIndex < vtableLength
                ? buffer.getShort(tableStart + vtableIndex) : 0;
    }

    // Points this table at the given position; the vtable lies at the signed offset stored there.
    public final void init(int offset, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        short vtableLength = 0;

        if (byteBuffer != null) {
            this.offset = offset;
            // The int stored at the table position is subtracted, so a positive value puts the
            // vtable before the table.
            this.tableStart = offset - byteBuffer.getInt(offset);
            vtableLength = this.buffer.getShort(tableStart);
        } else {
            // With no buffer, vtableLength stays 0, so every readShortField call returns 0 without
            // touching the buffer.
            this.offset = 0;
            this.tableStart = 0;
        }
        this.vtableLength = vtableLength;
    }
}
