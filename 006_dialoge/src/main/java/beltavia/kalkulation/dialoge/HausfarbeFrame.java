/*
 * Opens a frame for choosing one house colour. initPanels adds the content panel at "NW" and then
 * the button strip, computes the layout once both are in place, and loads the data last. main
 * starts it through a DialogManager on localhost, using a fixed record key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HausfarbeFrameGenerated;
import beltavia.system.DialogManager;

public class HausfarbeFrame extends HausfarbeFrameGenerated
{
  public HausfarbeFrame()
  {
    setInitialSize(398,180);
  }

  public void setTitle()
  {
    title = "Hausfarbe";
  }

  /**
   * main method
   * @param args java.lang.String[]
   */
  public static void main (String[] args)
  {
    new DialogManager
      ("localhost","567",
       "beltavia.kalkulation.dialoge.HausfarbeFrame",
       "farbeingabe:1").start();
  }

  public void initPanels()
  {
    addPanel(new HausfarbePanel(this),"NW");
    addFrameButtonPanel(new HausfarbeFrameButtonsPanel(this));
    // Positions are computed only after every panel has been added. getTheData then runs on the
    // finished layout.
    calcPanelPositions();
    getTheData();
  }
}
