/*
 * Gates the launch of HanshinActivity4 on runtime permissions and Bluetooth state. onCreate picks
 * a permission set by SDK level and either requests it or calls startMap;
 * onRequestPermissionsResult rechecks everything and then asks again, gives up, or calls startMap.
 * startMap passes the launching intent's extras on to HanshinActivity4, except on SDK above 30
 * with Bluetooth off, where it only asks the system to turn Bluetooth on. The shared toast field
 * is cancelled before each new message, so only the latest one stays visible.
 */
package com.jaldavo.hanshin;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionActivity extends AppCompatActivity {
    private String TAG = "PermissionActivity";

    private String[] MAPVIEW_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH
    };

    private String[] MAPVIEW_PERMISSION_SDK30_LATER = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };

    private String[] ALL_PERMISSIONS;
    private Toast toast;
    public int REQUEST_CODE_PERMISSIONS = 1318;

    /**
     * Returns false at the first permission not granted and true only when every entry is granted.
     */
    private boolean checkPermission() {
        for (String permission : ALL_PERMISSIONS) {
            int selfCheck = ContextCompat.checkSelfPermission
                    (getApplicationContext(), permission);
            if (selfCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    private void startMap() {

        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mAdapter.isEnabled()) {
            // On SDK 31 and up, the system enable screen is shown and the activity finishes
            // without opening HanshinActivity4, so the user must start again. Below that, the
            // adapter is switched on directly and the map opens at once.
            if(Build.VERSION.SDK_INT > 30){
                Intent bleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Without BLUETOOTH_CONNECT, the enable request is skipped; a toast is shown and
                // the activity closes.
                if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    toast.cancel();
                    toast = Toast.makeText(this, "請啟用藍芽，並再點擊一次", Toast.LENGTH_SHORT);
                    toast.show();
                    finish();
                    return;
                }
                startActivity(bleIntent);
                finish();
                return;
            }
            else {
                mAdapter.enable();
                Intent it = new Intent(PermissionActivity.this, HanshinActivity4.class);
                it.putExtras(getIntent().getExtras());
                startActivity(it);
                finish();
                return;
            }
        }
        Intent it = new Intent(PermissionActivity.this, HanshinActivity4.class);
        it.putExtras(getIntent().getExtras());
        startActivity(it);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        Log.d(TAG, "SDK version: " + getString(R.string.version));

        // An empty toast exists so that the first cancel() call has an object to act on.
        toast = new Toast(this);

        // For example, SDK 31 gets location plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT, while SDK
        // 30 gets location plus BLUETOOTH_ADMIN and BLUETOOTH.
        String[] TARGET_PERMISSIONS = Build.VERSION.SDK_INT > 30 ? MAPVIEW_PERMISSION_SDK30_LATER : MAPVIEW_PERMISSIONS;
        ALL_PERMISSIONS = new String[TARGET_PERMISSIONS.length];
        System.arraycopy(TARGET_PERMISSIONS, 0, ALL_PERMISSIONS, 0, TARGET_PERMISSIONS.length);

        if (!checkPermission()) {
            ActivityCompat.requestPermissions(this, ALL_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        } else {
            startMap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Rechecks the whole set instead of reading grantResults, so any permission still missing
        // counts, whatever the requestCode.
        if (!checkPermission()) {
            toast.cancel();
            // The location rationale is checked first, then the scan rationale. Either one
            // triggers a new request; if neither applies, the activity finishes.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                toast = Toast.makeText(this, "本應用須取得您的位置資訊，請提供該權限。", Toast.LENGTH_SHORT);
                ActivityCompat.requestPermissions(this, ALL_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN)) {
                toast = Toast.makeText(this, "本應用須取得您的鄰近位置，請提供該權限。", Toast.LENGTH_SHORT);
                ActivityCompat.requestPermissions(this, ALL_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            } else {
                toast = Toast.makeText(this, "無法取得相關權限，請至應用程式的權限管理設定", Toast.LENGTH_SHORT);
                finish();
            }

            // Shows whichever message was chosen, after the new request or alongside finish().
            toast.show();
        } else {
            startMap();
        }

    }
}
