/*
 * Drags each slider as a user would and checks what follows. Thickness sets the film's size and
 * the net colours. The indices set the wavelengths in each medium, the reflected and transmitted
 * fractions, and the phase flip, and the outer indices are kept apart from the film's.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class SlidersTest extends ThinFilmTestBase {

  @Test
  void thicknessSliderResizesTheFilmAndRecolours() {
    ThinFilm_v2_tahaView view = start()._view;
    click(view.greenLight);
    click(view.blueLight);
    drag(view.thickness, 100);
    assertEquals(100, model.thickness, 1e-9);
    assertEquals("film thickness (nm) = 100", label(view.thickness));
    assertEquals(100, view.film.sizeY, 1e-9);
    assertEquals(-900, view.lineB.y, 1e-9);
    assertEquals(900, view.lineB.sizeY, 1e-9);
    assertNetColours(new Color(254, 244, 192), new Color(12, 73, 166));

    drag(view.thickness, 400);
    // Back at 400, the colours match those of all three lights at the start thickness.
    assertNetColours(new Color(48, 234, 71), new Color(250, 101, 244));
  }

  @Test
  void indexSlidersRecomputeWavelengthsAndInversions() {
    ThinFilm_v2_tahaView view = start()._view;
    drag(view.medium2, 1.30);
    assertEquals("n2 = 1.30", label(view.medium2));
    assertEquals(660 / 1.3, model.wavelength2[0], 1e-9);
    assertEquals(660 / 1.3, model.lambda2, 1e-9);
    // With n1 = 1 and n2 = 1.3, the reflected fraction is (0.3/2.3)^2 and the transmitted one is
    // 4*1.3/2.3^2; the two add up to 1.
    assertEquals((0.3 / 2.3) * (0.3 / 2.3), model.R1, 1e-9);
    assertEquals(4 * 1.3 / (2.3 * 2.3), model.T1, 1e-9);
    assertEquals(Math.PI, model.invert2phase); // n3 = 1.33 is now above n2
    assertEquals(model.netReflectColor, drawn(view.filmViews, -0.5, -0.5));

    drag(view.medium3, 1.10);
    assertEquals("n3 = 1.1", label(view.medium3));
    assertEquals(660 / 1.1, model.wavelength3[0], 1e-9);
    assertEquals(0.0, model.invert2phase);
    assertEquals(model.netTransmitColor, drawn(view.filmViews, 0.5, -0.5));
  }

  @Test
  void indexTooCloseToTheFilmsIsMovedAwayAndShown() {
    ThinFilm_v2_tahaView view = start()._view;
    drag(view.medium1, 1.61);
    // Dragged to 1.61, next to n2 = 1.6, n1 must land between 1.05 and 1.50, and the slider and
    // its title follow it.
    assertTrue(model.n1 >= 1.6 - 0.55 - 1e-9 && model.n1 <= 1.6 - 0.10 + 1e-9, "n1 = " + model.n1);
    assertEquals(model.n1, view.medium1.getDoubleValue(), 0.005);
    assertEquals("n1 = " + BigDecimal.valueOf(view.medium1.getDoubleValue()).stripTrailingZeros().toPlainString(), label(view.medium1));
    assertEquals(660 / model.n1, model.lambda1, 1e-9);

    drag(view.medium3, 1.59);
    assertTrue(model.n3 >= 1.6 - 0.55 - 1e-9 && model.n3 <= 1.6 - 0.10 + 1e-9, "n3 = " + model.n3);
    assertEquals(model.n3, view.medium3.getDoubleValue(), 0.005);
  }

  @Test
  void indexMovedByAnotherStaysInRangeAndItsWavelengthsFollow() {
    ThinFilm_v2_tahaView view = start()._view;
    for (int trial = 0; trial < 20; trial++) { // n1 = 1 goes below 1 first, then is drawn again at random
      click(view.reset);
      drag(view.medium2, 1.01);
      // Each of the 20 trials must land n1 in [1, 2], with both wavelengths recomputed from it.
      assertTrue(model.n1 >= 1 && model.n1 <= 2, "n1 = " + model.n1);
      assertEquals(660 / model.n1, model.wavelength1[0], 1e-9);
      assertEquals(660 / model.n1, model.lambda1, 1e-9);
    }
  }
}
