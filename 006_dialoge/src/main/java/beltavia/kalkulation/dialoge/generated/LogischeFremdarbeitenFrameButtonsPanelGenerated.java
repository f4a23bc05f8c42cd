/*
 * Button row holding only a "beenden" button, created at grid arguments 0,0. It is attached to a
 * frame through the parent constructor. main shows it alone inside an empty MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class LogischeFremdarbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton beenden;

	public LogischeFremdarbeitenFrameButtonsPanelGenerated()
	{
		super();
	}

	public LogischeFremdarbeitenFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		// A width of 120 equals one of the 120-pixel columns set in initComponents, enough for the
		// single button.
		setInitialSize(120, 40);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		LogischeFremdarbeitenFrameButtonsPanelGenerated dialog = new LogischeFremdarbeitenFrameButtonsPanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
		beenden = newButton("beenden", "beenden", 0, 0);
	}
}
