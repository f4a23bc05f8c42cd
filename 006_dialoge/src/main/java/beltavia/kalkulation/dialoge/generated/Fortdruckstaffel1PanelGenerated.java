/*
 * Panel showing a print-run scale as a single-selection table with four columns: prints from,
 * prints to, time per thousand and quality. initColumns is built inside initComponents. fillWith
 * loads the contents and then the selection, and getInput returns the selected entry under
 * ausgangsparameter.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class Fortdruckstaffel1PanelGenerated extends MsPanel{
public Fortdruckstaffel1PanelGenerated(){
	super();
}

public Fortdruckstaffel1PanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	Fortdruckstaffel1PanelGenerated dummy= new Fortdruckstaffel1PanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsTable ausgangsparameter;

public void initComponents(){
	this.setLayout(null);
	super.newBorder("");
	super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	// The column set is computed here before the table is made, and selection is then limited to a
	// single entry.
	ausgangsparameter=super.newTable(1,8,initColumns());
	ausgangsparameter.singleSelection();
	super.fill();
}

	public String[] getFillDataDescription(){
		return new String[]{"NamedObjectId","ausgangsparameter","NamedObjectIds","content: not found"};
	}
	
	/**
	 * Only the selection pair is stored, not the contents list.
	 */
	public String[] getStoreDataDescription(){
		return new String[]{"NamedObjectId","ausgangsparameter"};
	}
	
	public void fillWith(ParameterHashtable pht){
		ausgangsparameter.contents(pht.getNamedObjectIds("content: not found"));
		ausgangsparameter.setValue(pht.getNamedObjectId("Ausgangsparameter"));
		}
	
	public ParameterHashtable getInput(){
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		
		pht.putNamedObjectId("ausgangsparameter",ausgangsparameter.getValue());
		
		return pht;
	}
	
	/**
	 * Widths are 10, 12, 6 and 6, all left-aligned; the first column uses the key
	 * ausgangsparameter, the same key the selection is stored under.
	 */
	public MsTableColumns initColumns(){
		MsTableColumns columns=new MsTableColumns();
		columns.addColumn("Drucke von","ausgangsparameter",10,"left");
		columns.addColumn("bis","eingangsparameter",12,"left");
		columns.addColumn("Zeit/Tausend","zeitProTausendDruck",6,"left");
		columns.addColumn("Qualität","queryGewichtet",6,"left");
		return columns;
	}
}
