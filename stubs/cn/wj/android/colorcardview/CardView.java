/*
 * Stand-in for cn.wj.android.colorcardview.CardView (a card view whose shadow colour can be set),
 * which the registry does not serve. The app only places it in layouts; it is the androidx card
 * view, whose rounded background and elevation do the work.
 */
package cn.wj.android.colorcardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardView extends androidx.cardview.widget.CardView {

    public CardView(@NonNull Context context) {
        super(context);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
