/*
 * Stand-in for the EJS runtime's double-valued slider, written from what this project's view calls:
 * a JSlider whose steps are hundredths of the double range, so that 0.01 apart is reachable.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JSlider;
import javax.swing.plaf.synth.SynthUI;

public class JSliderDouble extends JSlider {
  private static final double STEPS_PER_UNIT = 100;
  private double value;

  /** Sets the range and puts the last value set back on it */
  public void setDoubleRange(double minimum, double maximum) {
    setMinimum(toSteps(minimum));
    setMaximum(toSteps(maximum));
    setValue(toSteps(value));
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue(toSteps(value));
  }

  public double getDoubleValue() { return getValue() / STEPS_PER_UNIT; }

  /** Nimbus leaves the border's title out of a slider's height: add it there */
  @Override
  public Dimension getPreferredSize() {
    Dimension size = super.getPreferredSize();
    if (getUI() instanceof SynthUI) size.height += getInsets().top + getInsets().bottom;
    return size;
  }

  private static int toSteps(double value) { return (int) Math.round(value * STEPS_PER_UNIT); }
}
