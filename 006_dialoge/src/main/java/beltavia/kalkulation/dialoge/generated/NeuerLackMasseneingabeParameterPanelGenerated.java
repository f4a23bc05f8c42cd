/*
 * A mass-entry parameter panel for lacquer with an integer consumption field and two combo boxes
 * for washing effort and colour-washing effort. fillWith loads each combo's choice list and then
 * its current selection from a ParameterHashtable, while getInput returns only the consumption and
 * the two selections. The fill description therefore lists five entries and the store description
 * three, since the choice lists are read but never saved.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.IntTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeuerLackMasseneingabeParameterPanelGenerated extends  MaterialMasseneingabeParameterPanel  {
	protected IntTextField verbrauch;
	protected MsComboBox waschaufwand;
	protected MsComboBox farbwaschAufwand;
	
public   NeuerLackMasseneingabeParameterPanelGenerated(){
}

public   NeuerLackMasseneingabeParameterPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	setInitialSize(396,240);
	initComponents();
}
public void fillWith (ParameterHashtable nof ) {
	verbrauch.setValue(nof.getInteger("Verbrauch"));
	// The choice list is set before the selection, so the selected id is applied to a box that
	// already holds its options.
	waschaufwand.contents(nof.getNamedObjectIds("alleWaschaufwaende"));
	waschaufwand.setValue(nof.getNamedObjectId("Waschaufwand"));
	farbwaschAufwand.contents(nof.getNamedObjectIds("alleFarbwaschaufwaende"));
	farbwaschAufwand.setValue(nof.getNamedObjectId("FarbwaschAufwand"));

}
public String[] getFillDataDescription() {
	return new String[] {"Integer","verbrauch","NamedObjectId","waschaufwand","NamedObjectIds","alleWaschaufwaende","NamedObjectId","farbwaschAufwand","NamedObjectIds","alleFarbwaschaufwaende"};
}
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putInteger("verbrauch", verbrauch.getValue());
	data.putNamedObjectId("waschaufwand", waschaufwand.getValue());
	data.putNamedObjectId("farbwaschAufwand", farbwaschAufwand.getValue());
	return data;
}
public String[] getStoreDataDescription() {
	return new String[] {"Integer","verbrauch","NamedObjectId","waschaufwand","NamedObjectId","farbwaschAufwand"};
}
public void initComponents(){
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	// The label names grams per square metre, and the integer is stored unconverted.
	verbrauch = newIntegerField("Verbrauch g/qm");
	waschaufwand = newComboBox("Waschaufwand");
	farbwaschAufwand = newComboBox("Farbw.aufwand");
	fill();
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerLackMasseneingabeParameterPanelGenerated dummy = new NeuerLackMasseneingabeParameterPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
