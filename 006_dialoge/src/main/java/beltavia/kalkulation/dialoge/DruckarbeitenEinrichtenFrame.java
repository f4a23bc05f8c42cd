/*
 * Frame for setting up print jobs: it holds one panel of set-up counts and times and a row of
 * buttons. The panel calls getNewData when a count changes, and the frame sends that input with
 * "getNewData" to the logic named by getZugriffslogikName, waiting for the recalculated values.
 * initPanels builds both panels and then loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckarbeitenEinrichtenFrameGenerated;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.NoReceiverException;

public class DruckarbeitenEinrichtenFrame extends DruckarbeitenEinrichtenFrameGenerated
{
	public DruckarbeitenEinrichtenFrame()
	{
	  super();
	  setInitialSize(798, 360);
	}

  /**
   * Returns the values recalculated after changedObject was edited; if queryGetDataFromKomponente
   * is false, no request is sent and the panels' dummy input comes back instead.
   */
  public ParameterHashtable getNewData(MsPanel callingPanel, String changedObject)
  {
    MsSystem.println("MsFrame getTheData(panel, message): " + changedObject);

    if (!queryGetDataFromKomponente())
      return getTheDummyInput(panels);

    ParameterHashtable theData = new ParameterHashtable(
      new String[] { "String", "ChangedObject"});
    theData.putString("ChangedObject", changedObject);
    getInput(callingPanel, theData);

		// Empty table created up front, so that on NoReceiverException the caller gets an empty
		// result rather than null.
		ParameterHashtable theDataReceived = new ParameterHashtable();
		try
		{
		  theDataReceived = getDialogManager().sendRequestAndWait(
		    this,
		    getZugriffslogikName(),
		    "getNewData",
		    getTheObject(),
		    theData).getParameter();
		}
    catch (NoReceiverException e)
    {
      MsSystem.printError("NoReceiverException - MsFrame getNewData: " + changedObject);
    }
    return theDataReceived;
	}


	public void initPanels()
	{
		addPanel(new DruckarbeitenEinrichtenPanel(this), "NW");
		addFrameButtonPanel(new DruckarbeitenEinrichtenFrameButtonsPanel(this));

		// Positions are computed once both panels are added, and only then is the data loaded.
		calcPanelPositions();
		getTheData();
	}


	/**
	 * "main" - Methode
	 * Diese Methode wird aufgerufen, wenn die Klasse direkt gestartet wird.
	 */
	public static void main(String args[])
	{
		DruckarbeitenEinrichtenFrame dummy = new DruckarbeitenEinrichtenFrame();
    System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}


  public void ok()
  {
	  closeIt();
  }


  public void setTitle()
  {
    title = "Druckarbeiten einrichten";
  }
}
