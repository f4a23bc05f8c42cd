/*
 * Frame for print run parameters: initPanels adds a DruckgangParameterPanel and the button row,
 * lays them out, then loads the data. The endless-form subclass replaces only the panel and the
 * title.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckarbeitenFortdruckFrameGenerated;

public class DruckarbeitenFortdruckFrame extends DruckarbeitenFortdruckFrameGenerated
{

  public DruckarbeitenFortdruckFrame()
  {
    super();
    setInitialSize(798, 340);
  }

  public void setTitle()
  {
    title = "Druckarbeiten Fortdruck";
  }


  /**
   * "main" - Methode
   * Diese Methode wird aufgerufen, wenn die Klasse direkt gestartet wird.
   */
  public static void main(String[] args)
  {
    DruckarbeitenFortdruckFrame dummy = new DruckarbeitenFortdruckFrame();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }


  public void initPanels()
  {
    addPanel(new DruckgangParameterPanel(this), "SW");
    addFrameButtonPanel(new DruckarbeitenFortdruckFrameButtonsPanel(this));

    calcPanelPositions();
    // The data is fetched only after the panel positions are computed.
    getTheData();
  }


}
