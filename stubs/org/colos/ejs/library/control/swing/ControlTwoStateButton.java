/*
 * Stand-in for the EJS runtime's two-state button, written from what this project's view calls.
 * Its variable true shows textOn, foreground, background and a click runs actionOn;
 * false shows textOff, foregroundOff, backgroundOff and a click runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean on = bool("variable");
      userChanged("variable", !on, on ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "variable": case "textOn": case "textOff": case "foreground": case "foregroundOff": case "background": case "backgroundOff":
        boolean on = bool("variable");
        String state = on ? "" : "Off";
        button.setText(string(on ? "textOn" : "textOff"));
        if (value("foreground" + state) != null) button.setForeground(color("foreground" + state));
        if (value("background" + state) != null) button.setBackground(color("background" + state));
        break;
      default: super.apply(property);
    }
  }
}
