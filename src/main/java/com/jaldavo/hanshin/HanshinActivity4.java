package com.jaldavo.hanshin;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavo.hanshin.actions2.MapBasicAction;
import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.utils.ParameterSaver;
import com.jaldavo.hanshin.utils.STOVariableTransaction;
import com.jaldavo.hanshin.utils.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HanshinActivity4 extends AppCompatActivity {

    private final String TAG = "HanshinActivity4";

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


    private List<HashMap> generateMelonMaps(String building_resource_name) {
        String path = StorageManager.getLocalStoragePath(this);
        List<HashMap> maps = new ArrayList<>();

        try {
            JSONObject info = StorageManager.readJSONObjectFromFile(this,
                    path + "STO/" + building_resource_name + "/" + "info.json");

            JSONArray maps_array = info.getJSONArray("maps");

            ((IndoorMapView)findViewById(R.id.stomapview)).setBuildingInfo(info);
            z_offset = info.getInt("z_offset");

            for (int i = 0; i < maps_array.length(); i++) {
                Log.d("YAHA", maps_array.getJSONObject(i).getString("name"));
                HashMap _map = new HashMap<>();
                _map.put("name", maps_array.getJSONObject(i).getString("name"));
                _map.put("abbr", maps_array.getJSONObject(i).getString("abbr"));
                _map.put("map_id", maps_array.getJSONObject(i).getInt("map_id"));
                _map.put("map_url", path + maps_array.getJSONObject(i).getString("map_url"));
                _map.put("poi_url", path + maps_array.getJSONObject(i).getString("poi_url"));
                maps.add(_map);
            }

            return maps;

        } catch (JSONException e) {
            return null;
        }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanshin3);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        StorageManager.assets2Local(this, "hanshin");
        StorageManager.assets2Local(this, "STO");

        stoVariableTransaction = new STOVariableTransaction(this);
        stoVariableTransaction.sync();
        testModeEnabled = stoVariableTransaction.testModeEnabled;

        Log.d(TAG, "The LemonJuice Core Version is: " + getString(R.string.version));

        stoVariableTransaction.carInfo.buildingCode =
                "STOB_" + stoVariableTransaction.carInfo.buildingCode;
        List<HashMap> maps = generateMelonMaps(stoVariableTransaction.carInfo.buildingCode);

        if (maps == null) {
            Toast.makeText(this, "載入地圖失敗", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        testModeEnabled = stoVariableTransaction.testModeEnabled;

        mapAction = new MapBasicAction(
                this,
                maps,
                testModeEnabled,
                stoVariableTransaction.carInfo.buildingCode,
                z_offset);

        mapAction.setActionBarTitle(stoVariableTransaction.displayInfo.buildingName);

        if (stoVariableTransaction.mode.name.equals("MOTO")) {
            mapAction.setMode(MapBasicAction.MODE.MOTO);
            findViewById(R.id.layout_car_checking).setVisibility(View.GONE);
        } else if (stoVariableTransaction.mode.name.equals("CAR")) {
            renderCarChecking();
            mapAction.setMode(MapBasicAction.MODE.CAR);
        } else {
            finish();
        }

        if (!isMapRender) {
            if (stoVariableTransaction.carInfo.poiName.equals("") |
                    stoVariableTransaction.carInfo.buildingCode.equals("")) {
                ;
            } else {
                mapAction.setDestination(
                        stoVariableTransaction.carInfo.buildingCode,
                        stoVariableTransaction.carInfo.poiName);
                if (stoVariableTransaction.displayInfo.lotInfo.isEmpty())
                    mapAction.setDestinationDisplay(stoVariableTransaction.carInfo.poiName);
                else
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
}
