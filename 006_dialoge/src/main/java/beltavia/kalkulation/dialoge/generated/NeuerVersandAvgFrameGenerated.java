package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame für den Dialog NeuerVersandAvg.
 */
public class NeuerVersandAvgFrameGenerated extends MsFrame
{
	
	
  public NeuerVersandAvgFrameGenerated()
   {
   	
   	// The title is set on construction, before initPanels() is called.
   	setTitle();
   	
   }


  /**
    * Setzt den im Frame anzuzeigenden Titel in der Variablen <code>title</code>
    */

    public void setTitle() 
    {
    	title="NeuerVersandAvg";
    }

 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	NeuerVersandAvgFrameGenerated dummy = new NeuerVersandAvgFrameGenerated();
    System.out.println("Dummy: "+dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
   }


 /**
   * Fügt dem Frame die Panels und die Buttonpanels hinzu
   */
   public void initPanels()
   {
  	// The panel and the button panel are added before calcPanelPositions(), and getTheData() runs
  	// last, once the components exist.
  	setInitialSize(798,580);
   	addPanel(new NeuerVersandAvgPanelGenerated(this),"NW");
   	addFrameButtonPanel(new NeuerVersandAvgFrameButtonsPanelGenerated(this));   	
		calcPanelPositions();
		getTheData();
   }

 /**
   * Liefert den Namen der Schnittstelle, hier
   * "KalkulationZugriffslogik"
   */
	public String getZugriffslogikName()
	{
		// This name matches the access interface name used by the StandardAuftrag frame.
		return "KalkulationZugriffslogik";
	}

	
}
