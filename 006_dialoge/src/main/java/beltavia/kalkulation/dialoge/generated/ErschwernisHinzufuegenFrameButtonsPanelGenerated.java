/*
 * Lays out the hinzufügen and abbrechen buttons side by side in row 0 of the add frame's button
 * strip, on a grid of six 120-pixel columns; main shows the strip on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class ErschwernisHinzufuegenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton hinzufügen, abbrechen;

	// Dummy-default-Constructor
	public ErschwernisHinzufuegenFrameButtonsPanelGenerated()
	{
	}

	// normaler Constructor
	public ErschwernisHinzufuegenFrameButtonsPanelGenerated(MsFrame parent)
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
		ErschwernisHinzufuegenFrameButtonsPanelGenerated mip = new ErschwernisHinzufuegenFrameButtonsPanelGenerated(maf);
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
		// The first string keeps the umlaut while the second uses the ue spelling; each string is
		// passed on separately.
		hinzufügen = newButton("hinzufügen", "hinzufuegen", column, line);
		column++;
		// With column now 1, this button sits in the second 120-pixel column, and the two columns
		// give the 240-pixel width set in the constructor.
		abbrechen = newButton("abbrechen", "abbrechen", column, line);
	}
}
