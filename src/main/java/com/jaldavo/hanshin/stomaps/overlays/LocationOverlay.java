/*
 * Draws the user's position marker over the map. A cursor set from outside supplies map
 * coordinates, the map data it was computed on and a compass heading. draw puts the location
 * bitmap on the cursor's mapped screen point, rotated by the heading plus the current map
 * rotation. It draws only when the overlay is visible, both the cursor and the bitmap are set, the
 * cursor's map data equals the active map overlay's data, and neither coordinate is negative. The
 * animation classes read the same cursor through getCursor.
 */
package com.jaldavo.hanshin.stomaps.overlays;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.utils.Cursor;

public class LocationOverlay extends BaseOverlay {
    private String TAG = "LocationOverlay";

    public IndoorMapView mapMainView;

    public Bitmap locationBitmap;
    private Bitmap compassIndicatorArrowBitmap;

    private float compassIndicatorArrowRotateDegree = 0;
    private Cursor currentLocation = null;
    private Paint locationPaint;

    public LocationOverlay(IndoorMapView mapMainView) {
        super();
        initLayer(mapMainView);
    }

    private void initLayer(IndoorMapView mapMainView){
        this.showLevel = Integer.MAX_VALUE;
        this.locationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mapMainView = mapMainView;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, float real_scale, float rotate_degree) {
        try {
            if(!super.isVisible | this.currentLocation==null|this.locationBitmap==null) return;
            // A cursor with no map data, or one computed for a different map than the active
            // overlay, is skipped rather than drawn at a meaningless point.
            Object cur_inference_map_data = this.currentLocation.map_data;

            // 전제 조건
            /*
            * 최신 추론 결과와, 현재 활성화된 맵과 데이터가 일치하지 않는 경우만 drawing 중지
            * */
            if(cur_inference_map_data == null || !cur_inference_map_data.equals(this.mapMainView.getMapOverlay().getMapData())) return;

            Cursor   cur_location    =  this.currentLocation;
            PointF SrcCursorXY =  cur_location.xy;
            float[]  goal_xy = new float[]{SrcCursorXY.x, SrcCursorXY.y};
            // Heading plus map rotation: a heading of 30 on a map rotated by 15 draws the bitmap
            // turned 45 degrees about its centre.
            float    rotateDegree = cur_location.compassDegree + rotate_degree;

            // map 행렬을 적용한다.
            if(!(goal_xy[0] < 0 | goal_xy[1] < 0)) {
                // save and restore keep the rotation local to this marker, so later drawing on the
                // canvas is not turned.
                canvas.save();

                // The negativity check above ran on map coordinates; from here on goal_xy holds
                // screen coordinates.
                matrix.mapPoints(goal_xy);

                canvas.rotate(rotateDegree, goal_xy[0], goal_xy[1]);
                // The half sizes use integer division, so a 25-pixel-wide bitmap is drawn into a
                // 24-pixel box, from centre-12 to centre+12.
                canvas.drawBitmap(locationBitmap, null,
                        new Rect((int) (goal_xy[0] - locationBitmap.getWidth() / 2), (int) (goal_xy[1] - locationBitmap.getHeight() / 2),
                                (int) (goal_xy[0] + locationBitmap.getWidth() / 2), (int) (goal_xy[1] + locationBitmap.getHeight() / 2))
                        , locationPaint
                );

                canvas.restore();

            }

        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTap(MotionEvent event) {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The cursor is stored as given, and getCursor returns that same object.
     */
    public void setCursor(Cursor cursor){
        this.currentLocation = cursor;
    }
    public Cursor getCursor(){
        return this.currentLocation;
    }

    public void setLocationBitmap(Bitmap locationBitmap) {
        this.locationBitmap = locationBitmap;
    }
    public void setLocationBitmap(Bitmap locationBitmap, int width, int height){
        this.locationBitmap = Bitmap.createScaledBitmap(locationBitmap, width, height, false);
    }
    /**
     * Scaled sizes are truncated: a 45x45 bitmap at ratio 0.5 becomes 22x22.
     */
    public void setLocationBitmap(Bitmap locationBitmap, float ratio) {
        this.locationBitmap = Bitmap.createScaledBitmap(locationBitmap, (int)(locationBitmap.getWidth() * ratio), (int)(locationBitmap.getHeight() * ratio), false);
    }

    public void setIndicatorArrowBitmap(Bitmap compassIndicatorArrowBitmap) {
        this.compassIndicatorArrowBitmap = compassIndicatorArrowBitmap;
    }

    public void setIndicatorArrowRotateDegree(float compassDegrees) {
        compassIndicatorArrowRotateDegree = compassDegrees;
        // Java's remainder keeps the sign, so -370 becomes -10, not 350.
        compassIndicatorArrowRotateDegree %= 360;
    }


}
