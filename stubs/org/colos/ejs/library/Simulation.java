/*
 * Stand-in for the EJS runtime's Simulation, written from what this project's model, view and
 * simulation class call. Its loop, on the event thread, steps the model _getStepsPerDisplay() times
 * a frame, then updates the model and the view.
 */
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;

public abstract class Simulation {
  private static final int FRAME_DELAY = 20; // milliseconds
  private static String pathToLibrary;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private boolean loopEnabled = true;
  private final Timer loop = new Timer(FRAME_DELAY, event -> {
    if (!loopEnabled) return;
    for (int i = 0; i < model._getStepsPerDisplay(); i++) model.step();
    updateAfterModelAction();
  });

  /** Where EJS keeps its configuration; this stand-in ships none */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }

  /** This model takes no options of its own: main reads the look-and-feel ones */
  public void processArguments(String[] arguments) { }

  /** Lays out and shows the view's windows */
  public void initEmersion() { EjsControl.onEventThread(((EjsControl) view)::showWindows); }

  /** No translation files ship: the default text is the text */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public void play() { loop.start(); }
  public void pause() { loop.stop(); }
  public boolean isPlaying() { return loop.isRunning(); }
  public boolean isPaused() { return !loop.isRunning(); }

  /** Keeps the loop from stepping while an action changes the model */
  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }

  public void reset() {
    EjsControl.onEventThread(() -> {
      pause();
      model.reset();
      view.reset();
      model.initialize();
      updateAfterModelAction();
    });
  }

  public void initialize() {
    EjsControl.onEventThread(() -> {
      pause();
      model.initialize();
      updateAfterModelAction();
    });
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  public void apply(String variable) { view.read(variable); }
}
