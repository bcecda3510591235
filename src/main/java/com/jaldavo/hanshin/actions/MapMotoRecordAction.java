/*
 * Shows the moto record panel in the function bar. Its return button rebuilds the car-or-moto bar
 * of the MapBasicAction parent.
 */
package com.jaldavo.hanshin.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.hanshin.R;

public class MapMotoRecordAction extends Action {
    private String TAG="MapMotoRecordAction";

    public MapMotoRecordAction(Context context) {
        super(context);
    }

    @Override
    public void render() {
        // The bar's earlier contents are removed before this panel is inflated.
        ViewGroup layout_container=context.findViewById(R.id.layout_func_btn);
        layout_container.removeAllViews();
        layout_container.addView(context.getLayoutInflater().inflate(R.layout.layout_func_moto_record,layout_container,false));
        //记录当前位置
        context.findViewById(R.id.btn_record_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //回退
        context.findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
            // The parent must be the MapBasicAction, or the cast throws. Both screens that open
            // this one pass it: MapBasicAction passes itself, and the guide-ready screen passes
            // its own parent.
            @Override
            public void onClick(View v) {
                ((MapBasicAction)parentAction).renderCarOrMotoBtnLayout();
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
