/*
 * Stand-in for the EJS runtime's AbstractModel, written from what this project's model writes and calls:
 * the model's steps, hooks and play controls, handed on to its simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation getSimulation();
  public abstract View getView();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();
  public abstract int _getStepsPerDisplay();
  public abstract void _resetSolvers();
  public abstract String _externalInitCommand(String application);
  public abstract void _externalSetValues(boolean reading, ExternalApp application);
  public abstract void _externalGetValues(boolean reading, ExternalApp application);

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }

  /** The program ends: the loop stops and the model lets its memory go */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }
}
