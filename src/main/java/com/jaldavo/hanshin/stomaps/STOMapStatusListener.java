/*
 * Callbacks through which IndoorMapView reports map events; the shown view calls the tap,
 * translated, scaling, scaled, rotation and overlay-changed methods.
 */
package com.jaldavo.hanshin.stomaps;

import com.jaldavo.hanshin.stomaps.overlays.MapOverlay;

import java.util.Map;

public interface STOMapStatusListener {
    public void onIndoorMapObjectTapped(Object data);
    public void onIndoorMapOverlayPrepared(MapOverlay mapOverlay);
    public void onIndoorMapOverlayChanged(MapOverlay mapOverlay);
    public void onIndoorMapReady(int startLevel);
    public void onIndoorMapRotation   (float degrees);
    /**
     * Zoom values arrive divided by minZoomValue, so 1 means minimum zoom.
     */
    public void onIndoorMapScaling    (float zoom);
    public void onIndoorMapScaled     (float zoom);
    public void onIndoorMapShown(Map sharedDataFromStoMaps);
    /**
     * Receives (-1, -1) when a second finger lands.
     */
    public void onIndoorMapTap(float mx, float my);
    public void onIndoorMapTranslated (float dx, float dy);
    public void onOutdoorMapShown();
}
