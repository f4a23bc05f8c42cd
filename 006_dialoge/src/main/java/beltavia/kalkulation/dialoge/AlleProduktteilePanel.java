package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AlleProduktteilePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Read-only table of product parts; it stores no input of its own.
 */
public class AlleProduktteilePanel extends AlleProduktteilePanelGenerated {
    public AlleProduktteilePanel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AlleProduktteilePanel (MsFrame parent) {
       this(); // initialize variables
       this.parent=parent; // set the parent frame
       this.setInitialSize(795,130);
       this.initComponents(); // make components visible and set their layout
    }

    public static void main (String args[]) {
        /* the next section is for testing only */
        MsFrame f=new MsFrame(); // create a dummy frame for testing
        AlleProduktteilePanel dummyPanel =
        new AlleProduktteilePanel(f); // create your panel
        System.out.println("Dummy: "+dummyPanel.toString());
        f.addPanel(dummyPanel);
        f.start();
    }
    /**
    *  This method makes the parts of the panel visible & set the layout, e.g. by 
    *  creating columns etc.
    */
    public void initComponents() {
        this.setLayout(null); // do not use any layaout manager
        // The control box is created with five, matching the five columns returned by initColumns.
        this.initControlBox(5);
    }
    
	/**
	 * Erzeugt eine Spaltenbeschreibung mit den Spalten fuer die Produktteile.
	 * 
	 * @return MsTableColumns the recently created table description
	 */
	public MsTableColumns initColumns(){
		MsTableColumns result= new MsTableColumns();
		// Column weights are 40, 12, 15, 15 and 15, so the parts name gets about 41 of 97 weight
		// units.
		result.addColumn("Produktteile","produktteile",40,"left");
		result.addColumn("Stückzahl","produktteilMenge",12,"left");
		result.addColumn("Gesamtgew.netto","gesamtgewichtNetto",15,"left");
		result.addColumn("Gesamtgew.brutto","gesamtgewichtBrutto",15,"left");
		result.addColumn("Produktstärke","produktstaerke",15,"left");

		return result;
	}
    /**
     * reads in the SQLNames of the Vector getStoreDataDescription
     *@return ParameterHashtable the input of the panel
     */

    public ParameterHashtable getInput () {
        // With an empty store description the returned table carries no entries.
        return new ParameterHashtable(getStoreDataDescription());
    }

    /**
     * defines the SQLNames & types of the used components that have to be read
     * @return String[] Array of the SQLNames/types of the used components
     */

    public String[] getStoreDataDescription() {
        // Empty on purpose so that getInput hands nothing back for saving from this panel.
        return new String[] {};
    }
}
