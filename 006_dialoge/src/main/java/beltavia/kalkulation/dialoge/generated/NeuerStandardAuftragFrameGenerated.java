package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame für einen neuen Standardauftrag.
 */
public class NeuerStandardAuftragFrameGenerated extends MsFrame 
{
	
	
  public NeuerStandardAuftragFrameGenerated()
   {
   	
   	// The title is set in the constructor, so it is in place before initPanels() or start() use
   	// the frame.
   	setTitle();
   	
   }


  /**
    * Setzt den im Frame anzuzeigenden Titel in der Variablen <code>title</code>
    */

    public void setTitle() 
    {
    	title="NeuerStandardAuftrag";
    }

 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
		NeuerStandardAuftragFrameGenerated dummy = new NeuerStandardAuftragFrameGenerated();
    System.out.println("Dummy: "+dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
   }


 /**
  * Fügt dem Frame die Panels und die Buttonpanels hinzu
  */

   public void initPanels()
   {
   	// Panels are added before calcPanelPositions(), and getTheData() comes last, so loaded data
   	// reaches components that already exist.
   	setInitialSize(798,580);
   	addPanel(new NeuerStandardAuftragPanelGenerated(this),"NW");
   	addFrameButtonPanel(new NeuerStandardAuftrag_FrameButtonsPanelGenerated(this));   	
		calcPanelPositions();
		getTheData();	
   }

 /**
  * Liefert den Namen der Schnittstelle, hier
  * "KalkulationZugriffslogik"
  */
	public String getZugriffslogikName()
	{
		// This name chooses the access interface, and the VersandAvg frame uses the same one.
		return "KalkulationZugriffslogik";
	}
	
	
}
