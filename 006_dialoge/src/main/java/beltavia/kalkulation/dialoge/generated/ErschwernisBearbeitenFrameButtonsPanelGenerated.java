/*
 * Lays out the ok and abbrechen buttons side by side in row 0 of a grid of six 120-pixel columns
 * for the edit frame's button strip; main shows the strip on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class ErschwernisBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton ok, abbrechen;

	// Dummy-default-Constructor
	public ErschwernisBearbeitenFrameButtonsPanelGenerated()
	{
	}

	// normaler Constructor
	public ErschwernisBearbeitenFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(240, 40);
		initComponents();
	}

	public static void main(String sdf[])
	{
		// Dummy-Startup
		MsFrame maf = new MsFrame();
		ErschwernisBearbeitenFrameButtonsPanelGenerated mip = new ErschwernisBearbeitenFrameButtonsPanelGenerated(maf);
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
		ok = newButton("ok", "ok", column, line);
		// column goes from 0 to 1, so the second button sits in the next 120-pixel column, and two
		// columns give the 240-pixel width set in the constructor.
		column++;
		abbrechen = newButton("abbrechen", "abbrechen", column, line);
	}
}
