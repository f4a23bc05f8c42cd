/*
 * Builds the sheet-paper editor's button bar: neu, löschen and beenden in columns 0 to 2 of a
 * 120-pixel grid. The three button fields belong to the generated base class and are only set once
 * initComponents runs, which the MsFrame constructor does.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class BestimmtesBogenpapierBearbeitenFrameButtonsPanel extends BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated
{
	public BestimmtesBogenpapierBearbeitenFrameButtonsPanel()
	{
		super();
	}

	public BestimmtesBogenpapierBearbeitenFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(410,40);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BestimmtesBogenpapierBearbeitenFrameButtonsPanel p = new BestimmtesBogenpapierBearbeitenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		neu = newButton("neu", "NeueBogenpapiere", 0, 0); 
		löschen = newButton("löschen", "loeschen", 1, 0); 
		// Three 120-pixel columns use 360 of the 410-pixel width.
		beenden = newButton("beenden", "beenden", 2, 0); 
	}
}
