/*
 * Edit form for a surcharge, with a text field for its name and an integer field for its
 * percentage. initComponents builds both fields and calls fill(). fillWith copies the two values
 * from a ParameterHashtable into the fields. getInput reads them back into a new table built from
 * the store description. The fill and store descriptions list the same two type/key pairs, so
 * every value shown is also returned.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class ErschwernisBearbeitenPanelGenerated extends MsPanel
{
	protected MsTextField erschwernisBezeichnung;
	protected IntTextField prozentErschwernis;

	// Dummy-default-Constructor
	public ErschwernisBearbeitenPanelGenerated()
	{
	}

	// normaler Constructor
	public ErschwernisBearbeitenPanelGenerated(MsFrame parent)
	{
		// this() runs the empty constructor first; parent and size are then set before
		// initComponents builds the fields and fills them.
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String sdf[])
	{
		// Dummy-Startup
		MsFrame maf = new MsFrame();
		ErschwernisBearbeitenPanelGenerated mip = new ErschwernisBearbeitenPanelGenerated(maf);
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
		// The integer field's setValue is called on its own type with the Integer value, without
		// the cast used for the text field above.
		prozentErschwernis.setValue(data.getInteger("prozentErschwernis"));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("erschwernisBezeichnung", this.erschwernisBezeichnung.getValue());
		// The stored key is lowercase, the same key that fillWith reads.
		data.putInteger("prozentErschwernis", this.prozentErschwernis.getValue());

		return data;
	}

}
