/*
 * Miscellaneous tab of the folding settings. Below a title field it has four integer fields on one
 * line for the quality levels einfach, normal, hoch and sehr hoch. getInput reads those four
 * fields into a ParameterHashtable built from getStoreDataDescription, using the field names as
 * keys.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzenDiverses1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class FalzenDiverses1Panel extends FalzenDiverses1PanelGenerated{
/**
 * FalzenDiverses1Panel Konstruktor
 */
public FalzenDiverses1Panel() {
}
/**
 * FalzenDiverses1Panel Konstruktor
 */
public FalzenDiverses1Panel(MsFrame frame) {
	this();
	parent = frame;
	this.setInitialSize(760, 330);
	initComponents();
}
/**
	* Mainprogramm zum Testen.
	*/
	public static void main(String[] args) {
		// Instanzen
		MsFrame f = new MsFrame();
		FalzenDiverses1Panel p  = new FalzenDiverses1Panel(f);
		System.out.println("Dummy: " + p.toString());
		// Zusammenbau
		f.addPanel(p);
		// und Los
		f.start();
	}
	/**
	 * Neu zeichnen.
	 */
	public void initComponents() {
	  this.setLayout(null);
	  this.newBorder("");
	  this.skipLine();
	  this.skipLine();
	  this.skipLine();
	  // This column set only sizes the title field. It is replaced below by ten narrower columns
	  // for the quality fields.
	  this.setColumnPixelWidth(new int[] {400,150,100,100,100,100,1,1,1,1,1});
	  titelQualitaet = this.newInfoBasic();
	  this.skipLine();
	   this.setColumnPixelWidth(new int[] {50,50,80,50,80,50,90,50,80,50});
	  // appendNextField after each of the first three fields keeps the next one on the same line.
	  // setColumn(2), setColumn(4) and setColumn(6) place them in every second column.
	  qualitaetsstufeEinfach = newIntegerField("einfach");
	  appendNextField();
	   setColumn(2); qualitaetsstufeNormal = newIntegerField("           normal"); appendNextField();
	    setColumn(4); qualitaetsstufeHoch = newIntegerField("             hoch"); appendNextField();
	    setColumn(6); qualitaetsstufeSehrHoch = newIntegerField("        sehr hoch");
	    this.fill();
		}
/**
 * getName
* @return java.lang.String
 */
public String getName() {
	// Returns the fixed text Diverses whatever the panel holds.
	return("Diverses");
}
/**
 * getInput
 */
public ParameterHashtable getInput() {
	ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
	// Each key matches its field's name. Only these four values are put into the table built from
	// getStoreDataDescription.
	input.putInteger("qualitaetsstufeEinfach",qualitaetsstufeEinfach.getValue());
	input.putInteger("qualitaetsstufeNormal",qualitaetsstufeNormal.getValue());
	input.putInteger("qualitaetsstufeHoch",qualitaetsstufeHoch.getValue());
	input.putInteger("qualitaetsstufeSehrHoch",qualitaetsstufeSehrHoch.getValue());
	return(input);
}
}
