/*
 * Handles the result of a runtime permission request sent with REQUEST_CODE_PERMISSIONS.
 * onRequestPermissionsResult ignores other request codes and empty results, then verifyPermissions
 * decides the outcome. If any entry is not granted, failedPermission logs and shows a dialog that
 * either closes the activity or opens the app's system settings page. On success,
 * successPermission only logs; both handlers are public and can be overridden.
 */
package com.jaldavo.hanshin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class PermissionRequestActivity extends AppCompatActivity {

    private String TAG="PermissionRequestActivity";
    public int REQUEST_CODE_PERMISSIONS = 1318;
    private String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
    };

    /**
     * 判断权限是否全部授予
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first entry that is not granted, so {GRANTED, DENIED} fails at
        // index 1. An empty array falls through to true, which is why the caller rejects a length
        // of 0 first.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void failedPermission(int requestCode){
        Log.d(TAG,"獲取權限失敗= "+requestCode);
        // Any refusal, even one out of several permissions, lands here and ends with the dialog.
        showPermissionDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes belong to other requesters and are left alone.
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        // An empty grantResults array is delivered when the request is cancelled or interrupted
        // (as when onStart asks again while one is pending): neither granted nor refused.
        if (grantResults.length == 0) {
            return;
        }
        // This is reached only for this activity's own request code with at least one result.
        if (verifyPermissions(grantResults)) {
            successPermission(REQUEST_CODE_PERMISSIONS);
        } else {
            failedPermission(REQUEST_CODE_PERMISSIONS);
        }
    }


    /**
     * 显示提示对话框
     */
    public void showPermissionDialog(){
        // Both buttons finish this activity; the dialog gives no path that stays on this screen.
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("當前應用缺少必要權限，該功能暫時無法使用。如若需要，請單擊【確定】按鈕前往設置中心進行權限授權。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" URI makes the settings screen show this app's own details
                        // page, where its permissions can be changed.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                        // Finishing after startActivity means that returning from settings does
                        // not come back to this screen.
                        finish();
                    }
                })
                .show();
    }

    public void successPermission(int requestCode){
        Log.d(TAG,"獲取權限成功= "+requestCode);

    }
}
