/*
 * Shows one sheet paper in a 765 by 240 panel as five drop-down lists, with the Lagerteil and
 * Lieferinformation buttons set apart. Column widths are reset between the lists, so each
 * setColumnPixelWidth call only shapes the fields created after it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmtesBogenpapierPanelGenerated;
import beltavia.system.MsFrame;

public class BestimmtesBogenpapierPanel extends BestimmtesBogenpapierPanelGenerated
{
	public BestimmtesBogenpapierPanel()
	{
		super();
	}

	public BestimmtesBogenpapierPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(765,240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BestimmtesBogenpapierPanel p = new BestimmtesBogenpapierPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,100,100,100,100,100});
		diesemBestimmtenPapierZugeordneteGrammatur = newDropDownList("Grammatur");
		papierfarbe = newDropDownList("Papierfarbe");
		lieferformat = newDropDownList("Format");
		// Only the second width changes between the lists: 100 for the first three, 60 for
		// Laufrichtung and 170 for Faserrichtung.
		setColumnPixelWidth(new int[]{100,60,100,100,100,100});
		laufrichtung = newDropDownList("Laufrichtung");
		setColumnPixelWidth(new int[]{100,170,100,100,100,100});
		faserrichtung = newDropDownList("Faserrichtung");
		// A 590-pixel first column pushes the buttons right. 590 plus 140 gives 730, inside the
		// 765-pixel width.
		setColumnPixelWidth(new int[]{590,140,100,100,100,100});
	    setColumnTop(1);
		lagerteil = newButton("Lagerteil", "Lagerteil");
		lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
		fill();
	}
}
