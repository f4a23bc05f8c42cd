/*
 * Opens a frame for choosing one house paper, built the same way as the house-colour frame.
 * initPanels adds the content panel and the button strip, computes the positions, then loads the
 * data. main launches it through a DialogManager with a fixed "kundenkalkeigenschaften" key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HauspapierFrameGenerated;
import beltavia.system.DialogManager;

public class HauspapierFrame extends HauspapierFrameGenerated
{
  public HauspapierFrame()
  {
    setInitialSize(398,180);
  }

  public void setTitle()
  {
    title = "Hauspapier";
  }

  /**
   * main method
   * @param args java.lang.String[]
   */
  public static void main (String[] args)
  {
    new DialogManager
      ("localhost","567",
       "beltavia.kalkulation.dialoge.HauspapierFrame",
       "kundenkalkeigenschaften:2").start();
  }

  public void initPanels()
  {
    addPanel(new HauspapierPanel(this),"NW");
    addFrameButtonPanel(new HauspapierFrameButtonsPanel(this));
    calcPanelPositions();
    // Data is loaded only after the panel positions have been calculated.
    getTheData();
  }
}
