/*
 * Builder for TokenResult in which only the expiration timestamp is mandatory; the token and
 * response code may stay null. The timestamp is held as a boxed Long so that null can mean "never
 * set". A zero set through the setter therefore still counts as present.
 */
package app.installation;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResultBuilder {
    private TokenResult$ResponseCode responseCode;
    private String token;
    private Long tokenExpirationTimestamp;

    public final TokenResult build() {
        String stringBuilder;
        StringBuilder stringBuilder2 = new StringBuilder();
        // Collects missing property names. Only the timestamp is checked, and the leading space in
        // the name supplies the separator, giving "Missing required properties:
        // tokenExpirationTimestamp".
        if (this.tokenExpirationTimestamp == null) {
            stringBuilder = " tokenExpirationTimestamp";
        } else {
            stringBuilder = "";
        }
        stringBuilder2.append(stringBuilder);
        String stringBuilder3 = stringBuilder2.toString();
        if (!stringBuilder3.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(stringBuilder3));
        }
        String str = this.token;
        // Unboxing cannot meet null here, because a missing timestamp already threw above.
        long longValue = this.tokenExpirationTimestamp.longValue();
        TokenResult$ResponseCode tokenResult$ResponseCode = this.responseCode;
        return new TokenResult(str, longValue, tokenResult$ResponseCode);
    }

    public final void setResponseCode(TokenResult$ResponseCode responseCode) {
        this.responseCode = responseCode;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
        this.tokenExpirationTimestamp = Long.valueOf(tokenExpirationTimestamp);
    }
}
