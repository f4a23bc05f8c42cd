/*
 * Button bar for the Multiflexbänder frame. The MsFrame constructor stores the owner, sizes the
 * bar to 405 by 40 and builds neu, löschen and beenden. main shows the bar alone in a bare MsFrame
 * for a look at it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationMultiflexbaenderFrameButtonsPanel extends SpezifikationFrameButtonsPanel 
{

	/* --- Konstruktor --- */
	public SpezifikationMultiflexbaenderFrameButtonsPanel()
	{
	}
	/**
	 * Runs the empty constructor, then sets parent and size, and only then builds the buttons in
	 * initComponents.
	 */
	public SpezifikationMultiflexbaenderFrameButtonsPanel(MsFrame aMsFrame)
	{
	  this();
	  parent = aMsFrame;
	  setInitialSize(405, 40);
	  
	  initComponents();
	}

	public void initComponents()
	{
	  // No layout manager; placement follows the column widths and the position arguments passed
	  // to newButton.
	  setLayout(null);
	  setColumnPixelWidth( new int[]{120,
                                   120,
                                   120,
                                   120,
                                   120,
                                   120});
    // Positions 0,0 to 2,0 use three of the six 120-pixel columns; neu passes
    // "NeuesMaterialMultiflexbaender" as its second argument.
    neu =          newButton		 ("neu",        "NeuesMaterialMultiflexbaender",   0,0);
    löschen =      newButton		 ("löschen",    "loeschen",                        1,0);
    beenden =      newButton		 ("beenden",    "beenden",                         2,0);
	}

	/* --- Klassenmethoden --- */
	public static void main( String[] args )
	{
	  MsFrame af = new MsFrame();
	  SpezifikationMultiflexbaenderFrameButtonsPanel test = new SpezifikationMultiflexbaenderFrameButtonsPanel(af);
    System.out.println("Dummy: "+test.toString());
    af.addPanel(test);
	  af.start();
	}
}
