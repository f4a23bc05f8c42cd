/*
 * Holds the shipping workplaces as a collection whose three constructors pass straight to the
 * generated base; getAplDialog answers the dialog name "VersandApls" and infoString returns the
 * inherited text.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VersandAplsGenerated;
import beltavia.system.MsObject;

public class VersandApls extends VersandAplsGenerated {
/**
 * VersandApls constructor comment.
 */
public VersandApls() {
	super();
}
/**
 * VersandApls constructor comment.
 */
public VersandApls(Integer id) {
super(id);
	
}
/**
 * VersandApls constructor comment.
 */
public VersandApls(MsObject parent) {
super(parent);
}
public static void main(String[] args) {
	
	
	MsObject versandapls = new VersandApls();

	System.out.println("Dummy: " + versandapls.toString());
}
public String infoString() {
	return super.infoString();
}

public String getAplDialog() {
	return "VersandApls";
}
}
