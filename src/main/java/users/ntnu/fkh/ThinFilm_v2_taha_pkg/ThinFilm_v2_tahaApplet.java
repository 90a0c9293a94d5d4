/*
 * Applet launcher for the thin-film model: init adds the model directory to the resource search
 * paths, builds the model, copies its simulation and view into the launcher's fields, then starts
 * the view with initEmersion. The reset, initialize and stop methods forward to that model.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ThinFilm_v2_tahaApplet extends LauncherApplet {
  static { OSPRuntime.loadExportTool = false; } 

  /**
   * Constructs a ThinFilm_v2_tahaApplet.
   */
  public ThinFilm_v2_tahaApplet () {}
  
  /**
   * Initializes the applet and loads the view.
   */
  public void init () {
    super.init();
    ResourceLoader.addSearchPath(this.getCodeBase()+ThinFilm_v2_taha._getModelDirectory());
    ResourceLoader.addSearchPath(ThinFilm_v2_taha._getModelDirectory());
    // With no parent Frame the model gets no name or frame; otherwise it is named "MainWindow" and
    // placed in the parent frame.
    if ((this.getParentFrame()==null)||(!(this.getParentFrame() instanceof Frame)))  {
      _model = new ThinFilm_v2_taha(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new ThinFilm_v2_taha("MainWindow",this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Launch
    _simulation.initEmersion(); // Launch the view
  }
  /**
   * Resets the model.
   */
  public void _reset () {
    _model._reset();
  }
  /** Method to initialize again the applet */
  public void _initialize () {
    _model._initialize();
  }

  /**
   * Stopping the applet runs the model's _onExit.
   */
  public void stop() {
    _model._onExit();
  }

} // end of class
