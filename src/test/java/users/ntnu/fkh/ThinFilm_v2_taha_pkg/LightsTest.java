/*
 * Checks the colour controls: each light checkbox adds or removes one light's share of the net
 * colours, and the wave radio buttons set which wavelength the waves use and draw.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class LightsTest extends ThinFilmTestBase {

  @Test
  void lightSourceCheckBoxesMixTheNetColours() {
    ThinFilm_v2_tahaView view = start()._view;
    click(view.greenLight);
    assertTrue(model.greenFlag);
    assertTrue(view.greenIncident.visible);
    // The column at x = -6 mixes the incident lights: red and green give (255,255,0), and all
    // three give white.
    assertEquals(new Color(255, 255, 0), drawn(view.drawingPanel, -6, -180));
    // Each light fills one channel of the net colours: red alone gives (48,0,0) reflected, and
    // adding green fills the green channel with 234 while red stays 48.
    assertNetColours(new Color(48, 234, 0), new Color(250, 101, 0));

    click(view.blueLight);
    assertEquals(new Color(255, 255, 255), drawn(view.drawingPanel, -6, -180));
    assertEquals(new Color(0, 0, 71), drawn(view.drawingPanel, -7, -650));
    assertNetColours(new Color(48, 234, 71), new Color(250, 101, 244));

    click(view.redLight);
    assertFalse(model.redFlag);
    assertFalse(view.redReflect.visible);
    assertEquals(Color.BLACK, drawn(view.drawingPanel, -9, -650)); // the column's background shows
    // Removing red zeroes only the red channel, so (48,234,71) becomes (0,234,71).
    assertNetColours(new Color(0, 234, 71), new Color(0, 101, 244));

    click(view.greenLight);
    click(view.blueLight);
    assertEquals(Color.BLACK, drawn(view.drawingPanel, -6, -180));
    assertNetColours(Color.BLACK, Color.BLACK);
  }

  @Test
  void waveColourRadioButtonsSelectOneColour() {
    ThinFilm_v2_tahaView view = start()._view;
    click(view.greenWaves);
    assertFalse(view.redWaves.isSelected());
    assertEquals(1, model.colorChoice);
    // Green waves use 540 nm, divided by n2 = 1.6 inside the film.
    assertEquals(540, model.lambda1, 1e-9);
    assertEquals(540 / 1.6, model.lambda2, 1e-9);
    assertEquals(Color.GREEN, view.wave1up.lineColor);

    click(view.blueWaves);
    assertFalse(view.greenWaves.isSelected());
    assertEquals(440, model.lambda1, 1e-9);
    assertEquals(Color.BLUE, view.wave3down.lineColor);

    click(view.blueWaves); // already selected: nothing changes
    assertTrue(view.blueWaves.isSelected());
    assertEquals(2, model.colorChoice);

    click(view.redWaves);
    assertEquals(660, model.lambda1, 1e-9);
    assertEquals(Color.RED, view.wave2down.lineColor);
  }
}
