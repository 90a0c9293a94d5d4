package users.ntnu.fkh.ThinFilm_v2_taha_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for light crossing three media with indices n1, n2 and n3. It derives reflected and
 * transmitted colour strengths for red, green and blue from the two boundary reflections.
 */
public class ThinFilm_v2_taha extends AbstractModel {
  public ThinFilm_v2_tahaSimulation _simulation = null;
  public ThinFilm_v2_tahaView _view = null;
  public ThinFilm_v2_taha _model = this;
  public int _getStepsPerDisplay () { return 1; }

  public static String _getEjsModel () {
    return "users/ntnu/fkh/ThinFilm_v2_taha.xml";
  } // end of _getEjsModel method
   
  public static String _getModelDirectory () { return "users/ntnu/fkh/"; }
  //-----------------------------------------
  // Method for finding the names of resources
  // to be included when exporting the model.
  //-----------------------------------------
  public static Set<String> _getEjsResources () { return new HashSet<String>(); } // end of _getEjsResources method
   
  public static void main(String[] _args) {
    String lookAndFeel = null;
    boolean decorate = true;
    if(_args!=null) {
      for (int i = 0; i < _args.length; i++) {
        // The pre-increment consumes the following argument as the look-and-feel name, so the loop
        // skips it.
        if(_args[i].equals("-_lookAndFeel")) { lookAndFeel = _args[++i]; }
        else if(_args[i].equals("-_decorateWindows")) { decorate = true; }
        else if(_args[i].equals("-_doNotDecorateWindows")) { decorate = false; }
      }
    }
    if(lookAndFeel!=null) {
      OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
    }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean isApplet = false;
    try { if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/"); isApplet = true; } } catch (Exception e) { isApplet = false; }
    // A missing or non-numeric screen property makes parseInt throw; the default screen is then
    // left unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ignored) { }
    if(!isApplet) {
      Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
    }
    new ThinFilm_v2_taha(_args);
  } // end of main

  // Simulation constructor using arguments directly
  public ThinFilm_v2_taha () { this(null,null,null,null,null,false); }
  // Simulation constructor from command line arguments
  public ThinFilm_v2_taha (String[] _args) { this(null,null,null,null,_args,true); }
  public ThinFilm_v2_taha (String _simName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _allowAutoplay) {
        super();
    __createSimulation(_simName,_frame,_codebase,_applet,_arguments,_allowAutoplay);
  }
  private void __createSimulation(String _simName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _allowAutoplay) {
    __theArguments = _arguments;
    __theApplet = _applet;
    // Let the number formatters use a dot as decimal separator
    NumberFormat numberFormat = NumberFormat.getInstance();
    // This changes the JVM-wide default FORMAT locale, not just this model's. Formatting anywhere
    // else in the process switches to US conventions too.
    if (numberFormat instanceof DecimalFormat && ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') { Locale.setDefault(Locale.Category.FORMAT, Locale.US); }

    _simulation = new ThinFilm_v2_tahaSimulation(this,_simName,_frame,_codebase,_allowAutoplay);
  		_view = (ThinFilm_v2_tahaView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }
  public void _resetSolvers() { _external.resetIC() ; }
  public String _externalInitCommand (String _app) { return null; }

  public synchronized void _externalSetValues(boolean reading, ExternalApp _app) {  }

  public synchronized void _externalGetValues(boolean reading, ExternalApp _app) {  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
// Variables declaration so that they are global to the model
  public int nColors = 3;
  /**
   * A single shared counter used by every loop in the model, so it never holds a stable value
   * between calls.
   */
  public int i = 0;

  public double[] lambda, wavelength1, wavelength2, wavelength3;
  public double n1 = 1.0;
  public double lambda1 = 660.0;
  public double n2 = 1.6;
  /**
   * With the defaults, 660 / 1.6 = 412.5 and 660 / 1.33 ≈ 496.2, the wavelengths of red light
   * inside media 2 and 3.
   */
  public double lambda2 = lambda1/n2;
  public double n3 = 1.33;
  public double lambda3 = lambda1/n3;
  public double amp1 = 1.0;
  public double amp2 = 1.0;
  public int colorChoice = 0;
  public double phase2 = 0.0;
  public double phase3 = 0.0;
  public double phase2up = 0.0;
  public double phase3up = 0.0;
  public double phase3bup = 0.0;
  public double invert1phase = 0.0;
  public double invert2phase = 0.0;
  public double thickness = 399.973;
  public boolean helpFlag = false;
  public String helpLabel = "Show Help";
  public boolean redFlag = true;
  public boolean greenFlag = false;
  public boolean blueFlag = false;
  public double redReflectA = 0.0;
  public double redTransmitA = 0.0;
  public double greenReflectA = 0.0;
  public double greenTransmitA = 0.0;
  public double blueReflectA = 0.0;
  public double blueTransmitA = 0.0;
  public double t = 0.0;
  public double dt = 0.01;
  public Object redColor = null;
  public Object greenColor = null;
  public Object blueColor = null;
  public Object waveColor = null;
  public Object redReflectColor = null;
  public Object redTransmitColor = null;
  public Object greenReflectColor = null;
  public Object greenTransmitColor = null;
  public Object blueReflectColor = null;
  public Object blueTransmitColor = null;
  public Object netColor = null;
  public Object netReflectColor = null;
  public Object netTransmitColor = null;
  public int redness;
  public int greenness;
  public int blueness;
  /**
   * Normal-incidence Fresnel reflectance and transmittance; R + T = 1 at each boundary. For n1 =
   * 1.0 and n2 = 1.6: R1 = (0.6/2.6)² ≈ 0.053 and T1 = 6.4/6.76 ≈ 0.947.
   */
  public double R1 = ((n2-n1)/(n2+n1))*((n2-n1)/(n2+n1));
  public double T1 = 4.0*n1*n2/((n2+n1)*(n2+n1));
  public double R2 = ((n3-n2)/(n2+n3))*((n3-n2)/(n2+n3));
  public double T2 = 4.0*n2*n3/((n2+n3)*(n2+n3));

  static { // static initialization block
  ToolForData.setTool(new ToolForDataFull());
  } // end of static block

  /**
   * Needs lambda and wavelength1..3 already allocated with nColors entries. reset() does that;
   * before it, or after _freeMemory, these writes throw.
   */
  public void _initialization1 () {
// This method corresponds to the script with the same number in EjsS
// Simulation initialization code 

      lambda[0] = 660.0;
      lambda[1] = 540.0;
      lambda[2] = 440.0;		//these are just colors that have proportional visible response with thin film
      i = 0;
      // Each table entry is the vacuum wavelength divided by the medium's index, in the same units
      // as lambda.
      while (i < nColors) {
         wavelength1[i] = lambda[i]/n1;
         wavelength2[i] = lambda[i]/n2;
         wavelength3[i] = lambda[i]/n3;
         i++;
      }
      colorChoice = 0;		//choose which color's wavelengths are shown
      lambda1 = wavelength1[colorChoice];
      lambda2 = wavelength2[colorChoice];
      lambda3 = wavelength3[colorChoice];
      redColor = new Color(255,0,0);
      greenColor = new Color(0,255,0);
      blueColor = new Color(0,0,255);
      waveColor = redColor;		//wavelengths are treated as colors
      
      
  } // end of _initialization1

  public void _evolution1 () {
// This method corresponds to the script with the same number in EjsS
// Simulation evolution code 

      t = t+dt;

      
  } // end of _evolution1

  /**
   * Recomputes everything derived from n1, n2, n3 and thickness. Index 0 is red, 1 is green and 2
   * is blue in every table.
   */
  public void _constraints1 () {
// This method corresponds to the script with the same number in EjsS
// Simulation constraints code 

      R1 = ((n2-n1)/(n2+n1))*((n2-n1)/(n2+n1));
      R2 = ((n3-n2)/(n2+n3))*((n3-n2)/(n2+n3));
      T1 = 4.0*n1*n2/((n2+n1)*(n2+n1));
      T2 = 4.0*n2*n3/((n2+n3)*(n2+n3));
      // Reflection going into a higher index adds a half-wave (π) shift. Equal indices give no
      // shift.
      if (n2 > n1) {
         invert1phase = Math.PI; //the phase difference upon reflection at refractive index boundaries
      } 														//calculated from the refractive index of each material
      else {
         invert1phase = 0.0;        
      }
      if (n3 > n2) {
         invert2phase = Math.PI;
      }
      else {
         invert2phase = 0.0;
      }

	//wave2(down) relative to wave1
	phase2 = 2*Math.PI*(1/wavelength1[0]-1/wavelength2[0])*(-1000.0+thickness);
	//wave3 relative to wave1(down)		,,		wave3 relative to wave2
	phase3 = 2*Math.PI*(1/wavelength1[0]-1/wavelength3[0])*(-1000.0+thickness)+2*Math.PI*(1/wavelength2[0]-1/wavelength3[0])*(-1*thickness);
	
	
	//first phase of wave1 up, added the phase the wave gains travelling upward
	//invert1phase difference takes care of right side of first boundary, invert2phase takes care of right side of last boundary
	phase2up = invert1phase+2*Math.PI*(1/wavelength1[0])*(-1000.0+thickness);
	//second phase of wave2up, added the phase the wave gains travelling upward
	phase3up = phase2+2*Math.PI*(1/wavelength2[0])*(-1000.0);
	//third phase of wave2up(or second phase of wave3up), added the phase the wave gains travelling upward
	phase3bup = invert2phase+phase3up+2*Math.PI*(1/wavelength2[0])*(-1*thickness);
	
	//checks all temporal phases and gets the peak to have amplitudes of max 1
	redReflectA = 0.0;
	// Samples one full period in 1° steps and keeps the peak of the averaged two-wave sum, so the
	// amplitude stays within 0..1. Equal phases give 1 (255); phases π apart give 0.
	i = 0;
	while ( i < 360 ) {
			redReflectA = Math.max(redReflectA,0.5*Math.abs(Math.sin(phase2up+i*Math.PI/180)+
						Math.sin(phase3bup+i*Math.PI/180)));
		i++;
		}

	// Truncation, not rounding: 0.999 gives 254.
	redness = (int)(255*redReflectA);
	redReflectColor = new Color(redness,0,0);
	
	//the rest is transmitted, subtracted by the reflected portion
	redTransmitA = Math.sqrt(1-redReflectA*redReflectA);
	redness = (int)(255*redTransmitA);
	redTransmitColor = new Color(redness,0,0);


		//rightward first phase, added the phase the wave gains travelling down
	phase2 = 2*Math.PI*(1/wavelength1[1]-1/wavelength2[1])*(-1000.0+thickness);
	phase3 = 2*Math.PI*(1/wavelength1[1]-1/wavelength3[1])*(-1000.0+thickness)+2*Math.PI*(1/wavelength2[1]-1/wavelength3[1])*(-1*thickness);
 
	
	phase2up = invert1phase+2*Math.PI*(1/wavelength1[1])*(-1000.0+thickness);
	phase3up = phase2+2*Math.PI*(1/wavelength2[1])*(-1000.0);
	phase3bup = invert2phase+phase3up+2*Math.PI*(1/wavelength2[1])*(-1*thickness);
		greenReflectA = 0.0;
		i = 0;
	while ( i < 360 ) {
			greenReflectA = Math.max(greenReflectA,0.5*Math.abs(Math.sin(phase2up+i*Math.PI/180)+
						Math.sin(phase3bup+i*Math.PI/180)));
		i++;
	}
	
	greenness = (int)(255*greenReflectA);
	greenReflectColor = new Color(0,greenness,0);

	//the rest is transmitted, subtracted by the reflected portion
	greenTransmitA = Math.sqrt(1-greenReflectA*greenReflectA);
	greenness = (int)(255*greenTransmitA);
	greenTransmitColor = new Color(0,greenness,0);
	
		//wave2(down) relative to wave1
	phase2 = 2*Math.PI*(1/wavelength1[2]-1/wavelength2[2])*(-1000.0+thickness);
	//wave3 relative to wave1(down)		,,		wave3 relative to wave2
	phase3 = 2*Math.PI*(1/wavelength1[2]-1/wavelength3[2])*(-1000.0+thickness)+2*Math.PI*(1/wavelength2[2]-1/wavelength3[2])*(-1*thickness);
	
	
	//first phase of wave1 up, added the phase the wave gains travelling upward
	//invert1phase difference takes care of right side of first boundary, invert2phase takes care of right side of last boundary
	phase2up = invert1phase+2*Math.PI*(1/wavelength1[2])*(-1000.0+thickness);
	//second phase of wave2up, added the phase the wave gains travelling upward
	phase3up = phase2+2*Math.PI*(1/wavelength2[2])*(-1000.0);
	//third phase of wave2up(or second phase of wave3up), added the phase the wave gains travelling upward
	phase3bup = invert2phase+phase3up+2*Math.PI*(1/wavelength2[2])*(-1*thickness);
	
	//checks all temporal phases and gets the peak to have amplitudes of max 1
	blueReflectA = 0.0;
	i = 0;
	while ( i < 360 ) {
			blueReflectA = Math.max(blueReflectA,0.5*Math.abs(Math.sin(phase2up+i*Math.PI/180)+
						Math.sin(phase3bup+i*Math.PI/180)));
		i++;
		}

	blueness = (int)(255*blueReflectA);
	blueReflectColor = new Color(0,0,blueness);
	
	//the rest is transmitted, subtracted by the reflected portion
	blueTransmitA = Math.sqrt(1-blueReflectA*blueReflectA);
	blueness = (int)(255*blueTransmitA);
	blueTransmitColor = new Color(0,0,blueness);

		// redness, greenness and blueness hold the transmit values here. A channel whose flag is
		// off is zeroed once. It stays 0 through the reflect and net colours below, because only
		// flags that are on reassign it.
		if(redFlag==false) {
			redness = 0;
		}
		if(greenFlag==false) {
			greenness = 0;
		}
		if(blueFlag==false) {
			blueness = 0;
		}
	netTransmitColor = new Color(redness,greenness,blueness); 
	//all flags off gives all zeros
		if(redFlag==true) {
			redness = (int)(255*redReflectA);
		}
		if(greenFlag==true) {
			greenness = (int)(255*greenReflectA);
		}
		if(blueFlag==true) {
			blueness = (int)(255*blueReflectA);
		}
	netReflectColor = new Color(redness,greenness,blueness); 
	//all flags off gives all zeros
	
	      if( redFlag==true ) {
      	   redness = 255;
  		}
  		if( greenFlag==true ) {
      	   greenness = 255;
   		}
   		if( blueFlag==true ) {
      	   blueness = 255;
  		}
	netColor = new Color(redness,greenness,blueness);

	// phases of the currently selected color
	      phase2 = 2*Math.PI*(1/wavelength1[colorChoice]-1/wavelength2[colorChoice])*(-1000.0+thickness);
	      phase3 = 2*Math.PI*(1/wavelength1[colorChoice]-1/wavelength3[colorChoice])*(-1000.0+thickness)+2*Math.PI*(1/wavelength2[colorChoice]-1/wavelength3[colorChoice])*(-1*thickness);
	      phase2up = 2*Math.PI*(1/wavelength1[colorChoice])*(-1000.0+thickness);
	      phase3up = phase2+2*Math.PI*(1/wavelength2[colorChoice])*(-1000.0);
		  phase3bup = phase3up+2*Math.PI*(1/wavelength2[colorChoice])*(-1*thickness);
	    
  } // end of _constraints1 method

  /**
   * Only medium 1's table changes here, but checkns may move any index and then rebuilds all three
   * tables.
   */
  public void n1drag () {
      i = 0;
      while (i < nColors) {
         wavelength1[i] = lambda[i]/n1;
         i++;
      }
      lambda1 = wavelength1[colorChoice];
      checkns();
  }

  public void n2drag () {
      i = 0;
      while (i < nColors) {
         wavelength2[i] = lambda[i]/n2;
         i++;
      }
      lambda2 = wavelength2[colorChoice];
      checkns();
  }

  public void n3drag () {
      i = 0;
      while (i < nColors) {
         wavelength3[i] = lambda[i]/n3;
         i++;
      }
      lambda3 = wavelength3[colorChoice];
      checkns();
  }

  /**
   * Keeps n1 and n3 at least about 0.1 away from n2 and all three indices within [1, 2]. Callers
   * must not rely on the index they just set surviving.
   */
  public void checkns () {
  	  int rand1, rand2;
	  // (int)(r*10 + 1) with r in [0, 1) gives 1..10.
	  rand1 = (int)(Math.random() * 10 + 1); //for random number between 1 and 10
	  rand2 = (int)(Math.random() * 10 + 1);
	  
	  if(n1 <= n2+0.02 && n1 >= n2-0.02) {
	  	// ~rand1 equals -rand1 - 1, so the offset is -0.10 to -0.55. For example, rand1 = 3 gives
	  	// n1 = n2 - 0.20.
	  	n1 = n2+((~rand1)*0.05); 
	  }
	  if(n3 <= n2+0.02 && n3 >= n2-0.02) {
	  	n3 = n2+((~rand2)*0.05); 
	  }
	  // This range check runs after the separation step, so an out-of-range result is replaced by
	  // a value in [1, 2).
	  if(n1 < 1 || n1 > 2)
	  {
	  	n1 = (Math.random() + 1); 
	  }
	  if(n2 < 1 || n2 > 2)
	  {
	  	n2 = (Math.random() + 1); 
	  }
	  if(n3 < 1 || n3 > 2)
	  {
	  	n3 = (Math.random() + 1); 
	  }
	  i = 0;
	  // Any of n1..n3 may have changed above, so all three tables are rebuilt before lambda1..3
	  // are read from them.
	  while (i < nColors) {	//the tables follow the indices as checked
	     wavelength1[i] = lambda[i]/n1;
	     wavelength2[i] = lambda[i]/n2;
	     wavelength3[i] = lambda[i]/n3;
	     i++;
	  }
	  lambda1 = wavelength1[colorChoice];
	  lambda2 = wavelength2[colorChoice];
	  lambda3 = wavelength3[colorChoice];
  }

  public void _method_for_redLight_actionon () {
          _simulation.disableLoop();
           redFlag = true;
          _simulation.enableLoop();
  }

  public void _method_for_redLight_actionoff () {
          _simulation.disableLoop();
           redFlag = false;
          _simulation.enableLoop();
  }

  public void _method_for_greenLight_actionon () {
          _simulation.disableLoop();
           greenFlag = true;
          _simulation.enableLoop();
  }

  public void _method_for_greenLight_actionoff () {
          _simulation.disableLoop();
           greenFlag = false;
          _simulation.enableLoop();
  }

  public void _method_for_blueLight_actionon () {
          _simulation.disableLoop();
           blueFlag = true;
          _simulation.enableLoop();
  }

  public void _method_for_blueLight_actionoff () {
          _simulation.disableLoop();
           blueFlag = false;
          _simulation.enableLoop();
  }

  /**
   * The wave colour handlers keep colorChoice and lambda1..3 consistent. Reading the table here
   * gives the same values as dividing lambda by n directly, as the green and blue handlers do.
   */
  public void _method_for_redWaves_actionon () {
           _simulation.disableLoop();
           colorChoice = 0;
           lambda1 = wavelength1[colorChoice];
           lambda2 = wavelength2[colorChoice];
           lambda3 = wavelength3[colorChoice];
           waveColor = redColor;
          _simulation.enableLoop();
  }

  public void _method_for_greenWaves_actionon () {
          _simulation.disableLoop();
           colorChoice = 1;
           lambda1 = lambda[colorChoice]/n1;
           lambda2 = lambda[colorChoice]/n2; 
           lambda3 = lambda[colorChoice]/n3; 
           waveColor = greenColor;
          _simulation.enableLoop();
  }

  public void _method_for_blueWaves_actionon () {
          _simulation.disableLoop();
           colorChoice = 2;
           lambda1 = lambda[colorChoice]/n1;
           lambda2 = lambda[colorChoice]/n2; 
           lambda3 = lambda[colorChoice]/n3; 
           waveColor = blueColor;
          _simulation.enableLoop();
  }

  public void _method_for_medium1_dragaction () {
          _simulation.disableLoop();
          n1drag();
          _simulation.enableLoop();
  }

  public void _method_for_medium1_action () {
          _simulation.disableLoop();
           n1drag();
          _simulation.enableLoop();
  }

  public void _method_for_medium2_dragaction () {
          _simulation.disableLoop();
          n2drag();
          _simulation.enableLoop();
  }

  public void _method_for_medium2_action () {
          _simulation.disableLoop();
          n2drag();
          _simulation.enableLoop();
  }

  public void _method_for_medium3_dragaction () {
          _simulation.disableLoop();
          n3drag();
          _simulation.enableLoop();
  }

  public void _method_for_medium3_action () {
          _simulation.disableLoop();
          n3drag();
          _simulation.enableLoop();
  }

  public void _method_for_playpause_actionOn () {
          _simulation.disableLoop();
          _play();
          _simulation.enableLoop();
  }

  public void _method_for_playpause_actionOff () {
          _simulation.disableLoop();
          _pause();
          _simulation.enableLoop();
  }

  public void _method_for_reset_action () {
          _simulation.disableLoop();
          _reset();
          _simulation.enableLoop();
  }

  public void _method_for_instructions_action () {
          _simulation.disableLoop();
           // Toggles the help flag and keeps the button label in step with it.
           if( helpFlag == true) {
        	   helpFlag = false;
			   helpLabel = "Show Help";
		   }
		   else {
			   helpFlag = true;
			   helpLabel = "Hide Help";
		   }
          _simulation.enableLoop();
  }

  /**
   * -1000 + thickness is the y position of the film boundary used by lineB and the wave segment
   * limits. lineB's height is 1000 - thickness.
   */
  public double _method_for_lineB_y () {
    return -1000.0+thickness;
  }

  public double _method_for_lineB_sizeY () {
    return 1000.0-thickness;
  }

  public double _method_for_wave1down_min () {
    return -1000.0+thickness;
  }

  public double _method_for_wave2down_max () {
    return -1000.0+thickness;
  }

  public double _method_for_wave1up_min () {
    return -1000.0+thickness;
  }

  public double _method_for_wave2up_max () {
    return -1000.0+thickness;
  }

  public double _method_for_wave1up2_min () {
    return -1000.0+thickness;
  }

  public void _method_for_helpBox_onClosing () {
          _simulation.disableLoop();
           helpFlag = false;
           helpLabel = "Show Help";
          _simulation.enableLoop();
  }

  /**
   * Field initializers run only once, so this restores every default and allocates arrays sized by
   * nColors. It must come before initialize().
   */
  public synchronized void reset() {

                nColors = 3;
                i = 0;
                lambda = new double[nColors];
                n1 = 1.0;
                lambda1 = 660.0;
                n2 = 1.6;
                lambda2 = lambda1/n2;
                n3 = 1.33;
                lambda3 = lambda1/n3;
                amp1 = 1.0;
                amp2 = 1.0;
                wavelength1 = new double[nColors];
                wavelength2 = new double[nColors];
                wavelength3 = new double[nColors];
                colorChoice = 0;
                phase2 = 0.0;
                phase3 = 0.0;
                phase2up = 0.0;
                phase3up = 0.0;
                phase3bup = 0.0;
                invert1phase = 0.0;
                invert2phase = 0.0;
                thickness = 399.973;
                helpFlag = false;
                helpLabel = "Show Help";
                redFlag = true;
                greenFlag = false;
                blueFlag = false;
                redReflectA = 0.0;
                redTransmitA = 0.0;
                greenReflectA = 0.0;
                greenTransmitA = 0.0;
                blueReflectA = 0.0;
                blueTransmitA = 0.0;
                t = 0.0;
                dt = 0.01;                      
    
	// R and T are recomputed because their initializers used the values of n from construction
	// time, not these reset values.
	R1 = ((n2-n1)/(n2+n1))*((n2-n1)/(n2+n1));
    T1 = 4.0*n1*n2/((n2+n1)*(n2+n1));
    R2 = ((n3-n2)/(n2+n3))*((n3-n2)/(n2+n3));
    T2 = 4.0*n3*n2/((n2+n3)*(n2+n3));

  }

  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {

    _constraints1();
  }

  /**
   * After this, any call into _initialization1, _constraints1 or the drag handlers dereferences
   * null arrays until reset() reallocates them.
   */
  public void _freeMemory() {
    lambda = null;
    wavelength1 = null;
    wavelength2 = null;
    wavelength3 = null;
    // Run the garbage collector
    System.gc();
  }

} // end of class
