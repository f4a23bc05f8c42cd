/*
 * Builds the BuBi area of a Leiste: a work-step list as control panel, an info header, one
 * work-step page and a BuBi buttons panel. initPanels adds these panels, lays them out and then
 * loads the data. getAllIds takes the list from "arbeitsvorgaenge" with "arbeitsvorgang" as the
 * current entry.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteBuBiFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPageFrame;
import beltavia.system.MsPanels;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.NamedObjectIds;

public class VorkalkLeisteBuBiFrame extends VorkalkLeisteBuBiFrameGenerated
{

  protected ArbeitsvorgangBuBiPanel arbeitsvorgangBuBiPanel;
  
  /**
   * 798 x 530, lower than the base frame's default of 570.
   */
  public VorkalkLeisteBuBiFrame() {
    super();
    setInitialSize(798, 530);
  }

  /**
   * The page panel field is set only in initPanels, so this needs initPanels to have run.
   */
  public void enableButtonsDespiteOfBlocking() {
    arbeitsvorgangBuBiPanel.enableButtonsDespiteOfBlocking();
  }

  public void getAllIds()
  {
    setObjects(
	theData.getNamedObjectIds("arbeitsvorgaenge"),
	theData.getNamedObjectId("arbeitsvorgang"));
  }

  public String getBereichsName() {
    return "BuBi";
  }

  public MsPanels getThePanels()
  {
    setInitialSize(798, 530);
    addHeaderPanel(new FremdarbeitenInfoBuBiPanel(this), "NW");
    addControlPanel(new ArbeitsvorgaengeBuBiPanel(this));
    addPagePanel(new ArbeitsvorgangBuBiPanel(this), "SW");
    return panels;
  }

  public void initPanels()
  {
    addControlPanel(new ArbeitsvorgaengeBuBiPanel(this));
    addHeaderPanel(new FremdarbeitenInfoBuBiPanel(this), "NW");
    addPagePanel(arbeitsvorgangBuBiPanel = new ArbeitsvorgangBuBiPanel(this), "SW");

    // Assigning the inherited field lets the base frame's enable and disable methods reach this
    // panel.
    addFrameButtonPanel(leisteFrameButtonsPanel =
	new VorkalkLeisteBuBiFrameButtonsPanel(this));
    // Positions are computed after every panel is added and before the data is requested.
    calcPanelPositions();
    getTheData();
  }

  public static void main(String[] args) {
    DialogManager  testStarter = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.VorkalkLeisteBuBiFrame","broschurhauptteil:1");
    testStarter.start(); // Startet das Dialog-Fenster.
  }

  public void setNowObjectInIds(NamedObjectIds aIds) {
    aIds.setNowObject(theData.getNamedObjectId("arbeitsvorgang"));
  }

  public void setTitle() {
    title = "BuBi";
  }
}
