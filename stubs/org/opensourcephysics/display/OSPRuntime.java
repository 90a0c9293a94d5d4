/*
 * Stand-in for the Open Source Physics runtime settings, written from what this project calls.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadExportTool = true;

  /**
   * Sets the look and feel, named as installed (Metal, Nimbus) or by its class name, and whether
   * it decorates the windows. An unknown name keeps the default look and says so.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(lookAndFeel)) className = installed.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) {
      System.err.println("Unknown look and feel: " + lookAndFeel + "; the default look is kept");
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
