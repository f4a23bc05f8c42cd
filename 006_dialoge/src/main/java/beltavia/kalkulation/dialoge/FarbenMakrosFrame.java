/*
 * Sets up the Farbenmakros frame from three parts: a control panel holding the macro table, a page
 * panel at SW and a button row. After adding them it computes positions and loads the data. The
 * control panel is kept in a field so that getAusgewähltenFarbenMakro can read the NamedObjectId
 * of the selected row from its table.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMakrosFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.NamedObjectId;

public class FarbenMakrosFrame extends FarbenMakrosFrameGenerated {

  /**
   * Assigned only inside initPanels; before that call the getter returns null.
   */
  protected FarbenmakrosPanel farbenmakrosPanel;
 
  public FarbenMakrosFrame() {
    setInitialSize(798, 500);
  }

 /**
  * Liefert den aktuell ausgewählten Farbenmakro.
  */
  public NamedObjectId getAusgewähltenFarbenMakro(){
    getFarbenmakrosPanel().getFarbenMakroTable();
    return getFarbenmakrosPanel().getFarbenMakroTable().getValue();
  }

  public FarbenmakrosPanel getFarbenmakrosPanel(){
    return farbenmakrosPanel;
  }

  public void initPanels(){
    // The assignment inside the argument makes the added instance the same one the getter later
    // returns.
    addControlPanel(farbenmakrosPanel = new FarbenmakrosPanel(this));
    addPagePanel(new EinFarbmakroPanel(this),"SW");
    addFrameButtonPanel(new FarbenMakrosFrameButtonsPanel(this)); 
    calcPanelPositions();
    getTheData();
  }

  public static void main(String[] args) {
	  DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.FarbenMakrosFrame", "kalkulation:1");
    dm.start();
  } 
  
  public void setTitle(){
    title = "Farbenmakros";
  }
}
