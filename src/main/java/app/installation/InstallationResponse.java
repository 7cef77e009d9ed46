/*
 * Holds the five parts of an installation response: URI, FID, refresh token, auth token and an int
 * response code. The fields are final and set once in the constructor, and their accessors
 * implement InstallationResponseBase. equals and hashCode walk the fields in the same order, so
 * two equal InstallationResponse objects hash alike and can serve as map keys. toString prints the
 * response code by the name ResponseCode.nameOf gives for it.
 */
package app.installation;

public final class InstallationResponse extends InstallationResponseBase {
   public final String uri;
   public final String fid;
   public final String refreshToken;
   public final TokenResult authToken;
   public final int responseCode;

   @Override
   public final String toString() {
      // Fields are joined in constructor order with ", " between them; the response code goes
      // last, with no separator before the closing brace.
      StringBuilder builder = new StringBuilder();
      builder.append("InstallationResponse{");
      builder.append("uri=" + this.uri + ", ");
      builder.append("fid=" + this.fid + ", ");
      builder.append("refreshToken=" + this.refreshToken + ", ");
      builder.append("authToken=" + this.authToken + ", ");
      builder.append("responseCode=" + ResponseCode.nameOf(this.responseCode));

      builder.append("}");
      return builder.toString();
   }

   /**
    * Stores the values as given; null fields are allowed, and equals, hashCode and toString all
    * handle them.
    */
   public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, int responseCode) {
      this.uri = uri;
      this.fid = fid;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public final TokenResult getAuthToken() {
      return this.authToken;
   }

   @Override
   public final String getFid() {
      return this.fid;
   }

   @Override
   public final String getRefreshToken() {
      return this.refreshToken;
   }

   @Override
   public final int getResponseCode() {
      return this.responseCode;
   }

   @Override
   public final String getUri() {
      return this.uri;
   }

   /**
    * Compares through the InstallationResponseBase accessors, so any InstallationResponseBase with
    * the same values is equal. A null field equals only null.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof InstallationResponseBase)) {
         return false;
      } else {
         // Null and any object that is not an InstallationResponseBase are rejected by the
         // instanceof test before this cast.
         InstallationResponseBase response = (InstallationResponseBase)other;
         String value;
         // The labeled block lets a full match jump out with break matched, which skips result =
         // false; any mismatch falls through the nested ifs to that assignment.
         matched: {
            value = this.uri;
            if (value != null ? value.equals(response.getUri()) : response.getUri() == null) {
               value = this.fid;
               if (value != null ? value.equals(response.getFid()) : response.getFid() == null) {
                  value = this.refreshToken;
                  if (value != null ? value.equals(response.getRefreshToken()) : response.getRefreshToken() == null) {
                     TokenResult token = this.authToken;
                     if (token != null ? token.equals(response.getAuthToken()) : response.getAuthToken() == null) {
                        int code = this.responseCode;
                        int otherCode = response.getResponseCode();
                        // A response code of 0 equals only 0. Non-zero codes are compared as
                        // ints.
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

            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      String value = this.uri;
      int fieldHash;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      // Each step XORs the running hash with the next field's hash and multiplies by 1000003,
      // wrapping on int overflow. With a null URI the first step is 1000003 * 1000003, which wraps
      // to -721379959.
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
      TokenResult token = this.authToken;
      if (token != null) {
         fieldHash = token.hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash ^ fieldHash) * 1000003;
      fieldHash = this.responseCode;
      // Code 0 adds 0, matching its special case in equals. Equal codes give the same hash.
      if (fieldHash != 0) {
         // Integer.hashCode returns the int itself, so a code of 5 contributes 5.
         fieldHash = Integer.hashCode(fieldHash);
      } else {
         fieldHash = 0;
      }
      // The response code is XORed in last, with no final multiply.
      return hash ^ fieldHash;
   }
}
