/*
 * Right-aligned page control for an area frame, with a single-selection control box. A click hands
 * the selected entry to the frame for navigation.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.MouseEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;

public class LeistePageControlPanel extends MsPageControlPanel
{

	public LeistePageControlPanel ()
	{
	}

	public LeistePageControlPanel (MsFrame frame)
	{
		super (frame);
	}

	public VorkalkLeisteBereichsFrame getBereichsFrame ()
	{
		return (VorkalkLeisteBereichsFrame) parent;
	}

	public void mouseClicked (MouseEvent e)
	{
		// Every click is forwarded with the control box's current value, whatever the click
		// position.
		getBereichsFrame ().goToLeisteItem (controlBox.getValue ());
	}

	public void initComponents ()
	{
		setLayout (null);
		initControlBox (4);
		controlBox.singleSelection ();
	}

	public String getAlignment ()
	{
		return "RIGHT";
	}

	public void initControlBox (int underlineCount)
	{
		// The one-argument form passes 12 as the fixed second argument.
		initControlBox (underlineCount, 12);
	}

	public int leftGap ()
	{
		return 5;
	}
}
