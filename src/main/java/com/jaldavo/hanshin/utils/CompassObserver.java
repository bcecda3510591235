/*
 * Turns device motion sensor readings into a compass heading in degrees and passes it to a
 * listener. The constructor picks the sensor types to use from the mode. AUTO probes the device,
 * preferring the rotation vector and falling back to the accelerometer and magnetometer pair.
 * register() subscribes to every sensor of those types. Each event then updates the heading, which
 * is shifted by the map overlay's rotation and a fixed north offset and pushed to the listener.
 * unRegister() relies on the sensor manager that register() or AUTO probing has already obtained.
 */
package com.jaldavo.hanshin.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.jaldavo.hanshin.stomaps.overlays.MapOverlayStatus;

import java.util.ArrayList;
import java.util.List;

public class CompassObserver implements SensorEventListener {
	/**
	 * Low-pass weight for accelerometer and magnetometer samples: the old filtered value keeps 98%
	 * and each new sample adds 2%, so a jump from 0 to 50 first moves the filtered value to 1.0.
	 */
	final float alpha = 0.98f;
	private SensorManager sensorManager;
	private Context context;
	private String TAG = "CompassObserver";
	private CompassListener compassListener;
	private MapOverlayStatus status;
	
	public interface CompassListener {
		void onCompassRotated(float degree);
	}
	
	public enum MODE {
		ROTATION,
		ACC_MAG,
		AUTO
	};
	
	/**
	 * No sensor is touched here except in AUTO mode, which needs the sensor manager to probe the
	 * hardware.
	 */
	public CompassObserver(Context context, MODE mode) {
		this.context = context;
		
		switch (mode) {
			case AUTO :
				autoCollectSupportType();
				break;
			case ROTATION :
				SUPPORTED_TYPE.add(Sensor.TYPE_ROTATION_VECTOR);
				break;
			case ACC_MAG :
				SUPPORTED_TYPE.add(Sensor.TYPE_ACCELEROMETER);
				SUPPORTED_TYPE.add(Sensor.TYPE_MAGNETIC_FIELD);
				break;
				default:
			
		}
	}
	
	/**
	 * Adds the rotation vector alone if the device has one, otherwise both accelerometer and
	 * magnetometer only if both exist; if neither holds, the list stays empty and register() later
	 * returns false.
	 */
	private void autoCollectSupportType() {
		if (sensorManager == null)
			sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		
		// Step 1. Check TYPE_ROTATION_VECTOR. 
		if (sensorManager.getSensorList(Sensor.TYPE_ROTATION_VECTOR).size() > 0) {
			SUPPORTED_TYPE.add(Sensor.TYPE_ROTATION_VECTOR);
			return;
		}
		
		// Step 2. Check TYPE_ACCELEROMETER & TYPE_MAGNETIC_FIELD.
		List<Sensor> deviceSensorsAcc = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		List<Sensor> deviceSensorsMag = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
		if (deviceSensorsAcc.size() > 0 & deviceSensorsMag.size() > 0) {
			SUPPORTED_TYPE.add(Sensor.TYPE_ACCELEROMETER);
			SUPPORTED_TYPE.add(Sensor.TYPE_MAGNETIC_FIELD);
			return;
		}
		
	}
	
	/**
	 * Filled once by the constructor and walked by both register() and unRegister().
	 */
	private List<Integer> SUPPORTED_TYPE = new ArrayList<Integer>();
    /**
     * Filtered readings start at zero, so the first headings come from values that are still
     * ramping up from that state.
     */
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    private float[] mRotationMatrix = new float[16];
    private float[] mOrientation = new float[3];
	private float mCurrentDegree;
	/**
	 * Stays 0 here but is added to every heading on both sensor paths.
	 */
	private float GLOBAL_NORTH_COMPENSATOR = 0;
	private float overlayDegreeCompensator = 0;

	/**
	 * Called on every accelerometer or magnetometer event, using the latest filtered copy of both
	 * vectors. The inclination matrix is skipped by passing null.
	 */
	private void calCompassByAccNMag() {
		if (status != null) {
			overlayDegreeCompensator = status.getCurrentRotateDegrees();
		}
		float[] mR = new float[9];
		SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);
		SensorManager.getOrientation(mR, mOrientation);
		
		float azimuthInRadians = mOrientation[0];
		// Shifts the azimuth into 0..360: -90° becomes 270 and 45° becomes 405 % 360 = 45.
		float azimuthInDegrees = ((float)(Math.toDegrees(azimuthInRadians)+360)%360);
		// The sum wraps at 360, so an overlay rotation of 350 plus an azimuth of 10 gives 0.
		mCurrentDegree = (GLOBAL_NORTH_COMPENSATOR + overlayDegreeCompensator + azimuthInDegrees) % 360;
	}

	private void calCompassByRotation(SensorEvent event) {
		// The overlay rotation is refreshed here, as on the accelerometer and magnetometer path.
		if (status != null) {
			overlayDegreeCompensator = status.getCurrentRotateDegrees();
		}
		// A 16-element array makes the rotation vector be written as a 4x4 matrix, which the
		// following calls also accept.
		SensorManager.getRotationMatrixFromVector(mRotationMatrix , event.values);  
		SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, mRotationMatrix);
		SensorManager.getOrientation(mRotationMatrix , mOrientation);
		float azimuthInRadians = mOrientation[0];
		float azimuthInDegrees = ((float)(Math.toDegrees(azimuthInRadians)+360)%360);
		mCurrentDegree = (GLOBAL_NORTH_COMPENSATOR + overlayDegreeCompensator + azimuthInDegrees) % 360;
	}
	
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		Log.d(TAG, "onAccuracyChanged : " + sensor.getStringType() + " - " + accuracy);
	}


	@Override
	public void onSensorChanged(SensorEvent event) {
		// Events of any other type leave the heading unchanged, but the listener is still called
		// below with the last value.
		switch (event.sensor.getType()) {
			case Sensor.TYPE_MAGNETIC_FIELD:
				mLastMagnetometer[0] = mLastMagnetometer[0] * alpha + event.values[0] * (1-alpha);
				mLastMagnetometer[1] = mLastMagnetometer[1] * alpha + event.values[1] * (1-alpha);
				mLastMagnetometer[2] = mLastMagnetometer[2] * alpha + event.values[2] * (1-alpha);
				
				calCompassByAccNMag();
				break;
			case Sensor.TYPE_ACCELEROMETER:
				mLastAccelerometer[0] = mLastAccelerometer[0] * alpha + event.values[0] * (1-alpha);
				mLastAccelerometer[1] = mLastAccelerometer[1] * alpha + event.values[1] * (1-alpha);
				mLastAccelerometer[2] = mLastAccelerometer[2] * alpha + event.values[2] * (1-alpha);
				
				calCompassByAccNMag();
				break;
			case Sensor.TYPE_ROTATION_VECTOR:
				calCompassByRotation(event);
				break;
				default:
		
		}
		
		if (compassListener == null)
			return;
		
		compassListener.onCompassRotated(mCurrentDegree);
	}

	/**
	 * Returns true when the rotation vector, or both the accelerometer and the magnetometer, got a
	 * registered sensor. Otherwise it returns false, for example after AUTO probing found nothing.
	 */
	public boolean register() {
		if (sensorManager == null)
			sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		
		// Remove(if exists) and Register every supported Sensors.
		this.unRegister();
		List<Integer> supported_sensor = new ArrayList<Integer>();
		for (int type: SUPPORTED_TYPE) {
			// Every sensor of a type is registered, not only the default one, and the GAME rate is
			// requested for each.
			for (Sensor sensor: sensorManager.getSensorList(type)) {
	            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	            supported_sensor.add(sensor.getType());
			}
		}
		
		// If there is enough listener, return true. else false.
        boolean check_and = supported_sensor.contains(Sensor.TYPE_ROTATION_VECTOR) // <- One option
        		| (supported_sensor.contains(Sensor.TYPE_ACCELEROMETER) 
        				& supported_sensor.contains(Sensor.TYPE_MAGNETIC_FIELD)); // <- Other option -> collective condition
        
        return check_and;
	}
	
	public void unRegister() {
		 for (int type: SUPPORTED_TYPE) {
	         for (Sensor sensor: sensorManager.getSensorList(type)) {
	             sensorManager.unregisterListener(this, sensor);
	         }
		 }
	}
	
	public void setCompassListener(CompassListener compassListener) {
		this.compassListener = compassListener;
	}

	public void setMapStatus(MapOverlayStatus status) {
		this.status = status;
	}
}
