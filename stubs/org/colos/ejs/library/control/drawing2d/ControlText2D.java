/*
 * Stand-in for the EJS runtime's text element, written from what this project's view calls:
 * a text centred on (x,y).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {

  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void apply(String property) {
    if (property.equals("text")) ((ElementText) element).text = string(property);
    else super.apply(property);
  }
}
