/*
 * Shows every paper category in a one-column table with single selection, used as the control list
 * of the category window. fillWith loads all ids from alleKategorien and marks the current one.
 * getInput returns the selected id under kategorie.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;



public class KategorienPanelGenerated extends MsPageControlPanel {

	protected MsTable kategorie;
	
	
	
  public KategorienPanelGenerated() {

	}

	public KategorienPanelGenerated(MsFrame parent) {
		this();
	  this.parent = parent;
	  setInitialSize(360, 140);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KategorienPanelGenerated dummy = new KategorienPanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		// The one column fills the panel less 12 pixels. With the 360 pixel width set in the
		// constructor, that gives 348.
		setColumnPixelWidth( new int[] { getInitialWidth() - 12 });
			
    // The table is kept in the inherited controlBox and also in kategorie, so both names refer to
    // the same object.
    controlBox = newTable(1, 8, initColumns());
    kategorie = controlBox;

    controlBox.singleSelection();
  
  		
  		
	}



  public String[] getFillDataDescription() {
  	return new String[] { "NamedObjectId", "kategorie", "NamedObjectIds", "alleKategorien"};
  }

   public String[] getStoreDataDescription() {
  		  	return new String[] { "NamedObjectId", "kategorie"};
     }

  public void fillWith( ParameterHashtable theData ) {
		kategorie.contents(theData.getNamedObjectIds("alleKategorien"));
		kategorie.setValue(theData.getNamedObjectId("Kategorie"));
     }



	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable (getStoreDataDescription());
		result.putNamedObjectId( "kategorie", kategorie.getValue());
		return result;
	}

	 public MsTableColumns initColumns() {
    MsTableColumns columns = new MsTableColumns ();
    // The column takes its cell text from papierkategorie, the key under which the category page
    // panel stores the name.
    columns.addColumn("Kategorie","papierkategorie", 40 , "left" );
  return columns;
  }

  
}
