/*
 * Shows an area name as an info field and lets the user edit a fixed-decimal surcharge, labelled
 * "% Aufschlag". Both values are loaded from a ParameterHashtable. getInput and the store
 * description carry only the surcharge, so the area name goes in but is never written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class EinBereichPanelGenerated extends MsPanel
{
	/**
	 * This appears in the fill description but not in the store description, so it is read from
	 * the data and never stored.
	 */
	protected MsInfoField vorkalkulationsbereich;
	protected MsFixedDecimalField verkaufsaufschlagFremdarbeit;

	public EinBereichPanelGenerated()
	{
	}

	/**
	 * setInitialSize runs before initComponents, so the size is already set when fill() is called.
	 */
	public EinBereichPanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String args[])
	{
		MsFrame frame = new MsFrame();
		EinBereichPanelGenerated dummy = new EinBereichPanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	/**
	 * The keys are capitalised, such as "Vorkalkulationsbereich", while the descriptions use
	 * lower-case names.
	 */
	public void fillWith(ParameterHashtable indata)
	{
		vorkalkulationsbereich.setValue(indata.getString("Vorkalkulationsbereich"));
		verkaufsaufschlagFremdarbeit.setValue(indata.getFixedDecimal("VerkaufsaufschlagFremdarbeit"));
	}

	public String[] getFillDataDescription()
	{
		return new String[] { "String", "vorkalkulationsbereich", "FixedDecimal", "verkaufsaufschlagFremdarbeit" };
	}

	/**
	 * The table holds just one entry: the surcharge under "verkaufsaufschlagFremdarbeit".
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
		ph.putFixedDecimal("verkaufsaufschlagFremdarbeit", verkaufsaufschlagFremdarbeit.getValue());
		return ph;
	}

	/**
	 * The one pair here matches the second pair of getFillDataDescription.
	 */
	public String[] getStoreDataDescription()
	{
		return new String[] { "FixedDecimal", "verkaufsaufschlagFremdarbeit" };
	}

	/**
	 * Both fields are created before fill(), which matters because fillWith writes to both.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		vorkalkulationsbereich = newInfo("Bereich");
		verkaufsaufschlagFremdarbeit = newFixedDecimal("% Aufschlag");
		fill();
	} // end of initComponents()
}
