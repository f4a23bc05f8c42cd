/*
 * Lays out the limits form for a digital machine. It holds a single-selection table, a button, a
 * duplex checkbox, three format fields and two gram-per-square-metre limits. fillWith lets the
 * inherited code fill the fields and then always ticks the duplex box. The table and the
 * components placed after it use different column widths.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class LeistungsgrenzenKopfdatenDigitalPanel extends LeistungsgrenzenKopfdatenPanel
{
	protected IntTextField	maxGrammProQm;
	protected IntTextField	maxGrammProQmDuplex;
	protected MsCheckBox		queryDuplex;

	public LeistungsgrenzenKopfdatenDigitalPanel ()
	{
	}

	public LeistungsgrenzenKopfdatenDigitalPanel (MsFrame frame)
	{
		super (frame);
	}

	public void initComponents ()
	{
		setLayout (null);
		newBorder ("");
		skipLine ();
		// The wide first column suits the table. It is replaced by narrower widths before the
		// format fields are placed.
		setColumnPixelWidth (new int[] { 550, 140, 30, 150, 100, 100 });

		druckwerknummer = newTable (1, 7, initColumns ());
		druckwerknummer.singleSelection ();

		druckwerke = newButton ("Druckwerke", "VorkalkMaschinenstammBogenDruckwerke", 1, 1);

		queryDuplex = newCheckBox ("Duplex möglich", 1, 3);
		setColumnPixelWidth (new int[] { 150, 100, 30, 150, 100, 100 });
		setPosition (0, 9);
		minimalesBogenformat = newFormat ("min. Bogenformat");
		skipLine ();
		maximalesDruckformat = newFormat ("bedruckbares Format");
		greiferkante = new IntTextField (this);

		setPosition (3, 9);
		setColumnPixelWidth (new int[] { 150, 100, 30, 150, 100, 100 });
		maximalesBogenformat = newFormat ("Max. Bogenformat");
		maschinenklasse = newInfo ("Maschinenklasse");
		kontrollstreifen = new IntTextField (this);
		maxGrammProQm = newInteger ("Papierstärke max g/qm", 0, 11);
		maxGrammProQmDuplex = newInteger ("max g/qm Duplex", 3, 11);

		fill ();
	}

	public void fillWith (ParameterHashtable pht)
	{
		super.fillWith (pht);

		// Runs after the inherited fill, so the box ends up ticked whatever the hashtable holds.
		queryDuplex.setValue (true);
	}
}
