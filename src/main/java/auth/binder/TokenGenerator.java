package auth.binder;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class TokenGenerator {

    private static final SecureRandom random = new SecureRandom();

    // Returns 16 random bytes as URL-safe Base64 without padding or line breaks.
    public static String generateToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // 16 bytes encode to 22 characters; 11 is URL_SAFE | NO_WRAP | NO_PADDING.
        return Base64.encodeToString(bytes, 11);
    }
}
