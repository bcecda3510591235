/*
 * Lets a CardDelegate reach back into the view it serves: the underlying View, the corner-overlap
 * setting, shadow padding, minimum size and the background drawable.
 */
package app.cardview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardHost {

  View getCardView();

  boolean getPreventCornerOverlap();

  void setShadowPadding(int left, int top, int right, int bottom);

  void setMinWidthHeightInternal(int width, int height);

  Drawable getCardBackground();

  void setCardBackground(Drawable drawable);
}
