/*
 * Hosts an indoor parking map screen. onCreate copies the bundled "hanshin" assets to local
 * storage and reads the test-mode and car_info extras. onStart asks for location and Bluetooth
 * permissions. successPermission then builds a ChoseGarageAction from the three floor descriptions
 * made by generateMaps. onResume and onPause start and stop the IndoorMapView and toggle IPS on
 * the action, which stays null until successPermission has run.
 */
package com.jaldavo.hanshin;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.jaldavo.hanshin.actions.ChoseGarageAction;
import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.utils.ParameterSaver;
import com.jaldavo.hanshin.utils.ResolutionConverter;
import com.jaldavo.hanshin.utils.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HanshinActivity extends PermissionRequestActivity {
    private String TAG = "HanshinActivity";
    /**
     * Set from the "test_mode_enabled" extra in onCreate and handed to ChoseGarageAction later in
     * successPermission, so it is already settled when the action is built.
     */
    private boolean testModeEnabled = false;

    private int z_offset = 0;

    private ParameterSaver saver;

    /**
     * Location and Bluetooth permissions, requested together on every onStart.
     */
    private String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};

    private ChoseGarageAction choseGarageAction;


    @Override
    public void successPermission(int requestCode) {
        super.successPermission(requestCode);

        // set frontend height dynamically
        findViewById(R.id.layout_frontend).getLayoutParams().height = ResolutionConverter.screenHeightPctToPixel(0.9f, this);

        // The frontend layout has already been sized to 90% of the screen height in pixels, before
        // the action renders into it.
        List<HashMap> param_maps = generateMaps();

        // The action is built only in this callback, not in onCreate, so every other use of
        // choseGarageAction can meet null until this has run.
        choseGarageAction = new ChoseGarageAction(this);
        choseGarageAction.setMapData(param_maps, testModeEnabled, z_offset);

        choseGarageAction.render();
        findViewById(R.id.yaha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap starts the action; render has already been called once above.
                choseGarageAction.start();
            }
        });
    }

    @Override
    public void failedPermission(int requestCode) {
        super.failedPermission(requestCode);
        // A refused request leaves choseGarageAction null; showing the dialog is the only reaction
        // here.
        showPermissionDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanshin);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 使用 assets2Local 輔助類別，
        // 來拷貝 assets 資料夾內的檔案到 local storage 中。
        // 使用上，僅需簡單將建築的相對位置放至拷貝函式中即可 >> /正式版路徑/$相對位置
        StorageManager.assets2Local(this, "hanshin");

        checkTestMode();
        checkExternalParams();
    }

    private void checkExternalParams() {
        try {
            // getExtras returns null when the intent has no extras, and getString returns null for
            // a missing key; either way the exception lands in the catch below, which only logs an
            // info line.
            String car_info = getIntent().getExtras().getString("car_info");
            // The pieces are only logged, e.g. "A@@B" logs "A" and then "B".
            String[] car_info_array = car_info.split("@@");
            for(int i=0 ; i<car_info_array.length ; i++){
                Log.d(TAG, car_info_array[i]);
            }
            // Runs only when car_info was present and split without error.
            this.getParameter();
        } catch (Exception e) {
            Log.i(TAG, "Empty source data input.");
        }
    }

    private void checkTestMode() {
        // With no extras at all, getExtras is null and the catch turns test mode on and shows a
        // toast; extras that lack the key give getBoolean's default false instead.
        try {
            testModeEnabled = getIntent().getExtras().getBoolean("test_mode_enabled");
        } catch (Exception ex) {
            // MODE 沒有繪入, 必爲測試環境
            testModeEnabled = true;
            Toast.makeText(HanshinActivity.this, "測試模式已啟用", Toast.LENGTH_SHORT).show();
        }
        Log.d(TAG, "Test Mode Enabled: " + testModeEnabled);
    }

    private JSONObject getParameter() {
        try {
            String KEY = "params";
            JSONObject output = new JSONObject();
            // Defaults with empty car_location and moto_location go to getParamJObj under
            // "params", and whatever it returns is written back under the same key, so the entry
            // is rewritten on each call; a JSONException yields null.
            output.put("car_location", "");
            output.put("moto_location", "");

            ParameterSaver saver = new ParameterSaver(this);
            JSONObject input = saver.getParamJObj(KEY, output);
            saver.setParam(KEY, input);

            return input;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one HashMap per floor, in the order B1, B2, MB1, each with a display name, numeric
     * map_id, and SVG map and POI/ROI text paths inside the local copy made in onCreate; paths are
     * plain concatenations onto getLocalStoragePath's result, with no separator added.
     */
    private List<HashMap> generateMaps() {
        String basePath = StorageManager.getLocalStoragePath(this);

        List<HashMap> params_list = new ArrayList<>();

        HashMap floor_b1 = new HashMap();
        floor_b1.put("name", "範例停車場 B1F");
        floor_b1.put("map_id", 182);
        floor_b1.put("map_url", basePath + "hanshin/hanshin_arena/map/b1.svg");
        floor_b1.put("poi_url", basePath + "hanshin/hanshin_arena/map/floorb1_poi_roi_json.txt");
        params_list.add(floor_b1);

        HashMap floor_b2 = new HashMap();
        floor_b2.put("name", "範例停車場 B2F");
        floor_b2.put("map_id", 183);
        floor_b2.put("map_url", basePath + "hanshin/hanshin_arena/map/b2.svg");
        floor_b2.put("poi_url", basePath + "hanshin/hanshin_arena/map/floorb2_poi_roi_json.txt");
        params_list.add(floor_b2);

        HashMap floor_mb1 = new HashMap();
        floor_mb1.put("name", "範例停車場 MB1F");
        floor_mb1.put("map_id", 184);
        floor_mb1.put("map_url", basePath + "hanshin/hanshin_arena/map/mb1.svg");
        floor_mb1.put("poi_url", basePath + "hanshin/hanshin_arena/map/floormb1_poi_roi_json.txt");
        params_list.add(floor_mb1);

        return params_list;
    }

    // === Activity lifecycle ===

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onStart() {
        super.onStart();
        // Runs on every start, not once in onCreate, so each return to the activity issues the
        // request again.
        this.requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Before successPermission has run, choseGarageAction is null: the map view is already
        // started when the resulting exception is caught and printed, so only the IPS toggle is
        // skipped.
        try {
            final IndoorMapView stoMapView = (IndoorMapView) findViewById(R.id.stomapview);
            stoMapView.start();
            choseGarageAction.setIPSEnable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Same order as onResume: the map view stops first, so a null action only skips the IPS
        // toggle.
        try {
            final IndoorMapView stoMapView = (IndoorMapView) findViewById(R.id.stomapview);
            stoMapView.stop();
            choseGarageAction.setIPSEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
