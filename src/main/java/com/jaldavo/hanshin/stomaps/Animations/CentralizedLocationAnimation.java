/*
 * Animates the map so the current location cursor slides to the centre of the screen, one step
 * about every 30 ms on the main thread. The constructor turns gestures off and queues the first
 * step. Each step reads the cursor again from the location overlay and checks that it belongs to
 * the map on display. It then pans by half the remaining screen gap. The paths that stop the
 * animation turn gestures back on.
 */
package com.jaldavo.hanshin.stomaps.Animations;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.stomaps.overlays.OverlayExceptions;
import com.jaldavo.hanshin.utils.Cursor;

public class CentralizedLocationAnimation implements Runnable {
    private String TAG = "CentralizedLocationAnimation";

    /**
     * Steps taken so far. The 20th run stops before moving, so at most 19 pans happen even if the
     * cursor never gets within range.
     */
    private int count = 0;

    private IndoorMapView mapView = null;
    private int delay_millis = 30;
    private float[] center_screen;
    private Handler handler;

    public CentralizedLocationAnimation(IndoorMapView mapView) {
        this.mapView = mapView;
        // Binding the handler to the main looper makes every step run on the UI thread, whichever
        // thread built the animation.
        handler = new Handler(Looper.getMainLooper());
        // Gestures stay disabled for the whole animation and are re-enabled on each exit path in
        // run.
        this.mapView.setGesture(false);
        handler.postDelayed(this, 0);
    }

    @Override
    public void run() {
        try {
            if(mapView == null) {
                mapView.setGesture(true);
                return;
            }

            Cursor currentLocation = mapView.getLocationOverlay().getCursor();
            if(currentLocation == null) {
                mapView.setGesture(true);
                return;
            }
            if(currentLocation.map_data == null) {
                mapView.setGesture(true);
                return;
            }
            // A cursor computed on a different map has no usable position on the displayed one, so
            // the animation ends without moving.
            if(!currentLocation.map_data.equals(mapView.getMapOverlay().getMapData())) {
                mapView.setGesture(true);
                return;
            }

            // Integer division: a view 1081 pixels wide gives a centre x of 540.
            center_screen = new float[]{mapView.getWidth() / 2, mapView.getHeight()/2};
            float[] currentLocationPointOnScreen = mapView.getScreenCoordinateByMapCoordinate(
                    currentLocation.xy.x, currentLocation.xy.y);
            float dx = center_screen[0] - currentLocationPointOnScreen[0];
            float dy = center_screen[1] - currentLocationPointOnScreen[1];
            Log.d(TAG, "dx/dy: " + dx + "/" + dy);

            if (++count >= 20) {
                mapView.setGesture(true);
                return;
            }
            if (Math.abs(dx) > 5f || Math.abs(dy) > 5f) {
                // Each step asks for half the current gap. If the map shifts by exactly that much,
                // a 100 px gap shrinks to 50, 25, 12.5, 6.25 and 3.125, which stops the animation
                // after five pans.
                mapView.translateBy(dx / 2f, dy / 2f);
                handler.postDelayed(this, delay_millis);
            } else {
                mapView.setGesture(true);
            }


        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
            mapView.setGesture(true);
        }
    }
}
