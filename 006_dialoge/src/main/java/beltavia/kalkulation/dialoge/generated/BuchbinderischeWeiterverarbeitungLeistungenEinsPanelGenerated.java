/*
 * Shows a table of work steps and moves the selected step between the table and a
 * ParameterHashtable. The frame-taking constructor stores the parent, sets a 396 by 240 size and
 * builds the table through initComponents, taking its columns from initColumns. fillWith loads the
 * rows and then the selection. getInput returns the selected id under the key "arbeitsvorgang".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated extends  MsPanel{

// Components
	
	protected MsTable arbeitsvorgang;

// Constructors
	
	public BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated() {
	}
	
	/**
	 * The parent and size are set first because initComponents runs at the end of this
	 * constructor.
	 */
	public BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated(MsFrame callingFrame) {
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
		BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated thePanel = new BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated(theFrame);
		
{System.out.println("Dummy: " + thePanel.toString());};

		theFrame.addPanel(thePanel);
		theFrame.start();
	}

	public void initComponents() {

		this.setLayout(null);
		super.newBorder("");

super.setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
		
// initColumns supplies the column definitions. singleSelection is applied right after creation,
// before fill runs.
arbeitsvorgang = 
super.newTable(1, 6, initColumns());
arbeitsvorgang.singleSelection();

	super.fill();
	}

	/**
	 * Two pairs: the selected step's id and the id list that supplies the table rows.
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
// The rows are loaded before setValue sets the current step.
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
	 * Four columns, each given a heading, a data key, a number and "left"; the numbers are 24, 6,
	 * 6 and 24.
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
