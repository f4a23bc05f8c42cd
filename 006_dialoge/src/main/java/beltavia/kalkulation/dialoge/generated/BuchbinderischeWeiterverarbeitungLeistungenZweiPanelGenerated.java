/*
 * Shows a table of work steps and moves the selected step between the table and a
 * ParameterHashtable. The columns and keys are the same as in the Leistungen Eins panel, and the
 * only difference is that newTable receives 7 instead of 6. The frame-taking constructor sets the
 * parent and size and then builds the table. fillWith loads the rows and then the selection, and
 * getInput returns the selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated extends  MsPanel{

// Components
	
	protected MsTable arbeitsvorgang;

// Constructors
	
	public BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated() {
	}
	
	/**
	 * The parent and size are set before initComponents creates the table.
	 */
	public BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated(MsFrame callingFrame) {
		this();
		super.parent = callingFrame;
		super.setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Shows the panel on its own inside a plain MsFrame.
	 */
	public static void main(String[] argv) {
	
		MsFrame theFrame = new MsFrame();
		BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated thePanel = new BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated(theFrame);
		
{System.out.println("Dummy: " + thePanel.toString());};

		theFrame.addPanel(thePanel);
		theFrame.start();
	}

	public void initComponents() {

		this.setLayout(null);
		super.newBorder("");

super.setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
		
// The second argument, 7, is where this panel differs from the Eins panel. The columns come from
// initColumns.
arbeitsvorgang = 
super.newTable(1, 7, initColumns());
arbeitsvorgang.singleSelection();

	super.fill();
	}

	/**
	 * Two pairs: the selected id and the id list that supplies the rows.
	 */
	public String[] getFillDataDescription() {
		return new String[]{
						"NamedObjectId", "arbeitsvorgang",
						"NamedObjectIds", "content: not found"
							};
	}
	
	public String[] getStoreDataDescription() {
		return new String[]{
						"NamedObjectId", "arbeitsvorgang"
							};
	}
	
	public void fillWith(ParameterHashtable input)
	{
// The rows are loaded into the table before the selection is applied.
arbeitsvorgang.contents(input.getNamedObjectIds("content: not found"));
arbeitsvorgang.setValue(input.getNamedObjectId("Arbeitsvorgang"));
	}
	
	public ParameterHashtable getInput()
	{
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
{result.putNamedObjectId("arbeitsvorgang", arbeitsvorgang.getValue());
	}
		return result;
	}
	
	/**
	 * Four columns, each with a heading, a data key, a number and "left"; the numbers are 24, 6, 6
	 * and 24.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
result.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
result.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
result.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
result.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return result;
	}

}
