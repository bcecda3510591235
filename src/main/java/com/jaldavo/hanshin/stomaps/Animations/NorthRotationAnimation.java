/*
 * Turns the map back to zero rotation, starting as soon as it is constructed. Each step, about 30
 * ms apart, rotates about the screen centre by minus half the rotation currently held in the map
 * overlay's status. The chain stops once that rotation is within 0.5 degrees. If each turn is
 * reflected in the status, a 40 degree rotation passes through 20, 10, 5, 2.5, 1.25 and 0.625,
 * then stops at 0.3125.
 */
package com.jaldavo.hanshin.stomaps.Animations;

import android.os.Handler;

import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.stomaps.overlays.MapOverlayStatus;
import com.jaldavo.hanshin.stomaps.overlays.OverlayExceptions;

public class NorthRotationAnimation implements Runnable {
    private IndoorMapView mapView = null;
    private MapOverlayStatus status;
    /**
     * Created with the object, so it binds to the looper of the thread that constructs the
     * animation.
     */
    private Handler handler = new Handler();
    private int delay_millis = 30;
    private float[] center_screen;

    public NorthRotationAnimation(IndoorMapView mapView){
        try {
            this.mapView = mapView;
            center_screen = new float[]{mapView.getWidth() / 2, mapView.getHeight()/2};
            status =  mapView.getMapOverlay().status;
            handler.postDelayed(this, 0);
        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        float currentDegree = status.getCurrentRotateDegrees();
        if(Math.abs(currentDegree) > 0.5){
            // animate
            mapView.rotateBy(-1f * currentDegree / 2f, center_screen[0], center_screen[1]);
            handler.postDelayed(this, delay_millis);
        }
    }

}
