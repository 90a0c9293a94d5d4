/*
 * Stand-in for the EJS runtime's window element, written from what this project's view calls.
 * A JFrame, or the frame that the control was given for this window's name (the applet's page).
 * A frame that waits for reset is shown at the control's first reset; its location stays on the screen.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private Frame frame;
  private Container content;
  private boolean ready;

  @Override
  public Object getObject() {
    if (frame == null) {
      frame = control.replacementFor(name);
      if (frame == null) {
        JFrame newFrame = new JFrame();
        newFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        newFrame.addWindowListener(new WindowAdapter() {
          @Override public void windowClosing(WindowEvent event) { closing(); }
        });
        frame = newFrame;
      }
      content = frame instanceof RootPaneContainer ? ((RootPaneContainer) frame).getContentPane() : frame;
      content.removeAll();
    }
    return frame;
  }

  @Override
  public Object getContainer() {
    getObject();
    return content;
  }

  private void closing() {
    if (bool("exit")) {
      if (string("onExit") != null) control.invoke(string("onExit"));
      System.exit(0);
    }
    frame.setVisible(false);
    userChanged("visible", false, "onClosing");
  }

  @Override
  protected void apply(String property) {
    getObject();
    switch (property) {
      case "title": frame.setTitle(string(property)); break;
      case "layout": content.setLayout(layout(property)); break;
      case "background": content.setBackground(color(property)); break;
      case "size": frame.setSize(dimension(property)); place(); break;
      case "location": place(); break;
      case "visible": show(); break;
      default:
    }
  }

  /** The location asked for, moved as little as needed to keep the window on the screen */
  private void place() {
    if (value("location") == null) return;
    String[] location = string("location").split(",");
    Rectangle screen = EjsControl.screenBounds();
    int x = Math.max(0, Math.min(Integer.parseInt(location[0].trim()), screen.width - frame.getWidth()));
    int y = Math.max(0, Math.min(Integer.parseInt(location[1].trim()), screen.height - frame.getHeight()));
    frame.setLocation(screen.x + x, screen.y + y);
  }

  private void show() {
    if (!ready && bool("waitForReset")) return;
    boolean visible = bool("visible");
    if (visible) frame.validate();
    if (frame.isVisible() != visible) frame.setVisible(visible);
  }

  @Override
  protected void reset() {
    ready = true;
    show();
  }
}
