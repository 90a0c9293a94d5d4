/*
 * Starts the program as main does and checks the first screen before any input: the window placed
 * on a real screen, help hidden and the loop paused. It also checks that red light and red waves
 * are chosen, and the slider titles and colours drawn.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;

import org.junit.jupiter.api.Test;

class FirstScreenTest extends ThinFilmTestBase {

  @Test
  void startShowsTheComputedFirstScreenPaused() {
    ThinFilm_v2_tahaView view = start()._view;
    Frame window = (Frame) view.MainWindow;
    assertEquals("Thin-film interference", window.getTitle());
    assertTrue(window.isShowing());
    assertTrue(window.getGraphicsConfiguration().getBounds().contains(window.getLocationOnScreen()));
    assertFalse(view.helpBox.isShowing());
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals("Show Help", view.instructions.getText());
    assertTrue(view.redLight.isSelected());
    assertFalse(view.greenLight.isSelected()); // variable "true", then selected "false"
    assertFalse(view.blueLight.isSelected());
    assertTrue(view.redWaves.isSelected());
    assertEquals("film thickness (nm) = 400", label(view.thickness));
    assertEquals("n1 = 1", label(view.medium1));
    assertEquals("n2 = 1.60", label(view.medium2));
    assertEquals("n3 = 1.33", label(view.medium3));
    assertEquals(new Color(255, 192, 192), view.film.fillColor);
    // The film's height equals the model's thickness, 399.973, while the slider's title rounds it
    // to 400.
    assertEquals(399.973, view.film.sizeY);
    assertEquals(Color.RED, view.wave1down.lineColor);
    // The red column at x = -9 is sampled at three heights: full red incident light at -180, then
    // the reflected shade at -650 and the transmitted shade at -1230 that the net colours repeat.
    assertEquals(new Color(255, 0, 0), drawn(view.drawingPanel, -9, -180));
    assertEquals(new Color(48, 0, 0), drawn(view.drawingPanel, -9, -650));
    assertEquals(new Color(250, 0, 0), drawn(view.drawingPanel, -9, -1230));
    assertNetColours(new Color(48, 0, 0), new Color(250, 0, 0));
  }
}
