package com.hc360.uicommons;

// Marker interface
public interface AppUiComponent extends AppUiMarker {
}
