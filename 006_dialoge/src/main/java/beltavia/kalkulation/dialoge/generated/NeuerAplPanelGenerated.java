/*
 * Shows one name text field and moves its value to and from a ParameterHashtable. The parent
 * constructor sizes the panel, builds the field and then calls fill(). fillWith copies the
 * incoming value into the field, and getInput packs the current text into a new table typed by
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NeuerAplPanelGenerated extends MsPanel  {
	protected MsTextField name;
	
public   NeuerAplPanelGenerated(){
}

public   NeuerAplPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	setInitialSize(396,200);
	initComponents();
}
public void initComponents(){
	setLayout(null);
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	name = newText("Name");
	fill();
}
public String[] getFillDataDescription() {
	return new String[] {"String","name"};
}
public String[] getStoreDataDescription() {
	return new String[] {"String","name"};
}
/**
 * Reads the key "Name" with a capital N, while getInput writes "name" in lower case.
 */
public void fillWith (ParameterHashtable nof ) {
	name.setValue(nof.getString("Name"));

}
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putString("name", name.getValue());
	return data;
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerAplPanelGenerated dummy = new NeuerAplPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
