/*
 * Frame for entering Bogenpapier parameters. It places a NeueParameterBogenpapierPanel in the NW
 * slot and adds its button bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueParameterBogenpapierFrameGenerated;
import beltavia.system.DialogManager;

public class NeueParameterBogenpapierFrame 
	extends NeueParameterBogenpapierFrameGenerated 
{
  public NeueParameterBogenpapierFrame () {
	  super () ;
	  setInitialSize ( 420, 290 ) ;
  }
  public void setTitle () { title = "Neue Parameter: Bogenpapier" ; }
  /**
   * main starts this frame through a DialogManager with a host, a port string, the class name and
   * a "kalkulation:1" argument, rather than constructing the frame itself.
   */
  public static void main ( String [] args) {
    DialogManager dm = new DialogManager ("localhost", "567", 
       "beltavia.kalkulation.dialoge.NeueParameterBogenpapierFrame",
	   "kalkulation:1" ) ;
	dm.start() ;
  }
  public void initPanels () {
	addPanel ( new NeueParameterBogenpapierPanel ( this ), "NW" ) ;
    addFrameButtonPanel ( new NeueParameterBogenpapierFrameButtonsPanel ( this ) ) ;
    calcPanelPositions() ;
	getTheData() ;
  }
}
