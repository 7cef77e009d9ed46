/*
 * Unchecked exception for startup failures. It can wrap a cause, carry a message with a cause, or
 * use one of two fixed messages: one for a null context and one for a message missing required
 * fields.
 */
package app.startup;

import com.google.protobuf.MessageLite;

public final class InitializationException extends RuntimeException {
   public InitializationException(Throwable error) {
      super(error);
   }

   public InitializationException() {
      super("Context cannot be null");
   }

   public InitializationException(String message, Throwable cause) {
      super(message, cause);
   }

   public InitializationException(MessageLite message) {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }

}
