/*
 * Panel with a supplier combo box and three text fields, built on
 * MaterialMasseneingabeSpezifikationPanel. fillWith loads the combo's choices from
 * "alleLieferanten" and then selects the "Lieferant" id, and it copies three strings into the text
 * fields. getInput writes the combo value and the three strings into a table created from the
 * store description. The fill description has one entry more than the store description, the
 * "alleLieferanten" list, which is read here but never written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class LinienMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel
{
	protected  MsComboBox lieferant;
	protected  MsTextField lieferantenbezeichnung;
	protected  MsTextField kurzname;
	protected  MsTextField bezeichnung;

	public LinienMasseneingabeSpezifikationPanelGenerated()
	{
		super();
	}

	public LinienMasseneingabeSpezifikationPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public void fillWith(ParameterHashtable f)
	{
		// The choice list goes in before the selection, so setValue acts on a combo that already
		// holds this table's suppliers.
		lieferant.contents(f.getNamedObjectIds("alleLieferanten"));
		lieferant.setValue(f.getNamedObjectId("Lieferant"));
		lieferantenbezeichnung.setValue(f.getString("Lieferantenbezeichnung"));
		kurzname.setValue(f.getString("Kurzname"));
		bezeichnung.setValue(f.getString("Bezeichnung"));
	}

	public String[] getFillDataDescription()
	{
		String[] des = {
			"NamedObjectId", "lieferant" ,
			"NamedObjectIds", "alleLieferanten" ,
			"String", "lieferantenbezeichnung" , // Lieferantenbezeichnung
			"String", "kurzname" , // Kurzname
			"String", "bezeichnung" , // Bezeichnung
		};
		return des;
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable in = new ParameterHashtable(getStoreDataDescription());
		in.putNamedObjectId("lieferant", lieferant.getValue());
		in.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
		in.putString("kurzname", kurzname.getValue());
		in.putString("bezeichnung", bezeichnung.getValue());
		return in;
	}

	/**
	 * Matches the fill description without the "alleLieferanten" list; getInput puts exactly these
	 * four keys.
	 */
	public String[] getStoreDataDescription()
	{
		String[] des = {
			"NamedObjectId", "lieferant" ,
			"String", "lieferantenbezeichnung" , // Lieferantenbezeichnung
			"String", "kurzname" , // Kurzname
			"String", "bezeichnung" , // Bezeichnung
		};
		return des;
	}

	public void initComponents()
	{
		// The four components are created in the order Lieferant, Lief.Bezeichnung, Kurzname,
		// Bezeichnung. fill is called only after all of them exist, because fillWith dereferences
		// each one.
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");
		fill();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		LinienMasseneingabeSpezifikationPanelGenerated dialog = new LinienMasseneingabeSpezifikationPanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}
}
