/*
 * Passes car, display, mode and test-mode values between activities through intent extras. The
 * sender fills the public fields and calls a start method, which writes the extras and launches
 * the target activity, PermissionActivity by default. The receiver builds an instance with its own
 * Activity as context and calls sync() to read the same keys back into the fields.
 */
package com.jaldavo.hanshin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jaldavo.hanshin.PermissionActivity;

public class STOVariableTransaction {
	private String KEY_CAR_INFO = "car_info",	
					KEY_DISPLAY_INFO = "display_info",
					KEY_TEST_MODE_ENABLED = "test_mode_enabled",
					KEY_MODE = "mode";
	private Intent intent;
	private Context context;
	public boolean testModeEnabled = false;
	
	public class CarInfo {
		public String poiName = "", buildingCode = "";
		
		/**
		 * Order must stay buildingCode, poiName, matching the indexes read in sync().
		 */
		public String[] toStringArray() {
			return new String[] {
					this.buildingCode,
					this.poiName,
			};
		}
	}
	public CarInfo carInfo = new CarInfo();
	
	public class DisplayInfo {
		public String buildingName = "", floorName = "", lotInfo = "";
		
		/**
		 * Order must match the indexes 0, 1 and 2 read back in sync().
		 */
		public String[] toStringArray() {
			return new String[] {
					this.buildingName,
					this.floorName,
					this.lotInfo
			};
		}
	}
	public DisplayInfo displayInfo = new DisplayInfo();
	
	public class Mode {
		public String name = "MOTO";
	}
	public Mode mode = new Mode();
	
	public STOVariableTransaction(Context context) {
		this(context, PermissionActivity.class);
	}
	
	public STOVariableTransaction(Context context, Class<?> cls) {
		super();
		intent = new Intent(context, cls);
		this.context = context;
	}
	
	public Intent getIntent() {
		return intent;
	}
	
	/**
	 * The mode extra is set only by the car and moto variants; this method alone leaves it unset,
	 * and sync() then falls back to MOTO.
	 */
	public void startActivity() {
		intent.putExtra(KEY_CAR_INFO, carInfo.toStringArray());
		intent.putExtra(KEY_DISPLAY_INFO, displayInfo.toStringArray());
		intent.putExtra(KEY_TEST_MODE_ENABLED, testModeEnabled);
		context.startActivity(intent);
	}
	
	public void startCarActivity() {
		intent.putExtra(KEY_MODE, "CAR");
		startActivity();
	}
	
	public void startMotoActivity() {
		intent.putExtra(KEY_MODE, "MOTO");
		startActivity();
	}
	
	public void sync() {
		// Needs the context to be an Activity whose intent carries extras, including both string
		// arrays with at least two and three entries; a missing test flag reads as false.
		this.testModeEnabled = ((Activity)this.context).getIntent().getExtras().getBoolean(KEY_TEST_MODE_ENABLED);
		this.mode.name = ((Activity)this.context).getIntent().getExtras().getString(KEY_MODE);
		
		if (this.mode.name == null) {
			this.mode.name = "MOTO";
		}
		
		String[] trans_car_info = ((Activity)this.context).getIntent().getExtras().getStringArray(KEY_CAR_INFO);
		String[] trans_display_info = ((Activity)this.context).getIntent().getExtras().getStringArray(KEY_DISPLAY_INFO);
		this.carInfo.buildingCode = trans_car_info[0];
		this.carInfo.poiName = trans_car_info[1];
		this.displayInfo.buildingName = trans_display_info[0];
		this.displayInfo.floorName = trans_display_info[1];
		this.displayInfo.lotInfo = trans_display_info[2];
	}
}
