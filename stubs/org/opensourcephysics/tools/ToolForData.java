/*
 * Plain stand-in for the Open Source Physics data tool's holder: this model opens no data tool.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
