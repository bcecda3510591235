/*
 * Holds a cursor's map position, compass heading and attached map data, with (-1, -1) meaning no
 * position yet. setXYSmooth() jumps straight to the target when there is no position. Otherwise a
 * Smoother thread moves xy toward the target in equal increments, pausing 60 ms between them. A
 * new target interrupts the running thread and starts another one from wherever xy is at that
 * moment.
 */
package com.jaldavo.hanshin.utils;

import android.graphics.PointF;

public class Cursor {
	public PointF xy;
	public float compassDegree = 0;
	public Object map_data = null;
	public Smoother smoother = new Smoother();
	
	public Cursor() {
		super();
		
		xy = new PointF();
		xy.x = -1;
		xy.y = -1;
		map_data = null;
	}
	
	public Cursor(float x, float y, Object map_data) {
		super();
		
		xy = new PointF();
		xy.x = x;
		xy.y = y;
		this.map_data = map_data;
	}
	
	public void clear() {
		xy.x = -1;
		xy.y = -1;
		map_data = null;
	}
	
	public void setMapData(Object map_data) {
		this.map_data = map_data;
	}
	
	public void setXY(float x, float y) {
		xy.x = x;
		xy.y = y;
	}
	
	public void setXYSmooth(float x, float y, int step) {
		// (-1, -1) is the empty marker set by the no-argument constructor and clear().
		if (xy.x == -1 & xy.y == -1) {
			xy.x = x;
			xy.y = y;
		} else {
			smoother.setEndpoint(x, y, step);
		}
	}
	
	public synchronized void setCompass(float degree) {
		compassDegree = degree;
	}
	
	private class Smoother implements Runnable {
		private Thread thread;
		private double tx, ty;
		private int step;
		private int smooth_period = 60;

		// Smoother internal functions
		
		private void createTh() {
			thread = new Thread(this);
			thread.start();
		}
		
		private void sleep(int ms) {
			try {
				Thread.sleep(ms);
			} catch (InterruptedException e) {
				// keep the interrupt flag so run() stops moving the cursor
				Thread.currentThread().interrupt();
			}				
		}
		
		@Override
		public void run() {
			
			// The distance is taken once when the thread starts. Moving from (0,0) to (10,20) with
			// step 5 adds (2,4) each pass and ends after about 300 ms.
			double diff_x = tx - xy.x;
			double diff_y = ty - xy.y;
			
			// Targets closer than 0.1 on both axes start no movement.
			if (Math.abs(diff_x) < 0.1 & Math.abs(diff_y) < 0.1)
				return;
			
			for (int i = 0; i < step; i++) {
				if (Thread.currentThread().isInterrupted())
					break;
				
				xy.x += diff_x / (double) step;
				xy.y += diff_y / (double) step;
				
				sleep(smooth_period);
			}
		}
		
		public Smoother() {
			super();
		}
		
		// Smoother public methods
		
		public void setEndpoint(float x, float y, int step) {
			tx = (double) x;
			ty = (double) y;
			this.step = step; 
			
			if (thread == null)
				createTh();
			else {
				// The old thread stops moving xy at its next loop check, and the new one continues
				// from the position it reached.
				if (!thread.isInterrupted())
					thread.interrupt();
				
				createTh();
			}
		}
	}
}
