/*
 * Frame for entering a new Papiersorte. It places a PapiersortePanel in the NE slot above its
 * button bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuePapiersorteFrameGenerated;
import beltavia.system.DialogManager;

public class NeuePapiersorteFrame 
	extends NeuePapiersorteFrameGenerated 
{
  public NeuePapiersorteFrame () {
	  super () ;
	  setInitialSize ( 410, 380 ) ;
  }
  public void setTitle () { title = "Neue Papiersorte" ; }
  public static void main ( String [] args) {
    // main does not construct the frame directly. It starts it through a DialogManager, passing a
    // host, a port string, the frame's class name and a "papierKategorie:1" argument.
    DialogManager dm = new DialogManager ("localhost", "567", 
       "beltavia.kalkulation.dialoge.NeuePapiersorteFrame",
	   "papierKategorie:1" ) ;
	dm.start() ;
  }
  public void initPanels () {
	// This frame uses the NE slot, while the other frames here use NW.
	addPanel ( new PapiersortePanel ( this ), "NE" ) ;
    addFrameButtonPanel ( new NeuePapiersorteFrameButtonsPanel ( this ) ) ;
    calcPanelPositions() ;
	getTheData() ;
  }
}
