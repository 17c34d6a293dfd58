// Part of the stand-in backend (see StubServer): the endpoints, read from the app.api Retrofit
// interfaces' annotations, as method + path patterns with the type each one answers.
package com.hc360.stubserver

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class Route(val method: String, val template: String, val returnType: Type?, open: Boolean = false) {
    private val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
    private val regex = Regex(template.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })

    /** Calls outside auth/, the public content lists and the open listings need a session. */
    val needsSession = !open && !template.startsWith("auth/") && !template.startsWith("content-category")

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.matchEntire(path) ?: return null
        return names.zip(m.groupValues.drop(1)).toMap()
    }
}

class Routes(private val routes: List<Route>) {
    /** Fixed segments win over path parameters ("me/friend/requests-sent" before "me/friend/{id}"). */
    fun match(method: String, path: String): Pair<Route, Map<String, String>>? =
        routes.sortedBy { it.template.count { c -> c == '{' } }
            .firstNotNullOfOrNull { r -> r.match(method, path)?.let { r to it } }

    fun type(key: String): Type? = routes.firstOrNull { "${it.method} ${it.template}" == key }?.returnType

    companion object {
        private val API_NAMES = listOf(
            "AuthApi", "BenefitApi", "ChallengeApi", "ContentCategoryApi", "FeedApi", "FriendApi", "GoalApi",
            "GroupApi", "HealthApi", "NotificationApi", "PathwayApi", "PlatformActivityApi", "PointCapApi",
            "ProfileApi", "ProgramApi", "RewardApi", "TrackingApi", "UserActivityApi",
        )
        /**
         * Interfaces whose client carries no session: the review environment listing, and the health-data SDK's two
         * APIs, which carry the user's mobile token instead (see TrackerHandlers).
         */
        private val OPEN_APIS = listOf("remote.EnvironmentApi", "com.belnovel.mobile.V1ApiService", "com.belnovel.mobile.inform.apis.InformMobileApi")
        private val VERBS = listOf("GET", "POST", "PUT", "DELETE", "PATCH")

        /** The interfaces that are in the build; one not there is skipped. */
        fun fromApis(): Routes = Routes((API_NAMES.map { "app.api.$it" } + OPEN_APIS)
            .mapNotNull { runCatching { Class.forName(it) }.getOrNull() }
            .flatMap { api ->
                api.declaredMethods.mapNotNull { m ->
                    m.annotations.firstNotNullOfOrNull { a ->
                        val verb = a.annotationClass.java.simpleName
                        if (a.annotationClass.java.name.startsWith("retrofit2.http.") && verb in VERBS) {
                            val path = a.annotationClass.java.getMethod("value").invoke(a) as String
                            Route(verb, path.trim('/'), answerType(m.genericParameterTypes.lastOrNull()), api.name in OPEN_APIS)
                        } else null
                    }
                }
            })

        /** T of the suspend function's Continuation<in T>; Response<T> gives T, Unit gives no body. */
        private fun answerType(continuation: Type?): Type? {
            var t = ((continuation as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null)
            if (t is WildcardType) t = t.lowerBounds.firstOrNull() ?: t.upperBounds.first()
            if (t is ParameterizedType && (t.rawType as Class<*>).name == "retrofit2.Response") t = t.actualTypeArguments[0]
            if (t is WildcardType) t = t.upperBounds.first()
            return if (t == Unit::class.java || t == Void::class.java || t == Any::class.java) null else t
        }
    }
}
