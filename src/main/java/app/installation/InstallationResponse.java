/*
 * Immutable value holding a uri, a fid, a refresh token, an AuthToken and a response code,
 * normally assembled through InstallationResponseBuilder. All five fields feed equals, hashCode
 * and toString, and each is compared or hashed null-safely. So two responses with matching field
 * values are equal and land in the same hash bucket. The uri takes part in equality and hashing
 * even though no getter exposes it.
 */
package app.installation;

import com.google.firebase.installations.remote.InstallationResponse$ResponseCode;

public final class InstallationResponse {
    private final String uri;
    private final String fid;
    private final String refreshToken;
    private final AuthToken authToken;
    private final InstallationResponse$ResponseCode responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, InstallationResponse$ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    public final AuthToken getAuthToken() {
        return this.authToken;
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final InstallationResponse$ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final boolean equals(Object other) {
        // z is never reassigned; it is returned only after every field check below has matched.
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) other;
            String str = this.uri;
            // Each step treats two nulls as equal and otherwise delegates to the field's equals;
            // the first mismatch drops out of the nested chain to the return false below.
            if (str == null ? installationResponse.uri == null : str.equals(installationResponse.uri)) {
                str = this.fid;
                if (str == null ? installationResponse.fid == null : str.equals(installationResponse.fid)) {
                    str = this.refreshToken;
                    if (str == null ? installationResponse.refreshToken == null : str.equals(installationResponse.refreshToken)) {
                        AuthToken authToken = this.authToken;
                        // Delegates to the token's own equals, which for a TokenResult compares
                        // token text, expiry and response code.
                        if (authToken == null ? installationResponse.authToken == null : authToken.equals(installationResponse.authToken)) {
                            InstallationResponse$ResponseCode responseCode = this.responseCode;
                            if (responseCode == null ? installationResponse.responseCode == null : responseCode.equals(installationResponse.responseCode)) {
                                return z;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // Starts by mixing the uri hash with 1000003. Every later field is XORed in and the sum
        // multiplied by 1000003, with int overflow wrapping silently. A null field adds 0 to the
        // XOR.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String fid = this.fid;
        hashCode = (hashCode ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        String str2 = this.refreshToken;
        hashCode = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        hashCode = (hashCode ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        InstallationResponse$ResponseCode responseCode = this.responseCode;
        return hashCode ^ (responseCode == null ? 0 : responseCode.hashCode());
    }

    @Override
    public final String toString() {
        // Includes the refresh token and the auth token's toString, which for a TokenResult prints
        // the token text.
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }
}
