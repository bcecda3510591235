/*
 * Turns Bluetooth LE beacon sightings into floor positions and routes. The constructor fills the
 * beacon, node and edge maps once. start() begins scanning and schedules a main-looper task that
 * calls locate() every period. Sightings reach readings through onBeacon(). locate() turns them
 * into a fix for the position callback and, while a destination is set, passes it to navigate().
 * onBeacon() and locate() share the manager's lock, so a fix never sees readings half written.
 */
package ips;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.jaldavo.hanshin.utils.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import ble.scan.BeaconScanResult;

/**
 * Indoor positioning engine of one building. The building folder (the STO_IPS_CODE path) holds
 * info.json with the beacon layout ("beacons": address, x, y, z), the path graph ("nodes": id,
 * x, y, map_id; "edges": pairs of node ids) and "z_offset" (map id = |z_offset + z|).
 * <p>
 * Every second the beacons heard over Bluetooth LE in the last few seconds give the position: the
 * floor of the loudest beacon, and the signal-weighted centre of the loudest beacons on that
 * floor. While navigating, each new position gives the shortest way through the path graph to the
 * destination.
 */
public class STOIPSManager {
    private static final String TAG = "STOIPSManager";
    private static final long UPDATE_PERIOD_MILLIS = 1000;
    /**
     * A beacon not heard for more than 5000 ms drops out of the fix, though its entry stays in
     * readings.
     */
    private static final long READING_LIFETIME_MILLIS = 5000;
    /**
     * At most three same-floor beacons, loudest first, are averaged into one fix.
     */
    private static final int BEACONS_PER_FIX = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, float[]> beacons = new HashMap<>();
    private final Map<Integer, float[]> nodes = new HashMap<>();
    /**
     * Node id to neighbour ids, filled in both directions so a route can run either way along an
     * edge.
     */
    private final Map<Integer, List<Integer>> edges = new HashMap<>();
    private final Map<String, float[]> readings = new HashMap<>();
    /**
     * Added to a floor z to get its map id: with zOffset -1, z 3 gives map 2 and z 0 gives map 1.
     */
    private int zOffset = 0;
    private boolean testMode = false;
    private boolean started = false;
    private CouponDirections posCallback;
    private CouponNavGraphDirections navCallback;
    private int[] navDestination = null;
    /**
     * The last fix, kept so startNav() can route at once instead of waiting a period.
     */
    private int[] lastPos = null;
    private int posId = 0;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onBeacon(new BeaconScanResult(result));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results)
                onBeacon(new BeaconScanResult(result));
        }
    };

    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            locate();
            // Re-posts only while started, so a run in progress when stop() is called does not
            // revive the loop.
            if (started)
                handler.postDelayed(this, UPDATE_PERIOD_MILLIS);
        }
    };

    public STOIPSManager(Context context, String STO_IPS_CODE) {
        this.context = context;
        // The file name is appended directly, so the folder path must end with its separator.
        JSONObject info = StorageManager.readJSONObjectFromFile(context, STO_IPS_CODE + "info.json");
        if (info == null) {
            Log.e(TAG, "No building data in " + STO_IPS_CODE);
            // With no data the maps stay empty, onBeacon() drops every sighting, and no position
            // is ever reported.
            return;
        }
        zOffset = info.optInt("z_offset", 0);
        JSONArray b = info.optJSONArray("beacons");
        for (int i = 0; b != null && i < b.length(); i++) {
            JSONObject o = b.optJSONObject(i);
            // onBeacon() compares getAddress() with these keys exactly, so sightings must report
            // the same upper case.
            beacons.put(o.optString("address").toUpperCase(),
                    new float[]{(float) o.optDouble("x"), (float) o.optDouble("y"), o.optInt("z")});
        }
        JSONArray n = info.optJSONArray("nodes");
        for (int i = 0; n != null && i < n.length(); i++) {
            JSONObject o = n.optJSONObject(i);
            nodes.put(o.optInt("id"),
                    new float[]{(float) o.optDouble("x"), (float) o.optDouble("y"), o.optInt("map_id")});
        }
        JSONArray e = info.optJSONArray("edges");
        for (int i = 0; e != null && i < e.length(); i++) {
            JSONArray pair = e.optJSONArray(i);
            link(pair.optInt(0), pair.optInt(1));
            link(pair.optInt(1), pair.optInt(0));
        }
    }

    private void link(int from, int to) {
        List<Integer> list = edges.get(from);
        if (list == null) {
            list = new ArrayList<>();
            edges.put(from, list);
        }
        list.add(to);
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setPosCallback(CouponDirections callback) {
        this.posCallback = callback;
    }

    public void setNavCallback(CouponNavGraphDirections callback) {
        this.navCallback = callback;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void start() {
        if (started)
            return;
        // Set before the scanner check, so without Bluetooth the update loop still runs and
        // locate() finds nothing to use.
        started = true;
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            try {
                // A SecurityException from a missing scan permission is only logged, and the
                // update loop below is scheduled anyway.
                scanner.startScan(scanCallback);
            } catch (SecurityException e) {
                Log.e(TAG, "Bluetooth scan not permitted", e);
            }
        }
        handler.postDelayed(update, UPDATE_PERIOD_MILLIS);
    }

    public void stop() {
        if (!started)
            return;
        started = false;
        handler.removeCallbacks(update);
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException e) {
                Log.e(TAG, "Bluetooth scan not permitted", e);
            }
        }
    }

    /**
     * dest holds {x, y, map id}; a route is reported with every following position.
     */
    public void startNav(int[] dest) {
        // With a previous fix, the route to the new destination is reported right away; otherwise
        // it comes with the next fix.
        navDestination = dest;
        if (lastPos != null)
            navigate(lastPos);
    }

    public void stopNav() {
        navDestination = null;
    }

    private BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled())
            return null;
        return adapter.getBluetoothLeScanner();
    }

    private synchronized void onBeacon(BeaconScanResult result) {
        if (!beacons.containsKey(result.getAddress()))
            return;
        // A later sighting overwrites the earlier one, so only the newest RSSI of each beacon
        // counts.
        readings.put(result.getAddress(), new float[]{result.getRssi(), SystemClock.elapsedRealtime()});
    }

    private synchronized void locate() {
        long now = SystemClock.elapsedRealtime();
        List<Map.Entry<String, float[]>> heard = new ArrayList<>();
        for (Map.Entry<String, float[]> r : readings.entrySet()) {
            if (now - (long) r.getValue()[1] <= READING_LIFETIME_MILLIS)
                heard.add(r);
        }
        if (heard.isEmpty())
            return;
        // Sorted loudest first, so the first entry fixes the floor and the loop below takes the
        // strongest beacons.
        heard.sort((a, b) -> Float.compare(b.getValue()[0], a.getValue()[0]));
        // onBeacon() admits only keys of beacons, so this lookup is never null.
        int z = (int) beacons.get(heard.get(0).getKey())[2];

        // Signal power in milliwatts as weight: 10 dB louder weighs ten times more.
        double sx = 0, sy = 0, sw = 0;
        int used = 0;
        for (Map.Entry<String, float[]> r : heard) {
            float[] b = beacons.get(r.getKey());
            if ((int) b[2] != z)
                continue;
            // Example: beacon A at (0, 0) heard at -60 and B at (10, 0) heard at -70 on one floor
            // weigh 1e-6 and 1e-7, so x = 1e-6 / 1.1e-6 ≈ 0.91, rounded to 1, and y = 0.
            double w = Math.pow(10, r.getValue()[0] / 10.0);
            sx += b[0] * w;
            sy += b[1] * w;
            sw += w;
            if (++used == BEACONS_PER_FIX)
                break;
        }
        // sw is positive because the loudest beacon lies on floor z and is always included; pos[2]
        // is that floor z, not a map id.
        int[] pos = new int[]{(int) Math.round(sx / sw), (int) Math.round(sy / sw), z, ++posId};
        if (testMode)
            Log.d(TAG, "position " + pos[0] + "," + pos[1] + "," + pos[2] + " from " + used + " beacons");
        lastPos = pos;
        // Runs on the main looper thread with the manager's lock held.
        if (posCallback != null)
            posCallback.onPosChanged(pos);
        if (navDestination != null)
            navigate(pos);
    }

    /**
     * The nearest node by straight-line distance on one map; -1 when that map has no node, and on
     * ties the first in iteration order wins.
     */
    private int nearestNode(float x, float y, int mapId) {
        int best = -1;
        double bestD = Double.MAX_VALUE;
        for (Map.Entry<Integer, float[]> n : nodes.entrySet()) {
            float[] p = n.getValue();
            if ((int) p[2] != mapId)
                continue;
            double d = Math.hypot(p[0] - x, p[1] - y);
            if (d < bestD) {
                bestD = d;
                best = n.getKey();
            }
        }
        return best;
    }

    private void navigate(int[] pos) {
        int[] dest = navDestination;
        // The fix's floor is turned into a map id; the destination already holds one.
        int from = nearestNode(pos[0], pos[1], Math.abs(zOffset + pos[2]));
        int to = nearestNode(dest[0], dest[1], dest[2]);
        if (from < 0 || to < 0)
            return;

        // Dijkstra over the path graph, edge length = distance (floor changes count as 0 apart
        // from their own length on the plan).
        Map<Integer, Double> dist = new HashMap<>();
        Map<Integer, Integer> prev = new HashMap<>();
        // Entries are {node id, distance}, polled shortest first; a node may be queued several
        // times.
        PriorityQueue<double[]> queue = new PriorityQueue<>((a, b) -> Double.compare(a[1], b[1]));
        dist.put(from, 0.0);
        queue.add(new double[]{from, 0});
        while (!queue.isEmpty()) {
            double[] q = queue.poll();
            int id = (int) q[0];
            // An entry longer than the node's recorded distance is outdated; every queued id
            // already has a distance, so get() is non-null.
            if (q[1] > dist.get(id))
                continue;
            if (id == to)
                break;
            List<Integer> next = edges.get(id);
            if (next == null)
                continue;
            float[] p = nodes.get(id);
            for (int nid : next) {
                float[] np = nodes.get(nid);
                if (np == null)
                    continue;
                double d = q[1] + Math.hypot(np[0] - p[0], np[1] - p[1]);
                Double old = dist.get(nid);
                if (old == null || d < old) {
                    dist.put(nid, d);
                    prev.put(nid, id);
                    queue.add(new double[]{nid, d});
                }
            }
        }
        // If the destination is not reachable from the start node, no route is reported.
        if (!dist.containsKey(to))
            return;

        List<Integer> path = new ArrayList<>();
        // Walks prev back from the destination to the start, which has no entry, inserting at the
        // front so the path runs start to destination.
        for (Integer id = to; id != null; id = prev.get(id))
            path.add(0, id);
        int[] navData = new int[path.size() * 3];
        for (int i = 0; i < path.size(); i++) {
            float[] p = nodes.get(path.get(i));
            // Coordinates are cast, so fractions are cut off: 12.7 becomes 12.
            navData[3 * i] = (int) p[0];
            navData[3 * i + 1] = (int) p[1];
            navData[3 * i + 2] = (int) p[2];
        }
        if (navCallback != null)
            navCallback.onNavChanged(navData);
    }
}
