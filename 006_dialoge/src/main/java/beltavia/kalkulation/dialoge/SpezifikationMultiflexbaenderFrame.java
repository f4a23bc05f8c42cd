/*
 * Dialog frame for Multiflexbänder built on a generated base class. initPanels adds a
 * MultiflexbaenderPanel, an EinMultiflexbandPanel page and a button bar, lays them out and loads
 * the data, and a closed child dialog loads the data again. setActualPageObject is overridden to
 * do nothing, and setIdsWithNewObject makes "Multiflexband" current.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SpezifikationMultiflexbaenderFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationMultiflexbaenderFrame extends SpezifikationMultiflexbaenderFrameGenerated
{

	/* --- Konstruktor --- */
	public SpezifikationMultiflexbaenderFrame()
	{
	  setInitialSize(798, 420);
	}
	
  public void  setTitle ()
  {
    title = "Multiflexbänder";
  }

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationMultiflexbaenderFrame", "Kalkulation:1");
		dm.start();
	}


  /**
   * Every panel is added before the layout is calculated, and getTheData runs last.
   */
  public void initPanels()
  {
    addControlPanel( new MultiflexbaenderPanel(this));
    addPagePanel(new EinMultiflexbandPanel(this),"SW");
    addFrameButtonPanel(new SpezifikationMultiflexbaenderFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  /**
   * Loads the data again so that edits from the child dialog appear.
   */
  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }

  /**
   * Empty override, so the inherited page-object step does nothing in this frame.
   */
  public void setActualPageObject() {};

  public void setIdsWithNewObject()
  {
    ids.setNowObject(theData.getNamedObjectId("Multiflexband"));
  }

}
