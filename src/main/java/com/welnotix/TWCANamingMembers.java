/*
 * Loads the native library at most once per instance. The public flag records success, so later
 * calls return at once.
 */
package com.welnotix;

import android.util.Log;

/**
 * Java side of the "namingmenbers" native library.
 */
public class TWCANamingMembers {

	public boolean loaded = false;

	public final void loadNativeLibrary() {

		if (loaded) {
			return;
		}

		try {
			System.loadLibrary("namingmenbers");
			loaded = true;
		} catch (Exception | UnsatisfiedLinkError e) {
			// A failed load is only logged and leaves loaded false, so the next call tries again.
			Log.d("TWCA", "load Exception," + e.getMessage());
		}
	}

	public native byte[] doC1(byte[] data);

	public native byte[] doC2(byte[] param);

	public native String getM2();

	public native String getM3();

}
