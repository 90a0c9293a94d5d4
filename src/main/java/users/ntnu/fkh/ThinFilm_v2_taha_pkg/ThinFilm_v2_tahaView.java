/*
 * Builds the Swing window of a thin-film interference simulation and keeps it in step with a model
 * object, moving values between them by variable name. The constructor resets the model and
 * creates every element on the event dispatch thread through createControl and its continuation
 * createControl50. It then registers one listener per model variable. read(String) copies a single
 * named view value into the model field of the same name, while propagateValues pushes every model
 * field, plus the play and pause state, out to the view. Callbacks, bound properties and several
 * drawing bounds refer to model fields and methods by name, so those names must match in both
 * classes. reset restores each element's fixed properties before handing over to the library
 * reset.
 */
package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Subclasses the EJS control container, so every element is created with addElement, looked up
 * with getElement and fed through setValue and the get* readers. It implements View so the
 * simulation can drive it. The public fields hold the Swing and drawing objects that getObject
 * returns during creation; they stay null until createControl has run.
 */
class ThinFilm_v2_tahaView extends EjsControl implements View {
  /**
   * Supplies the model, the play and pause state and translated strings. It is registered as
   * target "_simulation" so property scripts can reach it.
   */
  private ThinFilm_v2_tahaSimulation _simulation;
  /**
   * The model, cast from _simulation.getModel(). read writes its public fields and propagateValues
   * reads them, so every variable name used in this class must exist on it. It is registered as
   * target "_model", which lets action strings such as "_model._method_for_reset_action()" resolve
   * to its methods.
   */
  private ThinFilm_v2_taha _model;

  /**
   * The top-level frame. Its border layout puts RightPanel in the east, drawingPanel in the centre
   * and filmViews in the south.
   */
  public java.awt.Component MainWindow;
  /**
   * Border-layout holder whose only child, ButtonsPanel, sits at its north edge.
   */
  public javax.swing.JPanel RightPanel;
  /**
   * Left-aligned flow panel with zero gaps. Its children appear in the order they are added: the
   * two light panels, the thickness and index sliders, then the three buttons.
   */
  public javax.swing.JPanel ButtonsPanel;
  /**
   * Titled panel that stacks the three light check boxes at north, centre and south of a border
   * layout.
   */
  public javax.swing.JPanel panelLight;
  /**
   * Check boxes that each run one model method when switched on and another when switched off.
   * Only redLight starts selected.
   */
  public javax.swing.JCheckBox redLight;
  public javax.swing.JCheckBox greenLight;
  public javax.swing.JCheckBox blueLight;
  public javax.swing.JPanel panelLight2;
  /**
   * Radio buttons that each run a model method only when switched on; they have no off action.
   * redWaves starts selected and the other two start deselected.
   */
  public javax.swing.JRadioButton redWaves;
  public javax.swing.JRadioButton greenWaves;
  public javax.swing.JRadioButton blueWaves;
  /**
   * Slider bound to the model's thickness in the range 0 to 700. The same variable gives the film
   * rectangle its height and shifts the phase of wave1up and wave1up2.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble thickness;
  /**
   * Sliders bound to n1, n2 and n3, each ranging from 1.0 to 2.0. Each slider's background matches
   * the colour of the layer it controls in drawingPanel.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble medium1;
  public org.colos.ejs.library.control.swing.JSliderDouble medium2;
  public org.colos.ejs.library.control.swing.JSliderDouble medium3;
  /**
   * Two-state button whose state follows the _isPaused value that propagateValues sets from the
   * simulation.
   */
  public javax.swing.JButton playpause;
  /**
   * Runs the model's reset action; it has no binding to any variable.
   */
  public javax.swing.JButton reset;
  /**
   * Its caption is the expression %helpLabel%, so the model's helpLabel string decides what it
   * reads.
   */
  public javax.swing.JButton instructions;
  /**
   * Main drawing area in fixed world coordinates: x from -10 to 5 and y from -1500 at the bottom
   * up to 0 at the top.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  /**
   * Rectangles for the middle and bottom layers. The substrate fills y -1500 to -1000, and the
   * film stands on y = -1000 with a height of thickness.
   */
  public org.opensourcephysics.drawing2d.ElementShape film;
  public org.opensourcephysics.drawing2d.ElementShape substrate;
  /**
   * Vertical reference lines at x = -3, 0 and 3. They match the horizontal offsets of the downward
   * waves, wave1up, and the two waves drawn at x = 3.
   */
  public org.opensourcephysics.drawing2d.ElementSegment lineA;
  public org.opensourcephysics.drawing2d.ElementSegment lineB;
  public org.opensourcephysics.drawing2d.ElementSegment lineC;
  /**
   * Analytic curves, each sampled at 100 points over the parameter u, which doubles as the y
   * coordinate. The "down" curves use +2πu in the sine and the "up" curves use −2πu, so as t
   * increases they travel in opposite vertical directions.
   */
  public org.opensourcephysics.drawing2d.ElementPolygon wave1down;
  public org.opensourcephysics.drawing2d.ElementPolygon wave2down;
  public org.opensourcephysics.drawing2d.ElementPolygon wave3down;
  public org.opensourcephysics.drawing2d.ElementPolygon wave1up;
  public org.opensourcephysics.drawing2d.ElementPolygon wave2up;
  public org.opensourcephysics.drawing2d.ElementPolygon wave1up2;
  /**
   * Black strip covering x -10 to -5 over the full height; it serves as the backdrop for the
   * colour boxes and labels.
   */
  public org.opensourcephysics.drawing2d.ElementShape background;
  /**
   * Colour boxes laid out in four columns at x = -9, -8, -7 and -6 (red, green, blue, net) and
   * three rows at y = -180, -650 and -1230 (incident, reflected, transmitted). The red, green and
   * blue boxes are shown only while redFlag, greenFlag or blueFlag is true.
   */
  public org.opensourcephysics.drawing2d.ElementShape redIncident;
  public org.opensourcephysics.drawing2d.ElementShape redReflect;
  public org.opensourcephysics.drawing2d.ElementShape redTransmit;
  public org.opensourcephysics.drawing2d.ElementShape greenIncident;
  public org.opensourcephysics.drawing2d.ElementShape greenReflect;
  public org.opensourcephysics.drawing2d.ElementShape greenTransmit;
  public org.opensourcephysics.drawing2d.ElementShape blueIncident;
  public org.opensourcephysics.drawing2d.ElementShape blueReflect;
  public org.opensourcephysics.drawing2d.ElementShape blueTransmit;
  /**
   * The net boxes have no visible binding, so they are always drawn; their fills come from
   * netColor, netReflectColor and netTransmitColor.
   */
  public org.opensourcephysics.drawing2d.ElementShape netIncident;
  public org.opensourcephysics.drawing2d.ElementShape netReflect;
  public org.opensourcephysics.drawing2d.ElementShape netTransmit;
  /**
   * White captions in the black strip. Each caption sits above a row of boxes, and the RGB labels
   * sit below each row as column headings in the same red, green, blue, net order as the box
   * columns.
   */
  public org.opensourcephysics.drawing2d.ElementText incidentLabel;
  public org.opensourcephysics.drawing2d.ElementText ReflectLabel;
  public org.opensourcephysics.drawing2d.ElementText ReflectLabel2;
  public org.opensourcephysics.drawing2d.ElementText TransmitLabel;
  public org.opensourcephysics.drawing2d.ElementText TransmitLabel2;
  public org.opensourcephysics.drawing2d.ElementText RGBLabel;
  public org.opensourcephysics.drawing2d.ElementText RGBLabel2;
  public org.opensourcephysics.drawing2d.ElementText RGBLabel3;
  /**
   * A second, short drawing panel with both axes fixed to -1..1. It holds one reflected and one
   * transmitted colour square side by side, each with a caption.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D filmViews;
  /**
   * These take the same fills as netReflect and netTransmit, so the strip at the bottom always
   * repeats the two net boxes at a larger size.
   */
  public org.opensourcephysics.drawing2d.ElementShape netReflect2;
  public org.opensourcephysics.drawing2d.ElementShape netTransmit2;
  public org.opensourcephysics.drawing2d.ElementText ReflectedView;
  public org.opensourcephysics.drawing2d.ElementText transmittedView;
  /**
   * Separate help frame whose visibility is bound to helpFlag, so it opens and closes with that
   * model value rather than being shown directly.
   */
  public java.awt.Component helpBox;
  /**
   * Read-only text fields holding one sentence each. The help frame's single-column grid stacks
   * them in the order they are created.
   */
  public javax.swing.JTextField line1;
  public javax.swing.JTextField line2;
  public javax.swing.JTextField line3;
  public javax.swing.JTextField line4;
  public javax.swing.JTextField line5;
  public javax.swing.JTextField line6;
  public javax.swing.JTextField line7;
  public javax.swing.JTextField line8;
  public javax.swing.JTextField line9;
  public javax.swing.JTextField line10;
  public javax.swing.JTextField line12;

  /**
   * Builds the view from a simulation whose getModel() must return a ThinFilm_v2_taha, or the cast
   * fails. _replaceName and _replaceOwnerFrame go straight to the EjsControl constructor.
   */
  public ThinFilm_v2_tahaView(ThinFilm_v2_tahaSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    // The superclass must be set up before any addTarget or addElement call, because those
    // register names in state that it owns.
    super(_simulation, _replaceName, _replaceOwnerFrame);
    this._simulation = _simulation;
    // The model reference is taken from the simulation instead of being passed in, so this view
    // always drives the same model the simulation steps.
    this._model = (ThinFilm_v2_taha) _simulation.getModel (); 
    // Both targets are registered before any element exists, so action and expression strings that
    // begin with "_simulation." or "_model." can resolve as soon as the elements are created.
    addTarget ("_simulation", this._simulation);
    addTarget ("_model", this._model);
    // The model is reset before initialize() and before the first update(), so the first values
    // copied to the view are the model's reset values.
    this._model.reset (); 
    initialize();                      // creates the objects
    // Stays switched off through element creation and the two updates that follow; it is switched
    // back on only once every element exists.
    setUpdateSimulation(false);        // prevents drawing
    try {
      // The codebase is read from the jnlp.codebase system property. When the property is missing
      // or not a valid URL, the URL constructor throws, the exception is ignored and no user
      // codebase is set.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); 
    } catch (Exception _exc) {  }

    // This first pass runs before createControl, so a second update() after creation pushes the
    // values again into the newly built elements.
    update();                          // this is the very first data update: model -> view

    // Swing components are built on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait blocks until creation has
    // finished, so the code below always runs after it.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) { // safe creation and refresh of the view control
      createControl();
    } else {
       // An exception thrown inside createControl arrives wrapped in InvocationTargetException,
       // and an interrupted wait arrives as InterruptedException. Both only print a stack trace,
       // and the constructor carries on.
       try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { 
          public void run() { 
             createControl(); 
        } } ); }
       catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
       catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries(); // add additional elements to pop-up menu
    // Second model-to-view pass. It now reaches every element created above, while simulation
    // updating is still switched off.
    update ();
    // Simulation updating is switched back on only here, once every element is built and has
    // received the model's values.
    setUpdateSimulation(true);
    // Include value listeners
    addListener ("nColors", "apply(\"nColors\")");
    // Each registration ties one model variable name to the script apply("name"), run when that
    // variable changes. The list holds exactly the names that read handles, so a new model
    // variable needs an entry here, in read and in propagateValues.
    addListener ("i", "apply(\"i\")");
    addListener ("lambda", "apply(\"lambda\")");
    addListener ("n1", "apply(\"n1\")");
    addListener ("lambda1", "apply(\"lambda1\")");
    addListener ("n2", "apply(\"n2\")");
    addListener ("lambda2", "apply(\"lambda2\")");
    addListener ("n3", "apply(\"n3\")");
    addListener ("lambda3", "apply(\"lambda3\")");
    addListener ("amp1", "apply(\"amp1\")");
    addListener ("amp2", "apply(\"amp2\")");
    addListener ("wavelength1", "apply(\"wavelength1\")");
    addListener ("wavelength2", "apply(\"wavelength2\")");
    addListener ("wavelength3", "apply(\"wavelength3\")");
    addListener ("colorChoice", "apply(\"colorChoice\")");
    addListener ("phase2", "apply(\"phase2\")");
    addListener ("phase3", "apply(\"phase3\")");
    addListener ("phase2up", "apply(\"phase2up\")");
    addListener ("phase3up", "apply(\"phase3up\")");
    addListener ("phase3bup", "apply(\"phase3bup\")");
    addListener ("invert1phase", "apply(\"invert1phase\")");
    addListener ("invert2phase", "apply(\"invert2phase\")");
    addListener ("thickness", "apply(\"thickness\")");
    addListener ("helpFlag", "apply(\"helpFlag\")");
    addListener ("helpLabel", "apply(\"helpLabel\")");
    addListener ("redFlag", "apply(\"redFlag\")");
    addListener ("greenFlag", "apply(\"greenFlag\")");
    addListener ("blueFlag", "apply(\"blueFlag\")");
    addListener ("redReflectA", "apply(\"redReflectA\")");
    addListener ("redTransmitA", "apply(\"redTransmitA\")");
    addListener ("greenReflectA", "apply(\"greenReflectA\")");
    addListener ("greenTransmitA", "apply(\"greenTransmitA\")");
    addListener ("blueReflectA", "apply(\"blueReflectA\")");
    addListener ("blueTransmitA", "apply(\"blueTransmitA\")");
    addListener ("t", "apply(\"t\")");
    addListener ("dt", "apply(\"dt\")");
    addListener ("redColor", "apply(\"redColor\")");
    addListener ("greenColor", "apply(\"greenColor\")");
    addListener ("blueColor", "apply(\"blueColor\")");
    addListener ("waveColor", "apply(\"waveColor\")");
    addListener ("redReflectColor", "apply(\"redReflectColor\")");
    addListener ("redTransmitColor", "apply(\"redTransmitColor\")");
    addListener ("greenReflectColor", "apply(\"greenReflectColor\")");
    addListener ("greenTransmitColor", "apply(\"greenTransmitColor\")");
    addListener ("blueReflectColor", "apply(\"blueReflectColor\")");
    addListener ("blueTransmitColor", "apply(\"blueTransmitColor\")");
    addListener ("netColor", "apply(\"netColor\")");
    addListener ("netReflectColor", "apply(\"netReflectColor\")");
    addListener ("netTransmitColor", "apply(\"netTransmitColor\")");
    addListener ("redness", "apply(\"redness\")");
    addListener ("greenness", "apply(\"greenness\")");
    addListener ("blueness", "apply(\"blueness\")");
    addListener ("R1", "apply(\"R1\")");
    addListener ("T1", "apply(\"T1\")");
    addListener ("R2", "apply(\"R2\")");
    addListener ("T2", "apply(\"T2\")");
  } // end of constructor

  /**
   * The no-argument form does nothing; values reach the model only through read(String), one name
   * at a time.
   */
  public void read () { }

  /**
   * Copies the view value named _name into the model field of the same name. The tests are
   * separate ifs on distinct names, so at most one branch runs and an unknown name leaves the
   * model unchanged. The getter for each field matches its type: getInt, getDouble, getBoolean or
   * getString, with getObject for the colour fields.
   */
  public void read (String _name) {
    // Reads values into the model; arrays are copied element by element
    if ("nColors".equals (_name)) {
      _model.nColors = getInt ("nColors");
    }
    if ("i".equals (_name)) {
      _model.i = getInt ("i");
    }
    // The cast assumes the view stores a double[] under this name; any other type throws
    // ClassCastException.
    if ("lambda".equals (_name)) {
      double[] _data = (double[]) getValue ("lambda").getObject ();
      int _n = _data.length;
      // The copy is cut to the shorter of the two arrays, and the model keeps its own array
      // object. For example, a 5-element view array into a 3-element model array writes indices
      // 0..2 and drops 3..4. A 2-element view array leaves model index 2 as it was.
      if (_n > _model.lambda.length) _n = _model.lambda.length;
      for (int _i = 0; _i < _n; _i++) _model.lambda[_i] = _data[_i];
    }
    if ("n1".equals (_name)) {
      _model.n1 = getDouble ("n1");
    }
    if ("lambda1".equals (_name)) {
      _model.lambda1 = getDouble ("lambda1");
    }
    if ("n2".equals (_name)) {
      _model.n2 = getDouble ("n2");
    }
    if ("lambda2".equals (_name)) {
      _model.lambda2 = getDouble ("lambda2");
    }
    if ("n3".equals (_name)) {
      _model.n3 = getDouble ("n3");
    }
    if ("lambda3".equals (_name)) {
      _model.lambda3 = getDouble ("lambda3");
    }
    if ("amp1".equals (_name)) {
      _model.amp1 = getDouble ("amp1");
    }
    if ("amp2".equals (_name)) {
      _model.amp2 = getDouble ("amp2");
    }
    // wavelength1, wavelength2 and wavelength3 use the same bounded copy as lambda, each cut to
    // the length of its own model array.
    if ("wavelength1".equals (_name)) {
      double[] _data = (double[]) getValue ("wavelength1").getObject ();
      int _n = _data.length;
      if (_n > _model.wavelength1.length) _n = _model.wavelength1.length;
      for (int _i = 0; _i < _n; _i++) _model.wavelength1[_i] = _data[_i];
    }
    if ("wavelength2".equals (_name)) {
      double[] _data = (double[]) getValue ("wavelength2").getObject ();
      int _n = _data.length;
      if (_n > _model.wavelength2.length) _n = _model.wavelength2.length;
      for (int _i = 0; _i < _n; _i++) _model.wavelength2[_i] = _data[_i];
    }
    if ("wavelength3".equals (_name)) {
      double[] _data = (double[]) getValue ("wavelength3").getObject ();
      int _n = _data.length;
      if (_n > _model.wavelength3.length) _n = _model.wavelength3.length;
      for (int _i = 0; _i < _n; _i++) _model.wavelength3[_i] = _data[_i];
    }
    // colorChoice is read as an int, like nColors and i, whereas most other numeric fields here
    // are doubles.
    if ("colorChoice".equals (_name)) {
      _model.colorChoice = getInt ("colorChoice");
    }
    // The phase values are plain doubles. In the wave curves they are added directly into the sine
    // argument, so a change of 2π leaves a curve unchanged.
    if ("phase2".equals (_name)) {
      _model.phase2 = getDouble ("phase2");
    }
    if ("phase3".equals (_name)) {
      _model.phase3 = getDouble ("phase3");
    }
    if ("phase2up".equals (_name)) {
      _model.phase2up = getDouble ("phase2up");
    }
    if ("phase3up".equals (_name)) {
      _model.phase3up = getDouble ("phase3up");
    }
    if ("phase3bup".equals (_name)) {
      _model.phase3bup = getDouble ("phase3bup");
    }
    // invert1phase is added inside wave1up's sine, and invert2phase inside wave2up's and
    // wave1up2's. For example, a value of π flips the sign of that curve's offset at every point.
    if ("invert1phase".equals (_name)) {
      _model.invert1phase = getDouble ("invert1phase");
    }
    if ("invert2phase".equals (_name)) {
      _model.invert2phase = getDouble ("invert2phase");
    }
    // Arrives from the thickness slider, which is bound to this name. The new value changes the
    // film's height and moves the point u = thickness - 1000 where wave1up and wave1up2 have zero
    // path phase.
    if ("thickness".equals (_name)) {
      _model.thickness = getDouble ("thickness");
    }
    // helpFlag drives the help frame's "visible" binding, and helpLabel supplies the instructions
    // button's caption through its %helpLabel% expression.
    if ("helpFlag".equals (_name)) {
      _model.helpFlag = getBoolean ("helpFlag");
    }
    if ("helpLabel".equals (_name)) {
      _model.helpLabel = getString ("helpLabel");
    }
    // The three flags are the visibility bindings of the matching incident, reflected and
    // transmitted boxes. For example, redFlag false hides redIncident, redReflect and redTransmit
    // together.
    if ("redFlag".equals (_name)) {
      _model.redFlag = getBoolean ("redFlag");
    }
    if ("greenFlag".equals (_name)) {
      _model.greenFlag = getBoolean ("greenFlag");
    }
    if ("blueFlag".equals (_name)) {
      _model.blueFlag = getBoolean ("blueFlag");
    }
    if ("redReflectA".equals (_name)) {
      _model.redReflectA = getDouble ("redReflectA");
    }
    if ("redTransmitA".equals (_name)) {
      _model.redTransmitA = getDouble ("redTransmitA");
    }
    if ("greenReflectA".equals (_name)) {
      _model.greenReflectA = getDouble ("greenReflectA");
    }
    if ("greenTransmitA".equals (_name)) {
      _model.greenTransmitA = getDouble ("greenTransmitA");
    }
    if ("blueReflectA".equals (_name)) {
      _model.blueReflectA = getDouble ("blueReflectA");
    }
    if ("blueTransmitA".equals (_name)) {
      _model.blueTransmitA = getDouble ("blueTransmitA");
    }
    // t appears as an additive term in every wave function, so changing it shifts all six curves
    // at once. dt is only copied; no element in this view uses it.
    if ("t".equals (_name)) {
      _model.t = getDouble ("t");
    }
    if ("dt".equals (_name)) {
      _model.dt = getDouble ("dt");
    }
    // Colour fields are assigned whatever object the view holds, with no cast. Elements then use
    // them as fill or line colours through bindings such as "waveColor" and "redReflectColor".
    if ("redColor".equals (_name)) {
      _model.redColor = getObject ("redColor");
    }
    if ("greenColor".equals (_name)) {
      _model.greenColor = getObject ("greenColor");
    }
    if ("blueColor".equals (_name)) {
      _model.blueColor = getObject ("blueColor");
    }
    // waveColor is the line colour of all six wave curves, so they are always drawn in a single
    // colour.
    if ("waveColor".equals (_name)) {
      _model.waveColor = getObject ("waveColor");
    }
    if ("redReflectColor".equals (_name)) {
      _model.redReflectColor = getObject ("redReflectColor");
    }
    if ("redTransmitColor".equals (_name)) {
      _model.redTransmitColor = getObject ("redTransmitColor");
    }
    if ("greenReflectColor".equals (_name)) {
      _model.greenReflectColor = getObject ("greenReflectColor");
    }
    if ("greenTransmitColor".equals (_name)) {
      _model.greenTransmitColor = getObject ("greenTransmitColor");
    }
    if ("blueReflectColor".equals (_name)) {
      _model.blueReflectColor = getObject ("blueReflectColor");
    }
    if ("blueTransmitColor".equals (_name)) {
      _model.blueTransmitColor = getObject ("blueTransmitColor");
    }
    if ("netColor".equals (_name)) {
      _model.netColor = getObject ("netColor");
    }
    if ("netReflectColor".equals (_name)) {
      _model.netReflectColor = getObject ("netReflectColor");
    }
    if ("netTransmitColor".equals (_name)) {
      _model.netTransmitColor = getObject ("netTransmitColor");
    }
    // redness, greenness and blueness are read as ints; no element property in this view refers to
    // them.
    if ("redness".equals (_name)) {
      _model.redness = getInt ("redness");
    }
    if ("greenness".equals (_name)) {
      _model.greenness = getInt ("greenness");
    }
    if ("blueness".equals (_name)) {
      _model.blueness = getInt ("blueness");
    }
    // These four scale the wave amplitudes: T1 for wave2down and T2 for wave3down directly, R1
    // times 10 for wave1up, and R2 times 10 for both wave2up and wave1up2. For example, with R1 =
    // 0.2, wave1up swings ±2 about x = 0.
    if ("R1".equals (_name)) {
      _model.R1 = getDouble ("R1");
    }
    if ("T1".equals (_name)) {
      _model.T1 = getDouble ("T1");
    }
    if ("R2".equals (_name)) {
      _model.R2 = getDouble ("R2");
    }
    if ("T2".equals (_name)) {
      _model.T2 = getDouble ("T2");
    }
  } // end of read

  /**
   * Pushes every model field to the view under the same name in one pass. First it pushes the
   * simulation's playing and paused state as _isPlaying and _isPaused; these two have no model
   * field, so read never handles them.
   */
  public void propagateValues () { // from model to view
    // Refreshed on every pass, so playpause, which is bound to _isPaused, shows the simulation's
    // current state whenever values are propagated.
    setValue ("_isPlaying", _simulation.isPlaying ());
    setValue ("_isPaused", _simulation.isPaused ());
    // From here the order is the same as in read and the listener list, which makes it easy to
    // confirm that a name is present in all three.
    setValue ("nColors", _model.nColors);
    setValue ("i", _model.i);
    setValue ("lambda", _model.lambda);
    setValue ("n1", _model.n1);
    setValue ("lambda1", _model.lambda1);
    setValue ("n2", _model.n2);
    setValue ("lambda2", _model.lambda2);
    setValue ("n3", _model.n3);
    setValue ("lambda3", _model.lambda3);
    setValue ("amp1", _model.amp1);
    setValue ("amp2", _model.amp2);
    setValue ("wavelength1", _model.wavelength1);
    setValue ("wavelength2", _model.wavelength2);
    setValue ("wavelength3", _model.wavelength3);
    setValue ("colorChoice", _model.colorChoice);
    setValue ("phase2", _model.phase2);
    setValue ("phase3", _model.phase3);
    setValue ("phase2up", _model.phase2up);
    setValue ("phase3up", _model.phase3up);
    setValue ("phase3bup", _model.phase3bup);
    setValue ("invert1phase", _model.invert1phase);
    setValue ("invert2phase", _model.invert2phase);
    setValue ("thickness", _model.thickness);
    // helpFlag and helpLabel reach the help frame's visibility and the instructions caption
    // through this push, not through any direct call on those components.
    setValue ("helpFlag", _model.helpFlag);
    setValue ("helpLabel", _model.helpLabel);
    setValue ("redFlag", _model.redFlag);
    setValue ("greenFlag", _model.greenFlag);
    setValue ("blueFlag", _model.blueFlag);
    setValue ("redReflectA", _model.redReflectA);
    setValue ("redTransmitA", _model.redTransmitA);
    setValue ("greenReflectA", _model.greenReflectA);
    setValue ("greenTransmitA", _model.greenTransmitA);
    setValue ("blueReflectA", _model.blueReflectA);
    setValue ("blueTransmitA", _model.blueTransmitA);
    setValue ("t", _model.t);
    setValue ("dt", _model.dt);
    setValue ("redColor", _model.redColor);
    setValue ("greenColor", _model.greenColor);
    setValue ("blueColor", _model.blueColor);
    setValue ("waveColor", _model.waveColor);
    setValue ("redReflectColor", _model.redReflectColor);
    setValue ("redTransmitColor", _model.redTransmitColor);
    setValue ("greenReflectColor", _model.greenReflectColor);
    setValue ("greenTransmitColor", _model.greenTransmitColor);
    setValue ("blueReflectColor", _model.blueReflectColor);
    setValue ("blueTransmitColor", _model.blueTransmitColor);
    setValue ("netColor", _model.netColor);
    setValue ("netReflectColor", _model.netReflectColor);
    setValue ("netTransmitColor", _model.netTransmitColor);
    setValue ("redness", _model.redness);
    setValue ("greenness", _model.greenness);
    setValue ("blueness", _model.blueness);
    setValue ("R1", _model.R1);
    setValue ("T1", _model.T1);
    setValue ("R2", _model.R2);
    setValue ("T2", _model.T2);
  } // end of propagateValues

/**
  * Creates all the objects. It will be called from the safe view creation method.
*/
  private void createControl () {
    // Adds an invisible 100 by 100 frame named _TOP_SECRET_, set to wait for reset, before
    // MainWindow is created. No other element names it as parent.
    addElement (new ControlFrame (), "_TOP_SECRET_")
      .setProperty ("waitForReset", "true")
      .setProperty ("visible", "false")
      .setProperty ("background", "green")
      .setProperty ("size", "100,100");
    // Each element follows one pattern: addElement registers a control under a name, chained
    // setProperty calls configure it, and getObject returns the underlying component for the field
    // cast. A value naming a model variable, such as "thickness", binds the property; a value in
    // percent signs is an expression. Titles, texts and sizes go through translateString with a
    // default.
    MainWindow = (java.awt.Component)
      addElement (new ControlFrame (), "MainWindow")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("exit", "true")
      .setProperty ("onExit", "_model._onExit()")
      .setProperty ("waitForReset", "true")
      .setProperty ("title", _simulation.translateString ("View.MainWindow.title", "\"Thin-film interference\""))
      .setProperty ("layout", "border")
      .setProperty ("visible", "true")
      .setProperty ("location", "-1733,148")
      .setProperty ("size", _simulation.translateString ("View.MainWindow.size", "\"760,623\"")).getObject ();
    // Docked east of MainWindow. Its fixed content is ButtonsPanel, so its width follows the
    // 200-pixel width given to ButtonsPanel.
    RightPanel = (javax.swing.JPanel)
      addElement (new ControlPanel (), "RightPanel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "east")
      .setProperty ("parent", "MainWindow")
      .setProperty ("layout", "border").getObject ();
    // The "FLOW:left,0,0" layout packs children from the left with no gaps. Because panelLight and
    // panelLight2 are each 200 wide, the same as this panel, they cannot share a row.
    ButtonsPanel = (javax.swing.JPanel)
      addElement (new ControlPanel (), "ButtonsPanel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "north")
      .setProperty ("parent", "RightPanel")
      .setProperty ("layout", "FLOW:left,0,0")
      .setProperty ("size", _simulation.translateString ("View.ButtonsPanel.size", "\"200,554\"")).getObject ();
    // Three check boxes hang off this panel at north, centre and south, in the order red, green,
    // blue.
    panelLight = (javax.swing.JPanel)
      addElement (new ControlPanel (), "panelLight")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("layout", "border")
      .setProperty ("size", _simulation.translateString ("View.panelLight.size", "\"200,100\""))
      .setProperty ("borderType", "ROUNDED_TITLED")
      .setProperty ("borderColor", "MAGENTA")
      .setProperty ("borderTitle", _simulation.translateString ("View.panelLight.borderTitle", "\"Light source\""))
      .setProperty ("font", "Tahoma,BOLD,11").getObject ();
    // Starts selected. Switching it on or off calls a different model method, and the second
    // action then refreshes the view.
    redLight = (javax.swing.JCheckBox)
      addElement (new ControlCheckBox (), "redLight")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "north")
      .setProperty ("parent", "panelLight")
      .setProperty ("selected", "true")
      .setProperty ("text", _simulation.translateString ("View.redLight.text", "\"Red (660 nm)\""))
      .setProperty ("actionon", "_model._method_for_redLight_actionon()")
      .setProperty ("actionoff", "_model._method_for_redLight_actionoff()").getObject ();
    // Starts deselected. Its on and off actions are the green counterparts of redLight's.
    greenLight = (javax.swing.JCheckBox)
      addElement (new ControlCheckBox (), "greenLight")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "panelLight")
      .setProperty ("variable", "true")
      .setProperty ("selected", "false")
      .setProperty ("text", _simulation.translateString ("View.greenLight.text", "\"Green (540 nm)\""))
      .setProperty ("actionon", "_model._method_for_greenLight_actionon()")
      .setProperty ("actionoff", "_model._method_for_greenLight_actionoff()").getObject ();
    // Has no "selected" property, so its initial state comes from the check box control's default.
    blueLight = (javax.swing.JCheckBox)
      addElement (new ControlCheckBox (), "blueLight")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "south")
      .setProperty ("parent", "panelLight")
      .setProperty ("text", _simulation.translateString ("View.blueLight.text", "\"Blue (440 nm)\""))
      .setProperty ("actionon", "_model._method_for_blueLight_actionon()")
      .setProperty ("actionoff", "_model._method_for_blueLight_actionoff()").getObject ();
    // Holds the three radio buttons in the same north, centre and south arrangement as panelLight.
    panelLight2 = (javax.swing.JPanel)
      addElement (new ControlPanel (), "panelLight2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("layout", "border")
      .setProperty ("size", _simulation.translateString ("View.panelLight2.size", "\"200,100\""))
      .setProperty ("borderType", "ROUNDED_TITLED")
      .setProperty ("borderColor", "BLUE")
      .setProperty ("borderTitle", _simulation.translateString ("View.panelLight2.borderTitle", "\"Show interference for ...\""))
      .setProperty ("font", "Tahoma,BOLD,11").getObject ();
    // Starts selected and has only an actionon callback. Deselecting it runs no model code of its
    // own.
    redWaves = (javax.swing.JRadioButton)
      addElement (new ControlRadioButton (), "redWaves")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "north")
      .setProperty ("parent", "panelLight2")
      .setProperty ("variable", "false")
      .setProperty ("selected", "true")
      .setProperty ("text", _simulation.translateString ("View.redWaves.text", "\"Red\""))
      .setProperty ("actionon", "_model._method_for_redWaves_actionon()").getObject ();
    greenWaves = (javax.swing.JRadioButton)
      addElement (new ControlRadioButton (), "greenWaves")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "panelLight2")
      .setProperty ("selected", "false")
      .setProperty ("text", _simulation.translateString ("View.greenWaves.text", "\"Green\""))
      .setProperty ("actionon", "_model._method_for_greenWaves_actionon()").getObject ();
    blueWaves = (javax.swing.JRadioButton)
      addElement (new ControlRadioButton (), "blueWaves")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "south")
      .setProperty ("parent", "panelLight2")
      .setProperty ("selected", "false")
      .setProperty ("text", _simulation.translateString ("View.blueWaves.text", "\"Blue\""))
      .setProperty ("actionon", "_model._method_for_blueWaves_actionon()").getObject ();
    // Bound to the model variable thickness over 0 to 700, with an initial value of 399.973. The
    // format uses a literal prefix followed by a whole-number pattern, so 399.973 shows as "film
    // thickness (nm) = 400". Unlike the index sliders, it has no action callbacks.
    thickness = (org.colos.ejs.library.control.swing.JSliderDouble)
      addElement (new ControlSlider (), "thickness")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("variable", "thickness")
      .setProperty ("value", "399.973")
      .setProperty ("minimum", "0")
      .setProperty ("maximum", "700")
      .setProperty ("format", _simulation.translateString ("View.thickness.format", "\"film thickness (nm) = 0\"")).getObject ();
    // Bound to n1 over 1.0 to 2.0. It calls one model method while dragging and another as its
    // action. The pattern "0.##" drops trailing zeros, so 1.5 shows "n1 = 1.5" and 1.333 shows "n1
    // = 1.33". Its background matches the drawing panel's colour for medium 1.
    medium1 = (org.colos.ejs.library.control.swing.JSliderDouble)
      addElement (new ControlSlider (), "medium1")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("variable", "n1")
      .setProperty ("minimum", "1.0")
      .setProperty ("maximum", "2.0")
      .setProperty ("format", _simulation.translateString ("View.medium1.format", "\"n1 = 0.##\""))
      .setProperty ("dragaction", "_model._method_for_medium1_dragaction()")
      .setProperty ("action", "_model._method_for_medium1_action()")
      .setProperty ("background", "192,255,255").getObject ();
    // Same pattern for n2, but "0.00" always shows two decimals, so 1.5 shows "n2 = 1.50". Its
    // background matches the film's fill.
    medium2 = (org.colos.ejs.library.control.swing.JSliderDouble)
      addElement (new ControlSlider (), "medium2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("variable", "n2")
      .setProperty ("minimum", "1.0")
      .setProperty ("maximum", "2.0")
      .setProperty ("format", _simulation.translateString ("View.medium2.format", "\"n2 = 0.00\""))
      .setProperty ("dragaction", "_model._method_for_medium2_dragaction()")
      .setProperty ("action", "_model._method_for_medium2_action()")
      .setProperty ("background", "255,192,192").getObject ();
    // Same pattern for n3 with "0.##" formatting. Its background matches the substrate's fill.
    medium3 = (org.colos.ejs.library.control.swing.JSliderDouble)
      addElement (new ControlSlider (), "medium3")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("variable", "n3")
      .setProperty ("minimum", "1.0")
      .setProperty ("maximum", "2.0")
      .setProperty ("format", _simulation.translateString ("View.medium3.format", "\"n3 = 0.##\""))
      .setProperty ("dragaction", "_model._method_for_medium3_dragaction()")
      .setProperty ("action", "_model._method_for_medium3_action()")
      .setProperty ("background", "200,200,255").getObject ();
    // Bound to _isPaused. It pairs textOn "Play" with actionOn and textOff "Pause" with actionOff,
    // and both states use the same blue-on-orange colours, so only the label changes.
    playpause = (javax.swing.JButton)
      addElement (new ControlTwoStateButton (), "playpause")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("variable", "_isPaused")
      .setProperty ("size", _simulation.translateString ("View.playpause.size", "\"200,54\""))
      .setProperty ("textOn", _simulation.translateString ("View.playpause.textOn", "\"Play\""))
      .setProperty ("actionOn", "_model._method_for_playpause_actionOn()")
      .setProperty ("foreground", "BLUE")
      .setProperty ("background", "ORANGE")
      .setProperty ("textOff", _simulation.translateString ("View.playpause.textOff", "\"Pause\""))
      .setProperty ("actionOff", "_model._method_for_playpause_actionOff()")
      .setProperty ("foregroundOff", "BLUE")
      .setProperty ("backgroundOff", "ORANGE").getObject ();
    // Its caption default is passed without inner quotes, unlike the other captions, and its only
    // behaviour is the model's reset action.
    reset = (javax.swing.JButton)
      addElement (new ControlButton (), "reset")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("text", _simulation.translateString ("View.reset.text", "Reset Simulation"))
      .setProperty ("action", "_model._method_for_reset_action()")
      .setProperty ("size", _simulation.translateString ("View.reset.size", "\"200,54\""))
      .setProperty ("background", "BLACK")
      .setProperty ("foreground", "RED")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    // The caption is the expression %helpLabel%, so the label follows the model's helpLabel each
    // time values are propagated.
    instructions = (javax.swing.JButton)
      addElement (new ControlButton (), "instructions")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "ButtonsPanel")
      .setProperty ("text", _simulation.translateString ("View.instructions.text", "%helpLabel%"))
      .setProperty ("action", "_model._method_for_instructions_action()")
      .setProperty ("size", _simulation.translateString ("View.instructions.size", "\"200,54\""))
      .setProperty ("background", "BLUE")
      .setProperty ("foreground", "YELLOW")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    // Autoscaling is off so the coordinates stay fixed. y runs from -1500 at the bottom to 0 at
    // the top, and the strip x -10..-5 is left for the colour legend.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)
      addElement (new ControlDrawingPanel (), "drawingPanel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "MainWindow")
      .setProperty ("autoscaleX", "false")
      .setProperty ("autoscaleY", "false")
      .setProperty ("minimumX", "-10")
      .setProperty ("maximumX", "5.0")
      .setProperty ("minimumY", "-1500")
      .setProperty ("maximumY", "0")
      .setProperty ("background", "192,255,255").getObject ();
    // With elementposition SOUTH, the anchor at y = -1000 is the rectangle's lower edge, and sizeY
    // is bound to thickness. For example, thickness 400 fills y -1000..-600 across x -5..5.
    film = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "film")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "0")
      .setProperty ("y", "-1000")
      .setProperty ("sizeX", "10")
      .setProperty ("sizeY", "thickness")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "SOUTH")
      .setProperty ("fillColor", "255,192,192").getObject ();
    // Fills y -1500..-1000 with its lower edge on the panel floor, so its top meets the film's
    // lower edge at -1000.
    substrate = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "substrate")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "0")
      .setProperty ("y", "-1500")
      .setProperty ("sizeX", "10")
      .setProperty ("sizeY", "500")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "SOUTH")
      .setProperty ("fillColor", "200,200,255").getObject ();
    // A vertical segment (sizeX 0) from -1500 up to 0, drawn through all three media at the x
    // offset the downward waves use.
    lineA = (org.opensourcephysics.drawing2d.ElementSegment)
      addElement (new ControlSegment2D (), "lineA")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-3")
      .setProperty ("y", "-1500")
      .setProperty ("sizeX", "0")
      .setProperty ("sizeY", "1500")
      .setProperty ("lineColor", "BLACK").getObject ();
    // Both y and sizeY come from model methods evaluated as expressions, so this axis for wave1up
    // can change length as the model changes.
    lineB = (org.opensourcephysics.drawing2d.ElementSegment)
      addElement (new ControlSegment2D (), "lineB")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "0")
      .setProperty ("y", "%_model._method_for_lineB_y()%")
      .setProperty ("sizeX", "0")
      .setProperty ("sizeY", "%_model._method_for_lineB_sizeY()%")
      .setProperty ("lineColor", "BLACK").getObject ();
    // Runs from the film's lower edge at -1000 up to 0 at x = 3, the offset used by wave2up and
    // wave1up2.
    lineC = (org.opensourcephysics.drawing2d.ElementSegment)
      addElement (new ControlSegment2D (), "lineC")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "3")
      .setProperty ("y", "-1000")
      .setProperty ("sizeX", "0")
      .setProperty ("sizeY", "1000")
      .setProperty ("lineColor", "BLACK").getObject ();
    // Draws x = -3 + sin(t + 2πu/lambda1) for u from a model-computed minimum up to 0. For
    // example, with t = 0, u = 0 gives x = -3, and u = -lambda1/4 gives sin(-π/2), so x = -4.
    wave1down = (org.opensourcephysics.drawing2d.ElementPolygon)
      addElement (new ControlAnalyticCurve2D (), "wave1down")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("points", "100")
      .setProperty ("min", "%_model._method_for_wave1down_min()%")
      .setProperty ("max", "0")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "-3.0+Math.sin(t+2.0*Math.PI*u/lambda1)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineColor", "waveColor")
      .setProperty ("lineWidth", "2").getObject ();
    // The wave inside the film: amplitude T1, wavelength lambda2, extra phase phase2. It runs from
    // the film's lower edge at -1000 up to a maximum that the model computes.
    wave2down = (org.opensourcephysics.drawing2d.ElementPolygon)
      addElement (new ControlAnalyticCurve2D (), "wave2down")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("points", "100")
      .setProperty ("min", "-1000")
      .setProperty ("max", "%_model._method_for_wave2down_max()%")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "-3.0+T1*Math.sin(phase2+t+2.0*Math.PI*u/lambda2)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineColor", "waveColor")
      .setProperty ("lineWidth", "2").getObject ();
    // The wave in the substrate, fixed to u from -1500 to -1000, with amplitude T2, wavelength
    // lambda3 and extra phase phase3.
    wave3down = (org.opensourcephysics.drawing2d.ElementPolygon)
      addElement (new ControlAnalyticCurve2D (), "wave3down")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("points", "100")
      .setProperty ("min", "-1500")
      .setProperty ("max", "-1000")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "-3.0+T2*Math.sin(phase3+t+2.0*Math.PI*u/lambda3)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineColor", "waveColor")
      .setProperty ("lineWidth", "2").getObject ();
    // Centred on x = 0 with amplitude R1*10. Because of the term (u + 1000 - thickness), the path
    // phase is zero at u = thickness - 1000, the film's upper edge, where the argument reduces to
    // invert1phase + phase2up + t.
    wave1up = (org.opensourcephysics.drawing2d.ElementPolygon)
      addElement (new ControlAnalyticCurve2D (), "wave1up")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("points", "100")
      .setProperty ("min", "%_model._method_for_wave1up_min()%")
      .setProperty ("max", "0")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "R1*10.*Math.sin(invert1phase+phase2up+t-2.0*Math.PI*(u+1000-thickness)/lambda1)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineColor", "waveColor")
      .setProperty ("lineWidth", "2").getObject ();
    // Reflection off the film's lower edge, centred on x = 3 with amplitude R2*10 and wavelength
    // lambda2. Its path phase is referenced to u = -1000, and its top end comes from a model
    // method.
    wave2up = (org.opensourcephysics.drawing2d.ElementPolygon)
      addElement (new ControlAnalyticCurve2D (), "wave2up")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("points", "100")
      .setProperty ("min", "-1000")
      .setProperty ("max", "%_model._method_for_wave2up_max()%")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "3.0+R2*10.*Math.sin(invert2phase+phase3up+t-2.0*Math.PI*(u+1000)/lambda2)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineColor", "waveColor")
      .setProperty ("lineWidth", "2").getObject ();
    // Continues the lower-edge reflection into medium 1. It stays at x = 3 with amplitude R2*10,
    // switches to lambda1 and has its path phase referenced again to the film's upper edge at u =
    // thickness - 1000.
    wave1up2 = (org.opensourcephysics.drawing2d.ElementPolygon)
      addElement (new ControlAnalyticCurve2D (), "wave1up2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("points", "100")
      .setProperty ("min", "%_model._method_for_wave1up2_min()%")
      .setProperty ("max", "0")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "3.0+R2*10.*Math.sin(invert2phase+phase3bup+t-2.0*Math.PI*(u+1000-thickness)/lambda1)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineColor", "waveColor")
      .setProperty ("lineWidth", "2").getObject ();
    // With SOUTH_WEST placement, the anchor (-10, -1500) is the lower-left corner, so the 5 by
    // 1500 rectangle covers exactly x -10..-5 over the full height.
    background = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "background")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-10")
      .setProperty ("y", "-1500")
      .setProperty ("sizeX", "5")
      .setProperty ("sizeY", "1500")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "SOUTH_WEST")
      .setProperty ("fillColor", "black").getObject ();
    // Top row of the legend at y = -180. Each box is 1 wide by 100 tall, the incident fill is a
    // fixed RED, and visibility follows redFlag.
    redIncident = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "redIncident")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-9")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "redFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "RED").getObject ();
    // Same column and size as redIncident but in the reflected row at y = -650. Its fill is bound
    // to redReflectColor, so the model sets the displayed colour.
    redReflect = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "redReflect")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-9")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "redFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "redReflectColor").getObject ();
    redTransmit = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "redTransmit")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-9")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "redFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "redTransmitColor").getObject ();
    // Green column at x = -8, one unit right of red, with the same three rows. Visibility follows
    // greenFlag.
    greenIncident = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "greenIncident")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-8")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "greenFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "GREEN").getObject ();
    greenReflect = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "greenReflect")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-8")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "greenFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "greenReflectColor").getObject ();
    greenTransmit = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "greenTransmit")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-8")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "greenFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "greenTransmitColor").getObject ();
    // Blue column at x = -7. Visibility follows blueFlag, and the incident fill is a fixed BLUE.
    blueIncident = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "blueIncident")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "blueFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "BLUE").getObject ();
    blueReflect = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "blueReflect")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "blueFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "blueReflectColor").getObject ();
    blueTransmit = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "blueTransmit")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("visible", "blueFlag")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "blueTransmitColor").getObject ();
    // Net column at x = -6. With no visible binding, the net boxes stay on screen even when every
    // colour flag is false.
    netIncident = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "netIncident")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-6")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "netColor").getObject ();
    netReflect = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "netReflect")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-6")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "netReflectColor").getObject ();
    netTransmit = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "netTransmit")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-6")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "netTransmitColor").getObject ();
    // White text placed 100 above the incident row. Like the other captions in the strip, it is 3
    // to 4.8 units wide so it fits inside the 5-unit black backdrop.
    incidentLabel = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "incidentLabel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-80")
      .setProperty ("sizeX", "3")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.incidentLabel.text", "\"Incident\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    // Sits at y = -480, with its subtitle ReflectLabel2 at -560, both above the reflected row at
    // -650.
    ReflectLabel = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "ReflectLabel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-480")
      .setProperty ("sizeX", "3.6")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.ReflectLabel.text", "\"Reflected\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    ReflectLabel2 = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "ReflectLabel2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-560")
      .setProperty ("sizeX", "4.0")
      .setProperty ("sizeY", "50")
      .setProperty ("text", _simulation.translateString ("View.ReflectLabel2.text", "\"(top view of film)\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    // Sits at y = -1050, with its subtitle TransmitLabel2 at -1130, both above the transmitted row
    // at -1230.
    TransmitLabel = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "TransmitLabel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-1050")
      .setProperty ("sizeX", "4.4")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.TransmitLabel.text", "\"Transmitted\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    TransmitLabel2 = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "TransmitLabel2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-1130")
      .setProperty ("sizeX", "4.8")
      .setProperty ("sizeY", "50")
      .setProperty ("text", _simulation.translateString ("View.TransmitLabel2.text", "\"(bottom view of film)\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    // Element creation carries on in createControl50 within the same call, so filmViews, the help
    // frame and its text fields exist before the constructor's second update.
    createControl50 ();
  } // end of createControl

  /**
   * Called only from createControl, so it runs on the same thread and within the same creation
   * pass. It adds the legend headings, the bottom film-view strip and the help frame.
   */
  private void createControl50 () {
  	// Continuation of createControl ()
    RGBLabel = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "RGBLabel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.3")
      .setProperty ("y", "-280")
      .setProperty ("sizeX", "3.8")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.RGBLabel.text", "\"R   G   B  net\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    // The three heading labels share x = -7.3 and sit 100 below each box row, at -280, -750 and
    // -1330.
    RGBLabel2 = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "RGBLabel2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.3")
      .setProperty ("y", "-750")
      .setProperty ("sizeX", "3.8")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.RGBLabel2.text", "\"R   G   B  net\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    RGBLabel3 = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "RGBLabel3")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "drawingPanel")
      .setProperty ("x", "-7.3")
      .setProperty ("y", "-1330")
      .setProperty ("sizeX", "3.8")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.RGBLabel3.text", "\"R   G   B  net\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE").getObject ();
    // Docked south in MainWindow at 715 by 50 pixels. Both axes are fixed to -1..1, so the two
    // unit-sized squares and their captions keep the same layout whatever the window size.
    filmViews = (org.opensourcephysics.drawing2d.DrawingPanel2D)
      addElement (new ControlDrawingPanel (), "filmViews")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "south")
      .setProperty ("parent", "MainWindow")
      .setProperty ("autoscaleX", "false")
      .setProperty ("autoscaleY", "false")
      .setProperty ("minimumX", "-1.0")
      .setProperty ("maximumX", "1.0")
      .setProperty ("minimumY", "-1.0")
      .setProperty ("maximumY", "1.0")
      .setProperty ("size", _simulation.translateString ("View.filmViews.size", "\"715,50\"")).getObject ();
    // A unit square at x = -0.5 and the twin at x = 0.5 split the -1..1 width between the
    // reflected and the transmitted net colours.
    netReflect2 = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "netReflect2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "filmViews")
      .setProperty ("x", "-0.5")
      .setProperty ("y", "-0.5")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "1")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "netReflectColor").getObject ();
    // Mirrors netTransmit's fill, so the box in the legend and this larger square always show the
    // same transmitted colour.
    netTransmit2 = (org.opensourcephysics.drawing2d.ElementShape)
      addElement (new ControlShape2D (), "netTransmit2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "filmViews")
      .setProperty ("x", "0.5")
      .setProperty ("y", "-0.5")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "1")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "netTransmitColor").getObject ();
    // The captions sit at y = 0.5, above the squares' anchors at -0.5, and are matched to them by
    // shared x values.
    ReflectedView = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "ReflectedView")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "filmViews")
      .setProperty ("x", "-0.5")
      .setProperty ("y", "0.5")
      .setProperty ("text", _simulation.translateString ("View.ReflectedView.text", "\"Reflected View\"")).getObject ();
    transmittedView = (org.opensourcephysics.drawing2d.ElementText)
      addElement (new ControlText2D (), "transmittedView")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "filmViews")
      .setProperty ("x", "0.5")
      .setProperty ("y", "0.5")
      .setProperty ("text", _simulation.translateString ("View.transmittedView.text", "\"Transmitted View\"")).getObject ();
    // A frame with its own title and a "grid:0,1,0,0" layout, meaning any number of rows in one
    // column with no gaps. Visibility follows helpFlag, and closing the frame calls a model method
    // instead of only hiding it.
    helpBox = (java.awt.Component)
      addElement (new ControlFrame (), "helpBox")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("waitForReset", "true")
      .setProperty ("title", _simulation.translateString ("View.helpBox.title", "Help"))
      .setProperty ("layout", "grid:0,1,0,0")
      .setProperty ("visible", "helpFlag")
      .setProperty ("onClosing", "_model._method_for_helpBox_onClosing()")
      .setProperty ("location", "6,32")
      .setProperty ("size", _simulation.translateString ("View.helpBox.size", "\"852,308\"")).getObject ();
    // Non-editable, bold 16-point text. Each help line is a translated string with its English
    // text as the fallback.
    line1 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line1")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line1.value", "\"The screen shows a sandwich of three media. Waves of light are incident on the top layer (medium 1).\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line2 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line2.value", "\"Medium 2, in the middle, is a thin film - you can vary its thickness with the film thickness slider.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line3 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line3")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line3.value", "\"Some of the light is transmitted into medium 3, at the bottom. Some reflects back into medium 1.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line4 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line4")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line4.value", "\"The waves that reflect from the top and bottom of the film interfere with one another.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line5 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line5")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line5.value", "\"Under the right conditions, the waves interfere completely constructively, or completely destructively.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line6 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line6")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line6.value", "\"Note that waves reflecting from a medium with a higher index of refraction than the one they're in are inverted.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line7 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line7")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line7.value", "\"On the left of the screen, the colored boxes show the incident light, the reflected light, and the transmitted light.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line8 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line8")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line8.value", "\"Turn the red, green, and blue light sources on and off using the check boxes at top right.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line9 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line9")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line9.value", "\"With the radio buttons underneath, select the color of light to show the interference for.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    line10 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line10")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line10.value", "\"You can also adjust the indices of refraction for the three layers, using the sliders on the right.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
    // The fallback text contains escaped inner quotes around the reset button's caption, inside
    // the outer quotes that translateString's defaults use.
    line12 = (javax.swing.JTextField)
      addElement (new ControlTextField (), "line12")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "helpBox")
      .setProperty ("value", _simulation.translateString ("View.line12.value", "\"You can completely reset the simulation, if necessary, with the \"Reset Simulation\" button.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16").getObject ();
  } // end of createControl50

  /**
   * Reapplies the constant properties set at creation to each element, found by name, then
   * delegates to the superclass. Properties bound to model variables or %...% expressions are left
   * out, such as film sizeY, lineB y and sizeY, the model-computed wave limits, waveColor, bound
   * fills and flag visibility. They therefore keep following the model, and callback properties
   * stay as created.
   */
  public void reset() {
    // Only the title and visibility are restored here; size, layout, location and the exit handler
    // are not set again.
    getElement("MainWindow")
      .setProperty ("title", _simulation.translateString ("View.MainWindow.title", "\"Thin-film interference\""))
      .setProperty ("visible", "true");
    getElement("RightPanel");
    getElement("ButtonsPanel")
      .setProperty ("size", _simulation.translateString ("View.ButtonsPanel.size", "\"200,554\""));
    getElement("panelLight")
      .setProperty ("size", _simulation.translateString ("View.panelLight.size", "\"200,100\""))
      .setProperty ("borderType", "ROUNDED_TITLED")
      .setProperty ("borderColor", "MAGENTA")
      .setProperty ("borderTitle", _simulation.translateString ("View.panelLight.borderTitle", "\"Light source\""))
      .setProperty ("font", "Tahoma,BOLD,11");
    getElement("redLight")
      .setProperty ("selected", "true")
      .setProperty ("text", _simulation.translateString ("View.redLight.text", "\"Red (660 nm)\""));
    getElement("greenLight")
      .setProperty ("variable", "true")
      .setProperty ("selected", "false")
      .setProperty ("text", _simulation.translateString ("View.greenLight.text", "\"Green (540 nm)\""));
    getElement("blueLight")
      .setProperty ("text", _simulation.translateString ("View.blueLight.text", "\"Blue (440 nm)\""));
    getElement("panelLight2")
      .setProperty ("size", _simulation.translateString ("View.panelLight2.size", "\"200,100\""))
      .setProperty ("borderType", "ROUNDED_TITLED")
      .setProperty ("borderColor", "BLUE")
      .setProperty ("borderTitle", _simulation.translateString ("View.panelLight2.borderTitle", "\"Show interference for ...\""))
      .setProperty ("font", "Tahoma,BOLD,11");
    getElement("redWaves")
      .setProperty ("variable", "false")
      .setProperty ("selected", "true")
      .setProperty ("text", _simulation.translateString ("View.redWaves.text", "\"Red\""));
    getElement("greenWaves")
      .setProperty ("selected", "false")
      .setProperty ("text", _simulation.translateString ("View.greenWaves.text", "\"Green\""));
    getElement("blueWaves")
      .setProperty ("selected", "false")
      .setProperty ("text", _simulation.translateString ("View.blueWaves.text", "\"Blue\""));
    // Resets only the slider's own position to 399.973 along with its range and format. The
    // model's thickness field, which the slider is bound to, is not written here.
    getElement("thickness")
      .setProperty ("value", "399.973")
      .setProperty ("minimum", "0")
      .setProperty ("maximum", "700")
      .setProperty ("format", _simulation.translateString ("View.thickness.format", "\"film thickness (nm) = 0\""));
    // Range, format and background are restored; the n1 binding and the drag and release callbacks
    // are not set again.
    getElement("medium1")
      .setProperty ("minimum", "1.0")
      .setProperty ("maximum", "2.0")
      .setProperty ("format", _simulation.translateString ("View.medium1.format", "\"n1 = 0.##\""))
      .setProperty ("background", "192,255,255");
    getElement("medium2")
      .setProperty ("minimum", "1.0")
      .setProperty ("maximum", "2.0")
      .setProperty ("format", _simulation.translateString ("View.medium2.format", "\"n2 = 0.00\""))
      .setProperty ("background", "255,192,192");
    getElement("medium3")
      .setProperty ("minimum", "1.0")
      .setProperty ("maximum", "2.0")
      .setProperty ("format", _simulation.translateString ("View.medium3.format", "\"n3 = 0.##\""))
      .setProperty ("background", "200,200,255");
    // Only size, captions and colours are restored, and the binding to _isPaused remains in force.
    getElement("playpause")
      .setProperty ("size", _simulation.translateString ("View.playpause.size", "\"200,54\""))
      .setProperty ("textOn", _simulation.translateString ("View.playpause.textOn", "\"Play\""))
      .setProperty ("foreground", "BLUE")
      .setProperty ("background", "ORANGE")
      .setProperty ("textOff", _simulation.translateString ("View.playpause.textOff", "\"Pause\""))
      .setProperty ("foregroundOff", "BLUE")
      .setProperty ("backgroundOff", "ORANGE");
    getElement("reset")
      .setProperty ("text", _simulation.translateString ("View.reset.text", "Reset Simulation"))
      .setProperty ("size", _simulation.translateString ("View.reset.size", "\"200,54\""))
      .setProperty ("background", "BLACK")
      .setProperty ("foreground", "RED")
      .setProperty ("font", "Dialog,BOLD,16");
    // The caption is not set again, so the %helpLabel% expression from creation still supplies it.
    getElement("instructions")
      .setProperty ("size", _simulation.translateString ("View.instructions.size", "\"200,54\""))
      .setProperty ("background", "BLUE")
      .setProperty ("foreground", "YELLOW")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("drawingPanel")
      .setProperty ("autoscaleX", "false")
      .setProperty ("autoscaleY", "false")
      .setProperty ("minimumX", "-10")
      .setProperty ("maximumX", "5.0")
      .setProperty ("minimumY", "-1500")
      .setProperty ("maximumY", "0")
      .setProperty ("background", "192,255,255");
    // sizeY is left out, so after reset the film height still comes from thickness.
    getElement("film")
      .setProperty ("x", "0")
      .setProperty ("y", "-1000")
      .setProperty ("sizeX", "10")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "SOUTH")
      .setProperty ("fillColor", "255,192,192");
    getElement("substrate")
      .setProperty ("x", "0")
      .setProperty ("y", "-1500")
      .setProperty ("sizeX", "10")
      .setProperty ("sizeY", "500")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "SOUTH")
      .setProperty ("fillColor", "200,200,255");
    getElement("lineA")
      .setProperty ("x", "-3")
      .setProperty ("y", "-1500")
      .setProperty ("sizeX", "0")
      .setProperty ("sizeY", "1500")
      .setProperty ("lineColor", "BLACK");
    // y and sizeY are left out, so the model expressions given at creation keep setting this
    // line's extent.
    getElement("lineB")
      .setProperty ("x", "0")
      .setProperty ("sizeX", "0")
      .setProperty ("lineColor", "BLACK");
    getElement("lineC")
      .setProperty ("x", "3")
      .setProperty ("y", "-1000")
      .setProperty ("sizeX", "0")
      .setProperty ("sizeY", "1000")
      .setProperty ("lineColor", "BLACK");
    // min and lineColor are left out, so the model-computed lower limit and waveColor still apply;
    // only the formula and sampling are restored.
    getElement("wave1down")
      .setProperty ("points", "100")
      .setProperty ("max", "0")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "-3.0+Math.sin(t+2.0*Math.PI*u/lambda1)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineWidth", "2");
    getElement("wave2down")
      .setProperty ("points", "100")
      .setProperty ("min", "-1000")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "-3.0+T1*Math.sin(phase2+t+2.0*Math.PI*u/lambda2)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineWidth", "2");
    getElement("wave3down")
      .setProperty ("points", "100")
      .setProperty ("min", "-1500")
      .setProperty ("max", "-1000")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "-3.0+T2*Math.sin(phase3+t+2.0*Math.PI*u/lambda3)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineWidth", "2");
    // The formula is restored unchanged, so its zero path phase stays at the film's upper edge, u
    // = thickness - 1000; min and lineColor remain bound.
    getElement("wave1up")
      .setProperty ("points", "100")
      .setProperty ("max", "0")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "R1*10.*Math.sin(invert1phase+phase2up+t-2.0*Math.PI*(u+1000-thickness)/lambda1)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineWidth", "2");
    getElement("wave2up")
      .setProperty ("points", "100")
      .setProperty ("min", "-1000")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "3.0+R2*10.*Math.sin(invert2phase+phase3up+t-2.0*Math.PI*(u+1000)/lambda2)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineWidth", "2");
    getElement("wave1up2")
      .setProperty ("points", "100")
      .setProperty ("max", "0")
      .setProperty ("variable", "u")
      .setProperty ("functionx", "3.0+R2*10.*Math.sin(invert2phase+phase3bup+t-2.0*Math.PI*(u+1000-thickness)/lambda1)")
      .setProperty ("functiony", "u")
      .setProperty ("javaSyntax", "true")
      .setProperty ("lineWidth", "2");
    getElement("background")
      .setProperty ("x", "-10")
      .setProperty ("y", "-1500")
      .setProperty ("sizeX", "5")
      .setProperty ("sizeY", "1500")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "SOUTH_WEST")
      .setProperty ("fillColor", "black");
    // The fixed RED fill is restored, but visibility is not, so it still follows redFlag.
    getElement("redIncident")
      .setProperty ("x", "-9")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "RED");
    // fillColor is left out because it is bound to redReflectColor; only position, size and shape
    // are restored.
    getElement("redReflect")
      .setProperty ("x", "-9")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("redTransmit")
      .setProperty ("x", "-9")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("greenIncident")
      .setProperty ("x", "-8")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "GREEN");
    getElement("greenReflect")
      .setProperty ("x", "-8")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("greenTransmit")
      .setProperty ("x", "-8")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("blueIncident")
      .setProperty ("x", "-7")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("fillColor", "BLUE");
    getElement("blueReflect")
      .setProperty ("x", "-7")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("blueTransmit")
      .setProperty ("x", "-7")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    // No fill is restored because netIncident takes netColor from the model.
    getElement("netIncident")
      .setProperty ("x", "-6")
      .setProperty ("y", "-180")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("netReflect")
      .setProperty ("x", "-6")
      .setProperty ("y", "-650")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("netTransmit")
      .setProperty ("x", "-6")
      .setProperty ("y", "-1230")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "100")
      .setProperty ("style", "RECTANGLE");
    getElement("incidentLabel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-80")
      .setProperty ("sizeX", "3")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.incidentLabel.text", "\"Incident\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("ReflectLabel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-480")
      .setProperty ("sizeX", "3.6")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.ReflectLabel.text", "\"Reflected\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("ReflectLabel2")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-560")
      .setProperty ("sizeX", "4.0")
      .setProperty ("sizeY", "50")
      .setProperty ("text", _simulation.translateString ("View.ReflectLabel2.text", "\"(top view of film)\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("TransmitLabel")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-1050")
      .setProperty ("sizeX", "4.4")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.TransmitLabel.text", "\"Transmitted\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("TransmitLabel2")
      .setProperty ("x", "-7.5")
      .setProperty ("y", "-1130")
      .setProperty ("sizeX", "4.8")
      .setProperty ("sizeY", "50")
      .setProperty ("text", _simulation.translateString ("View.TransmitLabel2.text", "\"(bottom view of film)\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("RGBLabel")
      .setProperty ("x", "-7.3")
      .setProperty ("y", "-280")
      .setProperty ("sizeX", "3.8")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.RGBLabel.text", "\"R   G   B  net\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("RGBLabel2")
      .setProperty ("x", "-7.3")
      .setProperty ("y", "-750")
      .setProperty ("sizeX", "3.8")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.RGBLabel2.text", "\"R   G   B  net\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    getElement("RGBLabel3")
      .setProperty ("x", "-7.3")
      .setProperty ("y", "-1330")
      .setProperty ("sizeX", "3.8")
      .setProperty ("sizeY", "60")
      .setProperty ("text", _simulation.translateString ("View.RGBLabel3.text", "\"R   G   B  net\""))
      .setProperty ("lineColor", "WHITE")
      .setProperty ("fillColor", "WHITE");
    // The -1..1 axes and the 715 by 50 size are restored, so the two squares and captions line up
    // again.
    getElement("filmViews")
      .setProperty ("autoscaleX", "false")
      .setProperty ("autoscaleY", "false")
      .setProperty ("minimumX", "-1.0")
      .setProperty ("maximumX", "1.0")
      .setProperty ("minimumY", "-1.0")
      .setProperty ("maximumY", "1.0")
      .setProperty ("size", _simulation.translateString ("View.filmViews.size", "\"715,50\""));
    getElement("netReflect2")
      .setProperty ("x", "-0.5")
      .setProperty ("y", "-0.5")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "1")
      .setProperty ("style", "RECTANGLE");
    getElement("netTransmit2")
      .setProperty ("x", "0.5")
      .setProperty ("y", "-0.5")
      .setProperty ("sizeX", "1")
      .setProperty ("sizeY", "1")
      .setProperty ("style", "RECTANGLE");
    getElement("ReflectedView")
      .setProperty ("x", "-0.5")
      .setProperty ("y", "0.5")
      .setProperty ("text", _simulation.translateString ("View.ReflectedView.text", "\"Reflected View\""));
    getElement("transmittedView")
      .setProperty ("x", "0.5")
      .setProperty ("y", "0.5")
      .setProperty ("text", _simulation.translateString ("View.transmittedView.text", "\"Transmitted View\""));
    // Only the title is restored, so the frame's visibility still follows helpFlag and its size
    // and location stay as they are.
    getElement("helpBox")
      .setProperty ("title", _simulation.translateString ("View.helpBox.title", "Help"));
    // Each help line gets back its translated text, read-only state and font, in the same order as
    // it was created.
    getElement("line1")
      .setProperty ("value", _simulation.translateString ("View.line1.value", "\"The screen shows a sandwich of three media. Waves of light are incident on the top layer (medium 1).\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line2")
      .setProperty ("value", _simulation.translateString ("View.line2.value", "\"Medium 2, in the middle, is a thin film - you can vary its thickness with the film thickness slider.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line3")
      .setProperty ("value", _simulation.translateString ("View.line3.value", "\"Some of the light is transmitted into medium 3, at the bottom. Some reflects back into medium 1.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line4")
      .setProperty ("value", _simulation.translateString ("View.line4.value", "\"The waves that reflect from the top and bottom of the film interfere with one another.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line5")
      .setProperty ("value", _simulation.translateString ("View.line5.value", "\"Under the right conditions, the waves interfere completely constructively, or completely destructively.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line6")
      .setProperty ("value", _simulation.translateString ("View.line6.value", "\"Note that waves reflecting from a medium with a higher index of refraction than the one they're in are inverted.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line7")
      .setProperty ("value", _simulation.translateString ("View.line7.value", "\"On the left of the screen, the colored boxes show the incident light, the reflected light, and the transmitted light.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line8")
      .setProperty ("value", _simulation.translateString ("View.line8.value", "\"Turn the red, green, and blue light sources on and off using the check boxes at top right.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line9")
      .setProperty ("value", _simulation.translateString ("View.line9.value", "\"With the radio buttons underneath, select the color of light to show the interference for.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line10")
      .setProperty ("value", _simulation.translateString ("View.line10.value", "\"You can also adjust the indices of refraction for the three layers, using the sliders on the right.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    getElement("line12")
      .setProperty ("value", _simulation.translateString ("View.line12.value", "\"You can completely reset the simulation, if necessary, with the \"Reset Simulation\" button.\""))
      .setProperty ("editable", "false")
      .setProperty ("font", "Dialog,BOLD,16");
    // Hands over to EjsControl.reset only after every element's fixed properties above have been
    // restored.
    super.reset();
  }
} // end of ThinFilm_v2_tahaView class
