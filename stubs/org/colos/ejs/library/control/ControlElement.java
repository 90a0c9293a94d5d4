/*
 * Stand-in for the EJS runtime's base of view elements, written from what this project's view calls.
 * A property value is a link "%target.method()%", a link "%variable%" or the name of a variable,
 * or else a constant (outer double quotes stripped). Subclasses apply the values to their object.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> links = new HashMap<>();

  /** The Swing component or drawing element that this element shows */
  public abstract Object getObject();

  /** Where children are added: the object itself, unless a subclass says otherwise */
  public Object getContainer() { return getObject(); }

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) links.put(property, value.substring(1, value.length() - 1));
    else if (control.hasVariable(value)) links.put(property, value);
    else {
      set(property, value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
      return this;
    }
    push(property);
    return this;
  }

  /** Pushes every linked property, then lets the element refresh */
  void update() {
    for (String property : links.keySet()) push(property);
    refresh();
  }

  private void push(String property) {
    String link = links.get(property);
    set(property, link.endsWith(")") ? control.invoke(link) : control.getObject(link));
  }

  /** Sets a property's value as the program does: no action starts */
  protected void set(String property, Object value) {
    if (value == null) return;
    values.put(property, value);
    boolean wasPushing = control.pushing;
    control.pushing = true;
    try { apply(property); }
    finally { control.pushing = wasPushing; }
  }

  /** A user's change: the linked variable and its listeners, the action, then the second action */
  protected void userChanged(String property, Object value, String actionProperty) {
    if (!control.updatesSimulation()) return;
    if (property != null) {
      values.put(property, value);
      if (links.containsKey(property)) control.variableChanged(links.get(property), value);
    }
    if (string(actionProperty) != null) control.invoke(string(actionProperty));
    if (string("_ejs_SecondAction_") != null) control.invoke(string("_ejs_SecondAction_"));
  }

  /** Called after every update of the view */
  protected void refresh() { }

  /** Called when the view is reset */
  protected void reset() { }

  /** The common properties of Swing components */
  protected void apply(String property) {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "parent":
        String position = string("position");
        if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1); // BorderLayout's names
        ((Container) control.getElement(string("parent")).getContainer()).add(component, position);
        break;
      case "size": component.setPreferredSize(dimension(property)); break;
      case "background": component.setBackground(color(property)); break;
      case "foreground": component.setForeground(color(property)); break;
      case "font": component.setFont(font(property)); break;
      default:
    }
  }

  protected Object value(String property) { return values.get(property); }

  protected String string(String property) {
    Object value = values.get(property);
    return value == null ? null : value.toString();
  }

  protected double number(String property) {
    Object value = values.get(property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    return value == null ? 0 : Double.parseDouble(value.toString());
  }

  protected boolean bool(String property) {
    Object value = values.get(property);
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** A java.awt.Color, a colour's name (RED, black) or "r,g,b" */
  protected Color color(String property) {
    Object value = values.get(property);
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] rgb = text.split(",");
      return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    }
    try { return (Color) Color.class.getField(text).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown colour: " + text); }
  }

  /** "name,STYLE,size" */
  protected Font font(String property) { return Font.decode(string(property).replace(',', '-')); }

  /** "width,height" */
  protected Dimension dimension(String property) {
    String[] size = string(property).split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /** "border", "grid:rows,columns,hgap,vgap" or "flow:alignment,hgap,vgap" */
  protected LayoutManager layout(String property) {
    String[] spec = string(property).split("[:,]");
    switch (spec[0].toLowerCase()) {
      case "grid":
        return new GridLayout(Integer.parseInt(spec[1]), Integer.parseInt(spec[2]), Integer.parseInt(spec[3]), Integer.parseInt(spec[4]));
      case "flow":
        return new FlowLayout("left".equalsIgnoreCase(spec[1]) ? FlowLayout.LEFT : FlowLayout.CENTER, Integer.parseInt(spec[2]), Integer.parseInt(spec[3]));
      default:
        return new BorderLayout();
    }
  }
}
