/*
 * Stand-in for the EJS runtime's text field element, written from what this project's view calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "value": field.setText(string(property)); break;
      case "editable": field.setEditable(bool(property)); break;
      default: super.apply(property);
    }
  }
}
