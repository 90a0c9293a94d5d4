/*
 * Plain stand-in for the EJS runtime's link to an external application (Matlab and the like),
 * a host program that this model connects none of.
 */
package org.colos.ejs.library.external;

public interface ExternalApp { }
