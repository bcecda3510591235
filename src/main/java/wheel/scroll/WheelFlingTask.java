/*
 * A timer step that scrolls a WheelView after a fling, slowing by 20 each run. The first run takes
 * the start velocity, capped at 2000 either way; each run then moves totalScrollY by a hundredth
 * of the velocity, pins it to the item range unless wheel.j() is true, and sends message 1000 to
 * the wheel's handler. Once the velocity's magnitude is 20 or less it calls wheel.b() and sends
 * 2000.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    private final WheelView wheel;
    private final float velocity;
    private float currentVelocity;

    public WheelFlingTask(WheelView wheel, float velocity) {
        this.wheel = wheel;
        this.velocity = velocity;
        // A sentinel meaning the start velocity has not been read yet; run replaces it on its
        // first call.
        this.currentVelocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        int currentVelocity = 0;
        if (this.currentVelocity == 2.14748365E9F) {
            if (Math.abs(this.velocity) > (float) 2000) {
                if (this.velocity > (float) 0) {
                    currentVelocity = 2000;
                } else {
                    currentVelocity = -2000;
                }
                this.currentVelocity = (float) currentVelocity;
            } else {
                this.currentVelocity = this.velocity;
            }
        }
        if (((float) 0) <= Math.abs(this.currentVelocity) && ((float) 20) >= Math.abs(this.currentVelocity)) {
            this.wheel.b();
            this.wheel.getHandler().sendEmptyMessage(2000);
        } else {
            float f;
            double d;
            // Example: from 2000 the steps are (int)(2000/100) = 20, then 19 at 1980, and so on; a
            // positive velocity lowers totalScrollY and a negative one raises it.
            currentVelocity = (int) (this.currentVelocity / 100);
            WheelView wheelView = this.wheel;
            f = (float) currentVelocity;
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - f);
            if (!this.wheel.j()) {
                float itemHeight = this.wheel.getItemHeight();
                // Limits are -initPosition*itemHeight and (itemsCount-1-initPosition)*itemHeight.
                // Within a quarter item of one, that limit becomes the scroll value from before
                // this step, so the check below snaps back to it and sets a rebound velocity of 40
                // or -40, which the decay turns into 20 or -20, ending the fling on the next run.
                float position = (float) ((-this.wheel.getInitPosition()) * itemHeight);
                float itemHeight2 = (float) ((this.wheel.getItemsCount() - 1 - this.wheel.getInitPosition()) * itemHeight);
                d = (double) this.wheel.getTotalScrollY();
                double d2 = itemHeight * 0.25;
                if (d - d2 < ((double) position)) {
                    position = f + this.wheel.getTotalScrollY();
                } else if (d2 + ((double) this.wheel.getTotalScrollY()) > ((double) itemHeight2)) {
                    itemHeight2 = f + this.wheel.getTotalScrollY();
                }
                if (((double) this.wheel.getTotalScrollY()) <= ((double) position)) {
                    this.currentVelocity = (float) 40;
                    this.wheel.setTotalScrollY((int) position);
                } else if (((double) this.wheel.getTotalScrollY()) >= ((double) itemHeight2)) {
                    this.wheel.setTotalScrollY((int) itemHeight2);
                    this.currentVelocity = (float) -40;
                }
            }
            if (this.currentVelocity < ((float) 0)) {
                this.currentVelocity += (float) 20;
            } else {
                this.currentVelocity -= (float) 20;
            }
            this.wheel.getHandler().sendEmptyMessage(1000);
        }
    }
}
