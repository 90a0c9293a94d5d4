/*
 * Stand-in for the EJS runtime's EjsControl, written from what this project's view calls.
 * It keeps the view's variables, targets, listeners and elements, reads the elements' property
 * strings (links to variables and methods, or constants) and runs their action strings.
 */
package org.colos.ejs.library.control;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.control.swing.ControlFrame;

public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen = -1;

  private final Object defaultTarget;
  private final String replaceName;
  private final Frame replaceFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;
  boolean pushing; // values that the program sets on the elements start no actions

  public EjsControl(Object defaultTarget, String replaceName, Frame replaceFrame) {
    this.defaultTarget = defaultTarget;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /** The screen whose bounds hold the windows; a screen the machine lacks is ignored */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static Rectangle screenBounds() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] devices = environment.getScreenDevices();
    GraphicsDevice device = defaultScreen >= 0 && defaultScreen < devices.length ? devices[defaultScreen] : environment.getDefaultScreenDevice();
    return device.getDefaultConfiguration().getBounds();
  }

  /** Runs the task on the event thread and waits for it */
  public static void onEventThread(Runnable task) {
    if (EventQueue.isDispatchThread()) { task.run(); return; }
    try { EventQueue.invokeAndWait(task); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    catch (InvocationTargetException exc) { throw new IllegalStateException(exc.getCause()); }
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The control starts empty: the variables come with the first update() */
  public void initialize() { }

  /** While false, the elements' changes start no actions */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** This stand-in shows no pop-up menu of elements */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
  }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }
  public Object getObject(String name) { return variables.get(name); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public String getString(String name) { return (String) variables.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The frame that takes the place of the window with this name, or null */
  public Frame replacementFor(String name) { return name.equals(replaceName) ? replaceFrame : null; }

  /** Copies the model's values into the variables: the view overrides it */
  public void propagateValues() { }

  /** Model to view: the variables, then every linked property of every element */
  public void update() {
    onEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.update();
    });
  }

  /** Puts the input elements back to their initial state and shows the windows that wait for it */
  public void reset() {
    onEventThread(() -> { for (ControlElement element : elements.values()) element.reset(); });
  }

  /** Lays out and shows the windows that are set visible */
  public void showWindows() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlFrame) element.reset();
    }
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  boolean updatesSimulation() { return updateSimulation && !pushing; }

  /** A user's change of a linked variable: sets it and runs its listeners */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    for (String method : listeners.getOrDefault(name, List.of())) invoke(method);
  }

  /** Calls "target.method()", "method()" or "method(\"text\")" (on the default target) */
  public Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    Object target = matcher.group(1) == null ? defaultTarget : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Cannot call " + call, exc); }
  }

  /** A variable's value, as getValue returns it */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }
}
