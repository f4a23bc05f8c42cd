package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Control list of folding schemes; its table is owned by the page frame through controlBox.
 */
public class FalzschemataPanelGenerated extends MsPageControlPanel {

	// ------------- Fields:
	// no local fields for a PageControlPanel
	
	// ------------- new empty instance:
	
	public FalzschemataPanelGenerated() {
		super();
	}

	// ------------- created instance, which is showed:
	
	public FalzschemataPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(360,140);
		
		initComponents(); // interface -> object/class - relationship
	}

	public static void main(String[] args) {
		// for single panel test purposes
		MsFrame frame = new MsFrame();
		
		FalzschemataPanelGenerated dummy = new FalzschemataPanelGenerated(frame);
	    System.out.println("Dummy: "+dummy.toString());

		frame.addPanel(dummy);

		frame.start(); // initializing & set to visible
	}

	// ------------- object relationship initialization:
	
	public void initComponents() {
		setLayout(null);
						
		// One column spanning the panel width minus 12 pixels, e.g. 360 gives 348.
		setColumnPixelWidth(new int[]{(getInitialWidth()-12)}); 
						
		// Assigned to the inherited controlBox so the frame can drive selection and fill it.
		super.controlBox = newTable(1,5,initColumns());
		super.controlBox.singleSelection(); 

	}
  
	// ------------- fill operations:
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	public String[] getFillDataDescription() {
		// The "Falzschemata" list key is the same one the frame reads in getAllIds.
		return new String[] {"NamedObjectId","falzschemata","NamedObjectIds","Falzschemata"};
	}
	
	// ------------- fills screen:
	
	public void fillWith(ParameterHashtable parameters) {
		// Fill is initiated by itself
		// no controlled fill for a PageControlPanel
	}

	
	// ------------- selfmade misc: ?----------------------------------------
	
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();  
	   	// Single column showing the scheme name.
	   	columns.addColumn("Falzschemata","Falzschemataname",40,"left"); 
	    return columns;
	}


	
	
}
