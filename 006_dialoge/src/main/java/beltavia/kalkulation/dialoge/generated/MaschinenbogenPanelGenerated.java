/*
 * Control panel that adds only a column set to its LeistePageControlPanel base: initColumns
 * defines three left-aligned columns with widths 24, 10 and 12. fillWith does nothing and
 * getStoreDataDescription is empty, so getInput returns a table described by zero pairs. The fill
 * description names maschinenbogengruppe and the maschinenbogengruppen list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MaschinenbogenPanelGenerated extends beltavia.kalkulation.dialoge.LeistePageControlPanel {

	
	public MaschinenbogenPanelGenerated () {}
	
	/**
	 * initComponents is not declared in this class, so the inherited one runs; the initial size is
	 * 360 by 140.
	 */
	public MaschinenbogenPanelGenerated (MsFrame	parentFrame) { 
		this();
		parent = parentFrame; 
		setInitialSize(360,140);
		initComponents();
	}

	public void fillWith(ParameterHashtable theData) {
	} 

	public String[] getFillDataDescription() {
		return new String[]{  
			"NamedObjectId","maschinenbogengruppe",
			"NamedObjectIds","maschinenbogengruppen"
		}; 
	} 
	
	public ParameterHashtable getInput () {
		return new ParameterHashtable(getStoreDataDescription());
	} 

	public String[] getStoreDataDescription() {
		return new String[]{  
		}; 
	} 

	public MsTableColumns initColumns() {
		MsTableColumns	columns = new MsTableColumns();

		columns.addColumn("Maschinenbogen","maschinenbogengruppenSpezifikation",24,"left"); 
		columns.addColumn("Farben","maschinenbogengruppenFarben",10,"left"); 
		columns.addColumn("Format","maschinenbogenMindestformat",12,"left"); 
		return columns;
	} 

	public static void main(String[] args) {
		MsFrame testFrame = new MsFrame();
		MaschinenbogenPanelGenerated panel = new MaschinenbogenPanelGenerated(testFrame);
		System.out.println("Dummy: "+panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
	} 
} 
// @SSKT#CLASSFOOTER
