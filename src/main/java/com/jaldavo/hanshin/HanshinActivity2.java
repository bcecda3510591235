/*
 * Shows the three-floor parking map as a second screen built on MapBasicAction. onCreate copies
 * the "hanshin" assets, syncs an STOVariableTransaction and takes the test-mode flag from it.
 * onStart requests location and Bluetooth permissions. successPermission creates and renders the
 * action and wires it to the garage image and the back button. onResume and onPause start or stop
 * the IndoorMapView and switch IPS on the action, which is null until successPermission has run.
 */
package com.jaldavo.hanshin;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.jaldavo.hanshin.actions2.MapBasicAction;
import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.utils.ParameterSaver;
import com.jaldavo.hanshin.utils.ResolutionConverter;
import com.jaldavo.hanshin.utils.STOVariableTransaction;
import com.jaldavo.hanshin.utils.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HanshinActivity2 extends PermissionRequestActivity {
    private final String TAG = "HanshinActivity2";
    /**
     * Requested together in onStart, each time the activity starts.
     */
    private final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};

    // transaction
    private STOVariableTransaction stoVariableTransaction;

    // logic layers
    private MapBasicAction mapAction;

    // === properties ===
    private boolean testModeEnabled = false;

    /**
     * Passed unchanged to MapBasicAction together with the floor list.
     */
    private int z_offset = 0;


    // === Console Permission ===
    @Override
    public void successPermission(int requestCode) {
        super.successPermission(requestCode);

        // set frontend height dynamically
        findViewById(R.id.layout_frontend).getLayoutParams().height = ResolutionConverter.screenHeightPctToPixel(0.9f, this);

        // The same three floor maps, all read from the asset copy made in onCreate.
        List<HashMap> param_maps = generateMaps();

        // Built only once permissions succeed, using the testModeEnabled value already copied from
        // the transaction in onCreate; the fixed key "hanshin_area_parking" and z_offset go in
        // with the floor list.
        mapAction = new MapBasicAction(this, param_maps, testModeEnabled, "hanshin_area_parking", z_offset);

        mapAction.render();

        // on click listener
        findViewById(R.id.img_garage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action starts only on a tap; render has already run once during
                // successPermission.
                mapAction.start();
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button just closes this activity.
                finish();
            }
        });
    }

    @Override
    public void failedPermission(int requestCode) {
        super.failedPermission(requestCode);
        // A refused request leaves mapAction null, so the IPS calls in onResume and onPause fall
        // into their catch blocks.
        showPermissionDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanshin2);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 使用 assets2Local 輔助類別，
        // 來拷貝 assets 資料夾內的檔案到 local storage 中。
        // 使用上，僅需簡單將建築的相對位置放至拷貝函式中即可 >> /正式版路徑/$相對位置
        StorageManager.assets2Local(this, "hanshin");

        // 讀取、寫入變數轉運層。
        stoVariableTransaction = new STOVariableTransaction(this);
        // sync runs before the toast and before testModeEnabled is copied, because both read
        // fields the transaction fills.
        stoVariableTransaction.sync();

        // The toast puts the transaction's display values (building, floor, lot) next to its
        // background car values (building code, POI name) and its test flag.
        Toast.makeText(this,
                "(顯示用) 停車場名稱：" + stoVariableTransaction.displayInfo.buildingName +
                        "\n(顯示用) 停車樓層" + stoVariableTransaction.displayInfo.floorName +
                        "\n(顯示用) 停車格號：" + stoVariableTransaction.displayInfo.lotInfo +
                        "\n(背景變數)停車場：" + stoVariableTransaction.carInfo.buildingCode +
                        "\n(背景變數)POI名稱：" + stoVariableTransaction.carInfo.poiName +
                        "\n測試模式：" + stoVariableTransaction.testModeEnabled

                , Toast.LENGTH_SHORT).show();

        // Copied here in onCreate so the flag is in place before successPermission passes it to
        // MapBasicAction.
        testModeEnabled = stoVariableTransaction.testModeEnabled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        final IndoorMapView stoMapView = (IndoorMapView) findViewById(R.id.stomapview);
        stoMapView.stop();
        // Only the IPS call is guarded, because mapAction stays null until successPermission runs;
        // the map view is stopped first either way.
        try {
            mapAction.IPSEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final IndoorMapView stoMapView = (IndoorMapView) findViewById(R.id.stomapview);
        stoMapView.start();
        // As in onPause, the map view always starts, and a null mapAction only skips enabling IPS.
        try {
            mapAction.IPSEnable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onStart() {
        super.onStart();
        this.requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Builds floor maps B1, B2 and MB1 in that order, each with a name, map_id and map and POI
     * paths joined directly onto the local storage path under hanshin/hanshin_arena/map.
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

    /**
     * Passes defaults with empty car_location and moto_location to getParamJObj under "params" and
     * writes the returned object back under the same key; a JSONException makes it return null.
     */
    private JSONObject getParameter() {
        try {
            String KEY = "params";
            JSONObject output = new JSONObject();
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
}
