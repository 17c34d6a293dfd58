package app.threading

import okhttp3.Response
import org.json.JSONObject

object StringResources {
    /**
     * The error text of a failed response: the "message" of a JSON body, else the body itself.
     * The body is peeked, so the caller can still read it.
     */
    @JvmStatic
    fun errorMessage(response: Response): String {
        val body = response.peekBody(Long.MAX_VALUE).string()
        val message = runCatching { JSONObject(body).optString("message") }.getOrNull()
        return message?.ifEmpty { null } ?: body.ifEmpty { response.message }
    }
}
