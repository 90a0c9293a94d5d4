package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the program as main does and acts on its real components, on the event thread */
abstract class ThinFilmTestBase {
  ThinFilm_v2_taha model;

  ThinFilm_v2_taha start() {
    // Empty arguments give the default look and feel and screen, as main gets with none.
    model = new ThinFilm_v2_taha(new String[0]);
    return model;
  }

  @AfterEach
  void closeWindows() throws Exception {
    // Pause first so that the timer stops stepping a model whose windows are being disposed. model
    // is null when a test never called start.
    if (model != null) model._simulation.pause();
    // Dispose every window, the help and main's frames included, so the next test finds only its
    // own frames.
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static void onEdt(Runnable task) {
    // This waits for the task to finish. Any failure inside it is rethrown here so the test fails.
    // It must be called off the event thread.
    try { SwingUtilities.invokeAndWait(task); }
    catch (Exception exc) { throw new IllegalStateException(exc); }
  }

  static void click(AbstractButton button) { onEdt(button::doClick); }

  /** Drags the slider to the value and lets it go */
  static void drag(JSliderDouble slider, double value) {
    onEdt(() -> {
      // Adjusting true, then false, acts as a drag followed by a release, so code that waits for
      // the drag to end still sees it end.
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
      slider.setValueIsAdjusting(false);
    });
  }

  static String label(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  /** The colour that the panel draws at the world point (x,y) */
  static Color drawn(DrawingPanel2D panel, double x, double y) {
    // The image is sized to the panel, so the panel must already be laid out: a width or height of
    // 0 makes BufferedImage throw.
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> {
      Graphics2D g = image.createGraphics();
      panel.paint(g);
      g.dispose();
    });
    // The cast truncates the pixel coordinates to the pixel that holds the world point.
    return new Color(image.getRGB((int) panel.xToPixel(x), (int) panel.yToPixel(y)));
  }

  /** The net reflected and transmitted colours, as the colour boxes and the film views draw them */
  void assertNetColours(Color reflected, Color transmitted) {
    ThinFilm_v2_tahaView view = model._view;
    // assertAll reports every mismatch, not only the first.
    assertAll(
        () -> assertEquals(reflected, model.netReflectColor),
        () -> assertEquals(transmitted, model.netTransmitColor),
        () -> assertEquals(reflected, drawn(view.drawingPanel, -6, -650)),
        () -> assertEquals(transmitted, drawn(view.drawingPanel, -6, -1230)),
        () -> assertEquals(reflected, drawn(view.filmViews, -0.5, -0.5)),
        () -> assertEquals(transmitted, drawn(view.filmViews, 0.5, -0.5)));
  }
}
