/*
 * Stand-in for the EJS runtime's check box element, written from what this project's view calls.
 * A user's change runs actionon or actionoff; reset puts back the state that "selected" gave.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  protected final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addItemListener(event -> userChanged("variable", button.isSelected(), button.isSelected() ? "actionon" : "actionoff"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "text": button.setText(string(property)); break;
      case "selected": case "variable": button.setSelected(bool(property)); break;
      default: super.apply(property);
    }
  }

  @Override
  protected void reset() { set("selected", bool("selected")); }
}
