/*
 * Registers itself as a listener for the device's default magnetic-field sensor while it is being
 * constructed. Each sensor event is logged, and events whose accuracy is reported as unreliable
 * are passed over. Field values from the readings are not stored, and accuracy-change callbacks do
 * nothing.
 */
package com.jaldavo.stoscanning;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

/**
 * @class STOMagnetScanManager
 * @brief The class to get information about surrounding magnetic field of user.
 */
public class STOMagnetScanManager implements SensorEventListener{
    private String tag = "STOMagnetScanManager";

    private Context     context;
    private SensorManager sensorManager;
    private Sensor magneticSensor;


    public STOMagnetScanManager(Context context) {
        super();

        this.context = context;
        registerSensor();

        Log.i(tag, "constructor is called");
    }

    /**
     * @brief register sensor, eventListener
     */
    private void registerSensor() {
        // Uses the context passed to the constructor, so the context must be set before this runs.
        sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // SENSOR_DELAY_FASTEST asks for events as often as the hardware can give them, and passing
        // this object routes each one to onSensorChanged.
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.i(tag, "onSensorChanged is called");

        // Any accuracy level from low to high passes the check; only SENSOR_STATUS_UNRELIABLE
        // readings are passed over.
        int accuracy = event.accuracy;
        if (accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
            event.sensor.getType();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
