/*
 * Frame shell whose constructor sets the title string; initPanels adds nothing, and
 * getZugriffslogikName returns the fixed name "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class MaterialbaumBogenpapiereFrameGenerated extends MsFrame {
	

public MaterialbaumBogenpapiereFrameGenerated() {
	setTitle();
}
public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
public void initPanels() {
}
public static void main(String[] s) {
}
public void setTitle() {
	title  = "MaterialbaumBogenpapiere";
}
}
