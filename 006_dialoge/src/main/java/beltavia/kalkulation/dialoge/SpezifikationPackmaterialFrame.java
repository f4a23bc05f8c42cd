/*
 * Dialog frame for Packmaterial records. initPanels creates a PackmaterialienPanel, stored for
 * getPackmaterialienPanel, adds an EinPackmaterialPanel page and a button bar, lays them out and
 * loads the data. getAllIds lists "allePackmaterialien". Both setIdsWithNewObject and
 * setNowObjectInIds make the named object "packmaterial" current: the first in the frame's own
 * ids, the second in whatever NamedObjectIds the caller passes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectIds;

public class SpezifikationPackmaterialFrame extends SpezifikationFrame 
{
	
	/* --- Instanzvariablen --- */
	protected PackmaterialienPanel packmaterialienPanel;


	/* --- Konstruktor --- */
	public SpezifikationPackmaterialFrame()
	{
	  setInitialSize(798, 520);
	}


  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }

  public void getAllIds() 
  {
    setObjects(theData.getNamedObjectIds("allePackmaterialien"));
  }

  public PackmaterialienPanel getPackmaterialienPanel() 
  {
    return packmaterialienPanel;
  }

	/**
	 * Every panel is added before the layout is calculated, and getTheData runs last so the data
	 * finds its panels.
	 */
	public void initPanels()
	{
	  packmaterialienPanel = new PackmaterialienPanel(this);
	  addControlPanel(packmaterialienPanel);
	  addPagePanel(new EinPackmaterialPanel(this), "SW");
    addFrameButtonPanel(new SpezifikationPackmaterialFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
	}

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationPackmaterialFrame", "allematerialien:1");
	  dm.start();
	}

  public void setIdsWithNewObject() 
  {
    ids.setNowObject(theData.getNamedObjectId("packmaterial"));
  }

  /**
   * Does the same lookup as setIdsWithNewObject but writes into the argument rather than into ids;
   * a null argument throws NullPointerException.
   */
  public void setNowObjectInIds(NamedObjectIds aNamedObjectIds) 
  {
    aNamedObjectIds.setNowObject(theData.getNamedObjectId("packmaterial"));
  }

  public void setTitle()
  {
    title = "Packmaterial";
  }

}
