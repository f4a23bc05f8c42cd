/*
 * Lists inquiries in a table on a page-control panel and reports which one is selected.
 * initComponents sets up a control box and keeps it in the anfrage field, and initColumns defines
 * seven columns. fillWith loads all inquiries and the selection, while getInput returns only the
 * selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class AnfragenPanelGenerated extends beltavia.system.MsPageControlPanel {

    /**
     * Stays null until initComponents copies controlBox into it.
     */
    protected beltavia.system.MsTable anfrage;

    public AnfragenPanelGenerated(){
        // dummy constructor
    }

    /**
     * Stores the frame and sets a start size of 360 by 140. The initComponents call at the end is
     * what gives anfrage its table.
     */
    public AnfragenPanelGenerated(beltavia.system.MsFrame aFrame){
        this();
        parent = aFrame;
        setInitialSize(360, 140);
        initComponents();
    }

    public static void main(String[] args){
// Demoversion des Panels
       beltavia.system.MsFrame demoFrame = new beltavia.system.MsFrame();
       // Runs the panel alone in a new frame, printing its toString text before the frame is
       // started.
       AnfragenPanelGenerated demoPanel = new AnfragenPanelGenerated(demoFrame);
       System.out.println("Dummy: " + demoPanel.toString());
       demoFrame.addPanel(demoPanel);
       demoFrame.start();
    }

	// ------------------- fill data -----------------------------

	public String[] getFillDataDescription(){
		// There are two pairs: the selected id under anfrage and the full list under AlleAnfragen.
		return new String[]{
        "NamedObjectId",
        "anfrage",
        "NamedObjectIds",
        "AlleAnfragen",
		};
	}

	// ------------------- store data ----------------------------

	public String[] getStoreDataDescription(){
		return new String[]{
        "NamedObjectId",
        "anfrage",
		};
	}

	// ------------------- fill with data --------------------------------

	public void fillWith(ParameterHashtable theInput){
        // The rows are loaded before the selection, so setValue works on the current contents.
        anfrage.contents(theInput.getNamedObjectIds("AlleAnfragen"));
        anfrage.setValue(theInput.getNamedObjectId("anfrage"));
	}

	// ------------------- store data -----------------------------

	public ParameterHashtable getInput(){
		// Only the selected inquiry id is returned, matching the single pair in the store
		// description.
		ParameterHashtable current = new ParameterHashtable(getStoreDataDescription());
        current.putNamedObjectId("anfrage", anfrage.getValue());
		return current;
	}

    // -------------- initialize panel --------------------------------

	public void initComponents(){
        setLayout(null);
        // Only a control box is set up here; the table columns come from initColumns. The
        // anfrage field that fillWith and getInput use holds the same table.
        initControlBox(5);
        anfrage = controlBox;
	}

    // -------------- initialize columns --------------------------------

    public MsTableColumns initColumns(){
        // Each column gets a header label, a key, a number and a left or right setting. Only the
        // 1. Menge and Tagespreis columns are set to right.
        MsTableColumns aColumns = new MsTableColumns();
        aColumns.addColumn("verwendet","queryZugeordnetZuKalkulation",16,"left");
        aColumns.addColumn("Bezeichnung","lieferinformationsbezeichnung",24,"left");
        aColumns.addColumn("1. Menge","anfrageposmenge1",14,"right");
        aColumns.addColumn("Tagespreis","tagespreisProEinheit1",14,"right");
        aColumns.addColumn("name: not found","preiseinheit",10,"left");
        aColumns.addColumn("angefragt","anfragedatum",10,"left");
        aColumns.addColumn("Status","queryGueltigkeit",16,"left");
        return aColumns;
	}
}
