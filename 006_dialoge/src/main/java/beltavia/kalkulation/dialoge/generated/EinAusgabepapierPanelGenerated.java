/*
 * Defines a SpezifikationPanel for a paper with a short name, a name, a status drop-down, a
 * priority drop-down and a five-row list of formats, plus three buttons. fillWith first fills each
 * choice widget's options from an "alle…" id list, then selects the current id. getInput returns
 * only the two texts and the three selected ids. initColumns defines one table column.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.SpezifikationPanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinAusgabepapierPanelGenerated extends SpezifikationPanel
{

	/**
	 * These fields are assigned in initComponents. The three buttons appear in neither data
	 * description, so their state is never filled or stored.
	 */
	protected MsTextField kurznameAusgabepapier;
	protected MsTextField nameAusgabepapier;
	protected MsDropDownList statusLogischesMaterial;
	protected MsDropDownList prioritaetVorbelegungKalkulation;
	protected MsList ausgabepapierformate;
	protected MsButton neues_Format;
	protected MsButton format_löschen;
	protected MsButton lieferinformation;

	public EinAusgabepapierPanelGenerated()
	{
	}

	/**
	 * The initial size is set before initComponents, so it is already set when fill() is called.
	 */
	public EinAusgabepapierPanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String args[])
	{
		MsFrame frame = new MsFrame();
		EinAusgabepapierPanelGenerated dummy = new EinAusgabepapierPanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		kurznameAusgabepapier = newText("Kurzname");
		nameAusgabepapier = newText("Name");
		statusLogischesMaterial = newDropDownList("Status");
		prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
		// The 5 is passed along with the list label, and it is the only widget here that takes a
		// number.
		ausgabepapierformate = newListBox("Ausgabepapierformate", 5);
		// Each button gets a second string that differs from its label. Here, for example, the
		// label is "neues Format" and the second string is "NeuesFormat".
		neues_Format = newButton("neues Format","NeuesFormat");
		format_löschen = newButton("Format löschen","loeschen");
		lieferinformation = newButton("Lieferinformation","EinkaufLieferinformationenNachKategorieSuchen");
		
		fill();
	} // end of initComponents()

	/**
	 * Each choice widget has two entries: a NamedObjectId for the selection and a NamedObjectIds
	 * for its options. That makes 8 pairs, against 5 in the store description.
	 */
	public String[] getFillDataDescription()
	{
		return new String[] {
			"String","kurznameAusgabepapier",
			"String","nameAusgabepapier",
			"NamedObjectId","statusLogischesMaterial",
			"NamedObjectIds","alleStatiLogischesMaterial",
			"NamedObjectId","prioritaetVorbelegungKalkulation",
			"NamedObjectIds","allePrioritaeten",
			"NamedObjectId","ausgabepapierformate",
			"NamedObjectIds","alleAusgabepapierformate"
		};
	}

	/**
	 * The "alle…" option lists are left out, so only the user's selections and the two texts are
	 * stored.
	 */
	public String[] getStoreDataDescription()
	{
		return new String[] {
			"String","kurznameAusgabepapier",
			"String","nameAusgabepapier",
			"NamedObjectId","statusLogischesMaterial",
			"NamedObjectId","prioritaetVorbelegungKalkulation",
			"NamedObjectId","ausgabepapierformate"
		};
	}

	public void fillWith(ParameterHashtable indata)
	{
		kurznameAusgabepapier.setValue(indata.getString("KurznameAusgabepapier"));
		nameAusgabepapier.setValue(indata.getString("NameAusgabepapier"));

		// The options are loaded before setValue, so the selected id is applied to a list that
		// already holds its choices. Swapping the two calls would select within the old contents.
		statusLogischesMaterial.contents(indata.getNamedObjectIds("alleStatiLogischesMaterial"));
		statusLogischesMaterial.setValue(indata.getNamedObjectId("StatusLogischesMaterial"));

		prioritaetVorbelegungKalkulation.contents(indata.getNamedObjectIds("allePrioritaeten"));
		prioritaetVorbelegungKalkulation.setValue(indata.getNamedObjectId("PrioritaetVorbelegungKalkulation"));

		ausgabepapierformate.contents(indata.getNamedObjectIds("alleAusgabepapierformate"));
		ausgabepapierformate.setValue(indata.getNamedObjectId("Ausgabepapierformate"));
	}

	/**
	 * Each value is put under the lower-case name used in getStoreDataDescription, while fillWith
	 * reads capitalised keys such as "StatusLogischesMaterial".
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
		ph.putString("kurznameAusgabepapier", kurznameAusgabepapier.getValue());
		ph.putString("nameAusgabepapier", nameAusgabepapier.getValue());
		ph.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		ph.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
		ph.putNamedObjectId("ausgabepapierformate", ausgabepapierformate.getValue());
		return ph;
	}

	/**
	 * Returns a single left-aligned column labelled "Format" for the value "Ausgabepapierformat",
	 * with a width argument of 24.
	 */
	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Format", "Ausgabepapierformat", 24, "left");
		return columns;
	}
}
