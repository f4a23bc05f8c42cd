/*
 * Presents three groups of check boxes for processing stages, archiving and proofing, each under a
 * title field, and moves their values to and from ParameterHashtable objects. fillWith copies
 * titles and check states from a table and enables or disables the print and bookbinding boxes
 * from separate flags. getInput reads the nine check boxes back into a new table laid out by
 * getStoreDataDescription. The widgets are created only in initComponents, which only the MsFrame
 * constructor calls, so fillWith and getInput need a panel built that way.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VerarbeitungsstufenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class VerarbeitungsstufenPanel extends VerarbeitungsstufenPanelGenerated {

	public VerarbeitungsstufenPanel() {
	}

	public VerarbeitungsstufenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(390, 490);
		initComponents();
	}
	
	public void fillWith(ParameterHashtable table) {

		// Title fields receive the string holder from the table as is, while the enabled flags
		// below are unwrapped with get() because setEnabled takes a plain boolean.
		titelVerarbeitungsstufen.setValue(table.getString("TitelVerarbeitungsstufen"));
		queryVerarbeitungsstufen.setValue(table.getBoolean("QueryVerarbeitungsstufen"));
		// The checked state still comes from the table; this separate flag only decides whether
		// the user can change the box, and the same holds for queryVerarbeitungsstufen2 below.
		queryVerarbeitungsstufen.setEnabled(table.getBoolean("queryDruckActive").get());
		queryVerarbeitungsstufen1.setValue(table.getBoolean("QueryVerarbeitungsstufen1"));
		queryVerarbeitungsstufen2.setValue(table.getBoolean("QueryVerarbeitungsstufen2"));
		queryVerarbeitungsstufen2.setEnabled(table.getBoolean("queryBubiActive").get());
		queryVerarbeitungsstufen3.setValue(table.getBoolean("QueryVerarbeitungsstufen3"));
		titelArchivieren.setValue(table.getString("TitelArchivieren"));
		queryArchivieren.setValue(table.getBoolean("QueryArchivieren"));
		queryArchivieren1.setValue(table.getBoolean("QueryArchivieren1"));
		queryArchivieren2.setValue(table.getBoolean("QueryArchivieren2"));
		queryArchivieren3.setValue(table.getBoolean("QueryArchivieren3"));
		titelProofing.setValue(table.getString("TitelProofing"));
		queryProofing.setValue(table.getBoolean("QueryProofing"));

	}

	public String[] getFillDataDescription() {
		// Flat list of type/key pairs, so entries alternate between a type name and a key and the
		// length stays even.
		return new String[] {
			"String",  "titelVerarbeitungsstufen",
			"Boolean", "queryVerarbeitungsstufen",
			"Boolean", "queryVerarbeitungsstufen1",
			"Boolean", "queryVerarbeitungsstufen2",
			"Boolean", "queryVerarbeitungsstufen3",
			"Boolean", "queryDruckActive",
			"Boolean", "queryBuBiActive",
			"String",  "titelArchivieren",
			"Boolean", "queryArchivieren",
			"Boolean", "queryArchivieren1",
			"Boolean", "queryArchivieren2",
			"Boolean", "queryArchivieren3",
			"String",  "titelProofing",
			"Boolean", "queryProofing",
			"String",  "titelFalzbogen",
			"Integer", "falzbogeneigenschaften",
			"Boolean", "falzbogeneigenschaften1",
			"Boolean", "falzbogeneigenschaften2",
			"Boolean", "falzbogeneigenschaften3",
			"String",  "titelPapierkosten",
			"Boolean", "queryPapierkosten",
			"Boolean", "queryPapierkosten1",
			"Boolean", "hasFalzen"
		};
	}

	public ParameterHashtable getInput() {
		// The keys written below are the first nine names of the store description, in the same
		// order.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putBoolean("queryVerarbeitungsstufen",  queryVerarbeitungsstufen.getValue());
		result.putBoolean("queryVerarbeitungsstufen1", queryVerarbeitungsstufen1.getValue());
		result.putBoolean("queryVerarbeitungsstufen2", queryVerarbeitungsstufen2.getValue());
		result.putBoolean("queryVerarbeitungsstufen3", queryVerarbeitungsstufen3.getValue());
		result.putBoolean("queryArchivieren",          queryArchivieren.getValue());
		result.putBoolean("queryArchivieren1",         queryArchivieren1.getValue());
		result.putBoolean("queryArchivieren2",         queryArchivieren2.getValue());
		result.putBoolean("queryArchivieren3",         queryArchivieren3.getValue());
		result.putBoolean("queryProofing",             queryProofing.getValue());
		return result;
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
			"Boolean", "queryVerarbeitungsstufen",
			"Boolean", "queryVerarbeitungsstufen1",
			"Boolean", "queryVerarbeitungsstufen2",
			"Boolean", "queryVerarbeitungsstufen3",
			"Boolean", "queryArchivieren",
			"Boolean", "queryArchivieren1",
			"Boolean", "queryArchivieren2",
			"Boolean", "queryArchivieren3",
			"Boolean", "queryProofing",
			"Integer", "falzbogeneigenschaften",
			"Boolean", "falzbogeneigenschaften1",
			"Boolean", "falzbogeneigenschaften2",
			"Boolean", "falzbogeneigenschaften3",
			"Boolean", "queryPapierkosten",
			"Boolean", "queryPapierkosten1"
		};
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Six column widths in pixels for the grid that the following widgets are placed on.
		setColumnPixelWidth(new int[] {130, 90, 130, 10, 100, 100});
		titelVerarbeitungsstufen = newInfoBasic();
		// The third argument counts up through the panel: 1 to 4 here, 7 to 10 for archiving and
		// 13 for proofing.
		queryVerarbeitungsstufen =  newCheckBox("Druck", 0, 1, 4);
		queryVerarbeitungsstufen1 = newCheckBox("Weiterverarbeitung", 0, 2, 4);
		queryVerarbeitungsstufen2 = newCheckBox("buchbinderische Weiterverarbeitung", 0, 3, 4);
		queryVerarbeitungsstufen3 = newCheckBox("Versand", 0, 4, 4);
		skipLine(); 
		titelArchivieren = newInfoBasic();
		queryArchivieren =  newCheckBox("ungerippte Montagedaten", 0, 7, 4);
		queryArchivieren1 = newCheckBox("gerippte Montagedaten", 0, 8, 4);
		queryArchivieren2 = newCheckBox("Montagen", 0, 9, 4);
		queryArchivieren3 = newCheckBox("Platten", 0, 10, 4);
		skipLine(); 
		titelProofing = newInfoBasic();
		queryProofing = newCheckBox("Digitalproof erstellen", 0, 13, 4);
		fill();
	}

	public static void main(String[] args) {
		// Standalone entry point that shows the panel in a bare MsFrame; the panel's toString
		// output goes to the console.
		MsFrame msFrame = new MsFrame();
		VerarbeitungsstufenPanel dialog = new VerarbeitungsstufenPanel(msFrame);
		System.out.println("Dummy: " + dialog.toString());
		msFrame.addPanel(dialog);
		msFrame.start();
	}

}
