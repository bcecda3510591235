package com.jaldavo.hanshin;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.jaldavo.hanshin.actions2.MapBasicAction;
import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.utils.ParameterSaver;
import com.jaldavo.hanshin.utils.STOVariableTransaction;
import com.jaldavo.hanshin.utils.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HanshinActivity3 extends PermissionRequestActivity{

    private final String TAG = "HanshinActivity3";

    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    };

    private boolean testModeEnabled = false;
    private int z_offset = 0;
    private boolean isMapRender = false;
    private MapBasicAction mapAction;
    private STOVariableTransaction stoVariableTransaction;

    private List<HashMap> generateMaps() {
        String path = StorageManager.getLocalStoragePath(this);
        List<HashMap> maps = new ArrayList<>();

        HashMap _map = new HashMap<>();
        _map.put("name", "漢神巨蛋停車場 B1F");
        _map.put("abbr", "B1F");
        _map.put("map_id", 182);
        _map.put("map_url", path + "hanshin/hanshin_arena/map/b1.svg");
        _map.put("poi_url", path+"hanshin/hanshin_arena/map/floorall_poi_roi_json.txt");
        maps.add(_map);

        _map = new HashMap<>();
        _map.put("name", "漢神巨蛋停車場 B2F");
        _map.put("abbr", "B2F");
        _map.put("map_id", 183);
        _map.put("map_url", path + "hanshin/hanshin_arena/map/b2.svg");
        _map.put("poi_url", path+"hanshin/hanshin_arena/map/floorall_poi_roi_json.txt");
        maps.add(_map);

        _map = new HashMap<>();
        _map.put("name", "漢神巨蛋停車場 MB1F");
        _map.put("abbr", "MB1F");
        _map.put("map_id", 184);
        _map.put("map_url", path + "hanshin/hanshin_arena/map/mb1.svg");
        _map.put("poi_url", path + "hanshin/hanshin_arena/map/floorall_poi_roi_json.txt");
        maps.add(_map);
        return maps;
    }

    private JSONObject getParameter() {
        try {
            JSONObject defaultParam = new JSONObject();
            defaultParam.put("car_location", "");
            defaultParam.put("moto_location", "");

            ParameterSaver ps = new ParameterSaver(this);
            JSONObject paramJObj = ps.getParamJObj("params", defaultParam);
            ps.setParam("params", paramJObj);

            return paramJObj;

        }catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }



    private void renderCarChecking() {

        if ((stoVariableTransaction.displayInfo.buildingName.length() == 0) |
                (stoVariableTransaction.displayInfo.floorName.length() == 0) |
                (stoVariableTransaction.displayInfo.lotInfo.length() == 0)) {

            findViewById(R.id.layout_car_checking).setVisibility(View.GONE);

        } else {
            findViewById(R.id.layout_car_checking).setVisibility(View.VISIBLE);

            ((TextView)findViewById(R.id.text_car_checking_garage)).setText(
                    stoVariableTransaction.displayInfo.buildingName + " " +
                            stoVariableTransaction.displayInfo.floorName);
            ((TextView)findViewById(R.id.text_car_checking_lot)).setText(
                    stoVariableTransaction.displayInfo.lotInfo
            );

            findViewById(R.id.btn_car_checking_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.layout_car_checking).setVisibility(View.GONE);
                }
            });

            findViewById(R.id.layout_car_checking).findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            TextView top_left_back_btn = (TextView) findViewById(R.id.layout_frontend_func_bar).findViewById(R.id.text_back);
            top_left_back_btn.setText("車輛列表");
            top_left_back_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.layout_car_checking).setVisibility(View.VISIBLE);
                }
            });

        }
    }

    @Override
    public void failedPermission(int i){
        super.failedPermission(i);
        showPermissionDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanshin3);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        StorageManager.assets2Local(this, "hanshin");
        Log.d(TAG, "The LemonJuice Core Version is: " + getString(R.string.version));

        List<HashMap> maps = generateMaps();

        stoVariableTransaction = new STOVariableTransaction(this);
        stoVariableTransaction.sync();
        testModeEnabled = stoVariableTransaction.testModeEnabled;

        mapAction = new MapBasicAction(
                this,
                maps,
                testModeEnabled,
                "hanshin_area_parking",
                z_offset);

        Toast.makeText(this,
                "(顯示用) 停車場名稱：" + stoVariableTransaction.displayInfo.buildingName + "\n" +
                        "(顯示用) 停車樓層：" + stoVariableTransaction.displayInfo.floorName + "\n" +
                        "(顯示用) 停車格號：" + stoVariableTransaction.displayInfo.lotInfo + "\n" +
                        "(背景變數)停車場：" + stoVariableTransaction.carInfo.buildingCode + "\n" +
                        "(背景變數)POI名稱：" + stoVariableTransaction.carInfo.poiName + "\n" +
                        "測試模式：" + stoVariableTransaction.testModeEnabled,
                Toast.LENGTH_SHORT).show();

        if (stoVariableTransaction.mode.name.equals("MOTO")) {
            mapAction.setMode(MapBasicAction.MODE.MOTO);
            findViewById(R.id.layout_car_checking).setVisibility(View.GONE);
        } else if (stoVariableTransaction.mode.name.equals("CAR")) {
            renderCarChecking();
            mapAction.setMode(MapBasicAction.MODE.CAR);
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((IndoorMapView)findViewById(R.id.stomapview)).stop();
        try {
            mapAction.IPSEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        ((IndoorMapView)findViewById(R.id.stomapview)).start();
        try {
            mapAction.IPSEnable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onStart() {
        super.onStart();
        requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS);
    }


    @Override
    public void successPermission(int i) {
        Log.d(TAG, "successPermission");
        super.successPermission(i);
        if (!isMapRender) {
            if (stoVariableTransaction.carInfo.poiName.equals("") |
                    stoVariableTransaction.carInfo.buildingCode.equals("")) {
                ;
            } else {
                mapAction.setDestination(
                        stoVariableTransaction.carInfo.buildingCode,
                        stoVariableTransaction.carInfo.poiName);

                mapAction.setDestinationDisplay(stoVariableTransaction.displayInfo.lotInfo);
            }
            mapAction.render();

            findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            isMapRender = true;
        }
    }
}
