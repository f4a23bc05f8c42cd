/*
 * A mass-entry parameter panel with two format fields, page format and film format, built on
 * MaterialMasseneingabeParameterPanel. The parent constructor builds the fields and calls fill().
 * fillWith loads both from a ParameterHashtable, and getInput returns them in a new table typed by
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeuerFilmParameterPanelGenerated extends MaterialMasseneingabeParameterPanel  {
	protected MsFormatField seitenformat;
	/**
	 * The field named format is labelled "Filmformat" on screen.
	 */
	protected MsFormatField format;
	
public   NeuerFilmParameterPanelGenerated(){
}

public   NeuerFilmParameterPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	setInitialSize(396,240);
	initComponents();
}
/**
 * Reads "Seitenformat" and "Format" with capital letters, while getInput writes the lower-case
 * keys.
 */
public void fillWith (ParameterHashtable nof ) {
	seitenformat.setValue(nof.getFormat("Seitenformat"));
	format.setValue(nof.getFormat("Format"));

}
/**
 * The fill and store descriptions list the same two Format entries, so the panel saves exactly the
 * values it loads.
 */
public String[] getFillDataDescription() {
	return new String[] {"Format","seitenformat","Format","format"};
}
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putFormat("seitenformat", seitenformat.getValue());
	data.putFormat("format", format.getValue());
	return data;
}
public String[] getStoreDataDescription() {
	return new String[] {"Format","seitenformat","Format","format"};
}
public void initComponents(){
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	seitenformat = newFormat("Seitenformat");
	format = newFormat("Filmformat");
	fill();
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerFilmParameterPanelGenerated dummy = new NeuerFilmParameterPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
