/*
 * Opens the cost overview as a report dialog. It keeps the component frame as its base but puts a
 * report panel top left and a report apply panel top right, adds its own button row, and then
 * loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class KostenueberblickBerichteFrame
  extends KostenueberblickKomponenteFrame
{
  public KostenueberblickBerichteFrame()
  {
    super();
    setInitialSize(798,580);
  }

  public void initPanels()
  {
    infoPanel = new KostenberichtePanel(this);
    addPanel(infoPanel,"NW");
    addPanel(new KostenberichteAnwendenPanelPanel(this),"NE");
    addFrameButtonPanel(new KostenueberblickBerichteFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args [])
  {
    new DialogManager(
      "localhost",
       "123",
       "beltavia.kalkulation.dialoge.KostenueberblickBerichteFrame",
       "einzelblattkomponente:1").start();
  }

  public void setTitle()
  {
    title = "Kostenüberblick Berichte";
  }

}
