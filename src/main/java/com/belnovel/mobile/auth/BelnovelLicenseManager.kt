/*
 * Implements LicenseManager over a single JWebToken. It exposes the token's payload only to a user
 * whose organization is listed in the token's "aud" array. That user comes from getUser, which
 * defaults to the Session's user.
 */
package com.belnovel.mobile.auth

import android.content.Context
import com.belnovel.mobile.Session
import com.belnovel.mobile.User
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import org.json.JSONException
import org.json.JSONObject

class BelnovelLicenseManager internal constructor(
    context: Context,
    private val licenseToken: JWebToken,
    private val getUser: () -> User? = { Session.getInstance(context).user }
): LicenseManager {
    // Computed once at construction, so a token that expires later still reports valid here, while
    // tokenPayload checks validity again on each read.
    override val hasValidToken: Boolean = licenseToken.isValid()

    @get:Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, JSONException::class)
    override val tokenPayload: JSONObject
        get() {
            if(!licenseToken.isValid()) { return JSONObject() }
            val currentUser = getUser()

            return licenseToken.payload.let { jwt ->
                if(jwt.has("aud")) {
                    val organizationIDs = ArrayList<String>().apply {
                        val aud = jwt.getJSONArray("aud")
                        (0 until aud.length()).forEach { i -> add(aud.getString(i)) }
                    }
                    // For example, with aud ["org1","org2"], a user with organization "org2" gets
                    // the payload. No user, or a user with organization "org3", gets an empty
                    // object. A token without "aud" is returned whatever the user.
                    if (currentUser != null && organizationIDs.contains(currentUser.organizationID)) { jwt }
                    else JSONObject()
                } else jwt
            }
        }
}
