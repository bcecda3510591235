/*
 * Renders a rounded rectangle for RoundRectShadow with one Canvas.drawRoundRect call, using the
 * same radius on both axes; the screenDensity argument plays no part.
 */
package app.cardview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectDrawer implements RoundRectShadow.RectRenderer {

  RoundRectDrawer() {}

  @Override
  public void drawRoundRect(
      Canvas canvas, RectF bounds, float radius, int screenDensity, Paint paint) {
    canvas.drawRoundRect(bounds, radius, radius, paint);
  }
}
