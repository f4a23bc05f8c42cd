/*
 * Shows a table of Falzbogen groups and moves the selected entry between the table and a
 * ParameterHashtable. The frame-taking constructor sets the parent and a 396 by 240 size, then
 * builds the table from initColumns. fillWith loads the rows from "falzbogengruppen" and then sets
 * the selection. getInput returns the selected id under "falzbogen".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DegenerierteFalzbogenPanelGenerated extends  MsPanel{

// Components
	
	protected MsTable falzbogen;

// Constructors
	
	public DegenerierteFalzbogenPanelGenerated() {
	}
	
	/**
	 * The parent and size are set before initComponents runs.
	 */
	public DegenerierteFalzbogenPanelGenerated(MsFrame callingFrame) {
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
		DegenerierteFalzbogenPanelGenerated thePanel = new DegenerierteFalzbogenPanelGenerated(theFrame);
		
{System.out.println("Dummy: " + thePanel.toString());};

		theFrame.addPanel(thePanel);
		theFrame.start();
	}

	public void initComponents() {

		this.setLayout(null);
		super.newBorder("");

super.setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
		
// The column definitions come from initColumns. singleSelection is set before fill.
falzbogen = 
super.newTable(1, 5, initColumns());
falzbogen.singleSelection();

	super.fill();
	}

	/**
	 * Two pairs: the selected id and the group id list that fills the rows.
	 */
	public String[] getFillDataDescription() {
		return new String[]{
						"NamedObjectId", "falzbogen",
						"NamedObjectIds", "falzbogengruppen"
							};
	}
	
	public String[] getStoreDataDescription() {
		return new String[]{
						"NamedObjectId", "falzbogen"
							};
	}
	
	public void fillWith(ParameterHashtable input)
	{
// The rows come first so that setValue acts on a loaded table.
falzbogen.contents(input.getNamedObjectIds("falzbogengruppen"));
falzbogen.setValue(input.getNamedObjectId("Falzbogen"));
	}
	
	public ParameterHashtable getInput()
	{
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
{result.putNamedObjectId("falzbogen", falzbogen.getValue());
	}
		return result;
	}
	
	/**
	 * Four columns with the numbers 6, 24, 20 and 12, each aligned "left".
	 */
	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
result.addColumn("Typ", "falzbogengruppenTyp", 6, "left");
result.addColumn("Falzbogen", "falzbogengruppenNummer", 24, "left");
result.addColumn("Formen", "falzbogengruppenFormen", 20, "left");
result.addColumn("Format", "falzbogenformat", 12, "left");
		return result;
	}

}
