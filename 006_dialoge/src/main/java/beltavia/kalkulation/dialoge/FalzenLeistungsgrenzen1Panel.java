/*
 * Shows a folding machine's performance limits: a single-select table of fold units with a button
 * beside it, then fields for minimum format, maximum format and maximum paper thickness. fillWith
 * loads the table rows, the selected fold unit and the three limits from a ParameterHashtable.
 * getInput writes back only the three limits, matching getStoreDataDescription, so the fold unit
 * selection is shown here but never stored. The Falzwerke button works on the frame's page object
 * rather than its current object, and it is re-enabled even while the frame blocks input.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzenLeistungsgrenzen1PanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Erweiterung mit Falzwerkstabelle
 */
public class FalzenLeistungsgrenzen1Panel
extends FalzenLeistungsgrenzen1PanelGenerated {

public FalzenLeistungsgrenzen1Panel() {
}

public FalzenLeistungsgrenzen1Panel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(760,330);
	initComponents();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	FalzenLeistungsgrenzen1Panel p = new FalzenLeistungsgrenzen1Panel(frame);
	System.out.println("Dummy: "+p.toString());
	frame.addPanel(p);
	frame.start();
}

public void initComponents() {
	setLayout(null);
	newBorder("");

	skipLine();
	// These widths suit the table row, with its wide first column; they are replaced before the
	// format fields are laid out.
	setColumnPixelWidth(new int[] {400,40,100,100,100,100});

	falzwerknummer = newTable(1,6,initColumns());
	// Only one fold unit can be selected, which matches the single NamedObjectId that fillWith
	// sets as the value.
	falzwerknummer.singleSelection();	
	appendNextField();
	// FalzmaschinenFrame refills this panel when a child frame named FalzwerkeBearbeitenFrame
	// closes, so the table shows the edited fold units.
	falzwerke = newButton("Falzwerke","FalzwerkeBearbeiten");

	
	setColumnPixelWidth(new int[] {150,150,100,100,100,100});

	skipLine();
	minimalesFormat = newFormat("min. Format",0,8,1);

	skipLine();
	maximalesFormat = newFormat("max. Format");
	maximalePapierstaerke = newFixedDecimal("max. Papierstärke mm");

	// Comes last, after every field that fillWith sets has been created.
	fill();
}

public MsTableColumns initColumns()
{
	MsTableColumns columns = new MsTableColumns();
	columns.addColumn("Falzwerk","falzwerknummer",10,"left");
	columns.addColumn("Falzwerktyp","falzwerktyp",40,"left");
	return columns;
}

public String getName() {
	return "Leistungsgrenzen";
}

/**
 * The rows must be loaded before the selected id is set, so that the value can match a row. The
 * keys read here are capitalised, while getFillDataDescription lists lower-case names.
 */
public void fillWith(ParameterHashtable hashtable) {
	falzwerknummer.contents(hashtable.getNamedObjectIds("AlleFalzwerknummer"));
	falzwerknummer.setValue(hashtable.getNamedObjectId("Falzwerknummer"));
	minimalesFormat.setValue(hashtable.getFormat("MinimalesFormat"));
	maximalesFormat.setValue(hashtable.getFormat("MaximalesFormat"));
	maximalePapierstaerke.setValue(hashtable.getFixedDecimal("MaximalePapierstaerke"));
}

public String[] getFillDataDescription() {
	return new String[] {
		"NamedObjectId","falzwerknummer",
		"NamedObjectIds","alleFalzwerknummer",
		"Format","minimalesFormat",
		"Format","maximalesFormat",
		"FixedDecimal","maximalePapierstaerke"
	};
}

/**
 * The hashtable is shaped by getStoreDataDescription, so it holds exactly the three limit entries
 * put below.
 */
public ParameterHashtable getInput() {
	ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
	data.putFormat("minimalesFormat",minimalesFormat.getValue());
	data.putFormat("maximalesFormat",maximalesFormat.getValue());
	data.putFixedDecimal("maximalePapierstaerke",maximalePapierstaerke.getValue());

	return data;
}

public FalzmaschinenFrame getMaschinenstammFrame() {
	// Throws ClassCastException if the panel is placed in any other frame type.
	return (FalzmaschinenFrame) getFrame();
}

/**
 * The Falzwerke button acts on the page object, the machine whose pages are shown. Every other
 * button acts on the frame's current object.
 */
public ObjectId getObjectIdForButton(MsButton button) {
	if (button == falzwerke)
		return getFrame().getThePageObject();
	else
	return getFrame().getTheObject();
}

public String[] getStoreDataDescription() {
	return new String[] {
		"Format","minimalesFormat",
		"Format","maximalesFormat",
		"FixedDecimal","maximalePapierstaerke"
	};
}

public void enableButtonsDespiteOfBlocking() {
	falzwerke.setEnabled(true);
}

}
