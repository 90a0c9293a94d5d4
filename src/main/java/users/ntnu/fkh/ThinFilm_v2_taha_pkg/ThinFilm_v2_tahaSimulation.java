package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class ThinFilm_v2_tahaSimulation extends Simulation {

  public ThinFilm_v2_tahaSimulation (ThinFilm_v2_taha _model, String _replaceName, Frame _replaceOwnerFrame, URL _codebase, boolean _allowAutoplay) {
    setModel(_model); // before the view: its constructor asks for the model
    setView(new ThinFilm_v2_tahaView(this, _replaceName, _replaceOwnerFrame));
    setCodebase(_codebase);
    reset(); // the first screen shows the computed colours, paused: _allowAutoplay allows, but the model sets no autoplay
  }

} // end of class
