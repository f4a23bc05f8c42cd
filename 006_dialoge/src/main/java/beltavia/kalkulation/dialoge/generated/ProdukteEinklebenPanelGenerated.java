/*
 * Panel with one list box of components. The frame constructor sets the parent and size and then
 * calls initComponents, which creates the list and calls fill. fillWith loads the choices and the
 * selection, and getInput returns the selected ids under "komponenten".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ProdukteEinklebenPanelGenerated extends MsPanel {

    protected MsList komponenten;

    public ProdukteEinklebenPanelGenerated() {
	super();
    }
    
    /**
     * Konstruktor mit MsFrame als Argument
     */
    
    public ProdukteEinklebenPanelGenerated(MsFrame frame) {
	this();
	this.parent = frame;
	this.setInitialSize(396,240);
	this.initComponents();
    } 

    public static void main(String[] args) {
	MsFrame frame = new MsFrame();

	ProdukteEinklebenPanelGenerated panel = new ProdukteEinklebenPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
    }

    public void initComponents() {

	this.setLayout(null); // no layout manager

	this.newBorder("");
	this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	
	komponenten = newListBox("Komponenten",5);

	this.fill();
    }

    public String[] getFillDataDescription(){
	String[] fillDataDescription = new String[]{ 
        "NamedObjectIds","komponenten",
		"NamedObjectIds","alleKomponenten"	
	};

	return fillDataDescription;
    }
    public String[] getStoreDataDescription(){
	String[] storeDataDescription = new String[]{
		"NamedObjectIds","komponenten"	
	};	
	return storeDataDescription;
    }
    /**
     * contents receives every entry from "alleKomponenten" first. setValue then marks the chosen
     * ones from the capitalised key "Komponenten". Both calls take NamedObjectIds, so several
     * entries can be selected.
     */
    public void fillWith(ParameterHashtable data) {
	komponenten.contents(data.getNamedObjectIds("alleKomponenten"));
	komponenten.setValue(data.getNamedObjectIds("Komponenten"));
    }
    
    public ParameterHashtable getInput() {
	ParameterHashtable storeData = new ParameterHashtable(this.getStoreDataDescription());
	
	// getValues is used rather than getValue, so the whole multi-selection is stored as
	// NamedObjectIds.
	storeData.putNamedObjectIds("komponenten",komponenten.getValues());
	
	return storeData;
    }
    /**
     * Returns an empty column set, since this panel has no table.
     */
    public MsTableColumns initColumns(){
    	return new MsTableColumns();
    }
}
