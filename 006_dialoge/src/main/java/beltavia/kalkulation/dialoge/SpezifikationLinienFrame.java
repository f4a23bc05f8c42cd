/*
 * Dialog frame for Linien records built on a generated base class. initPanels adds a LinienPanel,
 * an EineLiniePanel page and the Linien button bar, positions them and loads the data. Closing a
 * child dialog loads the data again, and setIdsWithNewObject makes the named object "linie"
 * current.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SpezifikationLinienFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationLinienFrame extends SpezifikationLinienFrameGenerated
{

	/* --- Konstruktor --- */
	public SpezifikationLinienFrame()
	{
	  setInitialSize(798, 470);
	}
	
  public void  setTitle ()
  {
    title = "Linien";
  }

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationLinienFrame", "kalkulation:1");
		dm.start();
	}


  /**
   * The layout is computed after every panel has been added, and the data loads last into the
   * finished panels.
   */
  public void initPanels()
  {
    addControlPanel( new LinienPanel(this));
    addPagePanel(new EineLiniePanel(this),"SW");
    addFrameButtonPanel(new SpezifikationLinienFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  /**
   * Loads the data again after a child dialog closes so its edits become visible.
   */
  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }


  public void setIdsWithNewObject()
  {
    ids.setNowObject(theData.getNamedObjectId("linie"));
  }

}
