/*
 * A mass-entry parameter panel with a fixed-decimal length field and an integer diameter field,
 * built on MaterialMasseneingabeParameterPanel. The parent constructor sizes it to 396 by 240,
 * builds both fields and calls fill(). fillWith loads the fields from a ParameterHashtable, and
 * getInput returns their current values in a new table typed by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.IntTextField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeuerDurchmesserMasseneingabeParameterPanelGenerated extends  MaterialMasseneingabeParameterPanel  {
	protected MsFixedDecimalField laenge;
	protected IntTextField durchmesser;
	
public   NeuerDurchmesserMasseneingabeParameterPanelGenerated(){
}

public   NeuerDurchmesserMasseneingabeParameterPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	setInitialSize(396,240);
	initComponents();
}
/**
 * Reads the capitalised keys "Laenge" and "Durchmesser", whereas getInput writes "laenge" and
 * "durchmesser".
 */
public void fillWith (ParameterHashtable nof ) {
	laenge.setValue(nof.getFixedDecimal("Laenge"));
	durchmesser.setValue(nof.getInteger("Durchmesser"));

}
/**
 * Entries alternate type and key, so four entries describe two values.
 */
public String[] getFillDataDescription() {
	return new String[] {"FixedDecimal","laenge","Integer","durchmesser"};
}
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putFixedDecimal("laenge", laenge.getValue());
	data.putInteger("durchmesser", durchmesser.getValue());
	return data;
}
public String[] getStoreDataDescription() {
	return new String[] {"FixedDecimal","laenge","Integer","durchmesser"};
}
public void initComponents(){
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	// The labels name centimetres and millimetres, and the values pass through unconverted.
	laenge = newFixedDecimal("Länge cm");
	durchmesser = newIntegerField("durchmesser mm");
	fill();
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerDurchmesserMasseneingabeParameterPanelGenerated dummy = new NeuerDurchmesserMasseneingabeParameterPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
