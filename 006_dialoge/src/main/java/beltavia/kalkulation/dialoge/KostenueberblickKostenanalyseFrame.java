/*
 * Shows the cost analysis dialog, with an analysis panel top left, its apply panel top right and a
 * print and close button row, and loads the data once the panels are placed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickKostenanalyseFrameGenerated;
import beltavia.system.DialogManager;

public class KostenueberblickKostenanalyseFrame
 extends KostenueberblickKostenanalyseFrameGenerated
{
  public KostenueberblickKostenanalyseFrame()
  {
    super();
    setInitialSize(798,580);
  }

  public void setTitle()
  {
    title = "Kostenanalyse";
  }

  /**
   * Starts the dialog manager, then also builds a second instance by hand and starts it after
   * wiring up its menus and listeners.
   */
  public static void main(String args [])
  {
    DialogManager dialogManager = new DialogManager(
      "localhost",
       "123",
       "beltavia.kalkulation.dialoge.KostenueberblickKostenanalyseFrame",
       "vorkalkulation:1");
    dialogManager.start();
    KostenueberblickKostenanalyseFrame dialog = new KostenueberblickKostenanalyseFrame();
    System.out.println("Dummy: "+dialog.toString());
    dialog.initMenusAndListener();
    dialog.start();
  }

  public void initPanels()
  {
    addPanel(new KostenanalysePanel(this),"NW");
    addPanel(new KostenanalyseAnwendenPanelPanel(this),"NE");
    addFrameButtonPanel(new KostenueberblickKostenanalyseFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }
}
