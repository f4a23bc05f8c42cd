/*
 * Lists all small materials in a one-column table with single selection, serving as the control
 * list of the small materials window. fillWith fills the table from alleKleinmaterialien and
 * selects the current entry. getInput returns the selected id under kleinmaterial.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;



public class Kleinmaterialien1PanelGenerated extends MsPageControlPanel {

	protected MsTable kleinmaterial;
	
	
	
  public Kleinmaterialien1PanelGenerated() {

	}

	public Kleinmaterialien1PanelGenerated(MsFrame parent) {
		this();
	  this.parent = parent;
	  setInitialSize(360, 140);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	Kleinmaterialien1PanelGenerated dummy = new Kleinmaterialien1PanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		// With the 360 pixel width from the constructor, the single column gets 348 pixels.
		setColumnPixelWidth( new int[] { getInitialWidth() - 12 });
			
    // The second argument is 5 here, against 8 in the category table. Afterwards controlBox and
    // kleinmaterial point to the same table.
    controlBox = newTable(1, 5, initColumns());
    kleinmaterial = controlBox;

    controlBox.singleSelection();
  
  		
  		
	}



  public String[] getFillDataDescription() {
  	return new String[] { "NamedObjectId", "kleinmaterial", "NamedObjectIds", "alleKleinmaterialien"};
  }

   public String[] getStoreDataDescription() {
  		  	return new String[] { "NamedObjectId", "kleinmaterial"};
     }

  public void fillWith( ParameterHashtable theData ) {
		kleinmaterial.contents(theData.getNamedObjectIds("alleKleinmaterialien"));
		kleinmaterial.setValue(theData.getNamedObjectId("Kleinmaterial"));
     }



	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable (getStoreDataDescription());
		result.putNamedObjectId( "kleinmaterial", kleinmaterial.getValue());
		return result;
	}

	 public MsTableColumns initColumns() {
    MsTableColumns columns = new MsTableColumns ();
    // Cell text comes from Kleinmaterialienbezeichnung, with 24 as the width argument, against 40
    // for categories.
    columns.addColumn("Bezeichnung","Kleinmaterialienbezeichnung", 24 , "left" );
  return columns;
  }

  
}
