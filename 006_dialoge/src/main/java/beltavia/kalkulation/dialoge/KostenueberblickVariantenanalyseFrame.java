/*
 * Runs a variant analysis over a range of print runs. getNewDataForAnalyze splits the range into
 * single print runs, fetches the costs of each one through getNewData, and refreshes the analysis
 * panel after each, so the results appear one by one. getNewData stores each reply in the shared
 * theData field. setFromToWithSelected copies the range chosen in the analysis panel back into the
 * apply panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickVariantenanalyseFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsIntegers;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class KostenueberblickVariantenanalyseFrame
extends KostenueberblickVariantenanalyseFrameGenerated
{
  protected VariantenanalysePanel variantenanalysePanel;
  protected VariantenanalyseAnwendenPanelPanel variantenanalyseAnwendenPanelPanel;

  public KostenueberblickVariantenanalyseFrame()
  {
    super();
    setInitialSize(798,580);
  }

  public void enableButtonsDespiteOfBlocking()
  {
    variantenanalyseAnwendenPanelPanel.enableButtonsDespiteOfBlocking();
    frameButtonsPanel.enableButtonsDespiteOfBlocking();
  }

  /**
   * Sends the input to the logic named by getZugriffslogikName and waits for the reply; if the
   * request fails or the reply is null, getTheDummyInput is returned instead.
   */
  public ParameterHashtable getNewData(ParameterHashtable input)
  {
    MsSystem.println(getName()+" getNewData: "+input);
    try
    {
      mouseEnabledBasic(false);
      theData = getDialogManager().
          sendRequestAndWaitLong(this,getZugriffslogikName(),"getNewData",theObject,input).
            getParameter();
    }
     catch(Exception ex)
    {
      MsSystem.println("Exception: getNewData");
      theData = null;
    }
    finally
    {
      // Runs on an exception too, so the mouse is always re-enabled.
      mouseEnabledBasic(true);
    }
    if (theData==null) theData=getTheDummyInput();
    return theData;
  }

  public void setTitle()
  {
    title = "Variantenanalyse";
  }

  public static void main(String args[])
  {
    DialogManager dialogManager = new DialogManager(
      "localhost",
       "123",
       "beltavia.kalkulation.dialoge.KostenueberblickVariantenanalyseFrame",
       "vorkalkulation:92");
    dialogManager.start();
  }

  public void initPanels()
  {
    addPanel(variantenanalysePanel = new VariantenanalysePanel(this),"NW");
    addPanel(variantenanalyseAnwendenPanelPanel=new VariantenanalyseAnwendenPanelPanel(this),"NE");
    addFrameButtonPanel(new KostenueberblickVariantenanalyseFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  /**
   * The given table is changed in place; afterwards it holds the last print run as both start and
   * end, with a step count of 1.
   */
  public void getNewDataForAnalyze(ParameterHashtable firstParams)
  {
    variantenanalysePanel.clearSelection();
    ParameterHashtable input=firstParams;

    int von = input.getInteger("startauflage").get();
    int bis = input.getInteger("endauflage").get();
    int schrittzahl = input.getInteger("schrittzahl").get();

    input.putInteger("endauflage",von);
    NamedObjectIds kosten = new NamedObjectIds();
    variantenanalysePanel.initKosten();
    MsIntegers  auflagen=new MsIntegers();
    auflagen=MsIntegers.calcValues(von,bis,schrittzahl);
    // one request per print run, each showing the collected costs so far
    for (int iAuflagen=0;iAuflagen<auflagen.size();iAuflagen++)
    {
      // Start and end are set to the same run with one step, so each request covers a single print
      // run, and only the first cost entry of each reply is kept.
      input.putInteger("startauflage",auflagen.get(iAuflagen));
      input.putInteger("endauflage",auflagen.get(iAuflagen));
      input.putInteger("schrittzahl",1);
      kosten.add(getNewData(input).getNamedObjectIds("kosten").get(0));
      // The panel receives the whole list gathered so far, followed by a repaint, so progress
      // shows while the loop is still running.
      variantenanalysePanel.fillKostenWith(kosten);
      updateGraphicsBasic();
    }
  }
  public void fillBasic()

  {
    super.fillBasic();
  }

  void newMethod()
  {
  }
  public void setFromToWithSelected()
  {
    variantenanalyseAnwendenPanelPanel.setFromToWith(variantenanalysePanel.getFromTo());
  }
}
