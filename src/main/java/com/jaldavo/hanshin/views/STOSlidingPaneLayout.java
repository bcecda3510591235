/*
 * A SlidingUpPanelLayout with a zero-height panel that overlays the content. It fills two captured
 * child groups with inflated layouts and changes the panel state together with the gesture
 * settings. On the first global layout, children 0 and 1 of getRootView() are stored as backend
 * and frontend. Until that happens, setBackendLayout and setFrontendLayout do nothing.
 * setPanelStateAndAfterGesture turns gestures on while the state changes, then polls every 100 ms
 * and applies the requested gesture setting once the target state is reached.
 */
package com.jaldavo.hanshin.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class STOSlidingPaneLayout extends SlidingUpPanelLayout {
    private final String TAG = "STOSlidingPanelLayout";
    private Activity context;
    private ViewGroup backend;
    private ViewGroup frontend;

    public STOSlidingPaneLayout(Context context) {
        super(context);
        initialize(context);
    }

    public STOSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }
    
    public STOSlidingPaneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // The context must be an Activity, otherwise the cast throws; setView uses its layout
        // inflater.
        this.context = (Activity)context;

        // With a panel height of 0, the collapsed panel shows nothing, and overlaying lets the
        // panel slide over the main content.
        setPanelHeight(0);
        setOverlayed(true);

        ViewGroup rootView = (ViewGroup)getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                Log.d(TAG, "Views: " + rootView.getChildCount());
                frontend = ((ViewGroup)rootView.getChildAt(1));
                backend = ((ViewGroup)rootView.getChildAt(0));
                // Removing the listener after its first call means the two groups are captured
                // once; later changes to the children do not update them.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * A null group, meaning the layout has not happened yet, does nothing. A null resID clears the
     * group and leaves it empty. The view is inflated without a parent, so its MATCH_PARENT layout
     * params are set explicitly.
     */
    private void setView(ViewGroup viewgroup, Integer resID)
    {
        if(viewgroup == null) return;
        viewgroup.removeAllViews();
        if(resID == null) return;

        View view = context.getLayoutInflater().inflate(resID, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        viewgroup.addView(view);
        view.setOnClickListener(null); // To clear clicking event about touch on view object.
    }

    /**
     * Enabled, clickable and touch-enabled are always set together to the same value.
     */
    public void setAllGestures(boolean isEnable) {
        setEnabled(isEnable);
        setClickable(isEnable);
        setTouchEnabled(isEnable);
    }

    public void setBackendLayout(Integer resID) {
        setView(backend, resID);
    }

    public void setFrontendLayout(Integer resID) {
        setView(frontend, resID);
    }

    /* panelState - CANDIDATE values:
     *   SlidingUpPanelLayout.PanelState.COLLAPSED
     *   SlidingUpPanelLayout.PanelState.EXPANDED
     *   SlidingUpPanelLayout.PanelState.HIDDEN
     *   SlidingUpPanelLayout.PanelState.ANCHORED */
    public void setPanelStateAndAfterGesture(SlidingUpPanelLayout.PanelState panelState, boolean isEnable2) {
        final SlidingUpPanelLayout.PanelState panelState2 = panelState;
        final boolean isEnable3 = isEnable2;

        // Change panel state. (This may async process.)
        if (this.getPanelState() != panelState){
            this.setAllGestures(true);
            this.setPanelState(panelState);
        } else { this.setAllGestures(isEnable2); return; }

        // Listen if panel state is changed.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Panel state is changed, change gestures enabled into desirable values.
                if(getPanelState() == panelState2) setAllGestures(isEnable3);

                // Keep listening.
                else handler.postDelayed(this, 100);
            }
        }, 100);  // Poll every 0.1 second.
    }

}
