/*
 * Stand-in for the Open Source Physics 2D drawing elements' common part, written from what this
 * project's view sets on them: position, size, visibility and colours, in world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true;
  public Color lineColor = Color.BLACK;
  public Color fillColor;

  /** Draws the element on the panel, in the panel's world coordinates */
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
