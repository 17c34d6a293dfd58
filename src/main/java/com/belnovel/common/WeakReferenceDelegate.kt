/*
 * A property delegate that holds its value only through a WeakReference, so reads return null
 * before any value is set or once the referent has been collected.
 */
package com.belnovel.common

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T> {

    private var weakReference: WeakReference<T>? = null

    constructor()

    constructor(startingValue: T) {
        weakReference = WeakReference(startingValue)
    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return weakReference?.get()
    }

    /**
     * Each assignment replaces the whole reference wrapper, so a null newValue gives later reads
     * null.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, newValue: T) {
        weakReference = WeakReference(newValue)
    }
}
