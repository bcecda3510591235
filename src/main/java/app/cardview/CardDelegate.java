/*
 * Declares the operations a card-style view hands off, each taking the CardHost it acts on so one
 * implementation can serve any host: getting and setting radius, elevation, maximum elevation and
 * background color, reporting minimum width and height, recomputing padding, and the setup steps
 * initStatic, configure and initialize.
 */
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public interface CardDelegate {
    void setMaxElevation(CardHost view, float maxElevation);

    float getMaxElevation(CardHost view);

    float getMinWidth(CardHost view);

    float getMinHeight(CardHost view);

    void initStatic();

    void configure(CardHost view, Context context, ColorStateList color, float radius, float elevation, float maxElevation, int left, int top, int right, int bottom);

    void setRadius(CardHost view, float radius);

    float getRadius(CardHost view);

    void setElevation(CardHost view, float elevation);

    float getElevation(CardHost view);

    void updatePadding(CardHost view);

    void setBackgroundColor(CardHost view, ColorStateList color);

    ColorStateList getBackgroundColor(CardHost view);

    Drawable getBackground(CardHost view);

    void initialize(CardHost host);
}
