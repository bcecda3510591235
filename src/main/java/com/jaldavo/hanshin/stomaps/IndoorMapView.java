/*
 * Renders an indoor floor map on a SurfaceView and turns touch gestures into pan, pinch-zoom and
 * rotation of the shown MapOverlay's matrix. A self-reposting Handler calls refresh roughly every
 * 33 ms. Each refresh redraws the background, the overlay's layers, the route and the location
 * marker in a fixed order. Surface callbacks and setMapOverlay start or stop that loop.
 * onTouchEvent edits the MapOverlayStatus (matrix, zoom, rotation) that refresh and getScreenshot
 * read, and reports changes to an optional STOMapStatusListener. A screenshot of the same drawing
 * can be written to a PNG and offered to other apps through a FileProvider.
 */
package com.jaldavo.hanshin.stomaps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jaldavo.hanshin.stomaps.Animations.CentralizedLocationAnimation;
import com.jaldavo.hanshin.stomaps.Animations.NorthRotationAnimation;
import com.jaldavo.hanshin.stomaps.overlays.BaseOverlay;
import com.jaldavo.hanshin.stomaps.overlays.LocationOverlay;
import com.jaldavo.hanshin.stomaps.overlays.MapOverlay;
import com.jaldavo.hanshin.stomaps.overlays.MapOverlayStatus;
import com.jaldavo.hanshin.stomaps.overlays.OverlayExceptions;
import com.jaldavo.hanshin.stomaps.overlays.RouteOverlay;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class IndoorMapView extends SurfaceView implements SurfaceHolder.Callback{
    private final static String TAG = "IndoorMapView";

    /**
     * Drives the redraw loop: the runnable calls refresh and then posts itself again after
     * refresh_period_millis, so redraws run on this handler's looper, the thread that built the
     * view. isStarted lets start and stop return early instead of posting or removing twice.
     */
    private class RefreshHandler extends Handler {
        private Handler handler;
        private boolean isStarted = false;

        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                refresh();
                handler.postDelayed(this, refresh_period_millis);
            }
        };

        /**
         * Queues one run at construction without setting isStarted, and that run keeps reposting
         * itself; refresh draws nothing while surfaceHolder is still null.
         */
        public RefreshHandler() {
            // request the first refresh process
            handler = this;
            handler.post(runnable);
        }

        /**
         * Returns at once when already running, so repeated calls from surfaceCreated, start and
         * setMapOverlay queue no extra runs through this path.
         */
        public void start () {
            if (isStarted)
                return;

            // stop the previous refreshing process first
            stop();
            // start the animation process
            handler.post(runnable);
            isStarted = true;
        }

        /**
         * Acts only after start; removeCallbacks then drops every pending post of the runnable, so
         * the loop ends after any run already in progress.
         */
        public void stop () {
            if (!isStarted)
                return;

            // stop the animation process
            handler.removeCallbacks(runnable);
            // set the flag
            isStarted = false;
        }
    }

    /**
     * Optional receiver of tap, pan, zoom, rotation and overlay-change events; every call site in
     * this class checks it for null first.
     */
    private STOMapStatusListener mapViewListener = null;
    // Refer the empty overlay
    private MapOverlay             shownMap        = null;
    /**
     * Drawn by refresh between the level-0 layers and the other layers; getScreenshot leaves it
     * out.
     */
    private RouteOverlay           routeOverlay    = null;
    /**
     * Drawn last by refresh and getScreenshot, so the location marker sits above every layer and
     * the route.
     */
    private LocationOverlay        locationOverlay = null;
    // Screen refreshing parameters
    private SurfaceHolder surfaceHolder       = null;
    /**
     * Created during field initialisation, so its Handler binds to the looper of the thread that
     * constructs the view.
     */
    private RefreshHandler refreshHandler     = new RefreshHandler();
    /**
     * 33 ms between redraws gives about 30 frames per second (1000 / 33 ≈ 30.3).
     */
    private int            refresh_period_millis = 33;
    /**
     * Region locked on every refresh; surfaceChanged sets it to the whole view.
     */
    private Rect           dirty              = null;

    /**
     * When set, refresh paints it instead of the color fill; getScreenshot and surfaceCreated
     * still use BACKGROUND_COLOR.
     */
    private Bitmap BACKGROUND_BITMAP = null;
    private int    BACKGROUND_COLOR  = Color.GRAY;
    // Touching parameters
    private static final int TOUCH_STATE_REST              = 0;
    private static final int TOUCH_STATE_SCROLLING         = 1;
    private static final int TOUCH_STATE_POINTED           = 4;
    private static final int TOUCH_STATE_ROTATE_N_SCALING  = 5;
    /**
     * Moves DOWN → SCROLLING, second finger down → POINTED, second move while POINTED →
     * ROTATE_N_SCALING, and any finger up → REST.
     */
    private int mTouchState;
    /**
     * Pixel threshold on accumulated movement: below it on both axes an ACTION_UP counts as a tap,
     * above it on either axis panning begins.
     */
    private float MOVING_PIXCEL_CONDITION = 10;
    /**
     * True until the first move after a second finger lands; every pointer-up sets it back so the
     * next two-finger gesture captures fresh reference points.
     */
    private boolean isFirstPointedMove = true;
    private boolean isRotationGestureEnabled = true;
    private boolean isZoomGestureEnabled     = true;
    private boolean isScrollGestureEnabled   = true;
    private boolean isRotateWithTouchEventCenter = false;
    /**
     * When false, pinch and rotation pivot on the view's center rather than between the fingers.
     */
    private boolean isZoomWithTouchEventCenter   = false;

    // Information about the building
    private JSONObject buildingInfo   = null;
    /**
     * Used for the share toast, the cache directory, the FileProvider URI and starting the
     * chooser.
     */
    private Context context;

    public IndoorMapView(Context context) {
        this(context, null);
    }

    public IndoorMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndoorMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Registers this view for surface lifecycle callbacks, which set surfaceHolder and start or
     * stop the redraw loop.
     */
    public IndoorMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        // add callback function to listen for surface binding activity
        getHolder().addCallback(this);
    }

    /**
     * The matrix multiplies R, G and B by contrast and adds brightness on the 0–255 scale, leaving
     * alpha as is; results clamp to range. With contrast 1 and brightness -150, a channel of 200
     * becomes 50 and one of 100 becomes 0. The result is drawn into a new bitmap of the same size
     * and config.
     */
    private Bitmap changeBitmapContrastBrightness(Bitmap bmp, float contrast, float brightness) {
        ColorMatrix colorMatrix = new ColorMatrix(new float[] {
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0 });
        Bitmap resBmp = Bitmap.createBitmap(bmp.getWidth(), bmp
                .getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(resBmp);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bmp, 0, 0, paint);
        return resBmp;
    }

    private float getDistanceBetweenTwoPoints(float px, float py, float qx, float qy) {
        return (float) Math.sqrt((qx - px) * (qx - px) + (qy - py) * (qy - py));
    }
    /** Determine the middle point between the first two fingers */
    private void midPoint(PointF point, MotionEvent event) {
        // Averages the first two pointers' coordinates, writing into the caller's PointF instead
        // of allocating.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }
    /** Calculate the angle of the line between the first two fingers in degrees */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        // atan2 yields -180..180 degrees, measured from pointer 1 toward pointer 0.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
    /** Determine the space between the first two fingers */
    private float spaceBetweenTwoEvents(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public JSONObject getBuildingInfo() {
        return this.buildingInfo;
    }

    /**
     * Returns the cursor's map_data, or null when there is no location overlay or it has no
     * cursor.
     */
    public Object getCursorMapData() {
        if (locationOverlay == null) return null;
        if (locationOverlay.getCursor() == null) return null;
        return locationOverlay.getCursor().map_data;
    }

    /**
     * Synchronized like the setters, so a caller never sees a reference mid-swap.
     */
    public synchronized LocationOverlay getLocationOverlay() throws OverlayExceptions.EmptyOverlayException {
        if (this.locationOverlay == null)
            throw new OverlayExceptions.EmptyOverlayException("Current LocationOverlay in MapMainView is empty.");
        return locationOverlay;
    }

    /**
     * Delegates to the shown overlay; throws rather than returning null when no map is shown.
     */
    public float[] getMapCoordinateByScreenCoordinate(float screen_x, float screen_y) throws OverlayExceptions.EmptyOverlayException {
        if (shownMap == null)
            throw new OverlayExceptions.EmptyOverlayException("Current MapOverlay is empty.");
        return shownMap.getMapCoordinateByScreenCoordinate(screen_x, screen_y);
    }

    public synchronized MapOverlay getMapOverlay() throws OverlayExceptions.EmptyOverlayException {
        if (this.shownMap == null)
            throw new OverlayExceptions.EmptyOverlayException("Current MapOverlay in MapMainView is empty.");
        return shownMap;
    }

    public STOMapStatusListener getMapViewListener() { return this.mapViewListener; }

    public STOMapStatusListener getMapViewStatusListener() { return this.mapViewListener; }

    public synchronized RouteOverlay getRouteOverlay() throws OverlayExceptions.EmptyOverlayException {
        if (this.routeOverlay == null)
            throw new OverlayExceptions.EmptyOverlayException("Current RouteOverlay in MapMainView is empty");
        return routeOverlay;
    }

    public float[] getScreenCoordinateByMapCoordinate(float map_x, float map_y) throws OverlayExceptions.EmptyOverlayException {
        if (shownMap == null)
            throw new OverlayExceptions.EmptyOverlayException("Current MapOverlay is empty.");
        return shownMap.getScreenCoordinateByMapCoordinate(map_x, map_y);
    }

    /**
     * Draws off-screen in the calling thread: a BACKGROUND_COLOR fill, then every layer of
     * shownMap in list order regardless of isVisible or showLevel, then the location marker.
     * Returns null when no map is shown or any exception occurs.
     */
    public Bitmap getScreenshot () {
        try {
            // Create a bitmap of MapView
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            canvas.drawColor(BACKGROUND_COLOR);

            // if there is no current MapOverlay, return null
            if (shownMap == null) return null;

            MapOverlayStatus _status = shownMap.status;
            // redraw all the layers on the current MapOverlay
            for (BaseOverlay layer : _status.layers)
                layer.draw(canvas, _status.matrix, _status.currentZoom, _status.currentRotateDegrees);

            // draw Current LocationOverlay
            if (locationOverlay != null)
                locationOverlay.draw(canvas, _status.matrix, _status.currentZoom, _status.currentRotateDegrees);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Always returns true so the view keeps receiving the rest of each gesture, including when no
     * map is shown.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // if there is no map shown on the view, ignore the event.
        if (shownMap == null) {
            // Resets the state so a map shown later does not continue a half-finished gesture.
            mTouchState = TOUCH_STATE_REST;
            return true;
        }

        // get the status of the current shown MapOverlay
        MapOverlayStatus _status = shownMap.status;

        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Snapshots the matrix; scrolling rebuilds from this snapshot plus the total
                // offset from start, so each move replaces the previous translation instead of
                // adding to it. The listener gets a tap on every first finger down, before it is
                // known whether a drag follows.
                _status.savedMatrix.set(_status.matrix);
                _status.start.set(event.getX(), event.getY());
                mTouchState = TOUCH_STATE_SCROLLING;

                // call the onIndoorMapTap function on the listener
                if (mapViewListener != null)
                    mapViewListener.onIndoorMapTap(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_POINTER_UP:
                isFirstPointedMove = true;
                // Commits the pinch result so the next gesture scales and rotates from it; without
                // this, the next pinch would start from the zoom and angle before this one.
                if (mTouchState == TOUCH_STATE_ROTATE_N_SCALING) {
                    _status.zoom = _status.currentZoom;
                    _status.rotateDegrees = _status.currentRotateDegrees;
                }
                // Lifting either finger ends the gesture; the remaining finger does not pan until
                // a new ACTION_DOWN sets SCROLLING again.
                mTouchState = TOUCH_STATE_REST;
                // Zoom is reported relative to the minimum: at minZoomValue this sends 1, at twice
                // that 2.
                if(mapViewListener!=null)
                    mapViewListener.onIndoorMapScaled(_status.currentZoom / _status.minZoomValue);

                break;
            case MotionEvent.ACTION_UP:
                // dxAcc and dyAcc sum each move's absolute offset from the start point, not the
                // step size. Moves 3 px then 4 px from start give 7 and still count as a tap; a
                // third move at 5 px makes 12 and does not.
                if(Math.abs(_status.dxAcc) < MOVING_PIXCEL_CONDITION & Math.abs(_status.dyAcc) < MOVING_PIXCEL_CONDITION)
                    // Pass onTap event to the overlay in shownMap
                    for (int i = 0; i < _status.layers.size(); i++)
                        _status.layers.get(i).onTap(event);
                // Cleared for the next gesture whether or not a tap was delivered.
                _status.dxAcc = 0;
                _status.dyAcc = 0;
                mTouchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only exactly two pointers enter POINTED; a third pointer leaves the state as it
                // was. The listener gets a tap at (-1, -1) on every extra pointer down.
                if (event.getPointerCount() == 2)
                    mTouchState = TOUCH_STATE_POINTED;

                // call the onIndoorMapTap function on the listener
                if (mapViewListener != null)
                    mapViewListener.onIndoorMapTap(-1, -1);

                break;
            case MotionEvent.ACTION_MOVE:
                // Offset of pointer index 0 from the ACTION_DOWN position, used by the scroll
                // state.
                float dx = event.getX() - _status.start.x;
                float dy = event.getY() - _status.start.y;
                // Accumulates in every touch state, so two-finger movement also counts against a
                // later tap.
                _status.dxAcc += Math.abs(dx);
                _status.dyAcc += Math.abs(dy);

                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    Log.d(TAG, "TOUCH_STATE_SCROLLING");
                    if(isScrollGestureEnabled) {
                        _status.matrix.set(_status.savedMatrix);
                        // Panning begins only once the accumulated movement passes the threshold;
                        // the first translation applied then covers the whole offset from start.
                        if (_status.dxAcc > MOVING_PIXCEL_CONDITION | _status.dyAcc > MOVING_PIXCEL_CONDITION) {
                            _status.matrix.postTranslate(dx, dy);
                            if (mapViewListener != null)
                                mapViewListener.onIndoorMapTranslated(dx, dy);
                        }
                    }
                }
                else if (mTouchState == TOUCH_STATE_POINTED) {
                    final MapOverlayStatus status = _status;
                    Log.d(TAG, "TOUCH_STATE_POINTED");
                    // Refreshed on each POINTED move, so the matrix at the switching move becomes
                    // the base for the rotate/scale phase.
                    status.savedMatrix.set(status.matrix);
                    if (isFirstPointedMove) {
                        midPoint(status.mid, event);
                        status.lastX = event.getX(0);
                        status.lastY = event.getY(0);
                        status.disX = getDistanceBetweenTwoPoints(event.getX(0), event.getY(0), status.mid.x, status.mid.y);
                        isFirstPointedMove = false;
                    }
                    // determine the gesture at second move event to decide pinch or rotate
                    else {
                        // On the second move, records the reference angle and finger spacing that
                        // every later ROTATE_N_SCALING move is measured against, and stores the
                        // distances on the status.
                        status.disY = getDistanceBetweenTwoPoints(status.lastX, status.lastY, event.getX(0), event.getY(0));
                        status.disZ = getDistanceBetweenTwoPoints(status.mid.x, status.mid.y, event.getX(0), event.getY(0));
                        status.firstDegrees = rotation(event);
                        status.firstDistance = spaceBetweenTwoEvents(event);
                        mTouchState = TOUCH_STATE_ROTATE_N_SCALING;
                    }
                }
                else if (mTouchState == TOUCH_STATE_ROTATE_N_SCALING) {
                    final MapOverlayStatus status = _status;
                    if (isZoomGestureEnabled | isRotationGestureEnabled) {
                        if(isZoomWithTouchEventCenter)
                            midPoint(status.mid, event);
                        else {
                            // Pivot is the view center; the int halves are assigned as floats.
                            status.mid.x = getWidth()/2;
                            status.mid.y = getHeight()/2;
                        }

                        if (isZoomGestureEnabled) {
                            // Spacing now over spacing at gesture start. Because the matrix is
                            // rebuilt from savedMatrix, this scale applies to the zoom saved at
                            // gesture start.
                            status.scale = spaceBetweenTwoEvents(event) / status.firstDistance;
                            float temp_zoom = status.zoom * status.scale;
                            // check if the zooming value is beyond the upper and lower bound
                            if (temp_zoom < status.minZoomValue) {
                                status.scale = status.minZoomValue / status.zoom;
                                temp_zoom = status.minZoomValue;
                            }
                            else if (temp_zoom > status.maxZoomValue) {
                                status.scale = status.maxZoomValue / status.zoom;
                                temp_zoom = status.maxZoomValue;
                            }
                            // Notifies only when the zoom actually changes, again divided by
                            // minZoomValue.
                            if(mapViewListener != null && status.currentZoom != temp_zoom)
                                mapViewListener.onIndoorMapScaling(temp_zoom / status.minZoomValue);
                            status.currentZoom = temp_zoom;
                        }
                        else
                            status.scale = 1.f;

                        if (isRotationGestureEnabled) {
                            status.deltaDegrees = rotation(event) - status.firstDegrees;
                            // Java % keeps the sign, so negatives are shifted up: 350 + 20 = 370 →
                            // 10, 10 − 40 = −30 → 330, and an exact 0 becomes 360.
                            float temp_degrees = (status.rotateDegrees + status.deltaDegrees) % 360;
                            status.currentRotateDegrees = temp_degrees > 0 ? temp_degrees : temp_degrees + 360;
                            if(mapViewListener!=null)
                                mapViewListener.onIndoorMapRotation(status.currentRotateDegrees);
                        }
                        else
                            status.deltaDegrees = 0;
                    }
                    // apply the scale and rotation to the saved matrix
                    status.matrix.set(status.savedMatrix);
                    // set the zooming center to the middle point
                    status.matrix.postScale(status.scale, status.scale, status.mid.x, status.mid.y);
                    // set the rotating center to the middle point
                    status.matrix.postRotate(status.deltaDegrees, status.mid.x, status.mid.y);
                }
                // Redraws at once for each move in addition to the timer loop.
                this.refresh();
                break;
        }

        return true;
    }

    /**
     * Locks the dirty region, paints the background to erase the last frame, then draws visible
     * level-0 layers, the route, the other visible layers and the location marker, so the route
     * lies above level-0 layers only.
     */
    public synchronized void refresh() {
        if (surfaceHolder != null) {
            synchronized (surfaceHolder) {
                // lockCanvas returns null when the surface is unavailable; drawing is then
                // skipped.
                Canvas canvas = surfaceHolder.lockCanvas(dirty);
                if (canvas != null) {
                    // Draw the background to erase the previous drawing
                    if (BACKGROUND_BITMAP != null)
                        canvas.drawBitmap(BACKGROUND_BITMAP, 0, 0, null);
                    else
                        canvas.drawColor(BACKGROUND_COLOR);

                    // draw the map overlay and its layers
                    if(shownMap != null) {
                        MapOverlayStatus _status = shownMap.status;
                        // draw the layers of level 0 first
                        for (int i = 0; i < _status.layers.size(); i++) {
                            if (_status.layers.get(i).isVisible && _status.layers.get(i).showLevel == 0)
                                _status.layers.get(i).draw(canvas, _status.matrix, _status.currentZoom, _status.currentRotateDegrees);
                        }

                        // draw Current RouteOverlay
                        if (routeOverlay != null)
                            routeOverlay.draw(canvas, _status.matrix, _status.currentZoom, _status.currentRotateDegrees);

                        // draw the rest of layers
                        for (int i = 0; i < _status.layers.size(); i++) {
                            if (_status.layers.get(i).isVisible && _status.layers.get(i).showLevel != 0)
                                _status.layers.get(i).draw(canvas, _status.matrix, _status.currentZoom, _status.currentRotateDegrees);
                        }

                        // draw Current LocationOverlay
                        if (locationOverlay != null)
                            locationOverlay.draw(canvas, _status.matrix, _status.currentZoom, _status.currentRotateDegrees);
                    }
                }
                try {
                    // Any exception from posting the frame is discarded.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) { }
            }
        }
    }

    public synchronized void removeRouteOverlay() {
        this.routeOverlay = null;
    }

    /**
     * Needs a shown map; with shownMap null the status access throws a NullPointerException.
     */
    public void rotateBy(float degrees, float center_x, float center_y) {
        MapOverlayStatus _status = shownMap.status;
        _status.setCurrentRotateDegrees(degrees, center_x, center_y);
        if(mapViewListener!=null)
            mapViewListener.onIndoorMapRotation(_status.currentRotateDegrees);
    }

    public void setBackgroundBitmap(Bitmap background) {
        // Contrast 1 with brightness -150 darkens every pixel of the given background.
        BACKGROUND_BITMAP = changeBitmapContrastBrightness(background, 1.f, -150f);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the fill used by refresh when there is no background bitmap, by getScreenshot and
        // by surfaceCreated; super is not called.
        this.BACKGROUND_COLOR = color;
    }

    public void setBuildingInfo(JSONObject buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    /**
     * Only constructs the animation with this view; the reference is not kept.
     */
    public void setCurrentLocation2ScreenCenter() {
        CentralizedLocationAnimation animation = new CentralizedLocationAnimation(this);
    }

    /**
     * Switches rotation, zoom and scroll together; the pivot flags are untouched.
     */
    public void setGesture(boolean enable) {
        this.isRotationGestureEnabled = enable;
        this.isZoomGestureEnabled     = enable;
        this.isScrollGestureEnabled   = enable;
    }

    public synchronized void setLocationOverlay(LocationOverlay locationOverlay) {
        this.locationOverlay = locationOverlay;
    }

    /**
     * Builds and fills a new MapOverlay bound to this view, then installs it through
     * setMapOverlay(MapOverlay), which syncs state, notifies the listener and starts redrawing.
     */
    public synchronized MapOverlay setMapOverlay(Object cursorData, Picture floorPlanPic, boolean autoLink, boolean autoPreserve) {
        MapOverlay _mapOverlay = new MapOverlay(this);
        _mapOverlay.setData(cursorData, floorPlanPic, autoLink, autoPreserve);
        this.setMapOverlay(_mapOverlay);
        return _mapOverlay;
    }

    public void setMapToNorth() {
        final NorthRotationAnimation animation = new NorthRotationAnimation(this);
    }

    public void setMapViewListener(STOMapStatusListener mapListener) {
        this.mapViewListener = mapListener;
    }

    public synchronized void setRouteOverlay(RouteOverlay routeOverlay) {
        this.routeOverlay = routeOverlay;
    }

    /**
     * A new overlay receives the outgoing overlay's status through sync before replacing it. The
     * listener hears only of non-null overlays; null stops the redraw loop, anything else starts
     * it.
     */
    public synchronized void setMapOverlay(MapOverlay mapOverlay) {
        if(mapOverlay != null & this.shownMap != null)
            mapOverlay.status.sync(this.shownMap.status);
        this.shownMap = mapOverlay;

        if(mapOverlay != null & mapViewListener != null)
            mapViewListener.onIndoorMapOverlayChanged(mapOverlay);

        if(this.shownMap == null)
            stop();
        else
            start();
    }

    /**
     * Takes the screenshot and writes the file on a new thread; the failure toast is posted back
     * to the view's UI thread.
     */
    public void shareMapToOtherApp() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap map_image = getScreenshot();
                if(map_image==null) {
                    // show the toast on the UI thread
                    IndoorMapView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "暫時無法分享地圖", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                try {
                    // Fixed file name, so each share overwrites the previous image.
                    File file = new File(context.getExternalCacheDir(), "sto_shared_map.png");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // PNG is lossless, so the quality value of 100 has no effect.
                    map_image.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // NEW_TASK because the context passed in may not be an Activity; the receiving
                    // app reads the file through the app's FileProvider, with the read grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority must match a FileProvider declared for the package name
                    // followed by ".fileprovider".
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                    intent.setType("image/png");
                    context.startActivity(Intent.createChooser(intent, "分享地圖至"));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public void start() {
        if (refreshHandler.isStarted) return;
        else refreshHandler.start();
    }

    public void stop() {
        refreshHandler.stop();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        Log.d(TAG, "surfaceChanged");
        this.surfaceHolder = surfaceHolder;
        if(dirty == null || dirty.bottom == 0|| dirty.right ==0)
            this.dirty = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.d(TAG, "surfaceCreated");
        this.surfaceHolder = surfaceHolder;
        // Clear the suface view to enable the rendering process
        Canvas canvas = surfaceHolder.lockCanvas();
        if(canvas != null) {
            canvas.drawColor(BACKGROUND_COLOR);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
        // Start the refreshing process
        refreshHandler.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.d(TAG, "surfaceDestroyed");
        // Stop the refreshing process
        refreshHandler.stop();
    }

    /**
     * Moves the current matrix directly, without redrawing or notifying the listener; nothing
     * happens when no map is shown.
     */
    public void translateBy(float dx, float dy) {
        if (shownMap == null)
            return;
        shownMap.status.matrix.postTranslate(dx, dy);
    }
}
