/*
 * A stand-alone MsPanel form for length and diameter that builds a fixed-decimal length field and
 * an integer diameter field. It fills them once they are built and hands their values back through
 * getInput under lower-case keys.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeuerDurchmesserPPanelGenerated extends MsPanel  {
	protected MsFixedDecimalField laenge;
	protected IntTextField durchmesser;
	
public   NeuerDurchmesserPPanelGenerated(){
}

/**
 * Only this constructor builds the fields; the no-argument one leaves laenge and durchmesser null.
 */
public   NeuerDurchmesserPPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	setInitialSize(396,240);
	initComponents();
}
public void initComponents(){
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	laenge = newFixedDecimal("Länge cm");
	durchmesser = newIntegerField("durchmesser mm");
	// fill() is called only after both fields are assigned.
	fill();
}
public String[] getFillDataDescription() {
	return new String[] {"FixedDecimal","laenge","Integer","durchmesser"};
}
public String[] getStoreDataDescription() {
	return new String[] {"FixedDecimal","laenge","Integer","durchmesser"};
}
public void fillWith (ParameterHashtable nof ) {
	laenge.setValue(nof.getFixedDecimal("Laenge"));
	durchmesser.setValue(nof.getInteger("Durchmesser"));

}
/**
 * Each call builds a new table from the fields' current values.
 */
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putFixedDecimal("laenge", laenge.getValue());
	data.putInteger("durchmesser", durchmesser.getValue());
	return data;
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerDurchmesserPPanelGenerated dummy = new NeuerDurchmesserPPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
