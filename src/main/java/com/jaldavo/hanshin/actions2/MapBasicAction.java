/*
 * Drives an indoor map screen: it loads a list of floors, draws each floor's SVG with POI icons, a
 * location cursor, a route and a destination pin, and keeps the view centred on the live position.
 * Positions arrive through the STOIPSHelper callback into a shared Cursor, compass readings rotate
 * that cursor, and a one-second Handler loop calls switchToCurrentLoc to follow the user across
 * floors. Map gestures come back through the status listener, which pauses or cancels that loop
 * and shows or hides icon layers by zoom. The constructor must run before render(), which looks up
 * the views that later callbacks and button handlers use.
 */
package com.jaldavo.hanshin.actions2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.jaldavo.hanshin.R;
import com.jaldavo.hanshin.actions.Action;
import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.stomaps.STOMapStatusListener;
import com.jaldavo.hanshin.stomaps.overlays.BaseOverlay;
import com.jaldavo.hanshin.stomaps.overlays.IconsOverlay;
import com.jaldavo.hanshin.stomaps.overlays.LocationOverlay;
import com.jaldavo.hanshin.stomaps.overlays.MapOverlay;
import com.jaldavo.hanshin.stomaps.overlays.OverlayExceptions;
import com.jaldavo.hanshin.stomaps.overlays.RouteOverlay;
import com.jaldavo.hanshin.utils.CompassObserver;
import com.jaldavo.hanshin.utils.Cursor;
import com.jaldavo.hanshin.utils.STOIPSHelper;
import com.jaldavo.hanshin.utils.StorageManager;
import com.jaldavo.hanshin.views.PopupDialog;
import com.jaldavo.hanshin.views.STOSlidingPaneLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * Owns the map view, the IPS helper, the compass observer and the destination state for one
 * screen; render() must be called after construction because mapView, btn_compass and pvOptions
 * stay null until then.
 */
public class MapBasicAction extends Action {


    private String TAG = "MapBasicAction";

    /**
     * Held as an Activity rather than a plain Context because the class calls findViewById,
     * runOnUiThread and getWindowManager on it; the constructor casts, so passing a non-Activity
     * context throws ClassCastException.
     */
    private Activity context;
    private STOIPSHelper stoipsHelper;
    /**
     * Each entry is one floor, read here through the keys "name", "map_url", "poi_url", "map_id"
     * and "abbr"; list order is the order shown in the floor picker.
     */
    private List<HashMap> mapdata = null;
    private OptionsPickerView pvOptions;

    private IndoorMapView mapView;
    private CentralizedHandler centralizedHandler;
    /**
     * Only render() reads this, to choose the initial floor, so setMode must be called before
     * render() for MOTO to take effect.
     */
    private MODE mode = MODE.CAR;
    /**
     * True until the first position fix starts auto-centring; back() sets it true again so the
     * next session centres on its first fix.
     */
    private boolean isFirstLocationSet = true;
    private DestinationData destinationData = null;
    private MapGuidingAction mapGuidingAction = null;
    /**
     * Selects how POI icons are looked up in renderPOIOverlay; it stays "lemon" unless the
     * constructor sees "STOB_" in the map URL.
     */
    private String versionType = "lemon";
    /**
     * Last zoom scale reported by the map view; the default of 1 maps to priority 10 in
     * calPriority, so POIs loaded before any zoom event get their visibility from that value.
     */
    private float zoomRateGlobal = 1f;

    /**
     * Exponent for calPriority; a value below 1 makes priority drop fast at low zoom and flatten
     * out near the top of the range.
     */
    private final double STEEPNESS_K = 0.3;
    private ImageView btn_compass;
    private PopupDialog dialog;

    /**
     * Edge length in pixels for POI icons, and the base for the location cursor size; it is
     * derived from 20dp, so it scales with screen density.
     */
    private int icon_size;

    public enum MODE {
        CAR,
        MOTO
    }


    public Cursor cursor;
    private CompassObserver compassObserver;

    public MapBasicAction(Context context, List<HashMap> mapdata, boolean is_debug, String mapUrl, int mapType) {
        super(context);
        this.context = (Activity) context;
        if (mapUrl.contains("STOB_")) {
            versionType = "melon";
        }

        // The cursor starts at (-1, -1) with no map data, which switchToCurrentLoc treats as no
        // valid floor until the first position update fills it in.
        cursor = new Cursor(-1.0f, -1.0f, null);
        compassObserver = new CompassObserver(context, CompassObserver.MODE.AUTO);
        compassObserver.setCompassListener(compassListener);
        mapGuidingAction = new MapGuidingAction(context);
        mapGuidingAction.setParentAction(this);
        // Builds the IPS helper from mapdata, so mapdata must hold at least one entry with a
        // "map_url" whose file has a grandparent directory.
        setMapData(mapdata, is_debug, mapType);
        // The no-argument Handler binds to the looper of the calling thread, so the constructor
        // needs to run on the UI thread for the centring loop to post there.
        centralizedHandler = new CentralizedHandler();
        dialog = new PopupDialog(context);
        // The notice is built once and reused; onIndoorMapTranslated shows it when a drag cancels
        // auto-centring, and its single positive button only dismisses it.
        dialog.setTitle("提示").setMessage("目前已取消自動導航功能\n跨樓層導航時請點選右上角\n\"準心\"恢復自動導航，謝謝").setBtnsVisually(true, false).setPositiveButton("確認", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        this.context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, at a density of 2.0, 20dp becomes 40px, so icons are 40px and the location
        // cursor is 120px square.
        icon_size = dpToPx(20, context);
    }

    /**
     * Bridges map gestures to the centring loop and to icon visibility; its two flags live inside
     * this listener and remember, across a pinch, whether centring was running.
     */
    private STOMapStatusListener mapStatusListener = new STOMapStatusListener() {


        private boolean is_centralized = false;
        private boolean is_scaling_begin = false;

        @Override
        public void onIndoorMapScaled(float scale) {
            // Stored so that POI overlays built later, in renderPOIOverlay, pick their initial
            // visibility from the current zoom.
            zoomRateGlobal = scale;

            Log.d("HAHAHA", "=====================================");
            Log.d("HAHAHA", "onIndoorMapScaled: " + scale);

            float priority = calPriority(scale);

            Log.d("HAHAHA", "priority: " + priority);

            try {
                // Each IconsOverlay layer is shown only while the priority lies inside its
                // [priority_from, priority_to] range; other layer types are left alone. For
                // example, at scale 2 the priority is about 6.3, so a layer with range 5 to 10 is
                // shown and one with 1 to 4 is hidden.
                for (BaseOverlay overlay : mapView.getMapOverlay().status.layers) {
                    if (overlay instanceof IconsOverlay) {
                        boolean is_visible = (overlay.priority_from <= priority) & (priority <= overlay.priority_to);
                        if (is_visible) {
                            overlay.isVisible = true;
                            Log.d("HAHAHA", overlay.tag + " " + overlay.isVisible + "=" + overlay.priority_from + "~" + overlay.priority_to);
                        } else {
                            overlay.isVisible = false;
                            Log.d("HAHAHA", overlay.tag + " " + overlay.isVisible + "=" + overlay.priority_from + "~" + overlay.priority_to);
                        }
                    }
                }
            } catch (OverlayExceptions.EmptyOverlayException e) {
                e.printStackTrace();
            }


            // Restarts centring if it was running when the pinch began; onIndoorMapScaling paused
            // it so the one-second recentre would not fight the gesture.
            if (is_centralized) {
                centralizedHandler.start();
            }
            // Arms onIndoorMapScaling to record the centring state on the next gesture; because
            // this starts out false, scaling events before the first onIndoorMapScaled record
            // nothing.
            is_scaling_begin = true;
        }

        @Override
        public void onIndoorMapScaling(float v) {
            Log.d(TAG, "onIndoorMapScaling: " + v);

            // Captures whether centring was running only on the first scaling event of a gesture,
            // since later events would see it already stopped.
            if (is_scaling_begin) {
                is_centralized = centralizedHandler.is_started;
                is_scaling_begin = false;
            }

            if (is_centralized) {
                centralizedHandler.stop();
            }

        }

        @Override
        public void onIndoorMapRotation(final float angle) {
            Log.d(TAG, "onIndoorMapRotation");
            // Keeps the compass button pointing with the map; btn_compass is assigned in render(),
            // so rotation events must not arrive before render() has run.
            btn_compass.setRotation(angle);
        }

        @Override
        public void onIndoorMapTranslated(float i, float i1) {
            Log.d(TAG, "onIndoorMapTranslated");
            // A drag by the user cancels auto-centring for good, unlike a pinch, and the notice
            // explains how to turn it back on; the isShowing check keeps a stream of drag events
            // from stacking dialogs.
            if (centralizedHandler.is_started) {
                centralizedHandler.stop();
                if (!dialog.isShowing()) {
                    dialog.showCenter();
                }

            }
        }

        @Override
        public void onOutdoorMapShown() {
        }

        @Override
        public void onIndoorMapShown(Map map) {
        }

        @Override
        public void onIndoorMapOverlayChanged(MapOverlay overlay) {
        }

        @Override
        public void onIndoorMapObjectTapped(Object o) {
            Log.d(TAG, "onIndoorMapObjectTapped");
        }

        @Override
        public void onIndoorMapTap(float i, float i1) {
            Log.d(TAG, "onIndoorMapTap");
        }

        @Override
        public void onIndoorMapReady(int i) {
        }

        @Override
        public void onIndoorMapOverlayPrepared(MapOverlay overlay) {
        }
    };

    /**
     * IPS results enter here; position updates move the shared cursor that the location overlay
     * draws, and route updates replace the drawn route.
     */
    private STOIPSHelper.STOIPSCallback ipscallback = new STOIPSHelper.STOIPSCallback() {
        @Override
        public void onPosUpdated(float x, float y, Object mapdata, int accuracy) {

            // Moves the cursor gradually toward the new point instead of jumping, passing 20 to
            // the Cursor's smoothing; the map data tells switchToCurrentLoc which floor the user
            // is on.
            cursor.setXYSmooth(x, y, 20);
            cursor.setMapData(mapdata);

            // Starts auto-centring on the first fix only, and posts it to the UI thread because
            // the centring handler touches views; a null mapView means render() has not run yet,
            // so the first fix is skipped until it has.
            if (isFirstLocationSet && mapView != null) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        centralizedHandler.start();
                    }
                });
                isFirstLocationSet = false;
            }
        }

        @Override
        public void onNavUpdated(int idx, int[] routeArray) {
            try {
                // Replaces the whole route with the helper's array; if no route overlay is set
                // yet, the exception is only logged.
                mapView.getRouteOverlay().setRouteArray(routeArray);
            } catch (OverlayExceptions.EmptyOverlayException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPosLost() {
            // View and cursor changes are posted to the UI thread, since this callback is not
            // assumed to be on it; clearing the cursor hides the stale position.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ImageView) context.findViewById(R.id.btn_location)).setImageResource(R.drawable.ic_location_gray);
                    cursor.clear();
                }
            });
        }


    };

    /**
     * Holds the single destination pin: its point, the floor it belongs to, its POI record and the
     * label text; it outlives floor switches so the pin can be redrawn whenever its floor is shown
     * again.
     */
    private class DestinationData {

        public float x, y;
        public Object mapdata, data;

        private IconsOverlay iconsOverlay = null;
        public String display = "";


        public DestinationData(float x, float y, Object mapdata, Object data) {
            this.x = x;
            this.y = y;
            this.mapdata = mapdata;
            this.data = data;
        }

        /**
         * Builds the pin bitmap. With no POI record it returns the bare red pin; otherwise it
         * stacks a label rectangle, a 60px gap and the pin centred below it, and draws the display
         * text in white inside the rectangle.
         */
        private Bitmap generateTitlePin() {

            int maxTextSize = 300;

            Bitmap drawable_pin_red = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pin_red);

            if (data == null) {
                return drawable_pin_red;
            }

            Bitmap drawable_rectangle = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_rectangle);

            int width = drawable_rectangle.getWidth();
            // For example, a 200x80 rectangle and a 40x60 pin give a 200x200 bitmap, with the pin
            // drawn at (80, 140).
            int height = drawable_rectangle.getHeight() + 60 + drawable_pin_red.getHeight();

            Bitmap combinedBitmap = Bitmap.createBitmap(width, height, drawable_pin_red.getConfig());
            Canvas canvas = new Canvas(combinedBitmap);

            // 繪製矩形
            canvas.drawBitmap(drawable_rectangle, 0, 0, null);

            // 繪製 drawable_pin_red
            int x = (width - drawable_pin_red.getWidth()) / 2;
            int y = drawable_rectangle.getHeight() + 60;
            canvas.drawBitmap(drawable_pin_red, x, y, null);

            String text = display;

            TextPaint paint = new TextPaint();
            Rect bounds = new Rect();

            // Shrink the text until it fits into the rectangle
            paint.setTextSize(maxTextSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Starts at text size 300 and shrinks by 10 until the text is narrower than the canvas
            // minus a 10px margin; an empty label measures 0 wide and keeps size 300.
            while (bounds.width() >= canvas.getWidth() - 10) {
                maxTextSize -= 10;
                paint.setTextSize(maxTextSize);
                paint.getTextBounds(text, 0, text.length(), bounds);
            }

            // 繪製文字
            paint.setColor(Color.WHITE); // 設定文字顏色
            int textX = (width - bounds.width()) / 2; // 計算文字水平置中的
            // The baseline is placed at the final text size, so the glyphs sit near the top of the
            // rectangle without being clipped above.
            int textY = maxTextSize; // 設定文字垂直位置
            canvas.drawText(text, textX, textY, paint);

            return combinedBitmap;
        }

        /**
         * Drops any earlier destination layer first, so at most one pin per map overlay comes from
         * this path; the CENTER_BOTTOM pin type puts the pin's tip on the destination point.
         */
        public IconsOverlay generateOverlay(MapOverlay mapOverlay) {
            mapOverlay.removeLayerByCategory("destination");

            Bitmap drawable_pin_red = generateTitlePin();

            iconsOverlay = new IconsOverlay(mapOverlay);
            iconsOverlay.setPinType(IconsOverlay.PIN_TYPE.CENTER_BOTTOM);
            iconsOverlay.setIcon(drawable_pin_red, 0.25);
            iconsOverlay.setCategory("destination");
            iconsOverlay.addElement(data, new PointF(x, y));


            return iconsOverlay;
        }

    }

    /**
     * Starts or stops the compass, the map view and the IPS helper together, which suits pairing
     * with activity lifecycle calls; the null checks let it run before render() or before an IPS
     * helper exists.
     */
    public void IPSEnable(boolean enable) {

        if (enable) {
            compassObserver.register();

            if (mapView != null) {
                mapView.start();
            }
            Log.d(TAG, "STOIPS: Enable IPS Service");
            if (stoipsHelper != null) {
                stoipsHelper.start();
            }
        } else {
            compassObserver.unRegister();

            if (mapView != null) {
                mapView.stop();
            }
            Log.d(TAG, "STOIPS: Disable IPS Service");

            if (stoipsHelper != null) {
                stoipsHelper.stop();
            }
        }
    }

    private CompassObserver.CompassListener compassListener = new CompassObserver.CompassListener() {
        @Override
        public void onCompassRotated(float angle) {
            cursor.setCompass(angle);
        }
    };


    private int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Accepts two file layouts. An object with an "info" array returns the "PoiDetail" array of
     * the first entry whose MapID matches, or null if none does; anything else is read as a bare
     * array. JSON errors in the object form are rethrown unchecked rather than returned as null.
     */
    private JSONArray readPoiFromFile(String url, int mapid) {
        JSONArray array = null;
        JSONObject object = StorageManager.readJSONObjectFromFile(context, url);
        if (object != null) {
            try {
                JSONArray jsonArray = object.getJSONArray("info");
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (jsonArray.getJSONObject(i).getInt("MapID") == mapid) {
                        array = (jsonArray.getJSONObject(i).getJSONArray("PoiDetail"));
                        break;
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            array = StorageManager.readJSONArrayFromFile(context, url);
        }
        return array;
    }


    /**
     * A one-second loop that recentres the map on the user; is_started is the single switch read
     * by the location button, the gesture listener and the loop itself.
     */
    private class CentralizedHandler {

        private Boolean is_started = false;
        private Handler handler = new Handler();
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself on every tick, so the guard is what stops recentring
                // once stop() has cleared the flag.
                if (is_started) {
                    switchToCurrentLoc();
                }
                handler.postDelayed(this, 1000);
            }
        };

        public CentralizedHandler() {
        }

        public void start() {
            // The early return keeps a second start() from posting another runnable, which would
            // double the tick rate.
            if (is_started) {
                return;
            }

            is_started = true;
            handler.post(runnable);
        }

        public void stop() {
            if (!is_started) {
                return;
            }

            is_started = false;
            // Removes the pending tick so the loop fully ends; the gray icon marks centring as
            // off, while switchToCurrentLoc turns it pink on each successful recentre.
            handler.removeCallbacks(runnable);
            ((ImageView) context.findViewById(R.id.btn_location)).setImageResource(R.drawable.ic_location_gray);
        }
    }

    private void renderLocationOverlay() {
        // Location
        LocationOverlay location_overlay = new LocationOverlay(mapView);
        Bitmap iconFlag = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_cursor_blue);
        // Sizes the cursor at three times the POI icon size, so it stays visible above the icons.
        location_overlay.setLocationBitmap(iconFlag, icon_size * 3, icon_size * 3);
        location_overlay.setCursor(cursor);
        mapView.setLocationOverlay(location_overlay);
    }

    // Maps a zoom rate of 1..20 onto a display priority of 10..1
    private float calPriority(float zoom) {
        // At zoom 1 the result is 10 and at zoom 20 it is 1; zoom 2 gives (1/19)^0.3, about 0.41,
        // times 9 is about 3.7, so priority is about 6.3. A zoom below 1 makes the base negative,
        // pow returns NaN, and every range check against it is false.
        zoom = (float) (10 - Math.pow((zoom - 1.0) / (20 - 1), STEEPNESS_K) * (10 - 1));
        return zoom;
    }

    private void renderMapFuncBtn() {
        // Choosing a floor in the picker switches to that floor by index, so the picker list must
        // stay in the same order as mapdata.
        pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                switchMapOverlay(mapdata.get(options1));
            }
        })
                .setTextColorCenter(Color.parseColor("#515151"))
                .setTextColorOut(Color.parseColor("#A1A1A1"))
                .setDividerColor(Color.parseColor("#d2d2d2"))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.finished))
                .build();

        List chose_dataset = new ArrayList();

        for (int i = 0; i < mapdata.size(); i++)
            chose_dataset.add((String) mapdata.get(i).get("name"));
        pvOptions.setPicker(chose_dataset);
        context.findViewById(R.id.btn_chose_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvOptions.show();
                // Stops centring because the loop would otherwise switch back to the user's floor
                // within a second of the manual choice.
                centralizedHandler.stop();
            }
        });
        context.findViewById(R.id.btn_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The location button toggles centring, and its icon follows through start() and
                // the loop, or through stop().
                if (centralizedHandler.is_started) {
                    centralizedHandler.stop();
                } else {
                    centralizedHandler.start();
                }
            }
        });
        context.findViewById(R.id.btn_compass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapView.setMapToNorth();
                // Centring is stopped together with the rotate-to-north so the loop does not move
                // the map again right away.
                centralizedHandler.stop();
            }
        });
    }

    private void renderNavOverlay() {
        RouteOverlay route_overlay = new RouteOverlay(mapView);

        mapView.setRouteOverlay(route_overlay);
    }

    /**
     * Builds one IconsOverlay per POI category for the given floor, skipping the "location" and
     * "signal" categories. The first POI of each category sets that layer's priority range, icon
     * and title; later POIs of the same category are only added as points.
     */
    private void renderPOIOverlay(Object map_data) {

        HashMap dataset = (HashMap) map_data;

        String poi_url = (String) dataset.get("poi_url");
        int map_id = (Integer) dataset.get("map_id");

        JSONArray array;
        IconsOverlay icons = null;
        HashMap<String, IconsOverlay> icons_map = null;
        Bitmap icon = null;
        try {

            array = readPoiFromFile(poi_url, map_id);
            // A null array means no POI file or no matching MapID, which leaves the floor without
            // icons and is not an error.
            if (array == null) {
                return;
            }
            if (versionType.compareTo("lemon") == 0) {
                icons_map = new HashMap<String, IconsOverlay>();
                for (int i = 0; i < array.length(); i++) {
                    String category = array.getJSONObject(i).getString("Category"),
                            title = array.getJSONObject(i).getString("name");

                    if (category.equals("location") || category.equals("signal")) {
                        continue;
                    }
                    icons = icons_map.get(category);

                    if (icons == null) {
                        icons = new IconsOverlay(mapView.getMapOverlay());
                        try {
                            // Priority keys are optional; when either is missing the exception is
                            // ignored and the overlay keeps whatever default range IconsOverlay
                            // has.
                            icons.setPriority(array.getJSONObject(i).getInt("priorityFrom"), array.getJSONObject(i).getInt("priorityTo"));
                        } catch (Exception e) {

                        }

                        int iconID = array.getJSONObject(i).getInt("iconID");

                        // This layout picks the icon by numeric iconID and falls back to
                        // icon_unknown.png when that file cannot be decoded.
                        icon = BitmapFactory.decodeFile(StorageManager.getLocalStoragePath(context) + "STO/icons/" + "icon_" + iconID + ".png");

                        if (icon == null) {
                            icon = BitmapFactory.decodeFile(StorageManager.getLocalStoragePath(context) + "STO/icons/" + "icon_unknown.png");
                        }

                        icon = Bitmap.createScaledBitmap(icon, icon_size, icon_size, false);
                        icons.setTitleIcon(icon, title, 10);
                        icons.setCategory(category);
                        icons_map.put(category, icons);
                    }
                    double PosX = array.getJSONObject(i).getDouble("PosX");
                    double PosY = array.getJSONObject(i).getDouble("PosY");

                    // Only this layout sets visibility at load time from the last zoom; the other
                    // layout waits for the next scale event to set it.
                    float priority = calPriority(zoomRateGlobal);

                    boolean is_visible = (icons.priority_from <= priority) & (priority <= icons.priority_to);

                    if (is_visible) {
                        icons.isVisible = true;
                    } else {
                        icons.isVisible = false;
                    }

                    icons.addElement(array.getJSONObject(i), new PointF((float) PosX, (float) PosY));
                }

            } else {
                icons_map = new HashMap<String, IconsOverlay>();
                for (int i = 0; i < array.length(); i++) {
                    String category = array.getJSONObject(i).getString("Category"),
                            title = array.getJSONObject(i).getString("name");

                    if (category.equals("location") || category.equals("signal")) {
                        continue;
                    }

                    icons = icons_map.get(category);

                    if (icons == null) {
                        icons = new IconsOverlay(mapView.getMapOverlay());

                        try {
                            icons.setPriority(array.getJSONObject(i).getInt("priorityFrom"), array.getJSONObject(i).getInt("priorityTo"));
                        } catch (Exception e) {

                        }

                        // This layout picks the icon by category name under a different folder,
                        // logging each category whose icon is missing before using the fallback.
                        icon = BitmapFactory.decodeFile(StorageManager.getLocalStoragePath(context) + "hanshin/icons/" + "icon_" + category + ".png");

                        if (icon == null) {
                            Log.e(TAG, "Cannot find icon by category:" + category);
                            icon = BitmapFactory.decodeFile(StorageManager.getLocalStoragePath(context) + "hanshin/icons/" + "icon_unknown.png");
                        }

                        icon = Bitmap.createScaledBitmap(icon, icon_size, icon_size, false);
                        icons.setTitleIcon(icon, title, 10);
                        icons.setCategory(category);
                        icons_map.put(category, icons);


                    }
                    double PosX = array.getJSONObject(i).getDouble("PosX");
                    double PosY = array.getJSONObject(i).getDouble("PosY");

                    icons.addElement(array.getJSONObject(i), new PointF((float) PosX, (float) PosY));
                }
            }


        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Reuses the existing DestinationData when there is one, so a label set earlier through
     * setDestinationDisplay is kept across new destinations.
     */
    private void setPinOverlay(float x, float y, Object mapdata, Object data) {
        if (destinationData == null) {
            destinationData = new DestinationData(x, y, mapdata, data);
        } else {
            destinationData.x = x;
            destinationData.y = y;
            destinationData.mapdata = mapdata;
            destinationData.data = data;
        }
    }

    /**
     * Does nothing without a destination. Otherwise it stops IPS navigation, clears the route,
     * removes the pin only if the destination's floor is the one shown, compared by reference, and
     * then forgets the destination.
     */
    public void clearDestination() {
        if (destinationData == null) {
            return;
        }

        stoipsHelper.stopNav();

        try {
            mapView.getRouteOverlay().clearRoute();
        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        }

        try {
            if (destinationData.mapdata == mapView.getMapOverlay().map_data) {
                mapView.getMapOverlay().removeLayerByCategory("destination");
            }
        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        }

        destinationData = null;
    }

    /**
     * Loads the floor's SVG from "map_url" and installs it as the map overlay, then redraws the
     * destination pin and the POIs for it. The floor label is updated before loading, so it still
     * changes if parsing or file access fails.
     */
    private void switchMapOverlay(Object map_data) {
        HashMap data = (HashMap) map_data;
        ((TextView) context.findViewById(R.id.text_garage)).setText((String) data.get("name"));

        try {
            SVG svg = SVG.getFromInputStream(new BufferedInputStream(new FileInputStream((String) data.get("map_url"))));
            Picture picture = svg.renderToPicture();

            MapOverlay map = mapView.setMapOverlay(map_data, picture, true, true);
            // The pin is drawn against the new overlay before the POI layers are added.
            renderDestinationOverlay(map);

            renderPOIOverlay(map_data);

        } catch (SVGParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Redraws the pin on whatever floor is shown now; with no overlay yet the exception is only
     * logged.
     */
    public void renderDestinationOverlay() {
        try {
            renderDestinationOverlay(mapView.getMapOverlay());
        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        }
    }

    public void renderDestinationOverlay(MapOverlay overlay) {

        if (destinationData == null) {
            return;
        }
        // Skips the pin when it belongs to another floor; the check compares references, so the
        // destination must keep the same map data object taken from mapdata.
        if (overlay.map_data != destinationData.mapdata) {
            return;
        }

        destinationData.generateOverlay(overlay);
    }


    /**
     * Order matters: the map view and compass button are looked up before anything uses them, the
     * location and route overlays exist before the first floor loads, and renderMapFuncBtn builds
     * pvOptions before the MOTO branch sets its selection.
     */
    @Override
    public void render() {

        mapView = (IndoorMapView) context.findViewById(R.id.stomapview);


        mapView.setMapViewListener(mapStatusListener);
        btn_compass = (ImageView) context.findViewById(R.id.btn_compass);

        renderLocationOverlay();
        renderNavOverlay();
        renderMapFuncBtn();

        if (mode == MODE.MOTO) {

            try {
                // In MOTO mode the start floor depends on the building name: if it contains a
                // specific name, the third floor entry is shown, otherwise the first; that branch
                // needs at least three entries in mapdata. A building info without a name falls
                // back to the first.
                String name = mapView.getBuildingInfo().getString("name");
                if (name.contains("高雄漢神巨蛋")) {
                    switchMapOverlay(mapdata.get(2));
                    pvOptions.setSelectOptions(2);
                } else {
                    switchMapOverlay(mapdata.get(0));
                    pvOptions.setSelectOptions(0);
                }
            } catch (JSONException e) {
                switchMapOverlay(mapdata.get(0));
                pvOptions.setSelectOptions(0);
            }
        } else {
            // CAR mode always opens on the first floor and leaves the picker at its default
            // selection.
            switchMapOverlay(mapdata.get(0));
        }


        mapGuidingAction.render();

        context.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    @Override
    public void back() {
        // Collapses the panel, stops centring and re-arms the first-fix recentre, so reopening the
        // map centres again once the next position arrives.
        STOSlidingPaneLayout panel = (STOSlidingPaneLayout) context.findViewById(R.id.layout_sliding_up);
        panel.setPanelStateAndAfterGesture(SlidingUpPanelLayout.PanelState.COLLAPSED, false);
        centralizedHandler.stop();
        isFirstLocationSet = true;
    }

    @Override
    public void start() {
        STOSlidingPaneLayout panel = (STOSlidingPaneLayout) context.findViewById(R.id.layout_sliding_up);
        panel.setPanelStateAndAfterGesture(SlidingUpPanelLayout.PanelState.EXPANDED, false);
    }


    public void setMode(MODE mode) {
        this.mode = mode;
        mapGuidingAction.setMode(mode);
    }

    public void setActionBarTitle(String title) {
        ((TextView) context.findViewById(R.id.action_bar_title)).setText(title);
    }

    /**
     * Stores only the label text; if no destination exists yet it creates an empty one at (-1, -1)
     * with no floor or POI data, which setPinOverlay later fills in while keeping this label.
     */
    public void setDestinationDisplay(String display) {
        if (destinationData == null) {
            destinationData = new DestinationData(-1, -1, null, null);
        }
        destinationData.display = display;
    }


    /**
     * The category argument is replaced by the lowercased text before the first "_" of the title,
     * so "B2_015" searches with "b2". With an object-style POI file it pairs the i-th "info" entry
     * with the i-th mapdata entry, so both lists must be in the same order.
     */
    public void setDestination(String category, String destination_title) {


        if (mapdata == null) {
            return;
        }

        String[] parts = destination_title.split("_");

        JSONObject object = StorageManager.readJSONObjectFromFile(context, (String) mapdata.get(0).get("poi_url"));

        if (object != null) {

            try {

                category = parts[0].toLowerCase();
                JSONArray jsonArray = object.getJSONArray("info");

                for (int i = 0; i < jsonArray.length(); i++) {
                    // The test checks whether the derived category contains the entry's Name, so
                    // the first entry whose Name is a substring of it wins.
                    if (category.contains(jsonArray.getJSONObject(i).getString("Name"))) {

                        JSONArray array = jsonArray.getJSONObject(i).getJSONArray("PoiDetail");
                        for (int k = 0; k < array.length(); k++) {
                            if (array.getJSONObject(k).getString("name").equals(destination_title)) {
                                Log.d(TAG, array.getJSONObject(k).toString());
                                setDestination((float) array.getJSONObject(k).getDouble("PosX"), (float) array.getJSONObject(k).getDouble("PosY"), mapdata.get(i), array.getJSONObject(k), true);
                                centralizedHandler.start();
                                return;
                            }
                        }
                        // Once a matching floor entry is found, a title missing from its POIs ends
                        // the search silently, with no toast.
                        return;
                    }
                }
                Toast.makeText(context, "查無車格:" + destination_title, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            // With an array-style or missing POI file, every floor's POI file is searched in order
            // and the first POI whose name matches becomes the destination.
            for (HashMap data : mapdata) {
                JSONArray array = readPoiFromFile((String) data.get("poi_url"), (Integer) data.get("map_id"));
                try {
                    for (int i = 0; i < array.length(); i++) {
                        if (array.getJSONObject(i).getString("name").equals(destination_title)) {
                            Log.d(TAG, array.getJSONObject(i).toString());
                            setDestination((float) array.getJSONObject(i).getDouble("PosX"), (float) array.getJSONObject(i).getDouble("PosY"), data, array.getJSONObject(i), true);
                            centralizedHandler.start();
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            Toast.makeText(context, "查無車格:" + destination_title, Toast.LENGTH_SHORT).show();
        }
    }

    public List getMapData() {
        return this.mapdata;
    }

    /**
     * Replaces the floor list and builds a new IPS helper for it. The helper's root is the
     * grandparent folder of the first map file, so "/a/maps/svg/f1.svg" gives "/a/maps/".
     */
    public void setMapData(List<HashMap> mapdata, boolean is_debug, int mapType) {
        this.mapdata = mapdata;

        String mapUrl = (String) mapdata.get(0).get("map_url");
        File file = new File(mapUrl);
        String parent = file.getParentFile().getParent() + "/";

        stoipsHelper = new STOIPSHelper(context, parent, is_debug, mapType);
        stoipsHelper.setCallback(ipscallback);

        stoipsHelper.setMapData(this.mapdata);

    }

    /**
     * Always stores the pin; only when is_nav is true does it ask the helper to route there, and
     * route updates then arrive in onNavUpdated.
     */
    public void setDestination(float x, float y, Object mapData, Object data, boolean is_nav) {

        setPinOverlay(x, y, mapData, data);
        if (is_nav) {
            stoipsHelper.startNav(x, y, mapData);
        }
    }

    /**
     * Called on every centring tick: it fills the floor label template, replacing "{dest_floor}"
     * and "{current_floor}" with floor "abbr" values or "--". When the cursor is on a valid floor,
     * it switches to that floor if it is in mapdata and not the one shown, then centres on the
     * user and marks the location button as active.
     */
    public void switchToCurrentLoc() {

        boolean is_invalid = (mapView == null) | (mapdata == null) | (cursor == null) | (cursor.map_data == null);

        Object map_data = mapView.getCursorMapData();

        String dest = context.getString(R.string.floor_idx);
        if (destinationData == null || destinationData.mapdata == null) {
            dest = dest.replace("{dest_floor}", "--");
        } else {
            dest = dest.replace("{dest_floor}", ((HashMap) destinationData.mapdata).get("abbr").toString());
        }

        // Map data given as a String is not a known floor, so the current floor shows as "--" and
        // no recentring happens.
        if (map_data instanceof String) {
            String title = null;
            title = dest.replace("{current_floor}", "--");
            ((TextView) context.findViewById(R.id.text_floor_index)).setText(title != null ? title : (String) map_data);
        } else {
            if (!is_invalid && map_data != null) {
                String title = null;
                title = dest.replace("{current_floor}", ((HashMap) map_data).get("abbr").toString());
                ((TextView) context.findViewById(R.id.text_floor_index)).setText(title != null ? title : (String) map_data);

                try {
                    // The floor changes only when the cursor's floor equals one of the mapdata
                    // entries, so a position on an unlisted floor leaves the current map in place.
                    if (!map_data.equals(mapView.getMapOverlay().getMapData())) {
                        for (int i = 0; i < mapdata.size(); i++) {
                            if (mapdata.get(i).equals(map_data)) {
                                switchMapOverlay(map_data);
                                break;
                            }
                        }
                    }
                    mapView.setCurrentLocation2ScreenCenter();
                    ((ImageView) context.findViewById(R.id.btn_location)).setImageResource(R.drawable.ic_location_pink);

                } catch (OverlayExceptions.EmptyOverlayException e) {
                    e.printStackTrace();
                }
            } else {
                // With no usable position the label still shows the destination floor, but the map
                // is not moved.
                String title = null;
                title = dest.replace("{current_floor}", "--");
                ((TextView) context.findViewById(R.id.text_floor_index)).setText(title);
            }
        }


    }

    public IndoorMapView getMapView() {
        return this.mapView;
    }

}
