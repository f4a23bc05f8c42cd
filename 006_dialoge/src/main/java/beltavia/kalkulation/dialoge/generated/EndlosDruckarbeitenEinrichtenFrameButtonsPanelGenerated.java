/*
 * Builds the button strip for a frame. The constructor stores the parent frame, fixes a 120×40
 * size and places one button in the first cell of a grid of six 120-pixel columns. main shows the
 * strip on its own in an empty frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton beenden;

	// Dummy-default-Constructor
	public EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated()
	{
	}

	// normaler Constructor
	public EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(120, 40);
		initComponents();
	}

	public static void main(String sdf[])
	{
		// Dummy-Startup
		MsFrame maf = new MsFrame();
		EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated mip = new EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated(maf);
		System.out.println("Dummy: " + mip.toString());
		maf.addPanel(mip);
		maf.start();
	}

	public  void initComponents()
	{
		setLayout(null);

		int columns[] = { 120, 120, 120, 120, 120, 120 };
		setColumnPixelWidth(columns);

		int line = 0, column = 0;
		// The single button at column 0, row 0 takes one 120-pixel column, which matches the
		// 120-pixel width set in the constructor.
		beenden = newButton("beenden", "beenden", column, line);
	}
}
