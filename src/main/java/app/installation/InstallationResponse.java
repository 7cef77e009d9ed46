package app.installation;

import app.installation.d_2;
import app.installation.e_2;
import app.installation.g_2;

/**
 * Value holder whose equality and hash cover all five fields.
 */
public final class InstallationResponse extends e_2 {
   public final String uri;
   public final String fid;
   public final String refreshToken;
   public final g_2 authToken;
   public final int responseCode;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InstallationResponse{");
      builder.append("uri=" + this.uri + ", ");
      builder.append("fid=" + this.fid + ", ");
      builder.append("refreshToken=" + this.refreshToken + ", ");
      builder.append("authToken=" + this.authToken + ", ");
      builder.append("responseCode=" + d_2.c(this.responseCode));

      builder.append("}");
      return builder.toString();
   }

   public InstallationResponse(String uri, String fid, String refreshToken, g_2 authToken, int responseCode) {
      this.uri = uri;
      this.fid = fid;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public final g_2 a() {
      return this.authToken;
   }

   @Override
   public final String b() {
      return this.fid;
   }

   @Override
   public final String c() {
      return this.refreshToken;
   }

   @Override
   public final int d() {
      return this.responseCode;
   }

   @Override
   public final String e() {
      return this.uri;
   }

   /**
    * Compares through the e_2 accessors, so any e_2 with the same values is equal. A null field
    * equals only null.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof e_2)) {
         return false;
      } else {
         e_2 response = (e_2)other;
         String value;
         matched: {
            value = this.uri;
            if (value != null ? value.equals(response.e()) : response.e() == null) {
               value = this.fid;
               if (value != null ? value.equals(response.b()) : response.b() == null) {
                  value = this.refreshToken;
                  if (value != null ? value.equals(response.c()) : response.c() == null) {
                     g_2 token = this.authToken;
                     if (token != null ? token.equals(response.a()) : response.a() == null) {
                        int code = this.responseCode;
                        int otherCode = response.d();
                        // A response code of 0 equals only 0. Non-zero codes are compared with
                        // ActionKind.same.
                        if (code != 0) {
                           if (code == otherCode) {
                              break matched;
                           }
                        } else if (otherCode == 0) {
                           break matched;
                        }
                     }
                  }
               }
            }

            // Reached when any field differs.
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as (hash ^ fieldHash) * 1000003, with a null counting as 0. For a
      // null uri the first step is 1000003 * 1000003, which wraps in int to -721379959.
      String value = this.uri;
      int fieldHash;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      int hash = (fieldHash ^ 1000003) * 1000003;
      value = this.fid;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash ^ fieldHash) * 1000003;
      value = this.refreshToken;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash ^ fieldHash) * 1000003;
      g_2 token = this.authToken;
      if (token != null) {
         fieldHash = token.hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash ^ fieldHash) * 1000003;
      fieldHash = this.responseCode;
      // Code 0 adds 0, matching its special case in equals. Codes that ActionKind.same treats as
      // equal must give the same ActionKind.hash.
      if (fieldHash != 0) {
         fieldHash = Integer.hashCode(fieldHash);
      } else {
         fieldHash = 0;
      }
      // The last field is XORed in without the final multiply.
      return hash ^ fieldHash;
   }
}
