/*
 * Replaces the function bar with the moto guide-ready panel. Return rebuilds the car-or-moto bar,
 * guide opens the guiding screen with this object as parent, and trash opens the record screen.
 * back and start do nothing.
 */
package com.jaldavo.hanshin.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.hanshin.R;

public class MapMotoGuideReadyAction extends Action {
    private String TAG="MapMotoRecordAction";

    public MapMotoGuideReadyAction(Context context) {
        super(context);
    }

    @Override
    public void render() {
        // The bar is emptied first, so this panel replaces whatever the previous step had shown.
        ViewGroup layout_container=context.findViewById(R.id.layout_func_btn);
        layout_container.removeAllViews();
        layout_container.addView(context.getLayoutInflater().inflate(R.layout.layout_func_moto_guide_ready,layout_container,false));
        //回退
        context.findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
            // The cast requires the parent to be the MapBasicAction; any other parent throws
            // ClassCastException.
            @Override
            public void onClick(View v) {
                ((MapBasicAction)parentAction).renderCarOrMotoBtnLayout();
            }
        });

        //开启导航
        context.findViewById(R.id.btn_moto_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一个渲染界面
                Action nextAction=new MapMotoGuidingAction(context);
                // Guiding's stop button re-renders this object, which brings back this panel.
                nextAction.setParentAction(MapMotoGuideReadyAction.this);
                nextAction.render();
            }
        });
        //删除按钮
        context.findViewById(R.id.btn_moto_trash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一个渲染界面
                Action nextAction=new MapMotoRecordAction(context);
                // Passing its own parent, not this, lets the record screen's return cast it to
                // MapBasicAction.
                nextAction.setParentAction(parentAction);
                nextAction.render();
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
