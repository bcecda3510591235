/*
 * Runs the indoor parking map end to end: a STOVariableTransaction built on a plain host activity
 * starts PermissionActivity, which forwards to HanshinActivity4 and its map view. Tests fill the
 * transaction's car and display info, open the map for a car or a motorcycle, then feed made-up
 * beacon scan results into the scan callback the map registered and let the main looper run so the
 * position can settle. They check the garage and floor texts, map layers and the route, what
 * happens to a stored motorcycle record, sharing the map, a failed load, and the permission flow
 * after a location denial.
 */
package com.jaldavo.hanshin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;


import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.stomaps.overlays.BaseOverlay;
import com.jaldavo.hanshin.utils.STOVariableTransaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndoorMapTest {

    /**
     * A bare Activity whose started intents the tests read back; STOVariableTransaction starts the
     * map flow from it.
     */
    private Activity host;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Location and both Bluetooth permissions are granted up front, so PermissionActivity
        // forwards straight to the map in every test but the one that denies location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The adapter is switched on so the map can start a scan and the tests can reach its scan
        // callback.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** STOVariableTransaction -> PermissionActivity -> HanshinActivity4, as the app starts it. */
    private HanshinActivity4 open(STOVariableTransaction transaction, boolean car) {
        if (car)
            transaction.startCarActivity();
        else
            transaction.startMotoActivity();
        // Each hop is read from the shadow of the activity that started it, then built and set up
        // so its onCreate runs and starts the next one.
        Intent toPermission = shadowOf(host).getNextStartedActivity();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        Intent toMap = shadowOf(permission).getNextStartedActivity();
        assertEquals(HanshinActivity4.class.getName(), toMap.getComponent().getClassName());
        return Robolectric.buildActivity(HanshinActivity4.class, toMap).setup().get();
    }

    /** A beacon advertisement (iBeacon layout) heard at the given strength. */
    private static void hear(ScanCallback callback, String address, int rssi) {
        // A 30-byte advertisement record with only its first two bytes set; calls differ only in
        // device address and signal strength.
        byte[] adv = new byte[30];
        adv[0] = 0x1A;
        adv[1] = (byte) 0xFF;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ScanResult result = new ScanResult(adapter.getRemoteDevice(address),
                ScanRecord.parseFromBytes(adv), rssi, System.nanoTime());
        // The result is handed to the callback directly, as the scanner would on a match, stamped
        // with the current time.
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
    }

    private static ScanCallback scanCallback() {
        // Takes the first scan callback registered on the shadow scanner; this throws if the map
        // started no scan.
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .getScanCallbacks().iterator().next();
    }

    private static BaseOverlay layer(IndoorMapView map, String category) throws Exception {
        return map.getMapOverlay().getLayerByCategory(category);
    }

    @Test
    public void carSpotOpensOnItsFloorWithRouteFromPosition() throws Exception {
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "hanshin_arena_parking";
        // The saved spot the map is expected to pin in its destination layer.
        transaction.carInfo.poiName = "B2_03";
        transaction.displayInfo.buildingName = "漢神巨蛋停車場";
        transaction.displayInfo.floorName = "B2F";
        transaction.displayInfo.lotInfo = "B2-03";
        HanshinActivity4 activity = open(transaction, true);

        // The checking text joins buildingName and floorName with a space.
        assertEquals("漢神巨蛋停車場 B2F",
                ((TextView) activity.findViewById(R.id.text_car_checking_garage)).getText().toString());

        // The phone hears the B2 beacons, loudest the one at x=500.
        ScanCallback callback = scanCallback();
        // The middle beacon is heard 20 dB louder than its neighbours, -60 against -80, so it
        // should decide the position.
        hear(callback, "C0:00:00:00:02:01", -80);
        hear(callback, "C0:00:00:00:02:02", -60);
        hear(callback, "C0:00:00:00:02:03", -80);
        // Two and a half seconds of main looper time let the map process the scans and settle on a
        // floor.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);

        IndoorMapView map = activity.findViewById(R.id.stomapview);
        assertEquals("高雄漢神巨蛋停車場 B2F",
                ((TextView) activity.findViewById(R.id.text_garage)).getText().toString());
        // The cursor's map data is read as a raw HashMap; its map_id shows which map the position
        // landed on.
        assertEquals(183, ((java.util.HashMap) map.getCursorMapData()).get("map_id"));
        assertNotNull("saved car spot pinned", layer(map, "destination"));
        // A positive distance means a route was computed from the heard position to the pinned
        // spot.
        assertTrue("route drawn from the position", map.getRouteOverlay().calDistance() > 0);
    }

    @Test
    public void motorcycleModeOpensOnMotorcycleParking() throws Exception {
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "hanshin_arena_parking";
        transaction.displayInfo.buildingName = "漢神巨蛋停車場";
        HanshinActivity4 activity = open(transaction, false);

        IndoorMapView map = activity.findViewById(R.id.stomapview);
        // Motorcycle mode opens on MB1F even though the transaction gives no floorName.
        assertEquals("高雄漢神巨蛋停車場 MB1F",
                ((TextView) activity.findViewById(R.id.text_garage)).getText().toString());
        BaseOverlay moto = layer(map, "moto");
        assertNotNull(moto);
        assertTrue(moto.isVisible);
        assertNotNull(activity.findViewById(R.id.btn_record_location));
    }

    @Test
    public void unknownCarSpotStillFollowsThePosition() throws Exception {
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "hanshin_arena_parking";
        transaction.carInfo.poiName = "B2_99";
        transaction.displayInfo.buildingName = "漢神巨蛋停車場";
        transaction.displayInfo.floorName = "B2F";
        transaction.displayInfo.lotInfo = "B2-99";
        HanshinActivity4 activity = open(transaction, true);

        ScanCallback callback = scanCallback();
        hear(callback, "C0:00:00:00:02:01", -80);
        hear(callback, "C0:00:00:00:02:02", -60);
        hear(callback, "C0:00:00:00:02:03", -80);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);

        // With a spot the map does not know, the destination part shows -- while the current floor
        // still follows the beacons.
        assertEquals("Destination -- Now B2F",
                ((TextView) activity.findViewById(R.id.text_floor_index)).getText().toString());
    }

    @Test
    public void motorcycleRecordOnAnUnknownFloorIsDropped() {
        SharedPreferences saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("STOCache", Context.MODE_PRIVATE);
        // A stored motorcycle record in STOCache, keyed by MOTO_ and the full garage name shown on
        // screen, not the transaction's buildingName.
        saved.edit().putString("MOTO_高雄漢神巨蛋停車場", "{\"x\":120,\"y\":80,\"mapdata\":999}").commit();
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "hanshin_arena_parking";
        transaction.displayInfo.buildingName = "漢神巨蛋停車場";
        HanshinActivity4 activity = open(transaction, false);

        assertNotNull(activity.findViewById(R.id.btn_record_location));
        // Opening the map is expected to remove this record while still offering to record a new
        // location.
        assertNull(saved.getString("MOTO_高雄漢神巨蛋停車場", null));
    }

    @Test
    public void sharedMapLeavesTheAppAsAContentUri() throws Exception {
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "hanshin_arena_parking";
        transaction.displayInfo.buildingName = "漢神巨蛋停車場";
        HanshinActivity4 activity = open(transaction, false);

        ((IndoorMapView) activity.findViewById(R.id.stomapview)).shareMapToOtherApp();
        Intent chooser = null;
        // The chooser may start after the call returns, so started activities are polled every 50
        // ms up to 100 times, about five seconds.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50);
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("share chooser started", chooser);
        // The chooser wraps the actual send intent in EXTRA_INTENT; that intent's EXTRA_STREAM
        // holds the shared map's URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A file: URI would throw as it leaves the app (the app targets Android 7 or later).
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void unknownBuildingClosesTheMap() {
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "no_such_building";
        HanshinActivity4 activity = open(transaction, true);

        // An unknown building code is expected to show this toast and finish the activity rather
        // than leave a blank map.
        assertEquals("載入地圖失敗", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** The system's answer to the activity's latest permission request, as the permission controller hands it back. */
    private static void answer(Activity activity, int... results) {
        // Results line up with the requested names by position, so callers must pass one result
        // per permission, in request order.
        String[] names = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Dispatching a result under the platform's permission-request who-string and the last
        // request code mimics the system's answer.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(activity).getLastRequestedPermission().requestCode, Activity.RESULT_OK, data);
    }

    @Test
    public void locationDeniedOnceIsAskedAgainAndTheMapOpensOnAllow() {
        Application app = RuntimeEnvironment.getApplication();
        // Location starts denied while the Bluetooth permissions stay granted from setUp.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        STOVariableTransaction transaction = new STOVariableTransaction(host);
        transaction.carInfo.buildingCode = "hanshin_arena_parking";
        transaction.displayInfo.buildingName = "漢神巨蛋停車場";
        transaction.startCarActivity();
        Intent toPermission = shadowOf(host).getNextStartedActivity();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        // Kept so the test can tell whether a second, separate request follows the denial.
        Object firstRequest = shadowOf(permission).getLastRequestedPermission();

        // The member denies the location once; the system now offers a rationale.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Location is denied and the other two granted; with a rationale available the activity
        // must stay open and ask again.
        answer(permission, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertFalse(permission.isFinishing());
        assertNotSame(firstRequest, shadowOf(permission).getLastRequestedPermission());

        // Asked again, the member allows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // All three are granted on the second answer, after which PermissionActivity starts the
        // map.
        answer(permission, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        Intent toMap = shadowOf(permission).getNextStartedActivity();
        assertEquals(HanshinActivity4.class.getName(), toMap.getComponent().getClassName());
    }
}
