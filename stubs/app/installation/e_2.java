package app.installation;

/**
 * Stand-in for Firebase Installations' InstallationResponse base (not served by the registry):
 * the five accessors that app.installation.InstallationResponse overrides.
 */
public abstract class e_2 {
    public abstract g_2 a();

    public abstract String b();

    public abstract String c();

    public abstract int d();

    public abstract String e();
}
