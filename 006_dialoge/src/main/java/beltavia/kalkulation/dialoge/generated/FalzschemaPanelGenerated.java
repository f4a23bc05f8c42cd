package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

/**
 * Page panel for one folding scheme: name and arrangement are read-only, only status is editable
 * and stored.
 */
public class FalzschemaPanelGenerated extends MsPanel {

	// ------------- Fields:
	
	protected MsInfoField name;
	protected MsInfoField anordnung;
	protected MsDropDownList status;

	// ------------- new empty instance:
	
	public FalzschemaPanelGenerated() {
		super();
	}

	// ------------- created instance, which is showed:
	
	public FalzschemaPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(396,240);
		
		initComponents(); // interface -> object/class - relationship
	}

	
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	// -------------
	
	public String[] getFillDataDescription() {  // fill output
		// Lists "name1", which has no field here; fill reads "Name" and "Anordnung" instead.
		return new String[] {"String","name","String","anordnung","String","name1","NamedObjectId","status","NamedObjectIds","content: not found"}; 
	}
	public String[] getStoreDataDescription() {  // store input
		// Only status is written by getInput, although name1 is also declared.
		return new String[] {"String","name1","NamedObjectId","status"}; 
	}
	
	// ------------- get with, put to data operations
	
	public void fillWith(ParameterHashtable parameters) {
		((MsStaticField)name).setValue(parameters.getString("Name"));
	  	((MsStaticField)anordnung).setValue(parameters.getString("Anordnung"));
	  	((MsAbstractComboBox)status).contents(parameters.getNamedObjectIds("stati"));
 		((MsAbstractComboBox)status).setValue(parameters.getNamedObjectId("Status"));
	}
	
	// collects the input to store:
	public ParameterHashtable getInput() {
		ParameterHashtable out = new ParameterHashtable(getStoreDataDescription());
		// status is created as MsDropDownList; the cast here assumes that type is also an
		// MsComboBox.
		out.putNamedObjectId("status",((MsComboBox)status).getValue());
 		return out;
	}

// ------------- access business logic pagedependent:

public ParameterHashtable getThePageDataFor(String page) {
	    // returns array of string in following order: (type "String" exeptions will be ignored)
	    // {"_Type","DataObjectName", ...
	    
	    // -------------
	    return new ParameterHashtable(new String[] {"String","name","String","anordnung","String","name1","NamedObjectId","status","NamedObjectIds","content: not found"});
	}

/**
 * Returns the given parameters unchanged; nothing page-specific is stored here.
 */
public ParameterHashtable storeThePageDataFor(String page, ParameterHashtable parameters) {
	    return parameters;
}
	
	
	// ------------- object relationship initialization:
	
	public void initComponents() {
		setLayout(null);
		
		newBorder("");
				
		setColumnPixelWidth(new int[]{100,150,100,100,100,100}); 
						
		name = newInfo("Name"); 
		anordnung = newInfo("Anordnung"); 
		status = newDropDownList("Status");
		
		fill();
	}
  

	// ------------- misc: ?----------------------------------------
	
	public static void main(String[] args) {
		// for single panel test purposes
		MsFrame frame = new MsFrame();
		
		FalzschemaPanelGenerated dummy = new FalzschemaPanelGenerated(frame);
	    System.out.println("Dummy: "+dummy.toString());
		
		frame.addPanel(dummy);

		frame.start(); // initializing & set to visible
	}






	
	
}
