package app.installation;

/**
 * Stand-in for Firebase Installations' InstallationResponse base (not served by the registry):
 * the five accessors that app.installation.InstallationResponse overrides.
 */
public abstract class InstallationResponseBase {
    public abstract TokenResult getAuthToken();

    public abstract String getFid();

    public abstract String getRefreshToken();

    public abstract int getResponseCode();

    public abstract String getUri();
}
