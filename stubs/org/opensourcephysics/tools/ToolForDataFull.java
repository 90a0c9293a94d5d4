/*
 * Plain stand-in for the Open Source Physics full data tool: this model opens no data tool.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
