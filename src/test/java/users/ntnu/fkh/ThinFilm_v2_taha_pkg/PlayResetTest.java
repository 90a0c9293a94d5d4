/*
 * Checks the loop and the reset button: playing advances time and moves the waves while the other
 * controls still act. Pausing freezes both, and reset undoes every kind of input at once.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class PlayResetTest extends ThinFilmTestBase {

  @Test
  void playMovesTheWavesAndPauseStopsThem() throws Exception {
    ThinFilm_v2_tahaView view = start()._view;
    double[] still = view.wave1down.getXs();
    click(view.playpause);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playpause.getText());
    // With 20 ms frames, 300 ms lets the loop step the model about 15 times before time and waves
    // are checked.
    Thread.sleep(300);
    click(view.greenLight); // the other controls work while it plays
    assertTrue(model.t > 0);
    assertNotEquals(still[0], view.wave1down.getXs()[0]);
    // The click takes effect during play: green added to red gives (48,234,0).
    assertEquals(new Color(48, 234, 0), model.netReflectColor);

    click(view.playpause);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    double stopped = model.t;
    double[] waves = view.wave1down.getXs();
    // After pausing, another 200 ms must leave the time and the wave positions unchanged.
    Thread.sleep(200);
    assertEquals(stopped, model.t);
    assertArrayEquals(waves, view.wave1down.getXs());
  }

  @Test
  void resetBringsBackTheFirstScreen() {
    ThinFilm_v2_tahaView view = start()._view;
    // Every slider, both colour groups, help and play are moved off their first state, so reset
    // has to restore each one.
    drag(view.thickness, 250);
    drag(view.medium1, 1.2);
    drag(view.medium2, 1.8);
    drag(view.medium3, 1.5);
    click(view.blueLight);
    click(view.redLight);
    click(view.greenWaves);
    click(view.instructions);
    click(view.playpause);

    click(view.reset);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    // Reset restores the exact start thickness, 399.973, not the 400 shown in the title.
    assertEquals(399.973, model.thickness);
    assertEquals("film thickness (nm) = 400", label(view.thickness));
    assertEquals(1.0, model.n1);
    assertEquals("n2 = 1.60", label(view.medium2));
    assertEquals(1.33, view.medium3.getDoubleValue());
    assertTrue(view.redLight.isSelected());
    assertFalse(view.blueLight.isSelected());
    assertTrue(view.redWaves.isSelected());
    assertFalse(view.greenWaves.isSelected());
    assertEquals(Color.RED, view.wave1down.lineColor);
    assertFalse(view.helpBox.isShowing());
    assertEquals("Show Help", view.instructions.getText());
    assertEquals(0.0, model.t);
    assertNetColours(new Color(48, 0, 0), new Color(250, 0, 0));
  }
}
