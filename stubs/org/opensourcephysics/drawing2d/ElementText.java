/*
 * Stand-in for the Open Source Physics text element, written from what this project's view uses:
 * a text centred on (x,y), in the line colour.
 */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  public String text = "";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (panel.xToPixel(x) - metrics.stringWidth(text) / 2.0),
        (float) (panel.yToPixel(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
