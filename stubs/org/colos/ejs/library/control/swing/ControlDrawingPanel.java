/*
 * Stand-in for the EJS runtime's drawing panel element, written from what this project's view calls:
 * a DrawingPanel2D over the fixed world range minimumX..maximumX, minimumY..maximumY.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "minimumX": case "maximumX": case "minimumY": case "maximumY":
        panel.setRange(number("minimumX"), number("maximumX"), number("minimumY"), number("maximumY"));
        break;
      default: super.apply(property);
    }
  }

  @Override
  protected void refresh() { panel.repaint(); }
}
