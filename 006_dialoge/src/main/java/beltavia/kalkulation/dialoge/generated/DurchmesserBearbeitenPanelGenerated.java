/*
 * Provides a two-field form: a fixed-decimal length and an integer diameter. It fills them from a
 * ParameterHashtable and returns their values in a new one. Both description methods list the same
 * two pairs, so both values go back out.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DurchmesserBearbeitenPanelGenerated extends MsPanel
{
	protected MsFixedDecimalField laenge;
	protected IntTextField durchmesser;

	public DurchmesserBearbeitenPanelGenerated()
	{
	}

	/**
	 * Here initComponents, which already calls fill(), runs before setInitialSize.
	 */
	public DurchmesserBearbeitenPanelGenerated(MsFrame parent)
	{
		this();
		super.parent=parent;
		initComponents();
		setInitialSize(396,240);
	}

	public static void main(String args[])
	{
		MsFrame frame = new MsFrame();
		DurchmesserBearbeitenPanelGenerated dummy = new DurchmesserBearbeitenPanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	/**
	 * The labels carry the units, centimetres for length and millimetres for diameter, but the
	 * values are passed through unconverted.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,150, 100, 100,100,100});
		
		laenge = newFixedDecimal("Länge cm");
		durchmesser = newIntegerField("durchmesser mm");
		fill();
	} // end of initComponents()

	/**
	 * The entries are "FixedDecimal"/laenge and "Integer"/durchmesser, in that order.
	 */
	public String[] getFillDataDescription()
	{
		return new String[]
	{
		"FixedDecimal","laenge",
		"Integer","durchmesser"
	};
	}

	public String[] getStoreDataDescription()
	{
		return new String[]
	{
		"FixedDecimal","laenge",
		"Integer","durchmesser"
	};
	}

	/**
	 * The value is read under "Laenge", spelled with "ae", while the label on screen is "Länge
	 * cm".
	 */
	public void fillWith(ParameterHashtable indata)
	{
		
		laenge.setValue(indata.getFixedDecimal("Laenge"));
		durchmesser.setValue(indata.getInteger("Durchmesser"));
		
	}

	/**
	 * The values are stored under the lower-case names listed in getStoreDataDescription.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
		
		ph.putFixedDecimal("laenge", laenge.getValue());
		ph.putInteger("durchmesser", durchmesser.getValue());
		return ph;
	}

}
