/*
 * Builds the roll-paper editor's button bar with neu, löschen and beenden in columns 0 to 2. It
 * differs from the sheet-paper bar only in the second argument passed for neu. The buttons fill
 * fields declared in the generated base class.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class BestimmtesRollenpapierBearbeitenFrameButtonsPanel extends BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated
{
	public BestimmtesRollenpapierBearbeitenFrameButtonsPanel()
	{
		super();
	}

	public BestimmtesRollenpapierBearbeitenFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(410,40);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BestimmtesRollenpapierBearbeitenFrameButtonsPanel p = new BestimmtesRollenpapierBearbeitenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		neu = newButton("neu", "NeueRollenpapiere", 0, 0); 
		löschen = newButton("löschen", "loeschen", 1, 0); 
		// Three 120-pixel columns use 360 of the 410 pixels.
		beenden = newButton("beenden", "beenden", 2, 0); 
	}
}
