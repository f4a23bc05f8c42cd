/*
 * Shows one single-selection table with four columns and no other widgets, and moves its rows and
 * selected id to and from ParameterHashtable objects. fillWith loads the rows and then the
 * selection from a given hashtable. updateAusgangsparameterDependencies does the same two steps
 * with data that the frame returns from getNewData for this panel, and getInput hands back only
 * the selected id. The constructor that takes a parent stores the parent before initComponents
 * builds the table and calls fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FalzenLeistungsstaffelPanelGenerated extends MsPanel {

	// ------------- Fields:
	
	protected MsTable ausgangsparameter;

	// ------------- new empty instance:
	
	public FalzenLeistungsstaffelPanelGenerated() {
		super();
	}

	// ------------- created instance, which is showed:
	
	public FalzenLeistungsstaffelPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(396,240);
		
		initComponents(); // interface -> object/class - relationship
	}

	public static void main(String[] args) {
		// for single panel test purposes
		MsFrame frame = new MsFrame();
		
		FalzenLeistungsstaffelPanelGenerated dummy = new FalzenLeistungsstaffelPanelGenerated(frame);
	    System.out.println("Dummy: "+dummy.toString());
		
		frame.addPanel(dummy);

		frame.start(); // initializing & set to visible
	}

	// ------------- object relationship initialization:
	
	public void initComponents() {
		setLayout(null);
		
		newBorder("");
				
		// The pixel widths total 650, though the panel holds only the table.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100}); 
						
		ausgangsparameter = newTable(1,8,initColumns());
			ausgangsparameter.singleSelection(); 

		fill();
	}
  
	// ------------- fill operations:
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	// -------------
	public String[] getFillDataDescription() {
		// Two pairs: the selected id and the row list that fills the table.
		return new String[] {"NamedObjectId","ausgangsparameter","NamedObjectIds","content: not found"};
	}
	
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	// -------------
	public String[] getStoreDataDescription() {
		// Only the selection is stored; the rows are display data.
		return new String[] {"NamedObjectId","ausgangsparameter"};
	}
	
	// ------------- fills screen:
	
	public void fillWith(ParameterHashtable parameters) {
		  // Contents first, so that the id set next can refer to a row already loaded.
		  ausgangsparameter.contents(parameters.getNamedObjectIds("content: not found"));
		  ausgangsparameter.setValue(parameters.getNamedObjectId("Ausgangsparameter"));
	}
	
	// -------------
	public ParameterHashtable getInput() {  
		ParameterHashtable parameters = new ParameterHashtable(getStoreDataDescription());
		parameters.putNamedObjectId("ausgangsparameter",ausgangsparameter.getValue());
		return parameters;
	}
	/**
	 * Refreshes the table from the frame instead of from a passed hashtable: the same
	 * contents-then-selection order as fillWith, using the key "ausgangsparameter" for getNewData.
	 */
	public void updateAusgangsparameterDependencies() {
		ParameterHashtable parameters = getFrame().getNewData(this, "ausgangsparameter");
		ausgangsparameter.contents(parameters.getNamedObjectIds("content: not found"));
		ausgangsparameter.setValue(parameters.getNamedObjectId("Ausgangsparameter"));
   }
	
	// ------------- selfmade misc: ?----------------------------------------
	
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
	   	// Four left-aligned columns, 10, 12, 6 and 6 wide, 34 in total; each second argument is
	   	// the attribute the column shows.
	   	columns.addColumn("einlaufende Meter","ausgangsparameter",10,"left"); 
	   	columns.addColumn("bis","eingangsparameter",12,"left"); 
	   	columns.addColumn("Zeit/Tausend","zeitProTausendMeter",6,"left"); 
	   	columns.addColumn("Qualität","queryGewichtet",6,"left"); 
	    return columns;
	}



	
	
}
