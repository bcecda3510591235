/*
 * Wraps an Android Context in a final field so it can be passed around as one object.
 */
package com.welnotix.twid.config;

import android.content.Context;

/**
 * 持有 android Context 的實體。
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
