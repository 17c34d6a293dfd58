package app.installation;

import com.google.firebase.installations.remote.InstallationResponse$ResponseCode;

/**
 * Mutable builder that gathers the five InstallationResponse fields through void setters; build
 * then passes the current values to a new response. Nothing is required, so any unset field
 * arrives as null. The builder can be reused, and each build call snapshots the fields at that
 * moment.
 */
public final class InstallationResponseBuilder {
    private AuthToken authToken;
    private String fid;
    private String refreshToken;
    private InstallationResponse$ResponseCode responseCode;
    private String uri;

    public final InstallationResponse build() {
        return new InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
    }

    /**
     * Accepts only a TokenResult but stores it under its AuthToken supertype.
     */
    public final void setAuthToken(TokenResult authToken) {
        this.authToken = authToken;
    }

    public final void setFid(String fid) {
        this.fid = fid;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setResponseCode(InstallationResponse$ResponseCode responseCode) {
        this.responseCode = responseCode;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }
}
