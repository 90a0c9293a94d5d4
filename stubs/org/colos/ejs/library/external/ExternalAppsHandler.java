/*
 * Plain stand-in for the EJS runtime's handler of external applications (Matlab and the like):
 * this model connects none, so there are no initial conditions to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalAppsHandler {

  public ExternalAppsHandler(AbstractModel model) { }

  public void resetIC() { }
}
