/*
 * Shows a single-column table of farbfaecher entries as the page control of its frame. The
 * parent-taking constructor sets the 360 by 140 size and then builds the table in initComponents.
 * The table becomes the inherited controlBox with single selection. The fill, store and input
 * methods describe and move one selected farbfaecher id and the alleFarbfaecher list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * **        initial width = 360 ; initial height = 140
**/
public class FarbfaecherPanelGenerated
              extends MsPageControlPanel{
			  
	protected MsList farbfaecher;
	public FarbfaecherPanelGenerated(){
	}
	
	public FarbfaecherPanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(360,140);
		initComponents();
	}
	
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		FarbfaecherPanelGenerated thisGenerated = new FarbfaecherPanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
		
	public void initComponents(){
		this.setLayout(null);
		// One column as wide as the panel less 12 pixels, so with the initial width of 360 it is
		// 348 pixels wide.
		this.setColumnPixelWidth(new int[]{this.getInitialWidth()-12});
		// The table is kept only as the inherited controlBox, and single selection lets one row be
		// chosen at a time.
		super.controlBox =this.newTable(1,5,initColumns());
		super.controlBox.singleSelection ();

	}		  
	/**
	 * Two type-then-key pairs: the selected id and the list of all ids.
	 */
	public String[] getFillDataDescription(){
		return new String [] {"NamedObjectId", "farbfaecher", "NamedObjectIds", "alleFarbfaecher"};
	}

	public String[] getStoreDataDescription(){
		return new String [] {"NamedObjectId", "farbfaecher"};
	}

	public void fillWith(ParameterHashtable theData){
		this.farbfaecher.contents (theData.getNamedObjectIds("alleFarbfaecher"));
		this.farbfaecher.setValue (theData.getNamedObjectId("Farbfaecher"));
	}
	
	/**
	 * Returns just the selected farbfaecher id, the single pair of the store description.
	 */
	public ParameterHashtable getInput(){
		ParameterHashtable theData=new ParameterHashtable (getStoreDataDescription());
		theData.putNamedObjectId("farbfaecher", farbfaecher.getValue());
		return theData;
	}

/**
 * One column headed Farbfächer, bound to key farbfaecher, with width value 24 and left alignment.
 */
public MsTableColumns initColumns(){
			MsTableColumns theColumns = new MsTableColumns ();
			theColumns.addColumn ("Farbfächer", "farbfaecher", 24, "left");
	return theColumns;
}

}
