/*
 * Immutable backend reply holding an int status code and the wait in milliseconds before the next
 * request, with value equality over both fields.
 */
package app.transport.backend;

public final class BackendResponse extends BackendResponseBase {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 is rejected with a NullPointerException reading "Null status"; any other
        // int is accepted here.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override // app.transport.backend.BackendResponseBase
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override // app.transport.backend.BackendResponseBase
    public int getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponseBase) {
            BackendResponseBase backendResponseBase = (BackendResponseBase) obj;
            // Equal only when the statuses match and the wait values are identical.
            if (this.status != backendResponseBase.getStatus() || this.nextRequestWaitMillis != backendResponseBase.getNextRequestWaitMillis()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The status hash is mixed with the constant 1000003, then XORed with the long wait folded
        // to an int by combining its high and low 32 bits.
        int b = (Integer.hashCode(this.status) ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        return ((int) (j ^ (j >>> 32))) ^ b;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder("BackendResponse{status=");
        // The status maps to Status.values()[status - 1], so the text form expects status to run
        // from 1 up to the number of Status constants; status 3 prints the third constant.
        b.append(com.google.android.datatransport.runtime.backends.BackendResponse.Status.values()[this.status - 1]);
        b.append(", nextRequestWaitMillis=");
        b.append(this.nextRequestWaitMillis);
        b.append("}");
        return b.toString();
    }
}
