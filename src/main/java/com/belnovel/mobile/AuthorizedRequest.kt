package com.belnovel.mobile

import com.google.gson.annotations.SerializedName

/**
 * Body of the credentials validation request.
 */
class AuthorizedRequest(@SerializedName("authentication_token") val authenticationToken: String)
