/*
 * Edits default settings for print, folding schemes, bookbinding of booklets and shipping. The
 * controls are four title fields, check boxes, integer fields, radio buttons and one
 * shipping-method drop-down. initComponents lays them out in two columns and calls fill().
 * fillWith loads every value, including the titles and the shipping-method choices. getInput
 * collects the current values, with each radio button stored as its own Boolean.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class VoreinstellungenZwei1PanelGenerated extends MsPanel {

	protected MsInfoField titelDruckVoreinstellungen; // Titel Druck Voreinstellungen
	protected MsCheckBox   queryAVGGrundeinrichten; // Vorbelegung Grundeinrichten
	protected MsCheckBox   queryAVGPerfector; // Vorbelegung Perfector Ruesten bei S/W Perf.
	protected MsInfoField  titelFalzschemata; // Titel Falzschemata
	protected MsCheckBox   queryFlattermarken; // Flattermarken bei Broschur, Buch
	protected IntTextField greiffalz; // Default fuer Greiffalz in mm
	/**
	 * Vorfalz and Nachfalz are two radio buttons, each read and written as its own Boolean:
	 * greiffalzAlsVorfalz and greiffalzAlsNachfalz. Nothing in this class ties the two together.
	 */
	protected MsRadioButton greiffalzAlsVorfalz;
	protected MsRadioButton greiffalzAlsNachfalz;
	protected IntTextField  druckfarbenDichte; // Wert in Prozent
	protected MsInfoField   titelBuchbinderischeWeiterverarbeitung; // Titel Buchbinderische
																	// Weiterverarbeitung bei Heften
	protected MsRadioButton queryLagenfalz; // Vorbelegung Lagenfalz
	/**
	 * queryLagenfalz, queryLagenfalz1 and queryLagenfalz2 are likewise handled as three separate
	 * Booleans.
	 */
	protected MsRadioButton queryLagenfalz1;
	protected MsRadioButton queryLagenfalz2;
	protected MsInfoField   titelVersand; // Titel Versand
	protected MsCheckBox    queryAVGVersandBearbeiten; // Vorbelegung Versand Bearbeiten
	protected MsDropDownList versandart; // (ID) Vorbelegung Versandart

	public VoreinstellungenZwei1PanelGenerated() {
	}

	/**
	 * Sets the parent frame and the size 396 by 240 before initComponents creates the sixteen
	 * controls.
	 */
	public VoreinstellungenZwei1PanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Standalone launcher: creates a frame and this panel, prints the panel, adds it and starts
	 * the frame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VoreinstellungenZwei1PanelGenerated panel = new VoreinstellungenZwei1PanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		titelDruckVoreinstellungen = newInfo("Druck Voreinstellungen");
		queryAVGGrundeinrichten = newCheckBox("Grundeinrichten vorbelegen");
		queryAVGPerfector = newCheckBox("Perfector rüsten vorbelegen bei S/W Perf.");
		titelFalzschemata = newInfo("Falzschemata");
		queryFlattermarken = newCheckBox("Flattermarken bei Broschur, Buch");
		greiffalz = newIntegerField("Greiffalz mm");
		greiffalzAlsVorfalz = newRadioButton("Vorfalz");
		greiffalzAlsNachfalz = newRadioButton("Nachfalz");
		druckfarbenDichte = newIntegerField("Druckfarben Dichte in %");
		// nextColumn splits the layout. The nine controls above it (print defaults, folding
		// schemes, Greiffalz and ink density) form the first column. The seven below it
		// (bookbinding and shipping) start the next column.
		nextColumn();
		titelBuchbinderischeWeiterverarbeitung = newInfo("Buchbinderische Weiterverarb. bei Heften");
		queryLagenfalz = newRadioButton("Falzen/Einstecken/Heften");
		queryLagenfalz1 = newRadioButton("Lagenfalz Einfach-Nutzen");
		queryLagenfalz2 = newRadioButton("Lagenfalz Mehrfach-Nutzen");
		titelVersand = newInfo("Versand");
		queryAVGVersandBearbeiten = newCheckBox("Versand bearbeiten vorbelegen");
		// The only drop-down list; its choices are filled from alleVersandarten.
		versandart = newDropDownList("Vorbelegung Versandart");
		// fill() runs after all sixteen fields are assigned.
		fill();
	}

	/**
	 * 17 type/name pairs in 34 entries: the four titles as String, nine Booleans, two Integers,
	 * the selected shipping method as NamedObjectId, and its choice list alleVersandarten as
	 * NamedObjectIds.
	 */
	public String[] getFillDataDescription() {
		return new String[] {"String",	
				"titelDruckVoreinstellungen",
				"Boolean",	
				"queryAVGGrundeinrichten",
				"Boolean",	
				"queryAVGPerfector",
				"String",	
				"titelFalzschemata",
				"Boolean",	
				"queryFlattermarken",
				"Integer",	
				"greiffalz",
				"Boolean",	
				"greiffalzAlsVorfalz",
				"Boolean",	
				"greiffalzAlsNachfalz",
				"Integer",	
				"druckfarbenDichte",
				"String",	
				"titelBuchbinderischeWeiterverarbeitung",
				"Boolean",	
				"queryLagenfalz",
				"Boolean",	
				"queryLagenfalz1",
				"Boolean",	
				"queryLagenfalz2",
				"String",	
				"titelVersand",
				"Boolean",	
				"queryAVGVersandBearbeiten",
				"NamedObjectId",	
				"versandart",
				"NamedObjectIds",
				"alleVersandarten"
		};
	}

	/**
	 * 12 pairs in 24 entries. The four titles and the choice list are left out, so the description
	 * covers only the nine Booleans, the two Integers and the selected Versandart id.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {"Boolean",	
				"queryAVGGrundeinrichten",
				"Boolean",	
				"queryAVGPerfector",
				"Boolean",	
				"queryFlattermarken",
				"Integer",	
				"greiffalz",
				"Boolean",	
				"greiffalzAlsVorfalz",
				"Boolean",	
				"greiffalzAlsNachfalz",
				"Integer",	
				"druckfarbenDichte",
				"Boolean",	
				"queryLagenfalz",
				"Boolean",	
				"queryLagenfalz1",
				"Boolean",	
				"queryLagenfalz2",
				"Boolean",	
				"queryAVGVersandBearbeiten",
				"NamedObjectId",	
				"versandart"
		};
	}

	/**
	 * Titles are read as Strings, and every key starts with a capital letter. As in the other
	 * panels, contents loads the shipping choices before setValue selects the Versandart id.
	 */
	public void fillWith(ParameterHashtable params) {
		titelDruckVoreinstellungen.setValue(params.getString("TitelDruckVoreinstellungen"));
		queryAVGGrundeinrichten.setValue(params.getBoolean("QueryAVGGrundeinrichten"));
		queryAVGPerfector.setValue(params.getBoolean("QueryAVGPerfector"));
		titelFalzschemata.setValue(params.getString("TitelFalzschemata"));
		queryFlattermarken.setValue(params.getBoolean("QueryFlattermarken"));
		greiffalz.setValue(params.getInteger("Greiffalz"));
		greiffalzAlsVorfalz.setValue(params.getBoolean("GreiffalzAlsVorfalz"));
		greiffalzAlsNachfalz.setValue(params.getBoolean("GreiffalzAlsNachfalz"));
		druckfarbenDichte.setValue(params.getInteger("DruckfarbenDichte"));
		titelBuchbinderischeWeiterverarbeitung.setValue(params.getString("TitelBuchbinderischeWeiterverarbeitung"));
		queryLagenfalz.setValue(params.getBoolean("QueryLagenfalz"));
		queryLagenfalz1.setValue(params.getBoolean("QueryLagenfalz1"));
		queryLagenfalz2.setValue(params.getBoolean("QueryLagenfalz2"));
		titelVersand.setValue(params.getString("TitelVersand"));
		queryAVGVersandBearbeiten.setValue(params.getBoolean("QueryAVGVersandBearbeiten"));
		versandart.contents(params.getNamedObjectIds("alleVersandarten"));
		versandart.setValue(params.getNamedObjectId("Versandart"));
	}

	/**
	 * Puts all 16 control values, including the four title strings, into a table built from the
	 * 12-pair store description. The keys are the lower-case field names.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
		input.putString("titelDruckVoreinstellungen", titelDruckVoreinstellungen.getValue());
		input.putBoolean("queryAVGGrundeinrichten", queryAVGGrundeinrichten.getValue());
		input.putBoolean("queryAVGPerfector", queryAVGPerfector.getValue());
		input.putString("titelFalzschemata", titelFalzschemata.getValue());
		input.putBoolean("queryFlattermarken", queryFlattermarken.getValue());
		input.putInteger("greiffalz", greiffalz.getValue());
		input.putBoolean("greiffalzAlsVorfalz", greiffalzAlsVorfalz.getValue());
		input.putBoolean("greiffalzAlsNachfalz", greiffalzAlsNachfalz.getValue());
		input.putInteger("druckfarbenDichte", druckfarbenDichte.getValue());
		input.putString("titelBuchbinderischeWeiterverarbeitung", titelBuchbinderischeWeiterverarbeitung.getValue());
		input.putBoolean("queryLagenfalz", queryLagenfalz.getValue());
		input.putBoolean("queryLagenfalz1", queryLagenfalz1.getValue());
		input.putBoolean("queryLagenfalz2", queryLagenfalz2.getValue());
		input.putString("titelVersand", titelVersand.getValue());
		input.putBoolean("queryAVGVersandBearbeiten", queryAVGVersandBearbeiten.getValue());
		input.putNamedObjectId("versandart", versandart.getValue());
		return input;
	}

}
