/*
 * Shows seven drop-down lists that pick a default production type for each stage: Vorstufe,
 * Plattenkopie, Vorschneiden, Druck, Weiterverarbeitung, BuBi and Versand. initComponents creates
 * the lists and then calls fill(). getFillDataDescription names two values per list: the selected
 * id and the list of choices. fillWith loads the choices into each list and then selects an id.
 * getInput reads back only the selected ids, under the names given by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VoreinstellungenFremdarbeitenPanelGenerated extends MsPanel {

	/**
	 * All seven lists stay null until initComponents runs. fillWith and getInput dereference every
	 * one of them, so on a panel made with the no-argument constructor both throw
	 * NullPointerException.
	 */
	protected MsDropDownList queryFremdEigenVorstufe; // (ID) Voreinstellung Produktionstyp VorstufeProduktionstyp
	protected MsDropDownList queryFremdEigenPlattenkopie; // (ID) Voreinstellung Produktionstyp
														  // PlattenkopieProduktionstyp
	protected MsDropDownList queryFremdEigenVorschneiden; // (ID) Voreinstellung Produktionstyp VorschneidenProduktionstyp
	protected MsDropDownList queryFremdEigenDruck; // (ID) Voreinstellung Produktionstyp DruckProduktionstyp
	protected MsDropDownList queryFremdEigenWeiterverarbeitung; // (ID) Voreinstellung Produktionstyp
																// WeiterverarbeitungProduktionstyp
	protected MsDropDownList queryFremdEigenBuBi; // (ID) Voreinstellung Produktionstyp BuBiProduktionstyp
	protected MsDropDownList queryFremdEigenVersand; // (ID) Voreinstellung Produktionstyp VersandProduktionstyp

	public VoreinstellungenFremdarbeitenPanelGenerated() {
	}

	/**
	 * Stores the frame in the inherited parent field and sets the panel size to 396 by 240. Only
	 * then does initComponents build the controls, so parent is already set when they are created.
	 */
	public VoreinstellungenFremdarbeitenPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Standalone launcher: builds an empty frame, creates this panel with it, prints the panel's
	 * toString, adds the panel and starts the frame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VoreinstellungenFremdarbeitenPanelGenerated panel = new VoreinstellungenFremdarbeitenPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Six column widths in pixels. The seven lists below are then added one after another by
		// newDropDownList, each with its label.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		queryFremdEigenVorstufe = newDropDownList("Vorstufe");
		queryFremdEigenPlattenkopie = newDropDownList("Plattenkopie");
		queryFremdEigenVorschneiden = newDropDownList("Vorschneiden");
		queryFremdEigenDruck = newDropDownList("Druck");
		queryFremdEigenWeiterverarbeitung = newDropDownList("Weiterverarb.");
		queryFremdEigenBuBi = newDropDownList("BuBi");
		queryFremdEigenVersand = newDropDownList("Versand");
		// fill() is called last, after all seven list fields have been assigned.
		fill();
	}

	/**
	 * A flat array of type/name pairs, 14 pairs in 28 entries. Each list has a NamedObjectId pair
	 * for its selected id, followed by a NamedObjectIds pair for its choices; for example,
	 * queryFremdEigenVorstufe is followed by vorstufeProduktionstypen.
	 */
	public String[] getFillDataDescription() {
		return new String[] {"NamedObjectId", 
							 "queryFremdEigenVorstufe", 
							 "NamedObjectIds", 
							 "vorstufeProduktionstypen",
							 "NamedObjectId", 
							 "queryFremdEigenPlattenkopie", 
							 "NamedObjectIds", 
							 "plattenkopieProduktionstypen",
							 "NamedObjectId", 
							 "queryFremdEigenVorschneiden", 
							 "NamedObjectIds", 
							 "vorschneidenProduktionstypen",
							 "NamedObjectId", 
							 "queryFremdEigenDruck", 
							 "NamedObjectIds", 
							 "druckProduktionstypen",
							 "NamedObjectId", 
							 "queryFremdEigenWeiterverarbeitung", 
							 "NamedObjectIds", 
							 "weiterverarbeitungProduktionstypen",
							 "NamedObjectId", 
							 "queryFremdEigenBuBi", 
							 "NamedObjectIds", 
							 "buBiProduktionstypen",
							 "NamedObjectId", 
							 "queryFremdEigenVersand", 
							 "NamedObjectIds", 
							 "versandProduktionstypen"
		};
	}

	/**
	 * Only the seven selected ids, as 7 pairs in 14 entries. The choice lists are used for display
	 * but are not described as stored data.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {"NamedObjectId", 
							 "queryFremdEigenVorstufe", 
							 "NamedObjectId", 
							 "queryFremdEigenPlattenkopie",
							 "NamedObjectId", 
							 "queryFremdEigenVorschneiden", 
							 "NamedObjectId", 
							 "queryFremdEigenDruck", 
							 "NamedObjectId",
							 "queryFremdEigenWeiterverarbeitung", 
							 "NamedObjectId", 
							 "queryFremdEigenBuBi", 
							 "NamedObjectId",
							 "queryFremdEigenVersand"
		};
	}

	/**
	 * For each list, contents loads the choices before setValue selects an id, so the selection is
	 * applied to the list's current contents. The selection keys here start with a capital letter,
	 * for example QueryFremdEigenVorstufe, while the choice-list keys match getFillDataDescription
	 * exactly.
	 */
	public void fillWith(ParameterHashtable params) {
		queryFremdEigenVorstufe.contents(params.getNamedObjectIds("vorstufeProduktionstypen"));
		queryFremdEigenVorstufe.setValue(params.getNamedObjectId("QueryFremdEigenVorstufe"));
		queryFremdEigenPlattenkopie.contents(params.getNamedObjectIds("plattenkopieProduktionstypen"));
		queryFremdEigenPlattenkopie.setValue(params.getNamedObjectId("QueryFremdEigenPlattenkopie"));
		queryFremdEigenVorschneiden.contents(params.getNamedObjectIds("vorschneidenProduktionstypen"));
		queryFremdEigenVorschneiden.setValue(params.getNamedObjectId("QueryFremdEigenVorschneiden"));
		queryFremdEigenDruck.contents(params.getNamedObjectIds("druckProduktionstypen"));
		queryFremdEigenDruck.setValue(params.getNamedObjectId("QueryFremdEigenDruck"));
		queryFremdEigenWeiterverarbeitung.contents(params.getNamedObjectIds("weiterverarbeitungProduktionstypen"));
		queryFremdEigenWeiterverarbeitung.setValue(params.getNamedObjectId("QueryFremdEigenWeiterverarbeitung"));
		queryFremdEigenBuBi.contents(params.getNamedObjectIds("buBiProduktionstypen"));
		queryFremdEigenBuBi.setValue(params.getNamedObjectId("QueryFremdEigenBuBi"));
		queryFremdEigenVersand.contents(params.getNamedObjectIds("versandProduktionstypen"));
		queryFremdEigenVersand.setValue(params.getNamedObjectId("QueryFremdEigenVersand"));
	}

	/**
	 * Builds the result from getStoreDataDescription and puts each list's current id under the
	 * same lower-case name that the description uses. The seven put calls mirror its seven pairs.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
		input.putNamedObjectId("queryFremdEigenVorstufe", queryFremdEigenVorstufe.getValue());
		input.putNamedObjectId("queryFremdEigenPlattenkopie", queryFremdEigenPlattenkopie.getValue());
		input.putNamedObjectId("queryFremdEigenVorschneiden", queryFremdEigenVorschneiden.getValue());
		input.putNamedObjectId("queryFremdEigenDruck", queryFremdEigenDruck.getValue());
		input.putNamedObjectId("queryFremdEigenWeiterverarbeitung", queryFremdEigenWeiterverarbeitung.getValue());
		input.putNamedObjectId("queryFremdEigenBuBi", queryFremdEigenBuBi.getValue());
		input.putNamedObjectId("queryFremdEigenVersand", queryFremdEigenVersand.getValue());
		return input;
	}

}
