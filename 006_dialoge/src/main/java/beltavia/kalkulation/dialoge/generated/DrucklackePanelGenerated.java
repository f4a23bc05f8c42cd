/*
 * Shows a single-selection table of Drucklacke with one Bezeichnung column and exchanges the
 * chosen row as a NamedObjectId. fillWith loads the alleDrucklacke list into the table and selects
 * the Drucklack entry. getInput returns that selection under drucklack. The table object is held
 * both in the inherited controlBox and in the drucklack field.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DrucklackePanelGenerated extends MsPageControlPanel
{
	protected MsTable drucklack;

/**
 * Leaves drucklack null, so fillWith and getInput need the MsFrame constructor.
 */
public DrucklackePanelGenerated() 
{
	super();
}

public DrucklackePanelGenerated(MsFrame parent) 
{
	this();
	this.parent = parent;
	//define panel default size
	setInitialSize(360, 140);
	initComponents();
}

public static void main(String[] args) 
{
		
	MsFrame frame = new MsFrame();
	DrucklackePanelGenerated dummy = new DrucklackePanelGenerated(frame);
	System.out.println("Dummy: " + dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}

	
public void initComponents() 
{
		
	setLayout(null);
		                            
	// One column as wide as the panel minus 12 pixels. With the width of 360 set in the
	// constructor this gives 348 pixels, which is why setInitialSize has to run before
	// initComponents.
	setColumnPixelWidth(new int[] { getInitialWidth() - 12 });
		                            
	// The table is kept in controlBox and also in drucklack, which fillWith and getInput use.
	controlBox = newTable(1, 5, initColumns());
	drucklack = controlBox;
	controlBox.singleSelection();
		
}
@Override
	public String[] getFillDataDescription() 
{
	return new String[] { 
				"NamedObjectId", 
			"drucklack",
			"NamedObjectIds", 
			"alleDrucklacke"
		};
}

  /**
   *  Gibt die Attributbezeichnungen der abzulegenen Daten zurueck.
   *	@return  Attributbezeichnungen der abzulegenen Daten.
   */
@Override
	public String[] getStoreDataDescription() 
{
		return new String[] { 
				"NamedObjectId", 
			"drucklack"
		};
}
@Override
	public void fillWith(ParameterHashtable data) 
{
	// Rows are loaded before the selection is set, so the selected id refers to the loaded rows.
	drucklack.contents(data.getNamedObjectIds("alleDrucklacke"));
	drucklack.setValue(data.getNamedObjectId("Drucklack"));
}
@Override
	public ParameterHashtable getInput() 
{
	ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
	result.putNamedObjectId("drucklack", drucklack.getValue());
	return result;
}
/**
	 * Gibt die Spaltenbelegung zurück
	 *
	 * @return MsTableColumns
	 */
	@Override
	public MsTableColumns initColumns() 
	{
		MsTableColumns columns = new MsTableColumns();
		
		// Each row shows its drucklackbezeichnung attribute under the heading Bezeichnung.
		columns.addColumn("Bezeichnung", "drucklackbezeichnung", 24, "left"); 
				
		return columns;
	}
}
