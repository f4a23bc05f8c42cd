/*
 * Window for print setup. initPanels adds the setup panel at NW and the OK/cancel bar, computes
 * positions once every panel is in, then calls getTheData; the data source is named by
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class DruckarbeitenEinrichtenFrameGenerated extends MsFrame
{

public DruckarbeitenEinrichtenFrameGenerated()
{
  setTitle();
}
  public void setTitle()
{
  title = "DruckarbeitenEinrichten";
}
  /**
   * Standalone launch: the constructor has already set the title, then menus and listeners are
   * wired before start().
   */
  public static void main(String[] args)
{
  DruckarbeitenEinrichtenFrameGenerated f = new DruckarbeitenEinrichtenFrameGenerated();
  System.out.println("Dummy: " + f.toString());
  f.initMenusAndListener();
  f.start();
}
  public void initPanels()
{
  setInitialSize(798,600);
  addPanel(new DruckarbeitenEinrichtenPanelGenerated(this),"NW"); 
  addFrameButtonPanel(new DruckarbeitenEinrichtenFrameButtonsPanelGenerated(this));
  calcPanelPositions();
  getTheData();
}
  public String getZugriffslogikName()
{
  return "KalkulationZugriffslogik";
}
}
