package app.devices

/**
 * The Apple Health tracker, which can be connected to the account from another device.
 */
data object AppleHealthKit
