/*
 * Builds an edit form with three mutually exclusive radio buttons and a status drop-down, fills it
 * from a ParameterHashtable and reads it back into a new one. The status field is created only in
 * initComponents, so fillWith and getInput depend on that method having run first. The fill
 * description carries both the full status list and the current status. The store description
 * returns just the three booleans and the chosen status.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class LaufrichtungBearbeitenPanel extends NeueLaufrichtungPanel
{
	protected MsDropDownList	status;

	public LaufrichtungBearbeitenPanel ()
	{
	}

	public LaufrichtungBearbeitenPanel (MsFrame frame)
	{
		super (frame);
	}

	public void fillWith (ParameterHashtable pht)
	{
		// The inherited fields are filled first. The drop-down then gets its full list of statuses
		// before the current status is selected, so the selection refers to the freshly loaded
		// list.
		super.fillWith (pht);

		((MsAbstractComboBox) status).contents (pht.getNamedObjectIds ("AlleStati"));
		((MsAbstractComboBox) status).setValue (pht.getNamedObjectId ("Status"));
	}

	public String[] getFillDataDescription ()
	{
		// Entries come in type/key pairs: "AlleStati" supplies the choices and "Status" the
		// selected one.
		return new String[]
		{
			"Boolean", "laufrichtungBB", "Boolean", "laufrichtungSB", "Boolean", "laufrichtungUnbestimmt", "NamedObjectIds", "AlleStati", "NamedObjectId", "Status"
		};
	}

	public ParameterHashtable getInput ()
	{
		// The keys put below match the pairs in getStoreDataDescription, so the status list from
		// "AlleStati" is not sent back.
		ParameterHashtable pht = new ParameterHashtable (getStoreDataDescription ());
		pht.putBoolean ("laufrichtungBB", laufrichtungBB.getValue ());
		pht.putBoolean ("laufrichtungSB", laufrichtungSB.getValue ());
		pht.putBoolean ("laufrichtungUnbestimmt", laufrichtungUnbestimmt.getValue ());
		pht.putNamedObjectId ("Status", ((MsComboBox) status).getValue ());

		return pht;
	}

	public String[] getStoreDataDescription ()
	{
		return new String[] { "Boolean", "laufrichtungBB", "Boolean", "laufrichtungSB", "Boolean", "laufrichtungUnbestimmt", "NamedObjectId", "Status" };
	}

	public void initComponents ()
	{
		setLayout (null);
		newBorder ("");
		// Six fixed column widths set the grid that the following new... helpers place components
		// on.
		setColumnPixelWidth (new int[] { 100, 150, 100, 100, 100, 100 });

		laufrichtungBB = newRadioButton ("BB");
		laufrichtungSB = newRadioButton ("SB");
		// laufrichtungUnbestimmt joins the button group but gets no label, so it is a
		// hidden button.
		laufrichtungUnbestimmt = new MsRadioButton ();
		MsButtonGroup bg = new MsButtonGroup ();
		bg.add (laufrichtungBB);
		bg.add (laufrichtungSB);
		bg.add (laufrichtungUnbestimmt);
		// Starting on the hidden button means neither BB nor SB shows as chosen until data selects
		// one.
		laufrichtungUnbestimmt.setSelected (true);

		status = newDropDownList ("Status");

		fill ();
	}
}
