/*
 * Opens the help window from its button, then closes it once by that button and once by the
 * window's close box, checking the flag and the button text each time.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

class HelpTest extends ThinFilmTestBase {

  @Test
  void showHelpOpensTheHelpWindowAndBothWaysCloseIt() {
    ThinFilm_v2_tahaView view = start()._view;
    Frame help = (Frame) view.helpBox;
    click(view.instructions);
    assertTrue(help.isShowing());
    assertEquals("Help", help.getTitle());
    assertEquals(852, help.getWidth());
    assertEquals(308, help.getHeight());
    // The help lines are stacked top to bottom and cannot be edited.
    assertTrue(view.line1.getY() < view.line12.getY());
    assertFalse(view.line12.isEditable());
    assertEquals("Hide Help", view.instructions.getText());

    click(view.instructions);
    assertFalse(help.isShowing());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());

    click(view.instructions);
    // A WINDOW_CLOSING event, sent on the event thread, acts as the close box; it must hide only
    // the help window.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isShowing());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
    assertTrue(view.MainWindow.isShowing());
  }
}
