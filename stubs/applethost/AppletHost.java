/*
 * Stand-in for the applet's host, a browser's Java plug-in, which current Java no longer has.
 * It does the host's part: puts the applet in a frame as a page would, gives it its codebase
 * through an AppletStub, calls init() and start(), and stop() when the frame is closed.
 * Start: java applethost.AppletHost <applet class name>
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {

  public static void main(String[] args) throws Exception {
    start((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
  }

  /** The page's part: frame, stub, init() and start(); closing the frame stops the applet and ends the program */
  public static JFrame start(Applet applet) {
    URL codebase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.setStub(new AppletStub() {
      @Override public boolean isActive() { return true; }
      @Override public URL getDocumentBase() { return codebase; }
      @Override public URL getCodeBase() { return codebase; }
      @Override public String getParameter(String name) { return null; }
      @Override public AppletContext getAppletContext() { return null; }
      @Override public void appletResize(int width, int height) { frame.setSize(width, height); }
    });
    frame.add(applet);
    frame.setSize(400, 300);
    frame.setVisible(true);
    applet.init();
    applet.start();
    return frame;
  }
}
