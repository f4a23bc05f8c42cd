/*
 * Window for the print run. At an initial size of 798 by 580, initPanels adds a
 * DruckgangParameterPanelGenerated at SW and the OK/cancel bar, computes positions after both are
 * added, then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class DruckarbeitenFortdruckFrameGenerated extends MsFrame
{

public DruckarbeitenFortdruckFrameGenerated()
{
  setTitle();
}
  public void setTitle()
{
  title = "DruckarbeitenFortdruck";
}
  public static void main(String[] args)
{
  DruckarbeitenFortdruckFrameGenerated f = new DruckarbeitenFortdruckFrameGenerated();
  System.out.println("Dummy: " + f.toString());
  f.initMenusAndListener();
  f.start();
}
  public void initPanels()
{
  setInitialSize(798,580);
  addPanel(new DruckgangParameterPanelGenerated(this),"SW"); 
  addFrameButtonPanel(new DruckarbeitenFortdruckFrameButtonsPanelGenerated(this));
  calcPanelPositions();
  getTheData();
}
  /**
   * Same data-access name as the setup frame.
   */
  public String getZugriffslogikName()
{
  return "KalkulationZugriffslogik";
}
}
