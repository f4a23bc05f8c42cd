/*
 * Base panel for the Spezifikation dialogs that adds two constructors to MsPanel, one of which
 * passes the owning MsFrame up.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class SpezifikationPanel extends MsPanel 
{

	/* --- Konstruktor --- */
	public SpezifikationPanel()
	{
	}
	public SpezifikationPanel(MsFrame aMsFrame)
	{
	  super(aMsFrame);
	}


}
