/*
 * Dialog frame for Kuvertiermaterial records. initPanels builds a control panel, a page panel and
 * a button bar, lays them out and loads the data; each time a child dialog closes the data is
 * loaded again. getAllIds fills the object list from the named id set "alleKuvertiermaterialien",
 * and setIdsWithNewObject makes the single named object "kuvertiermaterialien" the current one in
 * ids.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationKuvertiermaterialFrame extends SpezifikationFrame 
{
	
	/* --- Instanzvariablen --- */
	protected KuvertiermaterialienPanel kuvertiermaterialienPanel;


	/* --- Konstruktor --- */
	public SpezifikationKuvertiermaterialFrame()
	{
	  setInitialSize(798, 520);
	}


  /**
   * Loads the data again so that edits made in the child dialog that just closed show up here.
   */
  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }

  public void getAllIds() 
  {
    setObjects(theData.getNamedObjectIds("alleKuvertiermaterialien"));
  }

  public KuvertiermaterialienPanel getKuvertiermaterialienPanel() 
  {
    return kuvertiermaterialienPanel;
  }

	/**
	 * The order matters: every panel is added before calcPanelPositions lays them out, and
	 * getTheData runs last so the loaded data finds its panels already in place.
	 */
	public void initPanels()
	{
	  kuvertiermaterialienPanel = new KuvertiermaterialienPanel(this);
	  addControlPanel(kuvertiermaterialienPanel);
	  addPagePanel(new EinKuvertiermaterialPanel(this), "SW");
    addFrameButtonPanel(new SpezifikationKuvertiermaterialFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
	}

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  // Standalone start: hands this class's name to a DialogManager and starts it rather than
	  // building the frame directly.
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationKuvertiermaterialFrame", "kalkulation:1");
	  dm.start();
	}

  public void setIdsWithNewObject() 
  {
    ids.setNowObject(theData.getNamedObjectId("kuvertiermaterialien"));
  }

  public void setTitle()
  {
    title = "Kuvertiermaterialien";
  }

}
