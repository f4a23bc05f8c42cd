/*
 * Dialog frame for Packfolien records. initPanels creates a PackfolienPanel, stored for
 * getPackfolienControlPanel, adds an EinePackfoliePanel page and a button bar, lays them out and
 * loads the data. getAllIds fills the list from "allePackfolien", setIdsWithNewObject makes
 * "packfolie" current, and closing a child dialog loads the data again.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationPackfolienFrame extends SpezifikationFrame 
{
	
	/* --- Instanzvariablen --- */
	PackfolienPanel packfolienPanel;


	/* --- Konstruktor --- */
	public SpezifikationPackfolienFrame()
	{
	  setInitialSize(798, 520);
	}


  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }

  public void getAllIds() 
  {
    setObjects(theData.getNamedObjectIds("allePackfolien"));
  }

  public PackfolienPanel getPackfolienControlPanel() 
  {
    return packfolienPanel;
  }

	/**
	 * Panels are added before calcPanelPositions runs, and getTheData comes last so the data lands
	 * in panels that already exist.
	 */
	public void initPanels()
	{
	  packfolienPanel = new PackfolienPanel(this);
	  addControlPanel(packfolienPanel);
	  addPagePanel(new EinePackfoliePanel(this),"SW");
    addFrameButtonPanel(new SpezifikationPackfolienFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
	}

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationPackfolienFrame", "allematerialien:1");
	  dm.start();
	}

  public void setIdsWithNewObject() 
  {
    ids.setNowObject(theData.getNamedObjectId("packfolie"));
  }

  public void setTitle()
  {
    title = "Packfolien";
  }

}
