/*
 * Parses a compact three-part token, header.payload.signature, and checks it with SHA256withRSA
 * against the given public key. The constructor splits the token and decodes the payload eagerly
 * but does not verify anything. isValid checks the signature and an optional "exp" claim. payload
 * returns the parsed payload object. toString rejoins the three stored parts with dots.
 */
package com.belnovel.mobile.auth

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.util.Calendar
import org.json.JSONObject

class JWebToken(token: String, private val publicKey: PublicKey) {
    private val encodedHeader: String
    private val payloadString: String
    private val payloadObject: JSONObject
    private val signature: String

    init {
        // Trailing empty pieces are dropped, so "a.b." yields two parts and fails the size check.
        val parts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size != 3) {
            throw IllegalArgumentException("Invalid Token format")
        }

        encodedHeader = parts[0]
        payloadString = parts[1]
        // The payload is Base64URL-decoded and parsed as JSON here, so a malformed payload throws
        // from the constructor before any signature check.
        payloadObject = JSONObject(String(Base64.decode(payloadString, Base64.URL_SAFE)))
        signature = parts[2]

        if (signature.isEmpty()) {
            throw IllegalArgumentException("Token does not contain required signature")
        }
    }

    fun isValid(): Boolean {
        return try {
            if (!verifySignatureFor(
                    publicKey,
                    encodedHeader,
                    payloadString,
                    Base64.decode(signature, Base64.URL_SAFE))
            ) false
            else {
                // exp is in seconds and is compared with the current milliseconds divided by 1000.
                // A token without exp never expires. For example, exp 1000 stays valid while the
                // clock reads below 1000000 ms.
                if (payloadObject.has("exp")) payloadObject.getLong("exp") > Calendar.getInstance().timeInMillis / 1000
                else true
            }
        } catch (ex: Exception) {
            // Any decoding or crypto failure counts as invalid instead of propagating to the
            // caller.
            false
        }
    }

    @get:Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, SignatureException::class)
    val payload: JSONObject
        get() {
            verifySignatureFor(
                publicKey, encodedHeader, payloadString,
                Base64.decode(signature, Base64.URL_SAFE)
            )
            return payloadObject
        }

    override fun toString(): String {
        return "$encodedHeader.$payloadString.$signature"
    }

    companion object {
        /**
         * Verifies the SHA256withRSA signature over "header.payload".
         */
        private fun verifySignatureFor(key: PublicKey, encodedHeader: String, payload: String, signature: ByteArray): Boolean {
            // The signed input is the header and payload exactly as received, joined by a dot and
            // taken as UTF-8 bytes.
            return verifySignatureFor(key, "${encodedHeader}.${payload}".toByteArray(), signature)
        }

        private fun verifySignatureFor(key: PublicKey, data: ByteArray, signature: ByteArray): Boolean {
            val sign = Signature.getInstance("SHA256withRSA")
            sign.initVerify(key)

            sign.update(data)

            return sign.verify(signature)
        }
    }
}
