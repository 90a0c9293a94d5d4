/*
 * Stand-in for the Open Source Physics polygon element, written from what this project's view uses:
 * an open line through its points, in the line colour and width.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementPolygon extends Element {
  public float lineWidth = 1;
  private double[] xs = {}, ys = {};

  public void setPoints(double[] xs, double[] ys) {
    this.xs = xs;
    this.ys = ys;
  }

  public double[] getXs() { return xs; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (xs.length < 2) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.xToPixel(xs[0]), panel.yToPixel(ys[0]));
    for (int i = 1; i < xs.length; i++) path.lineTo(panel.xToPixel(xs[i]), panel.yToPixel(ys[i]));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }
}
