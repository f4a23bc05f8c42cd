/*
 * Sets up print jobs in the endless variant, reusing DruckarbeitenEinrichtenFrame but with its own
 * panel, size and title.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class DruckarbeitenEinrichtenEndlosFrame extends beltavia.kalkulation.dialoge.DruckarbeitenEinrichtenFrame
{
  public DruckarbeitenEinrichtenEndlosFrame()
  {
    super();
    setInitialSize(798,480);
  }


  /**
   * Both panels must be added before calcPanelPositions, and data is fetched only once they are
   * placed.
   */
  public void initPanels()
  {
    addPanel(new DruckarbeitenEinrichtenEndlosPanel(this),"NW");
    addFrameButtonPanel(new DruckarbeitenEinrichtenFrameButtonsPanel(this));

    calcPanelPositions();

    getTheData();
  }

  public static void main(String[] a)
  {
    // For a standalone launch, the dialog manager names this endless frame class.
    DialogManager theDialogManager=new DialogManager("localhost","123","beltavia.kalkulation.dialoge.DruckarbeitenEinrichtenEndlosFrame","druckarbeit:3");
    theDialogManager.start();
  }

  /**
   * Sets the title field rather than calling a setter.
   */
  public void setTitle()
  {
    title="Druckarbeiten einrichten - Endlos";
  }
}
