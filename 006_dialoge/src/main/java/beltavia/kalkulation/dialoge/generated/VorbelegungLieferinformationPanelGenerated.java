/*
 * Edits delivery presets: a minimum order quantity and four drop-down selections labelled
 * Preiseinheit, Mengeneinheit, Lieferfrist and Währung. fillWith loads each drop-down's choice
 * list before setting its selection. getInput returns the selected ids together with the minimum
 * quantity. The widgets exist only after initComponents, which the MsFrame constructor calls after
 * storing the parent.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VorbelegungLieferinformationPanelGenerated extends MsPanel {

	/**
	 * Widgets assigned in initComponents; they are null if only the no-argument constructor ran.
	 */
	protected IntTextField mindestabnahme;
	protected MsDropDownList preiseinheit;
	protected MsDropDownList mengeneinheit;
	protected MsDropDownList lieferfrist;
	protected MsDropDownList waehrung;

	public VorbelegungLieferinformationPanelGenerated() {
	}

	public VorbelegungLieferinformationPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396, 240);
		this.initComponents();
	}

	/**
	 * For each drop-down, the choices come from a plural lower-case key such as 'preiseinheiten'
	 * and the selection from a capitalised singular key such as 'Preiseinheit'; contents is called
	 * before setValue on each list.
	 */
	public void fillWith(ParameterHashtable h) {
		mindestabnahme.setValue(h.getInteger("Mindestabnahme"));
		((MsAbstractComboBox) preiseinheit).contents(h.getNamedObjectIds("preiseinheiten"));
		((MsAbstractComboBox) preiseinheit).setValue(h.getNamedObjectId("Preiseinheit"));
		((MsAbstractComboBox) mengeneinheit).contents(h.getNamedObjectIds("mengeneinheiten"));
		((MsAbstractComboBox) mengeneinheit).setValue(h.getNamedObjectId("Mengeneinheit"));
		((MsAbstractComboBox) lieferfrist).contents(h.getNamedObjectIds("lieferfristen"));
		((MsAbstractComboBox) lieferfrist).setValue(h.getNamedObjectId("Lieferfrist"));
		((MsAbstractComboBox) waehrung).contents(h.getNamedObjectIds("waehrungen"));
		((MsAbstractComboBox) waehrung).setValue(h.getNamedObjectId("Waehrung"));
	}

	/**
	 * Nine type-name pairs: the minimum quantity, then for each drop-down its selected id followed
	 * by its list of choices.
	 */
	public String[] getFillDataDescription() {
		return new String[] { "Integer", "mindestabnahme",
				"NamedObjectId", "preiseinheit", "NamedObjectIds",
				"preiseinheiten", "NamedObjectId", "mengeneinheit",
				"NamedObjectIds", "mengeneinheiten", "NamedObjectId",
				"lieferfrist", "NamedObjectIds", "lieferfristen",
				"NamedObjectId", "waehrung", "NamedObjectIds", "waehrungen", };
	}

	/*
	 * Get alle Inputfelder als ParameterHashtable zurückgeben
	 */
	public ParameterHashtable getInput() {
		// holt sich aus den Swing Controls die Daten und packt Sie in die Hashtable
		ParameterHashtable pH = new ParameterHashtable(getStoreDataDescription());
		pH.putInteger("mindestabnahme", mindestabnahme.getValue());
		pH.putNamedObjectId("preiseinheit", ((MsComboBox) preiseinheit).getValue());
		pH.putNamedObjectId("mengeneinheit", ((MsComboBox) mengeneinheit).getValue());
		pH.putNamedObjectId("lieferfrist", ((MsComboBox) lieferfrist).getValue());
		pH.putNamedObjectId("waehrung", ((MsComboBox) waehrung).getValue());
		return pH;
	}

	/**
	 * Five pairs, without the four choice lists that appear in the fill description, so only the
	 * minimum quantity and the selected ids are stored.
	 */
	public String[] getStoreDataDescription() {
		return new String[] { "Integer", "mindestabnahme", "NamedObjectId",
				"preiseinheit", "NamedObjectId", "mengeneinheit",
				"NamedObjectId", "lieferfrist", "NamedObjectId", "waehrung", };
	}

	/**
	 * Builds the five widgets in the same order as the fill description lists them, then calls
	 * fill.
	 */
	public void initComponents() {
		this.setLayout(null);
		this.newBorder("");
		this
				.setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		mindestabnahme = this.newIntegerField("Mindestabnahme");
		preiseinheit = this.newDropDownList("Preiseinheit");
		mengeneinheit = this.newDropDownList("Mengeneinheit");
		lieferfrist = this.newDropDownList("Lieferfrist");
		waehrung = this.newDropDownList("Währung");
		this.fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VorbelegungLieferinformationPanelGenerated panel = new VorbelegungLieferinformationPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

}
