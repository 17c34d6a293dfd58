/*
 * Holds the RSA public key that license tokens are checked against. It is built lazily, on first
 * use, from a Base64-encoded X.509 key spec, so any decoding or key-factory failure surfaces at
 * that first access and not when the file's class loads.
 */
@file:JvmName("BelnovelLicenseManagerKt")

package com.belnovel.mobile.auth

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

internal val publicKey by lazy {
    val publicKeyBytes = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvrk6h9YyX1RZ+1nPnqfNIkyPgVwfePMl0NhObFO/n5obNBV5AFOjyYYaNJMMAXPb0GbCYFxIGPR/5a1ZTzH6hJlpmutAOAMF6t9oxZPOA0OUAhwGuPnsLRPubayiApJW8+0F+1FhjLl2IQyANKLs246ELNa1A9qTv6CYiyHVAgCTCEhPkzy70zyvdS517g3SVayCXJakswTs197fjp1Y9p1+WqiN0zUgnZaMCwHwMhBMM7RtmS38MB4roBvXiQcKPgW/ukYzpDULfZCAgQ3SDrZz4x4AUngD28HJHpCEeBzffijVs0VFQ2n9atIxwydbDaWH6wt2Ly9zkjDxB3mt5wIDAQAB".toByteArray(Charsets.UTF_8)

    val keyFactory = KeyFactory.getInstance("RSA")
    keyFactory.generatePublic(
        X509EncodedKeySpec(
            Base64.decode(publicKeyBytes, Base64.DEFAULT)
        )
    )
}
