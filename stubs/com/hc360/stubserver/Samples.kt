// Part of the stand-in backend (see StubServer): JSON objects (plain maps) shaped like the app's own
// Moshi DTOs, read off their constructors: every field the DTO requires gets a value of its type,
// optional fields are null. Dates are ISO-8601 UTC, ids fresh UUIDs, enums their first constant.
package com.hc360.stubserver

import com.squareup.moshi.Json
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.reflect.KParameter
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

object Samples {
    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    fun of(type: Type, name: String = "", depth: Int = 0): Any? {
        if (type is WildcardType) return of(type.upperBounds.first(), name, depth)
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            return when {
                List::class.java.isAssignableFrom(raw) || Set::class.java.isAssignableFrom(raw) -> emptyList<Any>()
                Map::class.java.isAssignableFrom(raw) -> emptyMap<String, Any>()
                else -> of(raw, name, depth)
            }
        }
        val cls = type as? Class<*> ?: return null
        return when {
            cls == String::class.java -> if (isDate(name)) now() else if (name.endsWith("Id") || name == "id") UUID.randomUUID().toString() else name
            cls == UUID::class.java -> UUID.randomUUID().toString()
            cls == Boolean::class.javaPrimitiveType || cls == java.lang.Boolean::class.java -> false
            cls.isPrimitive || Number::class.java.isAssignableFrom(cls) || cls == BigDecimal::class.java -> 0
            cls.isEnum -> enumValue(cls.enumConstants.first() as Enum<*>)
            List::class.java.isAssignableFrom(cls) || cls.isArray -> emptyList<Any>()
            Map::class.java.isAssignableFrom(cls) -> emptyMap<String, Any>()
            cls == Any::class.java -> emptyMap<String, Any>()
            depth > 6 -> null
            else -> objectOf(cls, depth)
        }
    }

    /** The object of a DTO class: its JSON names with values. */
    fun objectOf(cls: Class<*>, depth: Int = 0): MutableMap<String, Any?> {
        val constructor = runCatching { cls.kotlin.primaryConstructor ?: cls.kotlin.constructors.maxByOrNull { it.parameters.size } }
            .getOrNull() ?: return mutableMapOf()
        val result = linkedMapOf<String, Any?>()
        for (p in constructor.parameters) {
            val json = jsonName(p) ?: continue
            // Optional flags and counts read as false and 0 (some adapters take no null there);
            // other optional fields stay null.
            val t = p.type.javaType
            val scalar = t is Class<*> && (t.isPrimitive || Number::class.java.isAssignableFrom(t) || t == java.lang.Boolean::class.java)
            result[json] = if (p.type.isMarkedNullable && !scalar) null else of(t, json, depth + 1)
        }
        return result
    }

    fun enumValue(e: Enum<*>): String =
        e.javaClass.getField(e.name).getAnnotation(Json::class.java)?.name ?: e.name

    private fun jsonName(p: KParameter): String? = p.findAnnotation<Json>()?.name ?: p.name

    private fun isDate(name: String) =
        name.endsWith("Date") || name.startsWith("dateOf") || name.endsWith("At") || name.endsWith("AtUTC") || name == "date" || name.endsWith("Time") || name.endsWith("imestamp")

    /**
     * A new object of [type] holding the request's values where the DTO has a field of that name
     * and the value has the same JSON shape.
     */
    fun create(type: Type?, body: Map<String, Any?>, vararg extra: Pair<String, Any?>): MutableMap<String, Any?> {
        val item = (type?.let { of(it) } as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value }?.toMutableMap()
            ?: mutableMapOf()
        for ((k, v) in body) {
            val old = item[k]
            if (k in item && (old == null || sameShape(old, v))) item[k] = v
        }
        item.putAll(extra)
        return item
    }

    private fun sameShape(a: Any, b: Any?) = when (a) {
        is Map<*, *> -> b is Map<*, *>
        is List<*> -> b is List<*>
        is String -> b is String
        is Number -> b is Number
        is Boolean -> b is Boolean
        else -> false
    }

    /** The list field of a paginated DTO ("items" and the like), found by its type. */
    fun listField(type: Type?): String? {
        val cls = (type as? Class<*>) ?: return null
        val constructor = runCatching { cls.kotlin.primaryConstructor }.getOrNull() ?: return null
        return constructor.parameters.firstOrNull {
            val t = it.type.javaType
            t is ParameterizedType && List::class.java.isAssignableFrom(t.rawType as Class<*>)
        }?.let(::jsonName)
    }

    /** The declared type of a DTO's field, by its JSON name. */
    fun fieldType(type: Type?, name: String): Type? {
        val cls = (type as? Class<*>) ?: return null
        val constructor = runCatching { cls.kotlin.primaryConstructor ?: cls.kotlin.constructors.maxByOrNull { it.parameters.size } }
            .getOrNull() ?: return null
        return constructor.parameters.firstOrNull { jsonName(it) == name }?.type?.javaType
    }

    /** The element type of a List<T> answer. */
    fun elementType(type: Type?): Type? = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
}
