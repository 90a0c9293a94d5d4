/*
 * Stand-in for the EJS runtime's View interface: what the simulation calls on a model's view.
 */
package org.colos.ejs.library;

public interface View {
  /** Model to view */
  void update();

  /** Puts the view back to its initial state */
  void reset();

  /** View to model: reads the variable's value into the model */
  void read(String variable);
}
