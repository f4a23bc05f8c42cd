/*
 * Button bar for the Lacke frame, built on a generated base class. The MsFrame constructor stores
 * the owner, sizes the bar to 405 by 40 and builds the neu, löschen and beenden buttons.
 * enableFrameButtonsForNoData covers the state where there is no data by switching on neu and
 * beenden.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SpezifikationLackeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class SpezifikationLackeFrameButtonsPanel extends SpezifikationLackeFrameButtonsPanelGenerated
{

	/* --- Konstruktor --- */
	public SpezifikationLackeFrameButtonsPanel()
	{
	}
	/**
	 * Parent and size are set before initComponents creates the buttons.
	 */
	public SpezifikationLackeFrameButtonsPanel(MsFrame aMsFrame)
	{
	  this();
	  parent = aMsFrame;
	  setInitialSize(405, 40);
	  
	  initComponents();
	}

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  // Preview only: shows the bar alone in a bare MsFrame and prints its toString.
	  MsFrame af = new MsFrame();
	  SpezifikationLackeFrameButtonsPanel test = new SpezifikationLackeFrameButtonsPanel(af);
    System.out.println("Dummy: "+test.toString());
    af.addPanel(test);
	  af.start();

	}

  public void initComponents()
  {
    // No layout manager; placement comes from the column widths and the position arguments passed
    // to newButton.
    setLayout(null);
    setColumnPixelWidth( new int[]{120,
                                   120,
                                   120,
                                   120,
                                   120,
                                   120});
    // Three buttons at positions 0,0 to 2,0, so three of the six 120-pixel columns are filled; neu
    // passes "NeuerLack" as its second argument.
    neu		 	=         newButton( "neu",        "NeuerLack",   0,0);
    löschen		=         newButton("löschen",      "loeschen",    1,0);
    beenden		=         newButton("beenden",        "beenden",      2,0);
  }

  /**
   * With no data loaded, the user can still create a new Lack or close the frame; löschen is not
   * touched here and keeps whatever state it had.
   */
  public void enableFrameButtonsForNoData()
  {
    neu.setEnabled(true);
    beenden.setEnabled(true);
  }

}
