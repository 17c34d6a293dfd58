/*
 * AuthToken implementation that carries token text, an expiration timestamp and a response code,
 * usually produced by TokenResultBuilder. Value equality and hashing cover all three fields. Two
 * results match only if their token strings, timestamps and codes all agree.
 */
package app.installation;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResult extends AuthToken {
    private final String token;
    private final long tokenExpirationTimestamp;
    private final TokenResult$ResponseCode responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, TokenResult$ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    /**
     * The response code is specific to this class; it is not part of the AuthToken contract.
     */
    public final TokenResult$ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (other instanceof AuthToken) {
            // The instanceof test admits any AuthToken, and the cast then reads this class's
            // private fields directly.
            TokenResult tokenResult = (TokenResult) ((AuthToken) other);
            String str = this.token;
            if (str == null ? tokenResult.token == null : str.equals(tokenResult.token)) {
                long j = this.tokenExpirationTimestamp;
                // The timestamp is compared as a primitive, so equality needs identical long
                // values.
                if (j == tokenResult.tokenExpirationTimestamp) {
                    TokenResult$ResponseCode tokenResult$ResponseCode = this.responseCode;
                    if (tokenResult$ResponseCode == null ? tokenResult.responseCode == null : tokenResult$ResponseCode.equals(tokenResult.responseCode)) {
                        return z;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j = this.tokenExpirationTimestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, as
        // Long.hashCode does. For example, 0x1_00000001 gives 1 ^ 1 = 0.
        hashCode = (hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        TokenResult$ResponseCode tokenResult$ResponseCode = this.responseCode;
        return hashCode ^ (tokenResult$ResponseCode == null ? 0 : tokenResult$ResponseCode.hashCode());
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }
}
