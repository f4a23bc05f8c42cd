/*
 * Builds an output-settings form with two radio buttons, four drop-down lists, an e-mail field and
 * a button, and moves its values to and from ParameterHashtable. fillWith loads each list's
 * entries and its selection from a table. getInput copies the seven stored values into a new table
 * shaped by getStoreDataDescription. The two description methods give the type-and-name pairs used
 * for filling and for storing.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogFixkostenVariableKostenPanelGenerated extends MsPanel {

	protected MsRadioButton queryAusgabeart;
	protected MsRadioButton queryAusgabeart1;
	protected MsDropDownList druckjob;
	protected MsEMailField eMailadresse;
	protected MsDropDownList ausgabeformat;
	protected MsDropDownList textbaustein;
	protected MsButton bearbeiten;
	protected MsDropDownList waehrung;

	public AusgabeDialogFixkostenVariableKostenPanelGenerated() {
	}

	/**
	 * Assigns the parent before initComponents builds the fields, so the parent is already set
	 * while they are created; the initial size is 396 by 240 pixels.
	 */
	public AusgabeDialogFixkostenVariableKostenPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(396, 240);
	initComponents();
	}

	/**
	 * Standalone launcher that wraps the panel in a bare MsFrame, prints its toString to the
	 * console and starts the frame.
	 */
	public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	Component panel = new AusgabeDialogFixkostenVariableKostenPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel((MsPanel)panel);
	frame.start();

	}

	public void initComponents(){

	setLayout(null);
	newBorder("");
	// Six column widths in pixels: the second column is 150 and the others are 100.
	int[] widths = {100,150,100,100,100,100};
	setColumnPixelWidth(widths);
	queryAusgabeart = newRadioButton("Druckausgabe");
	// The second radio button is created between appendNextField and restorePosition, the same
	// pattern used for the bearbeiten button after textbaustein.
	appendNextField();
	queryAusgabeart1 = newRadioButton("eMail Ausgabe");
	restorePosition();
	druckjob = newDropDownList("Druckjob");
	eMailadresse = newEMail("eMail Adresse");
	ausgabeformat = newDropDownList("Ausgabeformat");
	textbaustein = newDropDownList("Textbaustein");
	appendNextField();
	bearbeiten = newButton("bearbeiten", "action: not found");
	restorePosition();
	waehrung = newDropDownList("W\u00e4hrung");
	// fill runs only after every field above has been created.
	fill();

	}
/*
 * Liefert alle FelNamen, die zum 'Fuellen' der Felder der Maske
 * numtig sind
 */
	public String[] getFillDataDescription() {
	// Entries alternate type, then name, giving 11 pairs: one per field, plus a NamedObjectIds
	// list for each drop-down, for example druckjob followed by alleDruckjobs.
	return new String[] {
	"Boolean",
	"queryAusgabeart",
	"Boolean",
	"queryAusgabeart1",
	"NamedObjectId",
	"druckjob",
	"NamedObjectIds",
	"alleDruckjobs",
	"EMail",
	"eMailadresse",
	"NamedObjectId",
	"ausgabeformat",
	"NamedObjectIds",
	"alleAusgabeformate",
	"NamedObjectId",
	"textbaustein",
	"NamedObjectIds",
	"alleTextbausteineFuerAngebote",
	"NamedObjectId",
	"waehrung",
	"NamedObjectIds",
	"alleWaehrungen"
	};
	}

/*
 * Liefert alle FelNamen, die zum 'Speichern'
 * der Daten numtig sind
 */
	public String[] getStoreDataDescription() {
	// Seven type-name pairs, one per stored field. The alle... list entries and the bearbeiten
	// button are left out, and each name matches a key that getInput writes.
	return new String[] {
	"Boolean",
	"queryAusgabeart",
	"Boolean",
	"queryAusgabeart1",
	"NamedObjectId",
	"druckjob",
	"EMail",
	"eMailadresse",
	"NamedObjectId",
	"ausgabeformat",
	"NamedObjectId",
	"textbaustein",
	"NamedObjectId",
	"waehrung"
	};
	}

/*
 * Initialisiert alle Felder der Maske mit Daten
 */
	public void fillWith(ParameterHashtable indep) {
	queryAusgabeart.setValue(indep.getBoolean("QueryAusgabeart"));
	queryAusgabeart1.setValue(indep.getBoolean("QueryAusgabeart1"));
	// Each drop-down receives its entries before its value, so the selection is set on the list
	// that was just loaded.
	druckjob.contents(indep.getNamedObjectIds("alleDruckjobs"));
	druckjob.setValue(indep.getNamedObjectId("Druckjob"));
	eMailadresse.setValue(indep.getEMail("EMailadresse"));
	ausgabeformat.contents(indep.getNamedObjectIds("alleAusgabeformate"));
	ausgabeformat.setValue(indep.getNamedObjectId("Ausgabeformat"));
	textbaustein.contents(indep.getNamedObjectIds("alleTextbausteineFuerAngebote"));
	textbaustein.setValue(indep.getNamedObjectId("Textbaustein"));
	waehrung.contents(indep.getNamedObjectIds("alleWaehrungen"));
	waehrung.setValue(indep.getNamedObjectId("Waehrung"));

	}

	/*
	 * Liefert alle Daten, die zum 'Speichern' aus der Maske
	 * numtig sind
	 */
	public ParameterHashtable getInput(){
	// The table is created from the store description and then filled with each field's current
	// value, using the same lowercase name as that description.
	ParameterHashtable h = new ParameterHashtable(getStoreDataDescription());
	h.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
	h.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
	h.putNamedObjectId("druckjob", druckjob.getValue());
	h.putEMail("eMailadresse", eMailadresse.getValue());
	h.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
	h.putNamedObjectId("textbaustein", textbaustein.getValue());
	h.putNamedObjectId("waehrung", waehrung.getValue());
	return h;
	}
}
