/*
 * Stand-in for the EJS runtime's button element, written from what this project's view calls:
 * a JButton whose click runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> userChanged(null, null, "action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property) {
    if (property.equals("text")) button.setText(string(property));
    else super.apply(property);
  }
}
