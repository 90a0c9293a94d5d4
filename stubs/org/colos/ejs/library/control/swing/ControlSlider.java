/*
 * Stand-in for the EJS runtime's slider element, written from what this project's view calls.
 * The value shows in the slider's title through the format, a DecimalFormat pattern after a prefix
 * ("n2 = 0.00"). While dragged, a user's change runs dragaction; on release, action.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final Pattern FORMAT = Pattern.compile("(.*?)([0#][0#.,]*)");
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder label = BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), "");

  public ControlSlider() {
    slider.setBorder(label);
    slider.addChangeListener(event -> {
      showValue();
      userChanged("variable", slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(number(property)); break;
      case "minimum": case "maximum": slider.setDoubleRange(number("minimum"), number("maximum")); break;
      case "format": showValue(); break;
      default: super.apply(property);
    }
  }

  private void showValue() {
    if (value("format") == null) return;
    Matcher format = FORMAT.matcher(string("format"));
    if (!format.matches()) return;
    label.setTitle(format.group(1) + new DecimalFormat(format.group(2), DecimalFormatSymbols.getInstance(Locale.US)).format(slider.getDoubleValue()));
    slider.repaint();
  }
}
