/*
 * Shows the garage chooser inside the sliding panel and opens the indoor map when the garage image
 * is tapped. It owns one MapBasicAction whose parent is this object, so the map's back() renders
 * this chooser again. Map data and IPS switching are passed straight through to that child.
 * setMapData must run before the map is opened, because the child reads the floor list in render.
 */
package com.jaldavo.hanshin.actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.jaldavo.hanshin.R;
import com.jaldavo.hanshin.views.STOSlidingPaneLayout;

import java.util.HashMap;
import java.util.List;

public class ChoseGarageAction extends Action {
    public MapBasicAction mapAction;
    public ChoseGarageAction(Context context) {
        super(context);

        // Building the child also starts its one-second loop, before any map is shown.
        mapAction = new MapBasicAction(context);
        mapAction.setParentAction(this);
    }

    /**
     * 收起滑动面板
     */
    public void back(){
        ((STOSlidingPaneLayout)context.findViewById(R.id.layout_sliding_up)).setPanelStateAndAfterGesture(SlidingUpPanelLayout.PanelState.COLLAPSED,false);
    }
    /**
     * Replaces the panel's front layout, so the listeners below must be attached after it and are
     * lost each time another layout is set.
     */
    @Override
    public void render() {
        ((STOSlidingPaneLayout)context.findViewById(R.id.layout_sliding_up)).setFrontendLayout(R.layout.layout_choose_garage);
        context.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        context.findViewById(R.id.img_garage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "yaha", Toast.LENGTH_SHORT).show();;
            }
        });

        context.findViewById(R.id.img_garage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapAction.render();
            }
        });
    }
    /**
     * Requires setMapData to have run first, since the child's IPS helper is created there.
     */
    public void setIPSEnable(boolean enable){
        mapAction.setIPSEnable(enable);
    }

    /**
     * The list must be non-empty: the child takes the IPS base folder from the first entry's
     * map_url.
     */
    public void setMapData(List<HashMap> data, boolean enable_wifi ,int testing_mode){
        mapAction.setMapData(data,enable_wifi,testing_mode);
    }

    /**
     * start expands the panel and back collapses it; neither one re-renders the content.
     */
    @Override
    public void start() {
        ((STOSlidingPaneLayout)context.findViewById(R.id.layout_sliding_up)).setPanelStateAndAfterGesture(SlidingUpPanelLayout.PanelState.EXPANDED,false);
    }
}
