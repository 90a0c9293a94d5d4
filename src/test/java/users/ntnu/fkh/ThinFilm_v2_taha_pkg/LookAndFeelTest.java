/*
 * Starts the program through main with look-and-feel and screen options and checks the result.
 * Because main returns nothing, the main window is found among the showing frames by its title.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LookAndFeelTest extends ThinFilmTestBase {

  @AfterEach
  void restoreDefaults() throws Exception {
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    JFrame.setDefaultLookAndFeelDecorated(false);
    System.clearProperty("screen");
  }

  private static Frame mainWindow() {
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && "Thin-film interference".equals(frame.getTitle())) return frame;
    }
    throw new AssertionError("no main window");
  }

  @Test
  void nimbusOptionStartsInTheNimbusLook() {
    ThinFilm_v2_taha.main(new String[] {"-_lookAndFeel", "Nimbus"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // Nimbus is built on Synth, so a Synth root pane UI shows that the window itself took the
    // Nimbus look.
    assertTrue(((JFrame) mainWindow()).getRootPane().getUI().getClass().getName().contains("Synth"));
  }

  @Test
  void unknownLookAndFeelKeepsTheDefault() {
    ThinFilm_v2_taha.main(new String[] {"-_lookAndFeel", "Nothing", "-_decorateWindows"});
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(mainWindow().isShowing());
  }

  @Test
  void missingScreenIsIgnored() {
    // Screen 7 stands for one the machine lacks; the window must still open inside a real screen.
    System.setProperty("screen", "7");
    ThinFilm_v2_taha.main(new String[0]);
    Frame window = mainWindow();
    assertTrue(window.getGraphicsConfiguration().getBounds().contains(window.getLocationOnScreen()));
  }
}
