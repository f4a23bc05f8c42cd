/*
 * Shows the cost overview for a variant by reusing the component frame with a variant info panel,
 * the variant apply panel and a variant button row.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class KostenueberblickVarianteFrame
  extends KostenueberblickKomponenteFrame
{
  /**
   * Holds the variant apply panel. The inherited field for the component apply panel is not set in
   * this class, so enableButtonsDespiteOfBlocking is overridden to use this field instead.
   */
  protected KostenueberblickVarianteAnwendenPanelPanel kostenueberblickVarianteAnwendenPanelPanel;

  public KostenueberblickVarianteFrame()
  {
    super();
    setInitialSize(798,580);
  }

  public void enableButtonsDespiteOfBlocking()
  {
    kostenueberblickVarianteAnwendenPanelPanel.enableButtonsDespiteOfBlocking();
    frameButtonsPanel.enableButtonsDespiteOfBlocking();
  }

  public void initPanels()
  {
    infoPanel = new KosteninformationVariantePanel(this);
    addPanel(infoPanel,"NW");
    addPanel(kostenueberblickVarianteAnwendenPanelPanel=new KostenueberblickVarianteAnwendenPanelPanel(this),"NE");
    addFrameButtonPanel(new KostenueberblickVarianteFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args [])
  {
    new DialogManager(
      "localhost",
       "123",
       "beltavia.kalkulation.dialoge.KostenueberblickVarianteFrame",
       "vorkalkulation:92").start();
  }

  public void setTitle()
  {
    title = "Kostenüberblick: Variante";
  }

}
