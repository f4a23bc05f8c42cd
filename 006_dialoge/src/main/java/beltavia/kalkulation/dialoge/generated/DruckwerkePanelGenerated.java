/*
 * Declares a single-selection Druckwerke table with four columns but exchanges no data through it.
 * The store description is empty, fillWith does nothing and getInput returns a table with no
 * attributes. The fill description still names farbenmakro and the list druckwerke. The table is
 * held only in the inherited controlBox, since this class declares no field.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckwerkePanelGenerated extends MsPageControlPanel {

	public DruckwerkePanelGenerated() {
		super();
	}

	public DruckwerkePanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		//define panel default size
		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] args) {
		
		MsFrame frame = new MsFrame();
		DruckwerkePanelGenerated dummy = new DruckwerkePanelGenerated(frame);
	    System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy );
		frame.start();
	}
public void initComponents() {
		
		setLayout(null);
		                            
		                            // With the initial width of 360, the one layout column is 348
		                            // pixels.
		                            setColumnPixelWidth(new int[] {getInitialWidth() - 12});
		                            
		controlBox = newTable(1, 5, initColumns());
		controlBox.singleSelection();
		
	}
@Override
	public String[] getFillDataDescription() {
		return new String[] { 
			"NamedObjectId", 
			"farbenmakro",
			"NamedObjectIds", 
			"druckwerke"
		};
	}

    /**
     *  Gibt die Attributbezeichnungen der abzulegenen Daten zurueck.
     *	@return  Attributbezeichnungen der abzulegenen Daten.
     */
@Override
	public String[] getStoreDataDescription() {
		// Empty, so the table from getInput carries no attributes.
		return new String[] { 
		};
	}
@Override
	public void fillWith(ParameterHashtable data) {
	}
@Override
	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}
	/**
	 * Gibt die Spaltenbelegung zurück
	 *
	 * @return MsTableColumns
	 */
	@Override
	public MsTableColumns initColumns() {
		
		MsTableColumns columns = new MsTableColumns();
	
	// Four columns, each of width 16 and bound to an attribute of the row object.
	// queryWendeeinrichtung is the attribute name as given.
	columns.addColumn("Druckwerk", "druckwerknummer", 16, "left");
	columns.addColumn("Fächer", "farbfaecher", 16, "left");
	columns.addColumn("Stammfarbe", "stammfarbe", 16, "left");
	columns.addColumn("Wendeeinrichtung", "queryWendeeinrichtung", 16, "left");
	return columns;
	}
}
