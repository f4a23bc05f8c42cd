/*
 * Shows a trim drawing in a single graphics area in a 580 by 240 panel. fillWith reads the
 * XmlElement stored under "beschnittdarstellung", the key that getFillDataDescription announces,
 * and hands its first child to the area. getInput builds its table from an empty store
 * description, so the panel returns no input values.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BeschnittInfoPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class BeschnittInfoPanel extends BeschnittInfoPanelGenerated
{
	public BeschnittInfoPanel()
	{
		super();
	}

	public BeschnittInfoPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(580,240);
		initComponents();
	}

	public void fillWith(ParameterHashtable args)
	{
		// Only child 0 of the element is shown. Any further children are not read here.
		beschnittdarstellung.setValue(args.getXmlElement("beschnittdarstellung").getChild(0));
	}

	public String[] getFillDataDescription()
	{
		return new String[]{"XmlElement", "beschnittdarstellung"};
	}

	public ParameterHashtable getInput()
	{
		return new ParameterHashtable(getStoreDataDescription());
	}

	public String[] getStoreDataDescription()
	{
		return new String[]{};
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// The 540-pixel first column fits inside the 580-pixel panel width.
		setColumnPixelWidth(new int[]{540,100,100,100,100});
		beschnittdarstellung = newGraphicsAreaBasic(0, 0, 1, 10);
		fill();
	}

	public static void main(String[] args)
	{
		MsFrame f = new MsFrame();
		BeschnittInfoPanel p = new BeschnittInfoPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

}
