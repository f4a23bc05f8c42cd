/*
 * A frame that sets its title right after super(). initPanels places two data panels at "NW" and
 * "SW", adds the button bar and computes the positions, and only then calls getTheData. main calls
 * initMenusAndListener before start and does not call initPanels itself.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class MusterUebernehmenFrameGenerated
  extends  MsFrame
{
  // Konstruktoren
  public MusterUebernehmenFrameGenerated () {
    super();
    setTitle();
  }

  // Methoden
  public void setTitle () {
    super.title = "MusterUebernehmen";
  }

  public static void main(java.lang.String[] args) {

    MusterUebernehmenFrameGenerated frame = new MusterUebernehmenFrameGenerated();
    System.out.println("Dummy: "+frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }

  public void initPanels () {
    this.setInitialSize( 798, 600 );
    addPanel( new AktuelleKomponentenDesUebernahmekandidatenPanelGenerated( this ),"NW" );
    addPanel( new UebernahmeparameterPanelGenerated( this ),"SW" );
    addFrameButtonPanel( new MusterUebernehmenFrameButtonsPanelGenerated( this ) );
    calcPanelPositions();
    getTheData();
  }

  public String getZugriffslogikName () {
    return "KalkulationZugriffslogik";
  }

}
