/*
 * Abstract source of a token string and the time it expires.
 */
package app.installation;

public abstract class AuthToken {
    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();
}
