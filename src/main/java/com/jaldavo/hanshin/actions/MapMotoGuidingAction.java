/*
 * Shows the guiding panel in the function bar. Its stop button re-renders the parent, which is the
 * guide-ready screen when opened from there.
 */
package com.jaldavo.hanshin.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.hanshin.R;

public class MapMotoGuidingAction extends Action {
    private String TAG="MapMotoRecordAction";

    public MapMotoGuidingAction(Context context) {
        super(context);
    }

    @Override
    public void render() {
        // The panel replaces the bar's contents.
        ViewGroup layout_container=context.findViewById(R.id.layout_func_btn);
        layout_container.removeAllViews();
        layout_container.addView(context.getLayoutInflater().inflate(R.layout.layout_func_guiding,layout_container,false));
        //结束导航
        context.findViewById(R.id.btn_moto_stop_guide).setOnClickListener(new View.OnClickListener() {
            // Rebuilding the parent's panel is the only exit from this screen.
            @Override
            public void onClick(View v) {
                //返回上一界面
                parentAction.render();
            }
        });

    }

    @Override
    public void back() {

    }

    @Override
    public void start() {

    }
}
