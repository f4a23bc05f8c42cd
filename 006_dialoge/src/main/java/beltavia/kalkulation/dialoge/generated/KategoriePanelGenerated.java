/*
 * Edits one paper category: a text field holds its name, and a drop-down picks one choice from a
 * list supplied with the data. The constructor sets parent and size, then builds the widgets, and
 * initComponents ends by calling fill. fillWith copies values from a ParameterHashtable into the
 * widgets. getInput reads them back into a new table shaped by the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;



public class KategoriePanelGenerated extends MsPanel {
	
	
	protected MsTextField papierkategorie;
	protected MsDropDownList vorderUndRueckSeiteGleichOderUngleich;
	
	
  public KategoriePanelGenerated() {

	}

	/**
	 * Parent and initial size are assigned before initComponents runs, so both are already in
	 * place when the widgets are built and fill is called.
	 */
	public KategoriePanelGenerated(MsFrame parent) {
		this();
	  super.parent = parent;
	  setInitialSize(396, 240);
		initComponents();
	}
	


	  /**
	   * Runs the panel on its own inside a fresh MsFrame, printing its toString first.
	   */
	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KategoriePanelGenerated dummy = new KategoriePanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		newBorder("");
			
    setColumnPixelWidth(
      new int[] { 100, 150, 100, 100, 100, 100 });

    papierkategorie = newText("Kategorie");

    vorderUndRueckSeiteGleichOderUngleich = newDropDownList("Oberfl\u00e4chen");
    
  		fill();
	}



  /**
   * Entries come in type and key pairs. Besides the two edited values, this also names the choice
   * list gleichOderUngleich, which getInput never writes back.
   */
  public String[] getFillDataDescription() {
  	return new String[] { "String", "papierkategorie", "NamedObjectId", "vorderUndRueckSeiteGleichOderUngleich", "NamedObjectIds", "gleichOderUngleich"};
  }

   public String[] getStoreDataDescription() {
  		  	return new String[] { "String", "papierkategorie", "NamedObjectId", "vorderUndRueckSeiteGleichOderUngleich"};
     }

  /**
   * The drop-down receives its choices before its value is set. The keys read here start with a
   * capital letter, while getInput writes lowercase keys.
   */
  public void fillWith( ParameterHashtable theData ) {
  		papierkategorie.setValue(theData.getString("Papierkategorie"));
		vorderUndRueckSeiteGleichOderUngleich.contents(theData.getNamedObjectIds("gleichOderUngleich"));
		vorderUndRueckSeiteGleichOderUngleich.setValue(theData.getNamedObjectId("VorderUndRueckSeiteGleichOderUngleich"));
     }



	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable (getStoreDataDescription());
		result.putString( "papierkategorie", papierkategorie.getValue());
		result.putNamedObjectId( "vorderUndRueckSeiteGleichOderUngleich", vorderUndRueckSeiteGleichOderUngleich.getValue());
		return result;
	}

  
}
