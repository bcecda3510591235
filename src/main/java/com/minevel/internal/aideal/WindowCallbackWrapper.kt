/*
 * Stands in for a window's Window.Callback. It captures the existing callback when constructed,
 * and the caller must then set this wrapper as window.callback. Every callback method delegates to
 * the captured callback and returns its result. dispatchTouchEvent also shows each touch to a
 * ScrollTracker first. restore detaches the scroll target and puts the captured callback back.
 */
package com.minevel.internal.aideal

import android.content.Context
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * Forwards every call to the window's original callback and feeds touch events to a scroll tracker.
 */
internal class WindowCallbackWrapper(
    context: Context,
    window: Window,
    behaviorLogger: BehaviorTracker,
    scrollView: View?
) : Window.Callback {
    /**
     * Read once at construction. restore sets exactly this value back, so nested wrappers must be
     * restored in reverse order or an inner one would be lost.
     */
    private val originalCallback = window.callback
    /**
     * The scroll target may be null, for example when there is no view to watch.
     */
    private val tracker = ScrollTracker(context, behaviorLogger).apply {
        setScrollTarget(scrollView)
    }

    fun restore(window: Window) {
        // The target is cleared before the window is unhooked, so the tracker stops referring to
        // the view.
        tracker.setScrollTarget(null)
        window.callback = originalCallback
    }

    /**
     * Generic motion, such as mouse hover or joystick input, passes through without tracking.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return originalCallback.dispatchGenericMotionEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return originalCallback.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return originalCallback.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return originalCallback.dispatchPopulateAccessibilityEvent(event)
    }

    /**
     * The wrapper changes no other behaviour of the window.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The tracker sees every touch before the window does, but its result is ignored, so it
        // can never consume a touch.
        tracker.onTouchEvent(event)
        return originalCallback.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return originalCallback.dispatchTrackballEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        originalCallback.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        originalCallback.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        originalCallback.onAttachedToWindow()
    }

    override fun onContentChanged() {
        originalCallback.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return originalCallback.onCreatePanelMenu(featureId, menu)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return originalCallback.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        originalCallback.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return originalCallback.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return originalCallback.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        originalCallback.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return originalCallback.onPreparePanel(featureId, view, menu)
    }

    override fun onSearchRequested(): Boolean {
        return originalCallback.onSearchRequested()
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        originalCallback.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        originalCallback.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return originalCallback.onWindowStartingActionMode(callback)
    }

    /**
     * This overload and the typed onWindowStartingActionMode below are called only on API 23 and
     * later, where they forward as the older forms do.
     */
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return originalCallback.onSearchRequested(searchEvent)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return originalCallback.onWindowStartingActionMode(callback, type)
    }
}
