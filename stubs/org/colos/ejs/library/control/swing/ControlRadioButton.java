/*
 * Stand-in for the EJS runtime's radio button element, written from what this project's view calls:
 * a check box whose siblings in the same parent are selected one at a time.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlCheckBox {

  public ControlRadioButton() { super(new JRadioButton()); }

  @Override
  protected void apply(String property) {
    super.apply(property);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add(button);
    }
  }
}
