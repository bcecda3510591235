/*
 * A CardViewBase whose static setup registers a RoundRectDrawer with
 * RoundRectShadow.RoundRectRegistry.
 */
package app.cardview;

public final class CardViewInit extends CardViewBase {
    @Override
    public void initStatic() {
        RoundRectShadow.RoundRectRegistry.register(new RoundRectDrawer());
    }
}
