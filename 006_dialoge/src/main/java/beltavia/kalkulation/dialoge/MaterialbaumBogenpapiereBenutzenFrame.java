/*
 * Inherits everything from MaterialbaumPapiereBenutzenFrame and adds nothing.
 */
package beltavia.kalkulation.dialoge;

public class MaterialbaumBogenpapiereBenutzenFrame extends
		MaterialbaumPapiereBenutzenFrame {}
