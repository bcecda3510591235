/*
 * Keeps the map following a location cursor. start() takes the cursor from the location overlay
 * and posts the first step. Each step may first swap in the cursor's map, then pans halfway toward
 * putting the cursor at the screen centre and rotates by the cursor's compass degree. Steps repeat
 * every 30 ms while the running flag is set. stop() only clears the flag, so a step already queued
 * still runs once but does not repost. The cursor object is captured once in start(), so the steps
 * see later changes only if that same object is changed.
 */
package com.jaldavo.hanshin.stomaps.Animations;

import android.graphics.Picture;
import android.graphics.PointF;
import android.os.Handler;

import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.stomaps.overlays.MapOverlay;
import com.jaldavo.hanshin.stomaps.overlays.OverlayExceptions;
import com.jaldavo.hanshin.utils.Cursor;

import java.io.IOException;
import java.util.HashMap;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/*
 * 이 애니매이션의 목적은 사용자의 Cursor 정보를 받아오고, 이를 활용한 애니매이션 목적
 */
public class NavigationAnimation implements Runnable {

    private Handler handler;
    private IndoorMapView mapView;

    private Cursor  location;
    private float[] center_screen;

    /**
     * Read at the end of each step to decide whether to post the next one.
     */
    private boolean is_running = false;

    /**
     * When true, a cursor whose map data differs from the displayed map makes run load that map
     * and install it before panning.
     */
    private boolean ensure_map_switchable = false;

    private float compass_degree_previous = 0f;

    public boolean isRunning(){
        return is_running;
    }


    /**
     * The centre is computed once here, so later changes to the view's size do not move the target
     * point.
     */
    public NavigationAnimation(IndoorMapView mapView, boolean ensure_map_switchable){
        this.mapView = mapView;
        this.ensure_map_switchable = ensure_map_switchable;

        // 화면의 중심점을 얻어온다
        this.center_screen = new float[]{mapView.getWidth() / 2, mapView.getHeight()/2};

        // 기본 옵션은 flase. 적용된 layer의 변경을 유동적으로 변경해야 함.
    }
    public NavigationAnimation(IndoorMapView mapView){
        // default: 애니매이션 동작 시 layer의 변경을 허용하지 않음
        this(mapView, false);
    }

    @Override
    public void run() {
        try{
            // The cursor's map data is cast to a HashMap whose "map_url" entry names an SVG asset.
            // That asset is parsed, rendered to a Picture and wrapped in a new MapOverlay that
            // replaces the current one. Parse and I/O failures are printed and the step goes on
            // with the old map.
            if(!mapView.getMapOverlay().getMapData().equals(location.map_data) && ensure_map_switchable){
                // map의 정보가 일치하지 않고, 레이어 정보의 변경 요청이 있는 경우
                // update layer.

                try {


                    // loadSVGFromAsset
                    Picture pic = SVG.getFromAsset(mapView.getContext().getAssets(), (String) ((HashMap) location.map_data).get("map_url")).renderToPicture();

                    MapOverlay nextMap = new MapOverlay(mapView);
                    nextMap.setData(location.map_data, pic);
                    mapView.setMapOverlay(nextMap);

                } catch (SVGParseException ex) { ex.printStackTrace(); } catch (IOException e) { e.printStackTrace(); }


            }

            float compassDegree = location.compassDegree;

            float[] location_on_screen = mapView.getScreenCoordinateByMapCoordinate(location.xy.x, location.xy.y);

            // 좌표 이동
            mapView.translateBy(
                    (center_screen[0] - location_on_screen[0]) / 2f,
                    (center_screen[1] - location_on_screen[1]) / 2f);

            // degree 차이가 있으면 회전애니메이션을 적용한다.
            if(Math.abs(compassDegree) > 1f){
                // rotateBy is given the negated full compass degree, not half of it, on every step
                // where the degree's magnitude is above 1. The turn is about the fixed screen
                // centre.
                mapView.rotateBy(-1f * compassDegree, center_screen[0], center_screen[1]);
            }


            if(is_running)
                handler.postDelayed(this, 30);

        }catch(OverlayExceptions.EmptyOverlayException e){
            e.printStackTrace();
        }
    }
    public void start() {
        try {
            this.location = mapView.getLocationOverlay().getCursor();

            this.is_running = true;
            // new Handler() binds to the calling thread's looper, so start() must be called on a
            // thread that has one, such as the UI thread.
            handler = new Handler();
            handler.postDelayed(this, 0);

        }catch (OverlayExceptions.EmptyOverlayException e){
            e.printStackTrace();
        }
    }

    public void stop(){
        this.is_running = false;
    }


}
