/*
 * Form panel for entering a format, with a text field labelled Bezeichnung and a format field
 * labelled "Format in mm". fillWith copies values from a ParameterHashtable into the fields, and
 * getInput reads them back into a new table built from the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class FormattabellenHinzufuegen1PanelGenerated extends MsPanel{
public FormattabellenHinzufuegen1PanelGenerated(){
	super();
}

/**
 * The parent is assigned before initComponents runs, and the panel gets an initial size of 396 by
 * 240.
 */
public FormattabellenHinzufuegen1PanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FormattabellenHinzufuegen1PanelGenerated dummy= new FormattabellenHinzufuegen1PanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsTextField formatbezeichnung;
protected MsFormatField format;

public void initComponents(){
	this.setLayout(null);
	super.newBorder("");
	super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	formatbezeichnung=super.newText("Bezeichnung");
	super.appendNextField();
	format=super.newFormat("Format in mm");
	super.restorePosition();
	super.fill();
}

	/**
	 * Entries alternate type and key, giving two pairs here: String under formatbezeichnung and
	 * Format under format.
	 */
	public String[] getFillDataDescription(){
		return new String[]{"String","formatbezeichnung","Format","format"};
	}
	
	public String[] getStoreDataDescription(){
		return new String[]{"String","formatbezeichnung","Format","format"};
	}
	
	public void fillWith(ParameterHashtable pht){
		formatbezeichnung.setValue(pht.getString("Formatbezeichnung"));
		format.setValue(pht.getFormat("Format"));
	}
	
	/**
	 * The new table is built from the store description, and both values go under the same
	 * lowercase keys that the description lists.
	 */
	public ParameterHashtable getInput(){
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		
		pht.putString("formatbezeichnung",formatbezeichnung.getValue());
		pht.putFormat("format",format.getValue());
		
		return pht;
	}
}
