/*
 * Models the outcome of an operation as one of three subclasses of a generic base: a success
 * carrying non-null data, a loading state with no payload, and an error carrying an int message.
 * Each class with a payload defines its own value equality and text form.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of an operation: Success holds non-null data, Loading holds nothing, and Failure holds
 * an int message.
 * (Failure is the class Error, as its toString always named it.)
 */
public abstract class OperationResult<T> {

    /**
     * Construction rejects null data through Kotlin's parameter check, so hashCode can call
     * data.hashCode without a null guard.
     */
    public static final class Success<T> extends OperationResult<T> {
        public final T data;

        public Success(T data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public String toString() {
            StringBuilder b = new StringBuilder("Success(data=");
            b.append(this.data);
            b.append(')');
            return b.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Two successes are equal when their data values are equal, whatever the generic type.
            return Intrinsics.areEqual(this.data, ((Success) obj).data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }
    }

    /**
     * Loading overrides no methods, so two separate Loading objects are equal only when they are
     * the same instance.
     */
    public static final class Loading<T> extends OperationResult<T> {
    }

    public static final class Error<T> extends OperationResult<T> {
        public final int message;

        public Error(int i) {
            this.message = i;
        }

        public String toString() {
            StringBuilder b = new StringBuilder("Error(message=");
            b.append(this.message);
            b.append(')');
            return b.toString();
        }

        public boolean equals(Object obj) {
            // Equality and hash both rest on the int alone; for example, Error(5) equals any other
            // Error(5), and both hash to 5.
            return this == obj || ((obj instanceof Error) && this.message == ((Error) obj).message);
        }

        public int hashCode() {
            return this.message;
        }
    }
}
