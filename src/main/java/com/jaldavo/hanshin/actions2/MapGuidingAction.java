/*
 * Drives the function-button panel of a map screen for guiding. In car mode, render shows a stop
 * button that finishes the activity. In motorcycle mode, it reads a parking record stored in
 * ParameterSaver under a key built per building. Without a record, it offers to save the parent's
 * cursor position as one; with a record, it shows that spot as a destination and offers to guide
 * to it or delete it. Recording, deleting and stopping guidance each call render again, so the
 * panel is redrawn from the stored record. The motorcycle branch and renderNavBtn cast
 * parentAction to MapBasicAction.
 */
package com.jaldavo.hanshin.actions2;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jaldavo.hanshin.R;
import com.jaldavo.hanshin.actions.Action;
import com.jaldavo.hanshin.utils.Cursor;
import com.jaldavo.hanshin.utils.ParameterSaver;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MapGuidingAction extends Action
{
    /**
     * Read only by render, so a mode change made with setMode shows up on the next render call.
     */
    private MapBasicAction.MODE mode = MapBasicAction.MODE.CAR;
    /**
     * Prefix of the storage key: joined with building_name, a building named "A" gives the key
     * "MOTO_A".
     */
    private String MOTO_KEY = "MOTO";
    /**
     * Holds "_" plus the building name; it is set at the start of each motorcycle-mode render, and
     * click handlers created later reuse it.
     */
    private String building_name = "";

    private ParameterSaver saver;


    /** Constructors */
    public MapGuidingAction(Context context) { super(context);
        this.saver = new ParameterSaver(context);
    }

    @Override
    public void back() { }
    @Override
    public void start() { }


    /** Others */
    @Override
    public void render() {
        // Car mode swaps in the guiding layout, and its stop button closes the whole activity
        // rather than clearing the destination.
        if (this.mode == MapBasicAction.MODE.CAR) {
            ViewGroup layout_func_btn = (ViewGroup) this.context.findViewById(R.id.layout_func_btn);
            layout_func_btn.removeAllViews();
            View navc = this.context.getLayoutInflater().inflate(R.layout.layout_func_guiding, layout_func_btn, false);
            layout_func_btn.addView(navc);
            this.context.findViewById(R.id.btn_moto_stop_guide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    (MapGuidingAction.this.context).finish();
                }
            });
        }
        else { // 摩托車模式
            ViewGroup layout_func_btn = (ViewGroup) this.context.findViewById(R.id.layout_func_btn);
            layout_func_btn.removeAllViews();
            // 取得建築名稱
            try {
                // Any failure here, including a missing "name", falls back to "_", so every
                // building without readable info shares the key "MOTO_".
                JSONObject building_info = ((MapBasicAction) this.parentAction).getMapView().getBuildingInfo();
                this.building_name = "_" + building_info.getString("name");
            } catch (Exception ex) { this.building_name = "_"; }
            // 取得摩托車位置紀錄
            JSONObject moto_paobj = this.saver.getParamJObj(MOTO_KEY+this.building_name, null);

            // A null record shows the record-location layout; otherwise the guide-ready layout is
            // shown.
            if (moto_paobj == null) { // 要記錄位置
                View record = this.context.getLayoutInflater().inflate(R.layout.layout_func_moto_record, layout_func_btn, false);
                layout_func_btn.addView(record);
                this.context.findViewById(R.id.btn_record_location).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cursor cur = ((MapBasicAction)MapGuidingAction.this.parentAction).cursor;
                        // A negative coordinate marks the cursor position as unknown, e.g. x = -1
                        // shows the toast and saves nothing.
                        boolean cur_invalid = cur.xy.x < 0 | cur.xy.y < 0;
                        if (cur_invalid) {
                            Toast.makeText(MapGuidingAction.this.context, "無法取得當前位置", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            ((MapBasicAction)MapGuidingAction.this.parentAction).setDestination(cur.xy.x, cur.xy.y, cur.map_data, null, false);
                            ((MapBasicAction)MapGuidingAction.this.parentAction).renderDestinationOverlay();
                            // The record holds the cursor's x, y and the map_id of its map;
                            // calling render afterwards finds the new record and switches to the
                            // guide-ready layout.
                            try {
                                JSONObject mp = new JSONObject();
                                mp.put("x", cur.xy.x);
                                mp.put("y", cur.xy.y);
                                mp.put("mapdata", ((HashMap) cur.map_data).get("map_id"));
                                MapGuidingAction.this.saver.setParam(MapGuidingAction.this.MOTO_KEY + MapGuidingAction.this.building_name, mp);
                                MapGuidingAction.this.render();
                            }
                            catch (JSONException e) { e.printStackTrace(); }
                        }
                    }
                });
            }
            else { // 已有紀錄
                View reading = this.context.getLayoutInflater().inflate(R.layout.layout_func_moto_guide_ready, layout_func_btn, false);
                layout_func_btn.addView(reading);
                HashMap moto_map_data = null;
                try {
                    // Coordinates are stored as JSON numbers and narrowed back to float for
                    // setDestination.
                    float moto_x = (float) moto_paobj.getDouble("x");
                    float moto_y = (float) moto_paobj.getDouble("y");
                    int map_id = moto_paobj.getInt("mapdata");
                    List<HashMap> map_data_list = ((MapBasicAction) this.parentAction).getMapData();
                    // Linear search for the map whose map_id equals the stored id; the int cast
                    // requires map_id to be stored as an Integer.
                    for (int mi = 0; mi < map_data_list.size(); mi ++) {
                        if ((int) map_data_list.get(mi).get("map_id") == map_id) {
                            moto_map_data = map_data_list.get(mi);
                            break;
                        }
                    }
                    // No match means the stored map is no longer in the parent's map list, so the
                    // record is wiped. Returning here skips the trash binding, because the nested
                    // render has already rebuilt the panel.
                    if (moto_map_data == null) {
                        ((MapBasicAction) this.parentAction).clearDestination();
                        this.saver.setParam(MOTO_KEY + this.building_name, null);
                        this.render();
                        return;
                    }
                    else {
                        ((MapBasicAction) this.parentAction).setDestination(moto_x, moto_y, moto_map_data, null, false);
                        ((MapBasicAction) this.parentAction).renderDestinationOverlay();
                        // Copied to a final local so the click listener can capture it; moto_x and
                        // moto_y are captured the same way.
                        final HashMap map_data = moto_map_data;
                        // Guiding sets the same destination with the last flag true instead of
                        // false, then replaces the panel with the stop button.
                        this.context.findViewById(R.id.btn_moto_guide).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((MapBasicAction) MapGuidingAction.this.parentAction).setDestination(moto_x, moto_y, map_data, null, true);
                                MapGuidingAction.this.renderNavBtn();
                            }
                        });
                    }
                } catch (JSONException e) { e.printStackTrace(); }
                // The trash button is bound even when parsing failed, so a broken record can
                // always be deleted.
                this.context.findViewById(R.id.btn_moto_trash).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((MapBasicAction) MapGuidingAction.this.parentAction).clearDestination();
                        // Writing null under the same key clears the record, so the following
                        // render offers recording again.
                        MapGuidingAction.this.saver.setParam(MapGuidingAction.this.MOTO_KEY + MapGuidingAction.this.building_name, null);
                        MapGuidingAction.this.render();
                    }
                });
            }
        }
    }
    /**
     * Unlike the car-mode stop button, this one clears the destination and re-renders; the stored
     * record is kept, so motorcycle mode returns to the guide-ready layout.
     */
    private void renderNavBtn() { // 畫停止導航
        ViewGroup layout_func_btn = (ViewGroup) context.findViewById(R.id.layout_func_btn);
        layout_func_btn.removeAllViews();
        View navbtn = context.getLayoutInflater().inflate(R.layout.layout_func_guiding, layout_func_btn, false);
        layout_func_btn.addView(navbtn);
        context.findViewById(R.id.btn_moto_stop_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MapBasicAction)parentAction).clearDestination();
                render();
            }
        });
    }
    /**
     * Takes effect only when render is next called.
     */
    public void setMode(MapBasicAction.MODE mode) { this.mode = mode; }


}
