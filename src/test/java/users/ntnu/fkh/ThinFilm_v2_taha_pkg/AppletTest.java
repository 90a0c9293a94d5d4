/*
 * Runs the applet the way a page would, through AppletHost, and checks that the simulation shows
 * in the host's frame with its controls working. It then checks that stopping the applet pauses
 * the loop and releases the model's data.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class AppletTest extends ThinFilmTestBase {

  @Test
  void appletShowsTheSimulationInTheHostsFrame() {
    ThinFilm_v2_tahaApplet applet = new ThinFilm_v2_tahaApplet();
    JFrame frame = AppletHost.start(applet);
    // Setting the inherited model lets closeWindows pause this loop after the test.
    model = (ThinFilm_v2_taha) applet._model;
    ThinFilm_v2_tahaView view = model._view;
    assertSame(frame, view.MainWindow);
    assertEquals("Thin-film interference", frame.getTitle());
    assertSame(frame, SwingUtilities.getWindowAncestor(view.drawingPanel));
    assertSame(frame, SwingUtilities.getWindowAncestor(view.playpause));
    assertTrue(view.drawingPanel.isShowing());
    assertFalse(applet.isShowing());

    click(view.greenLight);
    assertEquals(new Color(48, 234, 0), drawn(view.filmViews, -0.5, -0.5));
    click(view.playpause);
    assertTrue(model._simulation.isPlaying());

    applet.stop();
    assertTrue(model._simulation.isPaused());
    // A null wavelength1 shows that the model's arrays were let go on stop.
    assertEquals(null, model.wavelength1);
  }
}
