/*
 * Forms the cost overview dialog for a single component, with an info panel on the left, an apply
 * panel on the right and a button row below. Apply panels send new cost tables here through
 * updateInfo, which passes them to the info panel. Subclasses reuse this frame by putting other
 * panels in place in initPanels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickKomponenteFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.ParameterHashtable;

public class KostenueberblickKomponenteFrame
  extends KostenueberblickKomponenteFrameGenerated
{
  protected KosteninformationKomponentePanel infoPanel;
  /**
   * Kept so that enableButtonsDespiteOfBlocking can reach the apply panel; in this class it is set
   * only in initPanels.
   */
  protected KostenufcberblickAnwendenPanelPanel kostenüberblickAnwendenPanelPanel;

  public KostenueberblickKomponenteFrame()
  {
    super();
    setInitialSize(798,580);
  }

  public void enableButtonsDespiteOfBlocking()
  {
    kostenüberblickAnwendenPanelPanel.enableButtonsDespiteOfBlocking();
    frameButtonsPanel.enableButtonsDespiteOfBlocking();
  }

  public void initPanels()
  {
    infoPanel = new KosteninformationKomponentePanel(this);
    addPanel(infoPanel,"NW");
    addPanel(kostenüberblickAnwendenPanelPanel=new KostenufcberblickAnwendenPanelPanel(this),"NE");
    addFrameButtonPanel(new KostenueberblickKomponenteFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args [])
  {
    new DialogManager(
      "localhost",
       "123",
       "beltavia.kalkulation.dialoge.KostenueberblickKomponenteFrame",
       "einzelblattkomponente:1").start();
  }

  public void setTitle()
  {
    title = "Kostenüberblick: Komponente";
  }

  /**
   * Reports success without storing anything.
   */
  public boolean storeTheData(ParameterHashtable table)
  {
    return true;
  }

  public void updateInfo(ParameterHashtable kosten)
  {
    infoPanel.fillWith(kosten);
  }
}
