/*
 * Connects an STOIPSManager to an STOIPSCallback for positions and navigation. Each position
 * report turns its z value into a map id, looks that id up in mapData and passes the matching
 * entry to the callback. When no entry matches, it passes a label string instead. Each delivered
 * position restarts a 10-second timer that reports onPosLost() when it runs out, and start() arms
 * it first. Navigation updates get the last destination appended.
 */
package com.jaldavo.hanshin.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import ips.STOIPSManager;
import ips.CouponNavGraphDirections;
import ips.CouponDirections;

public class STOIPSHelper {
	private STOIPSCallback callback;
	private List<HashMap> mapData;
	private STOIPSManager mSTOIPSManager;
	private String TAG = "STOIPSHelper";
	private int[] destination = new int[3];
	private boolean testModeEnabled = false;
	private int z_offset = 0;
	
	public interface STOIPSCallback {
		public void onPosUpdated(float x, float y, Object map_data, int pos_id);
		public void onNavUpdated(int size, int[] navi_data);
		public void onPosLost();
	}
	
	/**
	 * Fires once 10000 ms pass without a restart; the 1000 ms ticks do nothing.
	 */
	private CountDownTimer posLossTimer = new CountDownTimer(10000, 1000) {
		public void onTick(long millisUntilFinished) {
			
		}

		public void onFinish() {
			if (callback == null)
				return;
			
			callback.onPosLost();
		}
		
	};
	
	private CouponDirections posCallBack = new CouponDirections() {
				@Override
				public void onPosChanged(int[] pos)
				{
					Log.d(TAG, "YAHA: x:" + pos[0] + ", y:" + pos[1] + ", z:" + pos[2]);
					
					// A z of 0 is dropped and does not restart the loss timer.
					if (pos[2] == 0) {
						return;
					}
					
					if (callback == null)
						return;

					String map_id = "";
					Object map_data = "";
					// With z_offset -1 and z 3 this gives 2; with offset 0 and z -2 it also gives
					// 2.
					int lost_map_id = Math.abs(z_offset + pos[2]);

					if (mapData == null) {
						map_id = "EMPTY_MAP_DATA";
						// Passes a label such as "EMPTY_MAP_DATA/2" in place of map data.
						map_data = map_id + "/" + lost_map_id;

					} else {
						try {
							for (int i = 0; i < mapData.size(); i++) {
								// An entry without an Integer "map_id" throws here, and that throw
								// is reported as INVALID_MAP_DATA.
								if ( ((Integer) mapData.get(i).get("map_id")).intValue() == lost_map_id ) {
									map_data = mapData.get(i);
									break;
								}
							}
							
						} catch (Exception e) {
							map_id = "INVALID_MAP_DATA";
							map_data = map_id + "/" + lost_map_id;
						}
					}
					
					// map_data is still "" only when the list was scanned and no map_id matched.
					if (map_data.equals("")) {
						map_id = "MISMATCH_MAP_DATA";
						map_data = map_id + "/" + lost_map_id;
					}
					
					// The position array must hold a fourth value, passed on as pos_id.
					callback.onPosUpdated(pos[0], pos[1], map_data, pos[3]);
					
					posLossTimer.cancel();
					posLossTimer.start();
				}
			};
	
	private CouponNavGraphDirections navCallBack = new CouponNavGraphDirections() {
				@Override
				public void onNavChanged(int[] navData)
				{
					// merged holds the navigation triples and then the destination triple; size
					// counts only navData triples, so 6 navigation ints give size 2 and 9 merged
					// ints.
					int dst_siz = destination.length;
					int nav_siz = navData.length;
					
					int[] merged = new int[nav_siz + dst_siz];
					System.arraycopy(navData, 0, merged, 0, nav_siz);
					System.arraycopy(destination, 0, merged, nav_siz, dst_siz);
					
					callback.onNavUpdated(navData.length / 3, merged);
				}
			 };
			 
	public STOIPSHelper(Context context, String STO_IPS_CODE, int z_offset) {
		this.z_offset = z_offset;
		mSTOIPSManager = new STOIPSManager(context, STO_IPS_CODE);
		mSTOIPSManager.setPosCallback(posCallBack);
		mSTOIPSManager.setNavCallback(navCallBack);
		
		Log.d(TAG, "STOIPS: BluetoothEnabled: " + mSTOIPSManager.isBluetoothEnabled());
	}
	
	public STOIPSHelper(Context context, String STO_IPS_CODE, boolean isTest, int z_offset) {
		this.testModeEnabled = isTest;
		this.z_offset = z_offset;
		mSTOIPSManager = new STOIPSManager(context, STO_IPS_CODE);
		mSTOIPSManager.setTestMode(isTest);
		mSTOIPSManager.setPosCallback(posCallBack);
		mSTOIPSManager.setNavCallback(navCallBack);

		Log.d(TAG, "STOIPS: BluetoothEnabled: " + mSTOIPSManager.isBluetoothEnabled());		
	}
	
	/**
	 * Coordinates are truncated toward zero, and the manager gets a new array rather than
	 * destination itself.
	 */
	private void _startNav(float x, float y, int map_id) {
		destination[0] = (int) x;
		destination[1] = (int) y;
		destination[2] = (int) map_id;
		mSTOIPSManager.startNav(new int[]{destination[0], destination[1], destination[2]});
	}
	
	public void setMapData(List<HashMap> map_data) {
		this.mapData = map_data;
	}
	
	public void setCallback(STOIPSCallback callback) {
		this.callback = callback;
	}
	
	public void start() {
		mSTOIPSManager.start();
		posLossTimer.start();
	}
	
	public void stop() {
		posLossTimer.cancel();
		mSTOIPSManager.stop();
	}
	
	/**
	 * map_data must be a HashMap with an Integer "map_id". The guard checks only that a map list
	 * was set with setMapData().
	 */
	public void startNav(float x, float y, Object map_data){
		if (mapData == null) {
			Log.e(TAG, "Cannot start navigation because mapData is empty.");
			return;
		}
		
		_startNav(x, y, (Integer) ((HashMap) map_data).get("map_id"));
	}

	public void stopNav() {
		mSTOIPSManager.stopNav();
	}
}
