/*
 * Collects the width parameter for Traegerband mass entry. It holds a drop-down list filled from
 * the id list "breiten" and a button labelled "neu". fillWith loads the choices and preselects
 * one. getInput returns only the chosen id, under "breiteIn".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class TraegerbandMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {
	protected MsDropDownList breiteIn;
	protected MsButton neu;
	public TraegerbandMasseneingabeParameterPanelGenerated() {
		super();
	}
	public TraegerbandMasseneingabeParameterPanelGenerated(MsFrame frm) {
		this();
		parent = frm;
		setInitialSize( 396, 240 );
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame msf = new MsFrame();
		TraegerbandMasseneingabeParameterPanelGenerated c = new TraegerbandMasseneingabeParameterPanelGenerated(msf);
		System.out.println("Dummy: " + c.toString());
		msf.addPanel(c);
		msf.start();
	}
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(  new int[] { 100,150,100,100,100,100 }  );
		breiteIn = newDropDownList("Breite in mm");
		// The button is kept in neu, but fillWith and getInput never read it, so it adds nothing
		// to the returned hashtable.
		neu = newButton("neu", "neueBreite");
		// fill is called only after breiteIn has been created.
		fill();
	}
	public String[] getFillDataDescription() {
		// There are two pairs here, the chosen id and the list of choices, while the store
		// description keeps only the chosen id.
		return new String[] {
			"NamedObjectId", "breiteIn", 
			"NamedObjectIds", "breiten"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "breiteIn"
		};
	}
	public void fillWith( ParameterHashtable hashtable ) {
		breiteIn.contents( hashtable.getNamedObjectIds( "breiten" ) );
		breiteIn.setValue( hashtable.getNamedObjectId( "BreiteIn" ) );
	}
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable( getStoreDataDescription() );
		hashtable.putNamedObjectId( "breiteIn", breiteIn.getValue() );
		return hashtable;
	}
}
