/*
 * Exposes one StorageManager to whatever holds this component.
 */
package com.belnovel.mobile.storage

interface StorageComponent {
    val storageManager: StorageManager
}
