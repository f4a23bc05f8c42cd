/*
 * Shows one roll paper in a 765 by 160 panel. After one skipped line come drop-down lists for
 * Grammatur, Papierfarbe and Rollenbreite. The Lagerteil and Lieferinformation buttons follow in
 * column 3, after another skipped line.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmtesRollenpapierPanelGenerated;
import beltavia.system.MsFrame;

public class BestimmtesRollenpapierPanel extends BestimmtesRollenpapierPanelGenerated
{
	public BestimmtesRollenpapierPanel()
	{
		super();
	}

	public BestimmtesRollenpapierPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(765,160);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BestimmtesRollenpapierPanel p = new BestimmtesRollenpapierPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,150,320,140,100,100});
		skipLine();
		grammatur = newDropDownList("Grammatur");
		papierfarbe = newDropDownList("Papierfarbe");
		rollenbreite = newDropDownList("Rollenbreite");
	    // Column 3 begins after 100 + 150 + 320 = 570 pixels and is 140 wide, so it ends at 710,
	    // within the 765-pixel width.
	    setColumnTop(3);
	    skipLine();
		lagerteil = newButton("Lagerteil", "Lagerteil");
		lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
		fill();
	}
}
