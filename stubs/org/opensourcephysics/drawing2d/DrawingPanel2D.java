/*
 * Stand-in for the Open Source Physics 2D drawing panel, written from what this project's view uses:
 * a JPanel that maps a fixed world range onto its pixels and draws its elements in the order added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minimumX, maximumX = 1, minimumY, maximumY = 1;

  public void setRange(double minimumX, double maximumX, double minimumY, double maximumY) {
    this.minimumX = minimumX;
    this.maximumX = maximumX;
    this.minimumY = minimumY;
    this.maximumY = maximumY;
    repaint();
  }

  public void addElement(Element element) {
    if (!elements.contains(element)) elements.add(element);
  }

  public double xToPixel(double x) { return (x - minimumX) * getWidth() / (maximumX - minimumX); }

  public double yToPixel(double y) { return (maximumY - y) * getHeight() / (maximumY - minimumY); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.draw(g, this);
    }
    g.dispose();
  }
}
