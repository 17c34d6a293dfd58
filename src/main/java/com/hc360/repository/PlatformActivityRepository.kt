package com.hc360.repository

/**
 * Has no members, so instances hold no state and do nothing.
 */
class PlatformActivityRepository
