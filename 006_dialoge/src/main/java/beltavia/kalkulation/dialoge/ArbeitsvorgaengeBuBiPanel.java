package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Work steps for bookbinding, shown as a five-column table.
 */
public class ArbeitsvorgaengeBuBiPanel extends ArbeitsvorgaengeVorstufePanel {
    public ArbeitsvorgaengeBuBiPanel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public ArbeitsvorgaengeBuBiPanel (MsFrame parent) {
       // Does not call the parent constructor that takes a frame, so this panel sets its own size
       // before building the table.
       this(); // initialize variables
       this.parent=parent; // set the parent frame

        this.setInitialSize(792,125);
       this.initComponents(); // make components visible and set their layout
    }

	
	/**
	 * erzeugt eine Spaltenbeschreibung mit den Spalten fuer die Komponentenarbeitsvor-
	 * gänge.
	 * 
	 * @return MsTableColumns die neu erzeugte Tabellenbeschreibung
	 */
	public MsTableColumns initColumns(){		
		MsTableColumns result= new MsTableColumns();
		// The weights 8, 24, 16, 16 and 24 add up to 88; the column count must match
		// initControlBox(5).
		result.addColumn("Anzahl","anzahlArbeitsvorgaenge",8,"left");
		result.addColumn("Arbeitsvorgang","arbeitsvorgang",24,"left");
		result.addColumn("Format","format",16,"left");
		result.addColumn("Zielformat","zielformat",16,"left");
		result.addColumn("Arbeitsplatz","arbeitsplatz",24,"left");

		return result;
	}

	public static void main(String[] args){
	    MsFrame f=new MsFrame();
	    ArbeitsvorgaengeBuBiPanel dummy=new ArbeitsvorgaengeBuBiPanel(f);
	    System.out.println("Dummy: "+dummy.toString());
	    f.addPanel(dummy);
	    f.start();
	}

    /**
     * A top gap of 5 pixels for this panel's layout.
     */
    public int topGap(){
        return 5;
    }

    /**
    *  This method makes the parts of the panel visible & set the layout, e.g. by creating
    *  columns etc.
    */
    public void initComponents() {
        this.setLayout(null); // do not use any layout manager
        this.initControlBox(5);
    }
}
