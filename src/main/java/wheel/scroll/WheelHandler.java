/*
 * Dispatches the wheel's messages: 1000 redraws it with invalidate, 2000 calls wheel.t with FLING,
 * 3000 calls wheel.o, and other codes are ignored.
 */
package wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    private final WheelView wheel;

    public WheelHandler(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (1000 != i) {
            if (2000 != i) {
                if (3000 == i) {
                    this.wheel.o();
                }
            } else {
                this.wheel.t(WheelView.b_2.FLING);
            }
        } else {
            this.wheel.invalidate();
        }
    }
}
