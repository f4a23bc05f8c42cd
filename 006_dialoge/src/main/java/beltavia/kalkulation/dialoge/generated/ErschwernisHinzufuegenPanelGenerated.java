/*
 * Entry form for a new surcharge, with a name text field and an integer percentage field. The
 * constructor sets the parent and size, then initComponents builds both fields and calls fill().
 * fillWith sets the fields from a ParameterHashtable. getInput collects the typed values under the
 * same keys. The fill and store descriptions are identical pairs of types and keys, so each field
 * is both loaded and returned.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class ErschwernisHinzufuegenPanelGenerated extends MsPanel
{
	protected MsTextField erschwernisBezeichnung;
	protected IntTextField prozentErschwernis;

	// Dummy-default-Constructor
	public ErschwernisHinzufuegenPanelGenerated()
	{
	}

	// normaler Constructor
	public ErschwernisHinzufuegenPanelGenerated(MsFrame parent)
	{
		// The parent and the 396×240 size are set before initComponents, so the fields and the
		// closing fill() call see a panel that already has both.
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String sdf[])
	{
		// Dummy-Startup
		MsFrame maf = new MsFrame();
		ErschwernisHinzufuegenPanelGenerated mip = new ErschwernisHinzufuegenPanelGenerated(maf);
		System.out.println("Dummy: " + mip.toString());
		maf.addPanel(mip);
		maf.start();
	}

	public  void initComponents()
	{
		setLayout(null);
		newBorder("");
		int columns[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(columns);

		erschwernisBezeichnung = newText("Bezeichnung");
		prozentErschwernis = newIntegerField("% Erschwernis");

		fill();
	}

	public  String[] getFillDataDescription()
	{
		return new String[] {
			"String", "erschwernisBezeichnung", "Integer", "prozentErschwernis"
			};
	}

	public  String[] getStoreDataDescription()
	{
		return new String[] {
			"String", "erschwernisBezeichnung", "Integer", "prozentErschwernis"
			};
	}

	public void fillWith(ParameterHashtable data)
	{
		((MsAbstractTextField)erschwernisBezeichnung).setValue(data.getString("erschwernisBezeichnung"));
		// Reads the same lowercase key that getInput writes.
		prozentErschwernis.setValue(data.getInteger("prozentErschwernis"));
	}

	public ParameterHashtable getInput()
	{
		// The table is created from the store description before the two values are put, so it
		// carries the same two String/Integer pairs that the fill description lists.
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("erschwernisBezeichnung", this.erschwernisBezeichnung.getValue());
		data.putInteger("prozentErschwernis", this.prozentErschwernis.getValue());

		return data;
	}

}
