package com.hc360.uicommons

import com.hc360.network.ApiEndpoint
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Gives composables the API endpoint whose base URL the resized image URLs are built on. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ImageEntryPoint {
    fun environment(): ApiEndpoint
}
