/*
 * Stand-in for the EJS runtime's shape element, written from what this project's view calls:
 * a rectangle placed by its elementposition (centred, SOUTH or SOUTH_WEST).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {

  public ControlShape2D() { super(new ElementShape()); }

  @Override
  protected void apply(String property) {
    if (property.equals("elementposition")) ((ElementShape) element).position = string(property);
    else super.apply(property);
  }
}
