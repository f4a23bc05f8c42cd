/*
 * Form panel with three inputs, two format fields and one fixed-decimal field, whose values go to
 * and from a ParameterHashtable. initComponents builds a bordered absolute layout, creates the
 * fields and calls fill(). fillWith reads each value by key, and getInput writes them back under
 * the keys listed by getStoreDataDescription. The constructor runs initComponents before
 * setInitialSize(396,240).
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class MaxfuellformatBearbeitenPanelGenerated extends MsPanel {
	
	// Attribute
	protected MsFormatField format;						// ::=format
	
	protected MsFixedDecimalField fuellhoehe;			// ::=füllhöhe
	
	protected MsFormatField huellflaeche;				// ::=hüllfläche

public MaxfuellformatBearbeitenPanelGenerated() {
}

/**
 * @param parent beltavia.system.MsFrame
 **/
public MaxfuellformatBearbeitenPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	initComponents();
	setInitialSize(396,240);
}
public static void main(String[] s) {
	MsFrame frame = new MsFrame();
	MaxfuellformatBearbeitenPanelGenerated dummy = new MaxfuellformatBearbeitenPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
/**
 * 	Initialisiert die Panel-Komponenten
 */
public void initComponents() {
	setLayout(null);
	newBorder("");
	// The six column widths add up to 100+150+100+100+100+100 = 650 pixels.
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});

	format = newFormat("Format cm");
	fuellhoehe = newFixedDecimal("Füllhöhe cm");
	huellflaeche = newFormat("Hüllfläche  cm");

	// fill() runs last, after all three fields exist.
	fill();
}
/**
 *     getFillDataDescription<br>
 */
public String[] getFillDataDescription() {
	// The fill and store descriptions list the same three type and key pairs in the same order.
	String[] fillDescription = {
	"Format","format",
	"FixedDecimal","fuellhoehe",
	"Format","huellflaeche"
	};
	return fillDescription;
}
/**
 *     getStoreDataDescription<br>
 */
public String[] getStoreDataDescription() {
	String[] storeDescription = {
	"Format","format",
	"FixedDecimal","fuellhoehe",
	"Format","huellflaeche"
	};
	return storeDescription;
}
/**
 *     fillWith<br>
 */
public void fillWith(ParameterHashtable input) {
	format.setValue(input.getFormat("Format"));
	fuellhoehe.setValue(input.getFixedDecimal("Fuellhoehe"));
	huellflaeche.setValue(input.getFormat("Huellflaeche"));
}
/**
 *     getInput<br>
 */
public ParameterHashtable getInput() {
	ParameterHashtable storeData = new ParameterHashtable(getStoreDataDescription());
	// Each value goes in with the put method that matches its type in the description: putFormat
	// for format and huellflaeche, putFixedDecimal for fuellhoehe.
	storeData.putFormat("format",format.getValue());
	storeData.putFixedDecimal("fuellhoehe",fuellhoehe.getValue());
	storeData.putFormat("huellflaeche",huellflaeche.getValue());
	return storeData;
}
}
