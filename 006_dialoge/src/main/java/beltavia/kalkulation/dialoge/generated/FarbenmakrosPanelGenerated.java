package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * **        initial width = 360 ; initial height = 140
**/
public class FarbenmakrosPanelGenerated
              extends MsPageControlPanel{
			  
	protected MsTable farbenmakro;

	public FarbenmakrosPanelGenerated(){
	}
	
	public FarbenmakrosPanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(360,140);
		initComponents();
	}
	
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		FarbenmakrosPanelGenerated thisGenerated = new FarbenmakrosPanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
		
	public void initComponents(){
		this.setLayout(null);
		// The single column takes the panel width minus 12 pixels, so with a width of 360 it is
		// 348 pixels.
		this.setColumnPixelWidth(new int[]{this.getInitialWidth()-12});
		// The table is stored as the inherited controlBox, which the page frame uses to choose the
		// record shown, and in the farbenmakro field that fillWith uses.
		super.controlBox = this.farbenmakro = this.newTable(1,5,initColumns());
		super.controlBox.singleSelection();

	}		  
	/**
	 * This panel has no getStoreDataDescription or getInput, so it reads a selection but never
	 * writes one.
	 */
	public String[] getFillDataDescription(){
		return new String [] {"NamedObjectId", "farbenmakro", "NamedObjectIds", "farbenmakros"};
	}

	public void fillWith(ParameterHashtable theData){
		this.farbenmakro.contents (theData.getNamedObjectIds("farbenmakros"));
		this.farbenmakro.setValue (theData.getNamedObjectId("Farbenmakro"));
	}
	
public MsTableColumns initColumns(){
			MsTableColumns theColumns = new MsTableColumns ();
			// The third argument is the column width: 16 for the name and 40 for the list of
			// single colors.
			theColumns.addColumn ("Makroname", "makroname", 16, "left");
			theColumns.addColumn ("Einzelfarben", "farblisteMakro", 40, "left");
	return theColumns;
}

}
