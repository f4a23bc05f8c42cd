/*
 * A frame titled "HeftHauptteilNeueBlattgruppe". Its initPanels sets a 798x580 size, adds one data
 * panel at "NW" and the button bar, computes the positions and then calls getTheData.
 * getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueBlattgruppeFrameGenerated
  extends  MsFrame
{
  // Konstruktoren
  public NeueBlattgruppeFrameGenerated ()
  {
    super();
    setTitle();
  }

  // Methoden
  public String getZugriffslogikName () { return "KalkulationZugriffslogik"; }

  public void initPanels ()
  {
    this.setInitialSize( 798, 580 );
    addPanel( new NeueBlattgruppePanelGenerated( this ),"NW" );
    addFrameButtonPanel( new NeueBlattgruppeFrameButtonsPanelGenerated( this ) );
    calcPanelPositions();
    getTheData();
  }

  public static void main(java.lang.String[] args)
  {
    NeueBlattgruppeFrameGenerated frame =
      new NeueBlattgruppeFrameGenerated();
    System.out.println("Dummy: "+frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }

  public void setTitle () { super.title = "HeftHauptteilNeueBlattgruppe"; }

}
