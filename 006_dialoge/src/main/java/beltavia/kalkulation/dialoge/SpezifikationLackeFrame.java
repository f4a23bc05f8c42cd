/*
 * Dialog frame for Lacke records built on a generated base class. initPanels adds a
 * DrucklackePanel, an EinDrucklackPanel page and the Lacke button bar, lays them out and loads the
 * data. Closing a child dialog loads the data again, and setIdsWithNewObject makes the named
 * object "lack" current.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SpezifikationLackeFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationLackeFrame extends SpezifikationLackeFrameGenerated
{

	/* --- Konstruktor --- */
	public SpezifikationLackeFrame()
	{
	  setInitialSize(798, 470);
	}
	
  public void  setTitle ()
  {
    title = "Lacke";
  }

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationLackeFrame", "kalkulation:1");
		dm.start();
	}


  /**
   * All panels are added before calcPanelPositions runs, and getTheData comes last so the data
   * lands in panels that already exist.
   */
  public void initPanels()
  {
    addControlPanel( new DrucklackePanel(this));
    addPagePanel(new EinDrucklackPanel(this),"SW");
    addFrameButtonPanel(new SpezifikationLackeFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  /**
   * Loads the data again so that changes from the closed child dialog are visible.
   */
  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }


  public void setIdsWithNewObject()
  {
    ids.setNowObject(theData.getNamedObjectId("lack"));
  }

}
