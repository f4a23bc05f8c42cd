/*
 * Dialog frame for Montagefolie records. initPanels builds a MontagefolienPanel, which is kept in
 * a field for getMontagefolienPanel, plus an EineMontagefoliePanel page and a button bar, then
 * lays them out and loads the data. getAllIds fills the list from "alleMontagefolien",
 * setIdsWithNewObject makes "montagefolie" current, and a closed child dialog triggers a reload.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationMontagefolieFrame extends SpezifikationFrame 
{
	
	/* --- Instanzvariablen --- */
	protected MontagefolienPanel montagefolienPanel;


	/* --- Konstruktor --- */
	public SpezifikationMontagefolieFrame()
	{
	  setInitialSize(798, 520);
	}


  /**
   * Loads the data again so that edits from the closed child dialog show up here.
   */
  public void childDialogClosed(MsFrame aMsFrame)
  {
    getTheData();
  }

  public void getAllIds() 
  {
    setObjects(theData.getNamedObjectIds("alleMontagefolien"));
  }

  public MontagefolienPanel getMontagefolienPanel() 
  {
    return montagefolienPanel;
  }

	/**
	 * Panels are added before calcPanelPositions runs, and getTheData runs last so the data has
	 * its panels ready.
	 */
	public void initPanels()
	{
	  montagefolienPanel = new MontagefolienPanel(this);
	  addControlPanel( montagefolienPanel );
	  addPagePanel(new EineMontagefoliePanel(this), "SW");
    addFrameButtonPanel(new SpezifikationMontagefolieFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
	}

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  // Starts the frame through a DialogManager that is given this class's name.
	  DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SpezifikationMontagefolieFrame", "alleMaterialien:1");
	  dm.start();
	}

  public void setIdsWithNewObject() 
  {
    ids.setNowObject(theData.getNamedObjectId("montagefolie"));
  }

  public void setTitle()
  {
    title = "Montagefolie";
  }

}
