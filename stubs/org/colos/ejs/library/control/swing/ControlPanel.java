/*
 * Stand-in for the EJS runtime's panel element, written from what this project's view calls:
 * a JPanel with a layout and an optional rounded, titled border.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "layout": panel.setLayout(layout(property)); break;
      case "borderType": case "borderColor": case "borderTitle": case "font":
        if (value("font") != null) panel.setFont(font("font"));
        TitledBorder border = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(color("borderColor"), 1, true), string("borderTitle"));
        border.setTitleFont(panel.getFont());
        panel.setBorder(border); // ROUNDED_TITLED, the only type that the view asks for
        break;
      default: super.apply(property);
    }
  }
}
