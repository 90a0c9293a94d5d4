/*
 * Stand-in for the Open Source Physics shape element, written from what this project's view uses:
 * a filled rectangle; (x,y) is its centre, the middle of its bottom edge (SOUTH)
 * or its bottom-left corner (SOUTH_WEST).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  public String position = "CENTERED";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (fillColor == null) return;
    double left = position.equals("SOUTH_WEST") ? x : x - sizeX / 2;
    double bottom = position.startsWith("SOUTH") ? y : y - sizeY / 2;
    double pixelX = panel.xToPixel(left), pixelY = panel.yToPixel(bottom + sizeY);
    g.setColor(fillColor);
    g.fill(new Rectangle2D.Double(pixelX, pixelY, panel.xToPixel(left + sizeX) - pixelX, panel.yToPixel(bottom) - pixelY));
  }
}
