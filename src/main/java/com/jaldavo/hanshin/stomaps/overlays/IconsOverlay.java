/*
 * Draws one shared icon bitmap at many map positions and reports taps on them. Each element is a
 * map point keyed by a caller's object. Each point keeps a box of screen-pixel offsets around it,
 * computed from the icon size and the pin type. Those boxes are recomputed whenever the icon size
 * or the pin type changes. draw maps each point through the view matrix and stretches the icon
 * into its box. onTap converts the tap into map coordinates and scales each box by the map's real
 * scale to hit-test it. The constructor registers the overlay in the map's layer list.
 */
package com.jaldavo.hanshin.stomaps.overlays;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;

import com.jaldavo.hanshin.stomaps.STOMapStatusListener;
import com.jaldavo.hanshin.utils.ResolutionConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Icon의 카테고리 기반 레이어.
 *
 */

public class IconsOverlay extends BaseOverlay {
    private String TAG = "IconsOverlay";

    public enum PIN_TYPE{LEFT_TOP, CENTER_TOP, RIGHT_TOP,
                        LEFT_CENTER, CENTER_CENTER, RIGHT_CENTER,
                        LEFT_BOTTOM, CENTER_BOTTOM, RIGHT_BOTTOM}
    /**
     * Horizontal word, then vertical word, taken from the two halves of a PIN_TYPE name. The
     * default centres the icon on its point.
     */
    private String[] pin_type = new String[]{"CENTER", "CENTER"};

    private MapOverlay map;
    public Bitmap icon;
    private PointF iconWH;
    /**
     * Adding an element under a key that is already present replaces its point.
     */
    private HashMap<Object, MyRect> elements = new HashMap<>();

    /**
     * Anchor in map coordinates, plus offsets {left, top, right, bottom} in screen pixels around
     * that anchor once it is mapped to the screen.
     */
    private class MyRect{
        private float[] goal;
        private float[] offset;

        /**
         * Writes into the existing offset array and returns that same array. For a 40x20 icon with
         * LEFT_BOTTOM the box is {0, -20, 40, 0}, so the anchor is the icon's bottom-left corner.
         * Words that match no case fall through default into CENTER.
         */
        private float[] getOffset(){
            // setup offset
            switch (pin_type[0]){  // x-axis
                case "LEFT":
                    this.offset[0] = 0;
                    this.offset[2] = iconWH.x;
                    break;
                case "RIGHT":
                    this.offset[0] = -iconWH.x;
                    this.offset[2] = 0;

                    break;
                default:
                case "CENTER":
                    this.offset[0] = -iconWH.x / 2f;
                    this.offset[2] = iconWH.x / 2f;
                    break;
            }

            switch (pin_type[1]){
                case "TOP":
                    this.offset[1] = 0;
                    this.offset[3] = iconWH.y;
                    break;

                case "BOTTOM":
                    this.offset[1] = -iconWH.y;
                    this.offset[3] = 0f;

                    break;
                default:
                case "CENTER":
                    this.offset[1] = -iconWH.y / 2f;
                    this.offset[3] = iconWH.y / 2f;
                    break;
            }
            return this.offset;
        }

        /**
         * Without an icon the offsets stay zero. They are filled later, when setIcon calls
         * setIconSize and that resets every element.
         */
        public MyRect(float[] goal){
            this.goal = goal;
            this.offset = new float[]{0f, 0f, 0f, 0f};
            if(icon==null) return;

            reset();
        }

        /**
         * Offsets are in screen pixels, so they are divided by the real scale before being
         * compared with map coordinates. With offsets of ±20 and a real scale of 2, the box spans
         * ±10 map units around the anchor. The box is axis-aligned in map space. The bounds are
         * strict, so a tap exactly on an edge misses.
         */
        public boolean isInside(float[] goal, float map_real_scale){
            if(this.offset == null) return false;

            float r_scale = 1 / (float)map_real_scale;
            if((goal[0] > this.goal[0] + this.offset[0] * r_scale && goal[0] < this.goal[0] + this.offset[2] * r_scale)){
                if((goal[1] > this.goal[1] + this.offset[1] * r_scale && goal[1] < this.goal[1] + this.offset[3] * r_scale)){
                    return true;
                }
            }
            return false;
        }

        public void reset(){
            this.offset = getOffset();
        }

    }


    public String getCategory(){
        return this.tag;
    }

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconsOverlay(MapOverlay map){
        super();
        this.showLevel = 1;
        setMap(map);
    }

    /**
     * Every existing box is recomputed so it follows the new size.
     */
    private void setIconSize(int width, int height){
        this.iconWH = new PointF(width, height);
        for (MyRect rect : this.elements.values()) {
            rect.reset();
        }
    }
    /**
     * Builds a new bitmap with the icon at the top and the text centred below it, its baseline at
     * icon height plus top padding plus text size. Height is the icon height, plus the text
     * height, plus 10% of the icon height above and below the text. Width is the icon width,
     * widened to the text width plus twice the padding when that is at least as large. Example: a
     * 100x100 icon with text 120 px wide and 30 px tall gives padding 10 and a 140x150 bitmap.
     */
    private Bitmap titleIconFactory(Bitmap icon, String main_text, int main_text_sp){
        int padding_top = (int)(icon.getHeight() * 0.1f);
        int padding_bottom = (int)(icon.getHeight() * 0.1f);

        int main_text_px = ResolutionConverter.convertSPToPixel(main_text_sp, map.getMapView().getContext());

        TextPaint textPaint = new TextPaint();
        Rect mainTextRect = new Rect();

        textPaint.setTextSize(main_text_px);
        textPaint.getTextBounds(main_text, 0, main_text.length(), mainTextRect);
        textPaint.setColor(Color.parseColor("#505050"));

        int canvas_width = icon.getWidth();
        int canvas_height =  icon.getHeight() + mainTextRect.height() + (padding_top + padding_bottom);

        if(mainTextRect.width() + (padding_bottom * 2) >= icon.getWidth())
            canvas_width = mainTextRect.width() + (padding_bottom * 2);

        Bitmap retBitmap = Bitmap.createBitmap(canvas_width, canvas_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retBitmap);
        // icons는 canvas의 x축 기준 중앙정렬, y축 top align
        canvas.drawBitmap(icon, (int)((canvas_width - icon.getWidth())/2), 0, null);

        // texts는 canvas의 x축 기준 중앙정렬, y축 bottom align
        canvas.drawText(main_text, (canvas_width - mainTextRect.width()) / 2, icon.getHeight() + padding_top + main_text_px, textPaint);


        return retBitmap;
    }

    /**
     * The point's coordinates are copied into a new array. The offsets are computed at once if an
     * icon is already set.
     */
    public synchronized void addElement(Object addr_data, PointF goal){
        this.elements.put(addr_data, new MyRect(new float[]{goal.x, goal.y}));
    }

    @Override
    public synchronized void draw(Canvas canvas, Matrix matrix, float real_scale, float rotate_degree) {

        if(this.elements.size() == 0 | icon == null) return;

        for (HashMap.Entry<Object, MyRect> item : elements.entrySet()) {

            MyRect cur_item = item.getValue();
            // Works on a copy, because mapPoints overwrites its argument and the stored anchor
            // must stay in map coordinates.
            float[] goal = new float[]{cur_item.goal[0] , cur_item.goal[1]};
            float[] offset = cur_item.offset;

            matrix.mapPoints(goal);
            try {

                // The box corners are truncated to whole pixels, and the icon is stretched to fill
                // the box.
                Rect rect = new Rect((int) (goal[0] + offset[0]), (int) (goal[1] + offset[1]),
                        (int) (goal[0] + offset[2]), (int) (goal[1] + offset[3]));

                canvas.save();
                canvas.drawBitmap(icon, null, rect, paint);
                canvas.restore();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new map of fresh PointF copies, so changing the result does not move any element.
     */
    public HashMap<Object, PointF> getElements(){
        HashMap<Object, PointF> return_map = new HashMap<>();
        for (HashMap.Entry<Object, MyRect> item : this.elements.entrySet()) {
            PointF point = new PointF(item.getValue().goal[0], item.getValue().goal[1]);
            return_map.put(item.getKey(), point);
        }
        return return_map;
    }

    public MapOverlay getMap(){
        return this.map;
    }

    @Override
    public void onTap(MotionEvent event) {
        try{
            float[] mapTapCoord = this.map.getMapCoordinateByScreenCoordinate(event.getX(), event.getY());
            STOMapStatusListener listener = null;

            for (Map.Entry<Object, MyRect> item : this.elements.entrySet()) {
                Object cur_obj = item.getKey();
                MyRect cur_myRect = item.getValue();

                // Every element whose box contains the tap is reported, so overlapping icons each
                // produce a callback. With no listener set, the method returns at the first hit.
                if(cur_myRect.isInside(mapTapCoord, map.status.getRealScale())){
                    listener = map.getMapView().getMapViewListener();
                    if(listener == null) return;
                    listener.onIndoorMapObjectTapped(cur_obj);
                }
            }

        }catch(OverlayExceptions.EmptyOverlayException e){
            e.printStackTrace();
        }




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

    public synchronized void removeElement(Object id){
        this.elements.remove(id);
    }

    public synchronized void removeAllElements(){
        this.elements.clear();
        this.elements = new HashMap<>();
    }

    /**
     *
     * UI Part
     * */

    public void setCategory(String category){
        this.tag = category;
    }

    public void setPriority(int from, int to){
        this.priority_from = from;
        this.priority_to = to;
    }

    /**
     * The size is set, and every box reset, before the new bitmap is assigned.
     */
    public void setIcon(Bitmap imageBitmap){
        setIconSize(imageBitmap.getWidth(), imageBitmap.getHeight());
        this.icon = imageBitmap;
    }
    /**
     * Scaled sizes are truncated: a 45x30 bitmap at scale 0.5 becomes 22x15.
     */
    public void setIcon(Bitmap imageBitmap, double scale){
        int scaled_width = (int)(imageBitmap.getWidth() * scale),
                scaled_height = (int)(imageBitmap.getHeight() * scale);

        setIconSize(scaled_width, scaled_height);
        this.icon = Bitmap.createScaledBitmap(imageBitmap, scaled_width, scaled_height, false);
    }
    public void setTitleIcon(Bitmap imageBitmap, String main_text, int main_text_sp){
        this.setTitleIcon(imageBitmap, main_text, main_text_sp, 1f);
    }

    /**
     * The source is scaled first and the text is added after, so the hit boxes use the full size
     * of the composite bitmap, text included.
     */
    public void setTitleIcon(Bitmap imageBitmap, String main_text, int main_text_sp, double scale){
        int scaled_width = (int)((double)imageBitmap.getWidth() * scale),
                scaled_height = (int)((double)imageBitmap.getHeight() * scale);

        Bitmap source = Bitmap.createScaledBitmap(imageBitmap, scaled_width, scaled_height, false);

        this.icon = titleIconFactory(source, main_text, main_text_sp);

        // 이미지 사이즈 전파
        setIconSize(this.icon.getWidth(), this.icon.getHeight());
    }
    /**
     * Removing before adding keeps this overlay from being listed twice in the map's layers.
     */
    public void setMap(MapOverlay map){
        this.map = map;
        if(this.map != null){
            map.status.layers.remove(this);
        }
        map.status.layers.add(this);
    }

    /**
     * The enum name is split on the underscore, so RIGHT_TOP becomes {"RIGHT", "TOP"}. Every
     * existing box is then recomputed.
     */
    public void setPinType(PIN_TYPE pin_type){
        this.pin_type = pin_type.name().split("_");


        if(this.pin_type.length != 2){
            Log.e(TAG, "ERROR: Invalid pin type format: " + pin_type.name());
            this.pin_type = new String[]{"CENTER", "CENTER"};
        }

        for (HashMap.Entry<Object, MyRect> iter : this.elements.entrySet()) {
            MyRect i = iter.getValue();
            i.reset();
        }
    }

}
