/*
 * Shows twelve integer inputs and one checkbox, and moves their values to and from a
 * ParameterHashtable. Field names combine one-colour or four-colour with A4, A3 or A2, each with
 * and without Duplex. The MsFrame constructor creates the widgets in initComponents and then calls
 * fill(). fillWith loads values into the widgets, and getInput collects the current values into a
 * new table. The two description methods list the same thirteen type/name pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DruckzeitenBogenDigitalPanelGenerated extends MsPanel
{

	/**
	 * The twelve integer fields stay null until initComponents runs, so the no-argument
	 * constructor leaves them null.
	 */
	protected IntTextField einFarbigA4;
	protected IntTextField vierFarbigA4;
	protected IntTextField einFarbigA4Duplex;
	protected IntTextField vierFarbigA4Duplex;
	protected IntTextField einFarbigA3;
	protected IntTextField vierFarbigA3;
	protected IntTextField einFarbigA3Duplex;
	protected IntTextField vierFarbigA3Duplex;
	protected IntTextField einFarbigA2;
	protected IntTextField vierFarbigA2;
	protected IntTextField einFarbigA2Duplex;
	protected IntTextField vierFarbigA2Duplex;
	protected MsCheckBox querySchwierigkeit;

	public DruckzeitenBogenDigitalPanelGenerated()
	{
	}

	/**
	 * The initial size is set before initComponents, so it is already set when fill() runs at the
	 * end of initComponents.
	 */
	public DruckzeitenBogenDigitalPanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Opens the panel alone in a new MsFrame and prints its toString to standard output.
	 */
	public static void main(String args[])
	{
		MsFrame frame = new MsFrame();
		DruckzeitenBogenDigitalPanelGenerated dummy = new DruckzeitenBogenDigitalPanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	/**
	 * Every field must be assigned before the call to fill() at the end.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// Gives six pixel widths, one for each layout column.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		einFarbigA4 = newIntegerField("einFarbigA4");
		vierFarbigA4 = newIntegerField("vierFarbigA4");
		einFarbigA4Duplex = newIntegerField("einFarbigA4Duplex");
		vierFarbigA4Duplex = newIntegerField("vierFarbigA4Duplex");
		einFarbigA3 = newIntegerField("einFarbigA3");
		vierFarbigA3 = newIntegerField("vierFarbigA3");
		einFarbigA3Duplex = newIntegerField("einFarbigA3Duplex");
		vierFarbigA3Duplex = newIntegerField("vierFarbigA3Duplex");
		einFarbigA2 = newIntegerField("einFarbigA2");
		vierFarbigA2 = newIntegerField("vierFarbigA2");
		einFarbigA2Duplex = newIntegerField("einFarbigA2Duplex");
		vierFarbigA2Duplex = newIntegerField("vierFarbigA2Duplex");
		querySchwierigkeit = newCheckBox("querySchwierigkeit");
		fill();
	} // end of initComponents()

	/**
	 * Pairs run type name first, then field name, giving 26 strings for 13 values.
	 */
	public String[] getFillDataDescription()
	{
		return new String[] {
			"Integer","einFarbigA4",
			"Integer","vierFarbigA4",
			"Integer","einFarbigA4Duplex",
			"Integer","vierFarbigA4Duplex",
			"Integer","einFarbigA3",
			"Integer","vierFarbigA3",
			"Integer","einFarbigA3Duplex",
			"Integer","vierFarbigA3Duplex",
			"Integer","einFarbigA2",
			"Integer","vierFarbigA2",
			"Integer","einFarbigA2Duplex",
			"Integer","vierFarbigA2Duplex",
			"Boolean","querySchwierigkeit"
		};
	}

	/**
	 * This matches the fill description entry for entry, so all thirteen values, including the
	 * checkbox, are written back.
	 */
	public String[] getStoreDataDescription()
	{
		return new String[] {
			"Integer","einFarbigA4",
			"Integer","vierFarbigA4",
			"Integer","einFarbigA4Duplex",
			"Integer","vierFarbigA4Duplex",
			"Integer","einFarbigA3",
			"Integer","vierFarbigA3",
			"Integer","einFarbigA3Duplex",
			"Integer","vierFarbigA3Duplex",
			"Integer","einFarbigA2",
			"Integer","vierFarbigA2",
			"Integer","einFarbigA2Duplex",
			"Integer","vierFarbigA2Duplex",
			"Boolean","querySchwierigkeit"
		};
	}

	/**
	 * These keys begin with a capital letter, while getInput and the descriptions use lower-case
	 * names. For example, the value for einFarbigA4 is read under "EinFarbigA4".
	 */
	public void fillWith(ParameterHashtable indata)
	{
		einFarbigA4.setValue(indata.getInteger("EinFarbigA4"));
		vierFarbigA4.setValue(indata.getInteger("VierFarbigA4"));
		einFarbigA4Duplex.setValue(indata.getInteger("EinFarbigA4Duplex"));
		vierFarbigA4Duplex.setValue(indata.getInteger("VierFarbigA4Duplex"));
		einFarbigA3.setValue(indata.getInteger("EinFarbigA3"));
		vierFarbigA3.setValue(indata.getInteger("VierFarbigA3"));
		einFarbigA3Duplex.setValue(indata.getInteger("EinFarbigA3Duplex"));
		vierFarbigA3Duplex.setValue(indata.getInteger("VierFarbigA3Duplex"));
		einFarbigA2.setValue(indata.getInteger("EinFarbigA2"));
		vierFarbigA2.setValue(indata.getInteger("VierFarbigA2"));
		einFarbigA2Duplex.setValue(indata.getInteger("EinFarbigA2Duplex"));
		vierFarbigA2Duplex.setValue(indata.getInteger("VierFarbigA2Duplex"));
		querySchwierigkeit.setValue(indata.getBoolean("QuerySchwierigkeit"));
	}

	/**
	 * The table is built from the store description and then holds one put for each field under
	 * its lower-case name.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
		ph.putInteger("einFarbigA4", einFarbigA4.getValue());
		ph.putInteger("vierFarbigA4", vierFarbigA4.getValue());
		ph.putInteger("einFarbigA4Duplex", einFarbigA4Duplex.getValue());
		ph.putInteger("vierFarbigA4Duplex", vierFarbigA4Duplex.getValue());
		ph.putInteger("einFarbigA3", einFarbigA3.getValue());
		ph.putInteger("vierFarbigA3", vierFarbigA3.getValue());
		ph.putInteger("einFarbigA3Duplex", einFarbigA3Duplex.getValue());
		ph.putInteger("vierFarbigA3Duplex", vierFarbigA3Duplex.getValue());
		ph.putInteger("einFarbigA2", einFarbigA2.getValue());
		ph.putInteger("vierFarbigA2", vierFarbigA2.getValue());
		ph.putInteger("einFarbigA2Duplex", einFarbigA2Duplex.getValue());
		ph.putInteger("vierFarbigA2Duplex", vierFarbigA2Duplex.getValue());
		ph.putBoolean("querySchwierigkeit", querySchwierigkeit.getValue());
		return ph;
	}
}
