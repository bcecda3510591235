/*
 * Caches the main Looper and its Thread when the object is first accessed.
 */
package app.threading

import android.os.Looper

public object MainThreadHolder {
    public val mainLooper: Looper = Looper.getMainLooper()!!
    
    public val mainThread: Thread = mainLooper.thread
}
