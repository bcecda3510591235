/*
 * Runs the indoor map screen. setMapData stores the floor list and builds the IPS helper. render
 * then inflates the map layout, loads the first floor, attaches a location overlay that draws the
 * shared Cursor, wires the buttons and the floor picker, and calls start to turn on the compass
 * and IPS. IPS callbacks move the cursor and replace the route, and tapping a map icon starts
 * navigation to that point. back undoes these steps and re-renders the parent, so the required
 * order is setMapData, then render, then back.
 */
package com.jaldavo.hanshin.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.hanshin.R;
import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.stomaps.STOMapStatusListener;
import com.jaldavo.hanshin.stomaps.overlays.IconsOverlay;
import com.jaldavo.hanshin.stomaps.overlays.LocationOverlay;
import com.jaldavo.hanshin.stomaps.overlays.MapOverlay;
import com.jaldavo.hanshin.stomaps.overlays.OverlayExceptions;
import com.jaldavo.hanshin.stomaps.overlays.RouteOverlay;
import com.jaldavo.hanshin.utils.CompassObserver;
import com.jaldavo.hanshin.utils.Cursor;
import com.jaldavo.hanshin.utils.STOIPSHelper;
import com.jaldavo.hanshin.utils.StorageManager;
import com.jaldavo.hanshin.views.STOSlidingPaneLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class MapBasicAction extends Action {
    private CompassObserver compassObserver;
    private ImageView btn_compass;
    private IndoorMapView mapView;
    /**
     * Floor entries read by key: "name" for labels, "map_url" for an SVG file and "poi_url" for a
     * JSON file. Index 0 is the floor shown first.
     */
    private List<HashMap> map;
    private String TAG="MapBasicAction";

    /**
     * Stays null until setMapData, yet setIPSEnable and object taps dereference it.
     */
    private STOIPSHelper stoipsHelper=null;

    /**
     * Compass rotation goes into the cursor, which the location overlay draws as the heading.
     */
    CompassObserver.CompassListener compassListener= new CompassObserver.CompassListener() {
        @Override
        public void onCompassRotated(float rotation) {
            cursor.setCompass(rotation);
        }
    };

    STOMapStatusListener mapStatusListener=new STOMapStatusListener() {
        @Override
        public void onIndoorMapShown(Map mapOverlay) {

        }

        @Override
        public void onOutdoorMapShown() {

        }

        @Override
        public void onIndoorMapOverlayChanged(MapOverlay overlay) {

        }

        @Override
        public void onIndoorMapReady(int maxLimit) {

        }

        @Override
        public void onIndoorMapTranslated(float translateX, float translateY) {

        }

        @Override
        public void onIndoorMapScaling(float scale) {

        }

        @Override
        public void onIndoorMapScaled(float scale) {

        }

        @Override
        public void onIndoorMapTap(float tapX, float tapY) {

        }

        // Keeps the compass button turned to match the map's rotation.
        @Override
        public void onIndoorMapRotation(float rotation) {
            btn_compass.setRotation(rotation);
        }

        @Override
        public void onIndoorMapOverlayPrepared(MapOverlay overlay) {

        }

        // Tapped objects are the POI JSONObjects added in switchMapOverlay. Their PosX/PosY become
        // the navigation target on the floor shown now. A missing key is logged and nothing
        // starts.
        @Override
        public void onIndoorMapObjectTapped(Object locationObject) {
            Log.d(TAG, locationObject.toString());
            try {
                double x=((JSONObject)locationObject).getDouble("PosX");
                double y=((JSONObject)locationObject).getDouble("PosY");
                stoipsHelper.startNav((float)x,(float) y,mapView.getMapOverlay().getMapData());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (OverlayExceptions.EmptyOverlayException e) {
                e.printStackTrace();
            }
        }
    };


    private OptionsPickerView pvOptions;

    /**
     * Makes the first position fix centre the map once. back sets it again so that the next render
     * recentres.
     */
    private boolean isFirstLocationSet=true;

    private STOIPSHelper.STOIPSCallback ipscallback=new STOIPSHelper.STOIPSCallback() {
        @Override
        public void onPosUpdated(float x, float y, Object map_data, int accuracy) {
            cursor.setXYSmooth(x,y,20);
            cursor.setMapData(map_data);

            // Positions can arrive before render has assigned mapView, hence the null check.
            if(isFirstLocationSet&&mapView!=null){
                    mapView.setCurrentLocation2ScreenCenter();
                    isFirstLocationSet=false;
            }
        }

        @Override
        public void onNavUpdated(int result, int[] new_routes) {
            try {
                // Each update replaces the whole route drawn on the current route overlay.
                mapView.getRouteOverlay().setRouteArray(new_routes);
            } catch (OverlayExceptions.EmptyOverlayException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPosLost() {

        }
    };
    /**
     * Shared by the IPS callback, the compass listener and the location overlay.
     */
    private Cursor cursor=new Cursor(-1,-1,"");

    private CentralizedHandler centralizedHandler=new CentralizedHandler();

    public MapBasicAction(Context context) {
        super(context);
        // The 1 s loop starts when the object is built; back() stops it and render() starts it again.
        centralizedHandler.start();
    }

    /**
     * 渲染地图功能键
     */
    private void renderMapFuncBtn(){
        //定位按钮
        context.findViewById(R.id.btn_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToCurrentLoc();
            }
        });
        //指南针重置为正北按钮
        context.findViewById(R.id.btn_compass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapView.setMapToNorth();
            }
        });
    }

    /**
     * 切换到当前位置
     */
    public void switchToCurrentLoc(){
        // Without a floor from any position fix, there is nothing to centre on.
        if(cursor.map_data==null)return;
        Object cursorMapData = mapView.getCursorMapData();
        if(cursorMapData!=null){
            try {
                // HashMap equals compares entries, so the cursor's floor is matched by content.
                // The view switches floors only when that floor appears in the list.
                if(!cursorMapData.equals(mapView.getMapOverlay().getMapData())){
                    for (int i=0;i<map.size();i++){
                        if(map.get(i).equals(cursorMapData)){
                            switchMapOverlay(cursorMapData);
                            break;
                        }
                    }
                }
                // Centring happens even when the cursor's floor was not found in the list.
                mapView.setCurrentLocation2ScreenCenter();
            } catch (OverlayExceptions.EmptyOverlayException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Loads one floor: label, SVG map, a fresh route overlay, then the bicycle POI icons. Each
     * failure is logged and the remaining steps still run. If the SVG fails to load, the overlay
     * calls act on whatever map the view already holds, or throw EmptyOverlayException.
     */
    private void switchMapOverlay(Object map_data){
        HashMap data = (HashMap)map_data;
        ((TextView)context.findViewById(R.id.text_garage)).setText((String) data.get("name"));
        Picture picture;
        try {
            picture = (SVG.getFromInputStream(new BufferedInputStream(new FileInputStream((String) data.get("map_url"))))).renderToPicture();
            mapView.setMapOverlay(map_data,picture,false,false);
        } catch (SVGParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        

        // A new route overlay on every floor switch drops the route drawn for the previous floor.
        RouteOverlay routeOverlay = new RouteOverlay(mapView);
        mapView.setRouteOverlay(routeOverlay);


        // The POI file is expected to hold a "PoiDetail" array of objects that each carry PosX and
        // PosY.
        JSONObject poi_json=StorageManager.readJSONObjectFromFile(context,(String) data.get("poi_url"));
        try {
            JSONArray poi_array=poi_json.getJSONArray("PoiDetail");
        IconsOverlay bikeOverlayer=new IconsOverlay(mapView.getMapOverlay());
            Bitmap original_bike_bitmap= BitmapFactory.decodeFile(StorageManager.getLocalStoragePath(context)+"hanshin/"+"icons/icon_bike.png");
            // The icon is scaled to 20×20 pixels without filtering.
            Bitmap resized_bitmap=Bitmap.createScaledBitmap(original_bike_bitmap,20,20,false);
            bikeOverlayer.setIcon(resized_bitmap);
            bikeOverlayer.setCategory("");
            for(int i=0;i<poi_array.length();i++){
                double x=(poi_array.getJSONObject(i).getDouble("PosX"));
                double y=(poi_array.getJSONObject(i).getDouble("PosY"));
                // The JSON object itself is stored as the element, which is what the tap listener
                // casts back.
                bikeOverlayer.addElement((poi_array.getJSONObject(i)),new PointF((float)x,(float)y));
            }
        } catch (OverlayExceptions.EmptyOverlayException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 渲染后退按键
     */
    public void renderBackBtn(){
        context.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }
    /**
     * 停止地图操作,关闭指南针和IPS
     */
    public void back() {
        // Requires render to have run, since compassObserver is created there. The parent is
        // re-rendered before the map view and IPS are stopped, and the one-second loop is halted
        // last.
        compassObserver.unRegister();
        parentAction.render();
        mapView.stop();
        setIPSEnable(false);
        isFirstLocationSet=true;
        centralizedHandler.stop();
    }

    /**
     * 加载地图数据
     */
    public void setMapData(List<HashMap> map, boolean enable_wifi_scanning ,int testing_mode){
        // Example: a map_url of "/d/maps/floor/b1.svg" gives "/d/maps/" as the folder handed to
        // the IPS helper, since getParentFile gives "/d/maps/floor" and getParent gives "/d/maps".
        this.map = map;

        String cfg = ((String)map.get(0).get("map_url"));
        File file = new File(cfg);

        String parent = file.getParentFile().getParent()+"/";

        stoipsHelper=new STOIPSHelper(context, parent, enable_wifi_scanning, testing_mode);
        stoipsHelper.setCallback(ipscallback);
        stoipsHelper.setMapData(this.map);
    }


    /**
     * 渲染CarOrMoto选择图层
     */
    public void renderCarOrMotoBtnLayout(){
        // The function bar is emptied before the car-or-moto panel is inflated into it, so only
        // one panel is shown at a time.
        ViewGroup layout_container=context.findViewById(R.id.layout_func_btn);
        layout_container.removeAllViews();
        layout_container.addView(context.getLayoutInflater().inflate(R.layout.layout_func_chose_car_or_moto,layout_container,false));
        //选择moto,随机进入记录或导航准备界面
        context.findViewById(R.id.btn_my_moto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Action nextAction;
                // nextInt(10) yields 0–9 and values 0–4 pass, so each screen is chosen with even
                // odds. Either screen gets this object as parent so that its return button can
                // rebuild this bar.
                if(new Random().nextInt(10)<5){
                    nextAction=new MapMotoRecordAction(context);
                }else{
                    nextAction=new MapMotoGuideReadyAction(context);
                }
                nextAction.setParentAction(MapBasicAction.this);
                nextAction.render();
            }
        });
    }

    /**
     * Loop进行Centralized处理，同时能够保证暂停的机制；
     */
    private class CentralizedHandler{
        private Boolean is_started=false;
        private Runnable runnable=new Runnable() {
            @Override
            public void run() {
                Log.d(TAG,"Do Centralized!!!");
                // Re-posting from inside run keeps the chain alive until removeCallbacks clears
                // the pending post.
                handler.postDelayed(this, 1000);
            }
        };

        private Handler handler=new Handler();

        public CentralizedHandler() {}

        public void start(){
            // Without this guard, a second start would run two chains at the same time.
            if(is_started)return;
            Log.d(TAG,"Start Do Centralized!!!");
            is_started=true;
            handler.post(runnable);
        }

        public void stop(){
            if(!is_started)return;
            Log.d(TAG,"Stop Do Centralized!!!");
            is_started=false;
            // Only one post is pending at any moment, so removing it ends the chain.
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 渲染基础界面
     */
    @Override
    public void render() {

        ((STOSlidingPaneLayout)context.findViewById(R.id.layout_sliding_up)).setFrontendLayout(R.layout.layout_indoor_map);
        compassObserver = new CompassObserver(context, CompassObserver.MODE.AUTO);
        btn_compass= context.findViewById(R.id.btn_compass);
        mapView=context.findViewById(R.id.stomapview);

        //初始化地图信息，此处显示默认加载第一层
        Thread t1=new Thread(new Runnable() {
            @Override
            public void run() {
                mapView.post(new Runnable() {
                    @Override
                    public void run() {
                        switchMapOverlay(map.get(0));
                    }
                });
            }
        });
        t1.start();

        //加载自定义引光标
        LocationOverlay locationOverlay=new LocationOverlay(mapView);

        locationOverlay.setLocationBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_cursor_red),0.5f);
        locationOverlay.setCursor(cursor);
        mapView.setLocationOverlay(locationOverlay);

        mapView.setMapViewListener(mapStatusListener);
        //设置功能键与后退按键
        renderMapFuncBtn();
        renderBackBtn();
        renderCarOrMotoBtnLayout();

        //设置左侧车库信息
        ((TextView)context.findViewById(R.id.action_bar_title)).setText(context.getResources().getText(R.string.hanshin_arena_garage));

        //构造切换楼层的地图层级选择器
        pvOptions=new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                switchMapOverlay(map.get(options1));
            }
        }).setTextColorCenter(Color.parseColor("#515151")).setTextColorOut(Color.parseColor("#A1A1A1")).setDividerColor(Color.parseColor("#d2d2d2"))
        .setCancelText(context.getString(R.string.cancel)).setSubmitText(context.getString(R.string.finished)).build();
        List<String> options1Items= new ArrayList<String>();
        for (int i=0;i<map.size();i++){
            options1Items.add((String) map.get(i).get("name"));
        }
        pvOptions.setPicker(options1Items);

        //渲染楼层确认器
        context.findViewById(R.id.btn_chose_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });


        // Does nothing if the loop is still running from the constructor, and restarts it after
        // back.
        centralizedHandler.start();
        start();

    }


    /**
     * 启动指南针和IPS
     */
    @Override
    public void start() {
        compassObserver.setCompassListener(compassListener);
        compassObserver.register();

        //开启IPS
        setIPSEnable(true);
    }

    /**
     * 按需开启IPS
     */
    public void setIPSEnable(boolean enable){
        if (enable){
            Log.d(TAG,"STOIPS: Enable IPS Service");
            stoipsHelper.start();
        }else{
            Log.d(TAG,"STOIPS: Disable IPS Service");
            stoipsHelper.stop();
        }
    }


}
