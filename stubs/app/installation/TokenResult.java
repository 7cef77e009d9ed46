package app.installation;

/**
 * Stand-in for Firebase Installations' TokenResult (not served by the registry): the auth token
 * that an InstallationResponse carries.
 */
public abstract class TokenResult {
}
