package com.jaldavo.hanshin.stomaps.overlays;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * One drawable layer of an IndoorMapView. Layers are kept in MapOverlayStatus.layers ordered by
 * showLevel; level 0 is drawn below the route, the others above it. An IconsOverlay is shown
 * only while the zoom priority lies within [priority_from, priority_to].
 */
public abstract class BaseOverlay {
    public int showLevel = 0;
    public boolean isVisible = true;
    public String tag = "";
    /**
     * The defaults span the whole int range, so a layer has no zoom-priority limit until these
     * bounds are narrowed.
     */
    public int priority_from = Integer.MIN_VALUE;
    public int priority_to = Integer.MAX_VALUE;

    public abstract void draw(Canvas canvas, Matrix matrix, float real_scale, float rotate_degree);

    public abstract void onTap(MotionEvent event);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
