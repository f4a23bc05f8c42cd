/*
 * Lists the print forms of the current machine-sheet group in a multi-select table and reports
 * selection changes to the owning VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame. A Bogen
 * number is taken from each row name up to '|'. The index helpers scan the table data by that
 * number, so selectAlleVomGleichenBogen can select one Bogen's rows as a range. getInput returns
 * the table values under the key druckformen, matching getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckformenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsSystem;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class DruckformenPanel
	extends DruckformenPanelGenerated {
	public DruckformenPanel(MsFrame parent) {
		this();
		this.parent = parent;

		setInitialSize(780, 400);
		initComponents();
	}

	public DruckformenPanel() {
		super();
	}
	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckformenPanel panel = new DruckformenPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}
	public void initComponents() {
		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[] { 760, 760, 100, 100, 100, 100 });

		druckformenDerAktuellenMaschinenbogengruppe = newTable(1
		, 16, initColumns());
		// Multiple selection is what lets valueChanged see counts above one.
		druckformenDerAktuellenMaschinenbogengruppe.multipleSelection();

		fill();
	}
	public MsTableColumns initColumns() {
		MsTableColumns cds = new MsTableColumns();

		cds.addColumn("Bogen", "druckgangSpezifikation", 6, "left");

		cds.addColumn("Farben", "farben", 6, "left");

		cds.addColumn("Druckgang", "druckgang", 8, "left");

		cds.addColumn("Seite", "druckbogenSeite", 12, "left");

		cds.addColumn("Farbe u. Form", "ListeDerFormenAufDruckbogenseite", 24, "left");

		cds.addColumn("bisherZugeordnet", "derFormAktuellZugeordneteMaschine", 20, "left");
		return cds;
	}
	public void selectAll() {
		druckformenDerAktuellenMaschinenbogengruppe.selectAll();
	}
	public void selectNothing() {
		druckformenDerAktuellenMaschinenbogengruppe.selectNothing();
	}
	public void valueChanged(MsTable table) {
		// These are two independent checks: any selection calls setEnabled, and exactly one row
		// calls setEnabled1. For example, three selected rows give setEnabled and then
		// setDisabled1. The frame cast fails in any other frame type.
		if (table.isSomewhatSelected())
			((VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame) getFrame()).setEnabled();
		else
			((VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame) getFrame()).setDisabled();

		if (table.getNumberOfSelectedItems() == 1)
			((VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame) getFrame()).setEnabled1();
		else
			((VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame) getFrame()).setDisabled1();
	}
	public int getFirstIndexOfBogen(int bogennr) {
		// index is never changed, so a Bogen with no rows also yields row 0.
		int index = 0;
		NamedObjectIds druckformen = (NamedObjectIds) druckformenDerAktuellenMaschinenbogengruppe.getTheData();
		for (int i = 0; i < druckformen.size(); i++) {
			int bogennrVon_i = getIdFromString(druckformen.get(i).getName());
			if (bogennr == bogennrVon_i)
				return i;
		}
		return index;
	}
	public int getIdFromString(String s) {
		// The value returned by MsSystem.stringUpTo for the name and '|' is parsed with MsInteger;
		// the scans below compare that number against bogennr.
		return new MsInteger(MsSystem.stringUpTo(s, '|')).get();
	}
	public NamedObjectIds getIdsOfBogen(int bogennr) {
		// Collects every matching row in table order; an unknown Bogen gives an empty list.
		NamedObjectIds ids = new NamedObjectIds();
		NamedObjectIds druckformen = (NamedObjectIds) druckformenDerAktuellenMaschinenbogengruppe.getTheData();
		for (int i = 0; i < druckformen.size(); i++) {
			int bogennrVon_i = getIdFromString(druckformen.get(i).getName());
			if (bogennr == bogennrVon_i) {
				ids.add(druckformen.get(i));
			}
		}
		return ids;
	}
	public ParameterHashtable getInput() {
		ParameterHashtable records = new ParameterHashtable(getStoreDataDescription());
		records.putNamedObjectIds("druckformen", druckformenDerAktuellenMaschinenbogengruppe.getValues());
		return records;
	}

	public int getLastIndexOfBogen(int bogennr) {
		int index = 0;
		NamedObjectIds druckformen = (NamedObjectIds) druckformenDerAktuellenMaschinenbogengruppe.getTheData();
		// The scan runs backwards and stops before row 0; if only row 0 matches, or nothing does,
		// the default 0 is returned anyway. For example, Bogen numbers 1,1,2,2,2,3 with bogennr 2
		// give 4.
		for (int i = druckformen.size() - 1; i > 0; i--) {
			int bogennrVon_i = getIdFromString(druckformen.get(i).getName());
			if (bogennr == bogennrVon_i)
				return i;
		}
		return index;
	}
	public String[] getStoreDataDescription() {
		return new String[] { "NamedObjectIds", "druckformen" };
	}
	public void mouseClicked(java.awt.event.MouseEvent e) {
		// Both click and release re-check the selection, but only for events from the table's own
		// component.
		if (e.getSource() == druckformenDerAktuellenMaschinenbogengruppe.getJComponent()) {
			valueChanged(druckformenDerAktuellenMaschinenbogengruppe);
		}
	}
	public void mouseReleased(java.awt.event.MouseEvent e) {
		if (e.getSource() == druckformenDerAktuellenMaschinenbogengruppe.getJComponent()) {
			valueChanged(druckformenDerAktuellenMaschinenbogengruppe);
		}
	}
	public void selectAlleVomGleichenBogen() {
		NamedObjectId theDruckformenDerAktuellenMaschinenbogengruppeValue = druckformenDerAktuellenMaschinenbogengruppe.getValue();
		int bogennr = getIdFromString(theDruckformenDerAktuellenMaschinenbogengruppeValue.getName());

		// Selects the range from the first to the last matching row, for example rows 2 to 4 for
		// Bogen numbers 1,1,2,2,2,3. Rows of other Bogens lying between them would be selected
		// too.
		druckformenDerAktuellenMaschinenbogengruppe.setRowSelectionInterval(getFirstIndexOfBogen(bogennr), getLastIndexOfBogen(bogennr));
	}
}
