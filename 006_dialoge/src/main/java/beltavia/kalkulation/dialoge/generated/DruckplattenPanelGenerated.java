/*
 * Shows a single-selection table of Druckplatten with one Bezeichnung column and exchanges the
 * chosen row as a NamedObjectId. fillWith loads alleDruckplatten into the table and selects
 * Druckplatte. getInput returns the selection under druckplatte. The field druckplatte and the
 * inherited controlBox refer to the same table.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckplattenPanelGenerated extends MsPageControlPanel {
	protected MsTable druckplatte;

	public DruckplattenPanelGenerated() {
		super();
	}

	public DruckplattenPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		//define panel default size
		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] args) {
		
		MsFrame frame = new MsFrame();
		DruckplattenPanelGenerated dummy = new DruckplattenPanelGenerated(frame);
	    System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy );
		frame.start();
	}
public void initComponents() {
		
		setLayout(null);
		                            
		                            // With the initial width of 360 from the constructor, the
		                            // single column is 348 pixels wide. This is why setInitialSize
		                            // comes before initComponents.
		                            setColumnPixelWidth(new int[] {getInitialWidth() - 12});
		                            
		controlBox = newTable(1, 5, initColumns());
		controlBox.singleSelection();
		// Assigned after singleSelection; the order does not matter because both names point to
		// one table object.
		druckplatte = controlBox;
		
	}
@Override
	public String[] getFillDataDescription() {
		return new String[] { 
			"NamedObjectId", 
			"druckplatte",
			"NamedObjectIds", 
			"alleDruckplatten"
		};
	}

    /**
     *  Gibt die Attributbezeichnungen der abzulegenen Daten zurueck.
     *	@return  Attributbezeichnungen der abzulegenen Daten.
     */
@Override
	public String[] getStoreDataDescription() {
		return new String[] { 
				"NamedObjectId", 
			"druckplatte"
		};
	}
@Override
	public void fillWith(ParameterHashtable data) {
		// Rows are loaded before the selection is set, so the selected id refers to the new rows.
		druckplatte.contents(data.getNamedObjectIds("alleDruckplatten"));
		druckplatte.setValue(data.getNamedObjectId("Druckplatte"));
	}
@Override
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putNamedObjectId("druckplatte", druckplatte.getValue());
		return result;
	}
	/**
	 * Gibt die Spaltenbelegung zurück
	 *
	 * @return MsTableColumns
	 */
	@Override
	public MsTableColumns initColumns() {
		
		MsTableColumns columns = new MsTableColumns(); 
		columns.addColumn("Bezeichnung", "druckplattenbezeichnung", 24, "left");
		
		return columns; 
	}
}
