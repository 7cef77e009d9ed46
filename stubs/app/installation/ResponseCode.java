package app.installation;

/**
 * Stand-in for the name of Firebase Installations' response code (not served by the registry);
 * codes are the enum's ordinal plus one.
 */
public final class ResponseCode {
    public static String nameOf(int code) {
        return code == 1 ? "OK" : code == 2 ? "BAD_CONFIG" : "null";
    }
}
