package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Control list of all folding units for the editor frame; it stores nothing itself.
 */
public class FalzwerkePanelGenerated extends MsPageControlPanel {

	// ------------- Fields:
	// no local fields for a PageControlPanel
	
	// ------------- new empty instance:
	
	public FalzwerkePanelGenerated() {
		super();
	}

	// ------------- created instance, which is showed:
	
	public FalzwerkePanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(360,140);
		
		initComponents(); // interface -> object/class - relationship
	}

	public static void main(String[] args) {
		// for single panel test purposes
		MsFrame frame = new MsFrame();
		
		FalzwerkePanelGenerated dummy = new FalzwerkePanelGenerated(frame);
	    System.out.println("Dummy: "+dummy.toString());
		
		frame.addPanel(dummy);

		frame.start(); // initializing & set to visible
	}

	// ------------- object relationship initialization:
	
	public void initComponents() {
		setLayout(null);
						
		// One layout column across the width minus 12 pixels, e.g. 360 gives 348.
		setColumnPixelWidth(new int[]{(getInitialWidth()-12)}); 
						
		// Kept in the inherited controlBox so the frame drives selection and contents.
		super.controlBox = newTable(1,5,initColumns());
		super.controlBox.singleSelection(); 

	}
  
	// ------------- fill operations:
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	// -------------
	public String[] getFillDataDescription() {
	    return new String[] {"NamedObjectId","falzwerke","NamedObjectIds","alleFalzwerke"};
	}
	
	public ParameterHashtable getInput() {  
		// Always empty because the store description below lists no fields.
		return new ParameterHashtable(getStoreDataDescription());
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {};
	}
	
	// ------------- fills screen:
	
	public void fillWith(ParameterHashtable parameters) {
		// Fill is initiated by itself
		// no controlled fill for a PageControlPanel
	}

	
	// ------------- selfmade misc: ?----------------------------------------
	
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
	   	// Column keys match the table in FalzenLeistungsgrenzen1PanelGenerated, but with widths 16
	   	// and 24.
	   	columns.addColumn("Falzwerk","falzwerknummer",16,"left"); 
	   	columns.addColumn("Falzwerktyp","falzwerktyp",24,"left");
	    return columns;
	}


	
	
}
