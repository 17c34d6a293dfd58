/*
 * Package-private empty interface, so only com.hc360.uicommons types such as AppUiComponent can
 * name it.
 */
package com.hc360.uicommons;

interface AppUiMarker {
}
