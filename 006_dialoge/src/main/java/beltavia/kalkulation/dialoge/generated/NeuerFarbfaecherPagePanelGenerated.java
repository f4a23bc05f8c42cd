/*
 * A form for a new Farbfaecher with two text fields for short name and name, plus two radio
 * buttons, Druckfarben and Lacke. fill() runs once all four exist. fillWith copies values from a
 * ParameterHashtable into the fields, and getInput returns the current texts and both flags as
 * booleans in a new table typed by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NeuerFarbfaecherPagePanelGenerated extends MsPanel  {
	protected MsTextField kurznameFarbfaecher;
	protected MsTextField nameFarbfaecher;
	/**
	 * The two radio buttons are stored and read as separate booleans, each under its own key.
	 */
	protected MsRadioButton druckfarben;
	protected MsRadioButton drucklacke;
	
public   NeuerFarbfaecherPagePanelGenerated(){
}

public   NeuerFarbfaecherPagePanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	setInitialSize(396,240);
	initComponents();
}
public void initComponents(){
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	kurznameFarbfaecher = newText("Kurzname");
	nameFarbfaecher = newText("Name");
	druckfarben = newRadioButton("Druckfarben");
	// drucklacke is the only field created between appendNextField() and restorePosition().
	appendNextField();
	drucklacke = newRadioButton("Lacke");
	restorePosition();
	fill();
}
public String[] getFillDataDescription() {
	return new String[] {"String","kurznameFarbfaecher","String","nameFarbfaecher","Boolean","druckfarben","Boolean","drucklacke"};
}
public String[] getStoreDataDescription() {
	return new String[] {"String","kurznameFarbfaecher","String","nameFarbfaecher","Boolean","druckfarben","Boolean","drucklacke"};
}
/**
 * Keys read here start with a capital letter, for example "KurznameFarbfaecher", while getInput
 * writes "kurznameFarbfaecher".
 */
public void fillWith (ParameterHashtable nof ) {
	kurznameFarbfaecher.setValue(nof.getString("KurznameFarbfaecher"));
	nameFarbfaecher.setValue(nof.getString("NameFarbfaecher"));
	druckfarben.setValue(nof.getBoolean("Druckfarben"));
	drucklacke.setValue(nof.getBoolean("Drucklacke"));

}
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putString("kurznameFarbfaecher", kurznameFarbfaecher.getValue());
	data.putString("nameFarbfaecher", nameFarbfaecher.getValue());
	data.putBoolean("druckfarben", druckfarben.getValue());
	data.putBoolean("drucklacke", drucklacke.getValue());
	return data;
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerFarbfaecherPagePanelGenerated dummy = new NeuerFarbfaecherPagePanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
