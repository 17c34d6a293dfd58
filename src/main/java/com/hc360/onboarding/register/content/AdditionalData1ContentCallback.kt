/*
 * Wraps a callback and forwards each invocation to it by delegation.
 */
package com.hc360.onboarding.register.content

internal class AdditionalData1ContentCallback(val callback: () -> Unit) : () -> Unit by callback
