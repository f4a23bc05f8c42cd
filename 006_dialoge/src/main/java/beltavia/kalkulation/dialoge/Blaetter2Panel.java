/*
 * Builds a right-aligned control box, with 4 as its argument, in a 792 by 100 panel.
 * getFillDataDescription lists type and key pairs: one NamedObjectId under "farbeingabe" and
 * NamedObjectIds under "farbeingaben".
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Blaetter2PanelGenerated;
import beltavia.system.MsFrame;

public class Blaetter2Panel extends Blaetter2PanelGenerated
{
	public Blaetter2Panel()
	{
		super();
	}

	public Blaetter2Panel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(792,100);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		Blaetter2Panel p = new Blaetter2Panel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents()
	{
		setLayout(null);
		initControlBox(4);
	}

	public String getAlignment()
	{
		return "RIGHT";
	}

	public String[] getFillDataDescription()
	{
		return new String[]{"NamedObjectId", "farbeingabe", "NamedObjectIds", "farbeingaben"};
	}

}
