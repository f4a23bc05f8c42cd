/*
 * Panel showing formats in a single-selection table with two columns, keyed formatbezeichnung and
 * format. The table's columns come from initColumns during initComponents. fillWith loads
 * alleFormate as contents and then the selected entry, and getInput returns that selection under
 * formate.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FormattabellenStandardPPanelGenerated extends MsPanel{
public FormattabellenStandardPPanelGenerated(){
	super();
}

public FormattabellenStandardPPanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FormattabellenStandardPPanelGenerated dummy= new FormattabellenStandardPPanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsTable formate;

public void initComponents(){
	this.setLayout(null);
	super.newBorder("");
	super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	// initColumns is evaluated here, so the column set exists before the table is created; the
	// table is then limited to single selection.
	formate=super.newTable(1,16,initColumns());
	formate.singleSelection();
	super.fill();
}

	public String[] getFillDataDescription(){
		return new String[]{"NamedObjectId","formate","NamedObjectIds","alleFormate"};
	}
	
	public String[] getStoreDataDescription(){
		return new String[]{"NamedObjectId","formate"};
	}
	
	/**
	 * The full list is loaded first, so the selection is applied only after the rows are in the
	 * table.
	 */
	public void fillWith(ParameterHashtable pht){
		formate.contents(pht.getNamedObjectIds("alleFormate"));
		formate.setValue(pht.getNamedObjectId("Formate"));
		}
	
	public ParameterHashtable getInput(){
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		
		pht.putNamedObjectId("formate",formate.getValue());
		
		return pht;
	}
	
	/**
	 * Both columns are left-aligned and 12 wide.
	 */
	public MsTableColumns initColumns(){
		MsTableColumns columns=new MsTableColumns();
		columns.addColumn("name: not found","formatbezeichnung",12,"left");
		columns.addColumn("name: not found","format",12,"left");
		return columns;
	}
}
