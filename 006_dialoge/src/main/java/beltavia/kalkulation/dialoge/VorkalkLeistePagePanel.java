/*
 * Base page panel whose initFocus, when a focus component exists, grabs focus on it and then moves
 * focus on to the next component.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeistePagePanel extends beltavia.system.MsPanel
{
	public VorkalkLeistePagePanel() { }			    
	public VorkalkLeistePagePanel(MsFrame i_frame)
	{ super(i_frame);
	}

	public void initFocus()
	{
	  if (getFocusComponent()!=null)
	  { getFocusComponent().grabFocus();
	    getFocusComponent().transferFocus();
	  }
	}
	
	
}
