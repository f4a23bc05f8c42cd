/*
 * Offers every component in a five-row list box for picking the components to add. fillWith loads
 * the choices from alleKomponenten and sets the current value from Komponenten. getInput reads the
 * values back with getValues and stores them as an id list under komponenten.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;



public class KomponentenHinzufuegenPanelGenerated extends MsPanel {
	
	
	protected MsList komponenten;
	
	
	
  public KomponentenHinzufuegenPanelGenerated() {

	}

	public KomponentenHinzufuegenPanelGenerated(MsFrame parent) {
		this();
	  super.parent = parent;
	  setInitialSize(396, 240);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KomponentenHinzufuegenPanelGenerated dummy = new KomponentenHinzufuegenPanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		newBorder("");
			
    setColumnPixelWidth(
      new int[] { 100, 150, 100, 100, 100, 100 });

    komponenten = newListBox("Komponenten", 5);

  		fill();
	}



  public String[] getFillDataDescription() {
  	return new String[] { "NamedObjectId", "komponenten", "NamedObjectIds", "alleKomponenten"};
  }

   public String[] getStoreDataDescription() {
  		  	return new String[] { "NamedObjectId", "komponenten"};
     }

  public void fillWith( ParameterHashtable theData ) {
		komponenten.contents(theData.getNamedObjectIds("alleKomponenten"));
		komponenten.setValue(theData.getNamedObjectId("Komponenten"));
     }



	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable (getStoreDataDescription());
		// Uses getValues and putNamedObjectIds, so all values of the list box travel in one entry
		// instead of a single id.
		result.putNamedObjectIds( "komponenten", komponenten.getValues());
		return result;
	}

	 /**
	  * Returns an empty column set, since this panel shows a list box rather than a table.
	  */
	 public MsTableColumns initColumns() {
  return new MsTableColumns ();
  }

  
}
