/*
 * Builds a supplier and naming form on top of MaterialMasseneingabeSpezifikationPanel: a Lieferant
 * combo box and three text fields for Lieferantenbezeichnung, Kurzname and Bezeichnung. fillWith
 * loads the combo box from alleLieferanten, selects Lieferant and sets the three texts. getInput
 * returns the selected supplier id and the three strings. The fill description adds
 * alleLieferanten to the four stored attributes. The store description matches getInput key for
 * key.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class DruckplattenMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel {
	protected MsComboBox lieferant;
	protected MsTextField lieferantenbezeichnung;
	protected MsTextField kurzname;
	protected MsTextField bezeichnung;

	/**
	 * Leaves all fields null, because only the MsFrame constructor calls initComponents.
	 */
	public DruckplattenMasseneingabeSpezifikationPanelGenerated() {
		super();
	}

	public DruckplattenMasseneingabeSpezifikationPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		//define panel default size
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args) {
		
		MsFrame frame = new MsFrame();
		DruckplattenMasseneingabeSpezifikationPanelGenerated dummy = new DruckplattenMasseneingabeSpezifikationPanelGenerated(frame);
	    System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy );
		frame.start();
	}
public void initComponents() {
		
		setLayout(null);
		
		                            newBorder("");
		                            // Six columns totalling 650 pixels (100, 150 and four of 100).
		                            setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		
		// The combo box gets its entries from alleLieferanten in fillWith, and only the chosen id
		// is returned.
		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");
				
		fill();
	}
@Override
	public void fillWith(ParameterHashtable data) {
		   ((MsAbstractComboBox)lieferant).contents(data.getNamedObjectIds("alleLieferanten"));
		   ((MsAbstractComboBox)lieferant).setValue(data.getNamedObjectId("Lieferant"));
		((MsAbstractTextField)lieferantenbezeichnung).setValue(data.getString("Lieferantenbezeichnung"));
		((MsAbstractTextField)kurzname).setValue(data.getString("Kurzname"));
		((MsAbstractTextField)bezeichnung).setValue(data.getString("Bezeichnung"));
	}
@Override
	public String[] getFillDataDescription() {
		return new String[] { 
			"NamedObjectId", 
			"lieferant",
			"NamedObjectIds", 
			"alleLieferanten",
			"String", 
			"lieferantenbezeichnung",
			"String", 
			"kurzname",
			"String", 
			"bezeichnung"
		};
	}
@Override
	public ParameterHashtable getInput() {
		// Keys written here are lowercase, while fillWith reads capitalised keys such as Lieferant
		// and Kurzname.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putNamedObjectId("lieferant", lieferant.getValue());
		result.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
		result.putString("kurzname", kurzname.getValue());
		result.putString("bezeichnung", bezeichnung.getValue());
		return result;
	}
@Override
	public String[] getStoreDataDescription() {
		return new String[] { 
				"NamedObjectId", 
			"lieferant",
			"String", 
			"lieferantenbezeichnung",
			"String", 
			"kurzname",
			"String", 
			"bezeichnung"
		};
	}

}
