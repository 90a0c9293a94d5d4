/*
 * Stand-in for the EJS runtime's base of 2D drawing elements, written from what this project's view calls:
 * the position, size, visibility and colours that shapes, segments, texts and curves share.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(string(property)).getObject()).addElement(element); break;
      case "x": element.x = number(property); break;
      case "y": element.y = number(property); break;
      case "sizeX": element.sizeX = number(property); break;
      case "sizeY": element.sizeY = number(property); break;
      case "visible": element.visible = bool(property); break;
      case "lineColor": element.lineColor = color(property); break;
      case "fillColor": element.fillColor = color(property); break;
      default:
    }
  }
}
