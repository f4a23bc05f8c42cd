/*
 * Plain MsPanel subclass that only passes its optional owning frame to the MsPanel constructor.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class VorkalkLeistePanel extends MsPanel
{
	public VorkalkLeistePanel() { }			    
	public VorkalkLeistePanel(MsFrame i_frame)
	{ super(i_frame); }
	
			    
	
}
