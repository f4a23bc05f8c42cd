/*
 * Shows one list of sheet-paper grammages with add, edit and delete buttons, and moves the
 * selected entry in and out of a ParameterHashtable. The constructor that takes a frame sizes the
 * panel and runs initComponents, which builds the widgets and then calls fill. fillWith loads the
 * list contents and then the selection. getInput returns only the selection, and initColumns
 * defines the list's single column.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BogenpapierGrammaturenPanelGenerated extends MsPanel {

	protected MsList bogenpapierGrammaturen;
	protected MsButton hinzufügen;
	protected MsButton bearbeiten;
	protected MsButton löschen;

	public BogenpapierGrammaturenPanelGenerated() {
	}

	public BogenpapierGrammaturenPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();
		BogenpapierGrammaturenPanelGenerated zielPanel = new BogenpapierGrammaturenPanelGenerated(parent);
		System.out.println("Dummy: " + zielPanel.toString());
		parent.addPanel(zielPanel);
		parent.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		int preferredColumnWidth[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(preferredColumnWidth);
		// All four widgets are assigned before fill() runs at the end, because fillWith
		// dereferences bogenpapierGrammaturen.
		bogenpapierGrammaturen = newListBox("BogenpapierGrammaturen", 16);
		hinzufügen = newButton("hinzufügen", "GrammaturHinzufuegen");
		bearbeiten = newButton("bearbeiten", "GrammaturBearbeiten");
		löschen = newButton("löschen", "loeschen");
		fill();
	}

	public String[] getFillDataDescription() {
		// Entries come in type/key pairs: the selected id, then the full id list that becomes the
		// list's contents.
		return new String[]{ "NamedObjectId" , "bogenpapierGrammaturen" , "NamedObjectIds" , "alleBogenpapierGrammaturen" };
	}

	public String[] getStoreDataDescription() {
		// Only the selection is stored; the list of all grammages is fill-only data.
		return new String[]{ "NamedObjectId" , "bogenpapierGrammaturen" };
	}

	public void fillWith(ParameterHashtable phTheData) {
		// The contents are loaded first, and the selection is then set among them.
		bogenpapierGrammaturen.contents(phTheData.getNamedObjectIds("alleBogenpapierGrammaturen"));

		bogenpapierGrammaturen.setValue(phTheData.getNamedObjectId("BogenpapierGrammaturen"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable phTheInput = new ParameterHashtable(getStoreDataDescription());
		phTheInput.putNamedObjectId("bogenpapierGrammaturen", bogenpapierGrammaturen.getValue());
		return phTheInput;
	}

	public MsTableColumns initColumns() {
		MsTableColumns mstcColumns = new MsTableColumns();
		// Defines one left-aligned column with width 12, headed in g/qm, that shows the
		// grammaturBogenpapier property of each entry.
		mstcColumns.addColumn("Bogenpapier g/qm", "grammaturBogenpapier", 12, "left");
		return mstcColumns;
	}

}
