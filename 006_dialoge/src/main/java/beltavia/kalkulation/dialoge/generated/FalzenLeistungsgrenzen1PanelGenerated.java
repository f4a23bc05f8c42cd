/*
 * Lays out a panel with a single-selection table of folding units, a button, two format fields and
 * a decimal field, and moves their values to and from ParameterHashtable objects. The
 * parent-taking constructor stores the parent and then calls initComponents, which creates every
 * widget and ends with fill(). fillWith copies hashtable values into the widgets, and getInput
 * reads them back into a new hashtable shaped by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FalzenLeistungsgrenzen1PanelGenerated extends MsPanel {

	// ------------- Fields:
	
	protected MsTable falzwerknummer;
	protected MsButton falzwerke;
	protected MsFormatField minimalesFormat;
	protected MsFormatField maximalesFormat;
	protected MsFixedDecimalField maximalePapierstaerke;

	// ------------- new empty instance:
	
	public FalzenLeistungsgrenzen1PanelGenerated() {
		super();
	}

	// ------------- created instance, which is showed:
	
	public FalzenLeistungsgrenzen1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(396,240);
		
		initComponents(); // interface -> object/class - relationship
	}

	public static void main(String[] args) {
		// for single panel test purposes
		MsFrame frame = new MsFrame();
		
		FalzenLeistungsgrenzen1PanelGenerated dummy = new FalzenLeistungsgrenzen1PanelGenerated(frame);
	    System.out.println("Dummy: "+dummy.toString());
		
		frame.addPanel(dummy);

		frame.start(); // initializing & set to visible
	}

	// ------------- object relationship initialization:
	
	public void initComponents() {
		setLayout(null);
		
		newBorder("");
				
		// Six pixel widths, 650 in all, that the widget calls below are laid out against.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100}); 
						
		falzwerknummer = newTable(1,6,initColumns());
			falzwerknummer.singleSelection(); 
		appendNextField();

		// The second argument is the same string that FalzwerkeBearbeitenFrameGenerated uses as
		// its title.
		falzwerke = newButton("Falzwerke","FalzwerkeBearbeiten"); 
		restorePosition();

		minimalesFormat = newFormat("min. Format"); 
		maximalesFormat = newFormat("max. Format"); 
		
		maximalePapierstaerke = newFixedDecimal("max. Papierstärke mm"); 

		
		// This comes last because fillWith dereferences all five widgets, so each of them must
		// already exist.
		fill();
	}
  
	// ------------- fill operations:
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	// -------------
	public String[] getFillDataDescription() {
		// Five type and name pairs: the four edited values plus the table's row list.
		return new String[] {"NamedObjectId","falzwerknummer","NamedObjectIds","content: not found","Format","minimalesFormat","Format","maximalesFormat","FixedDecimal","maximalePapierstaerke"};
	}
	
	// returns array of string in following order: (type "String" exeptions will be ignored)
	// {"_Type","DataObjectName", ...
	
	// -------------
	public String[] getStoreDataDescription() {
		// The fill pairs without the row list, because only the selection and the three values are
		// handed back.
		return new String[] {"NamedObjectId","falzwerknummer","Format","minimalesFormat","Format","maximalesFormat","FixedDecimal","maximalePapierstaerke"};
	}
	
	// ------------- fills screen:
	
	public void fillWith(ParameterHashtable parameters) {
		  // Rows are loaded before the selection so that the selected id can match a row already
		  // in the table.
		  falzwerknummer.contents(parameters.getNamedObjectIds("content: not found"));
		  falzwerknummer.setValue(parameters.getNamedObjectId("Falzwerknummer"));
		  minimalesFormat.setValue(parameters.getFormat("MinimalesFormat"));
		  maximalesFormat.setValue(parameters.getFormat("MaximalesFormat"));
		  maximalePapierstaerke.setValue(parameters.getFixedDecimal("MaximalePapierstaerke"));
	}
	
	// -------------
	public ParameterHashtable getInput() {  
		ParameterHashtable parameters = new ParameterHashtable(getStoreDataDescription());
		parameters.putNamedObjectId("falzwerknummer",falzwerknummer.getValue());
		parameters.putFormat("minimalesFormat",minimalesFormat.getValue());
		parameters.putFormat("maximalesFormat",maximalesFormat.getValue());
		parameters.putFixedDecimal("maximalePapierstaerke",maximalePapierstaerke.getValue());
		return parameters;
	}
	
	// ------------- selfmade misc: ?----------------------------------------
	
	public MsTableColumns initColumns() {
		// Two left-aligned columns, 10 and 40 wide; the second argument names the attribute each
		// column shows.
		MsTableColumns columns = new MsTableColumns();
	   	columns.addColumn("Falzwerk","falzwerknummer",10,"left"); 
	   	columns.addColumn("Falzwerktyp","falzwerktyp",40,"left"); 
	    return columns;
	}



	
	
}
