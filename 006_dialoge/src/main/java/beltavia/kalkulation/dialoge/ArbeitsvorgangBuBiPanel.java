/*
 * Edits one work step in a twelve-row form covering step, type, quality, format, setup and pass
 * counts, material, workstation and allowance values. fillWith loads the values, records which
 * material dialog to open, and shows or hides the pass count field. actionPerformed handles the
 * type list for the SpezifikationSpiralen dialog, opens the material or workstation dialog through
 * the frame, and passes any other action to the superclass. fillWithNewData replaces only the
 * material choices.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Rectangle;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgangBuBiPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Die Erzeugung des Fensters erfolgt zentral im Konstruktor!
 */

public class ArbeitsvorgangBuBiPanel extends ArbeitsvorgangBuBiPanelGenerated {

	protected String materialDialog;					// steuert welcher Materialliste fuer den anzuzeigenden AVG verwendet wird
	protected MsButton showApl;							// Anzeigebutton fuer den selektierten Arbeitsplatz
	/**
	 * Bounds of anzahlArbeitsgaenge as first laid out, kept so fillWith can move the field back
	 * after hiding it.
	 */
	protected Rectangle oldPositionArbeitsgänge;

	public ArbeitsvorgangBuBiPanel() {
		super();
	}

	public ArbeitsvorgangBuBiPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(780, 290);
		initComponents();
	}

	// Spiralen - besondere Implementation:
	//	- ist im Typ nicht der erste Eintrag ausgewaehlt, werden "zweiEmpty"-Daten geholt und Material disabled
	//	- sonst werden "spiralisieren"-Daten geholt und Material enabled
	public void actionPerformed(Object action) {
		// This check runs on every action and does not return, so in this mode a click on
		// material1 first reloads the material list and then opens the dialog below.
		// materialDialog is set only in fillWith, so fillWith has to run before any action
		// arrives.
		if (materialDialog.equals("SpezifikationSpiralen")) {
			if (typ.getDropDownList().getSelectedIndex() != 0) {
				fillWithNewData(getParentFrame().getNewPageData(this, "zweiEmpty"));	
				material.setEnabled(false);
				material1.setEnabled(false);
			}
			else {
				fillWithNewData(getParentFrame().getNewPageData(this, "spiralisieren"));	
				material.setEnabled(true);
				material1.setEnabled(true);
			}
		}
		// Material button: opens the dialog named by materialDialog with the ObjectId
		// alleMaterialien:1 and skips the superclass handler.
		if (action == material1.getJComponent()) {
			getFrame().buttonClicked (this, materialDialog, new ObjectId("alleMaterialien:1"));
			return;
		}
		// Workstation button: casts the action to MsJButton, uses that button's own action name
		// and passes along the frame's page object.
		if (action == showApl.getJComponent()) {
			getFrame().buttonClicked (this, ((MsJButton)action).getActionForButton(), getFrame().getThePageObject());
			return;
		}
		super.actionPerformed(action);
	}

	// Nach Blockierung wird das Material freigegeben
	public void enableButtonsDespiteOfBlocking() {
		// Only the drop-down is enabled again; material1 keeps the state that fillWith gave it.
		material.setEnabled(true);
	}

	public void fillWith(ParameterHashtable hash) {
		// super.fillWith runs first; after it, this method reads materialDialog and
		// queryAnzahlArbeitsgaenge from the same hash.
		super.fillWith(hash);
		materialDialog = hash.getString("materialDialog").get();
		// defensiv deaktivieren, wenn keine Werte vorhanden
		typ.queryDisableIfEmpty();
		material.queryDisableIfEmpty();
		// The material button is enabled only while the material list has entries.
		material1.setEnabled (!material.isEmpty());
		anzahlArbeitsgaenge.setEnabled(hash.getBoolean("queryAnzahlArbeitsgaenge").get());
		// queryAnzahlArbeitsgaenge steuert die Anzeige der Zelle fuer die Anzahl der Arbeitsgaenge
		if (hash.getBoolean("queryAnzahlArbeitsgaenge").get()) {
			// With no layout manager, the position (-100,-100) at size 20 by 20 lies wholly
			// outside the panel and hides the field. Going back to the stored bounds shows it
			// again.
			anzahlArbeitsgaenge.setBounds(oldPositionArbeitsgänge);
		} else {
			anzahlArbeitsgaenge.setBounds(-100,-100,20,20);
		}
		
	}

	public void fillWithNewData(ParameterHashtable data) {
		// Only the material choices and their selection change; the other fields keep their
		// values.
		material.contents(data.getNamedObjectIds("materialienEntsprechendAVG"));
		material.setValue(data.getNamedObjectId("Material"));
	}
	
	public String[] getFillDataDescription() {
		// A flat list of type and key pairs, 18 pairs in 36 entries; materialDialog and
		// queryAnzahlArbeitsgaenge are the keys that fillWith reads itself.
		return new String[] {
			"String",			"arbeitsvorgang",
			"NamedObjectId",	"typ",
			"NamedObjectIds",	"alleTypen",
			"String",			"komponenten",
			"NamedObjectId",	"qualitaetsstufen",
			"NamedObjectIds",	"alleQualitaetsstufen",
			"String",			"formatEinerKomponente",
			"Integer",			"anzahlRuestvorgaenge",
			"Integer",			"anzahlArbeitsgaenge",
			"NamedObjectId",	"material",
			"NamedObjectIds",	"materialienEntsprechendAVG",
			"NamedObjectId",	"arbeitsplatz",
			"NamedObjectIds",	"arbeitsplatzFuerSelektiertenAVG",
			"Integer",			"einrichteZuschuss",
			"Integer",			"zuschussProTausend",
			"Integer",			"anteilDerAuflageFuerDenAktuellenAVG",
			"String",			"materialDialog",
			"Boolean",			"queryAnzahlArbeitsgaenge"
		};
	}


	/**
	 * The cast throws ClassCastException in any other frame type, and the SpezifikationSpiralen
	 * handling in actionPerformed goes through this method.
	 */
	public VorkalkLeisteBuBiFrame getParentFrame() {
		return (VorkalkLeisteBuBiFrame)getFrame();
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		newBorder("");

		// Five pixel widths for columns 0 to 4. The field calls below pass the column and then the
		// row, and column 3 holds the two buttons beside rows 7 and 8.
		setColumnPixelWidth(new int[] { 110,   160,  5,  120,  60});
		// 0   Arbeitsvorgang
		// 1   typ
		// 2   komponenten
		// 3   qualitaetsstufen
		// 4   formatEinerKomponente
		// 5	anzahlRuestvorgaenge
		// 6	anzahlArbeitsgaenge
		// 7   Material
		// 8	Arbeitsplatz
		// 9	Einrichtezuschuss
		// 10	Zuschuss
		// 11	Anteil

		arbeitsvorgang = newInfo ("Arbeitsvorgang"	, 0,0);
		typ = newDropDownList  ("Typ" 				, 0,1);
		komponenten = newInfo ("Produktteile" 		, 0,2);
		qualitaetsstufen = newDropDownList  ("Qualität", 0,3);
		formatEinerKomponente = newInfo ("Format" 	, 0,4);
		anzahlRuestvorgaenge = newIntegerField ("Anzahl Rüsten"		, 0,5);
		anzahlArbeitsgaenge = newIntegerField ("Arbeitsgänge"	, 0,6);
		// Taken right after the field is created and before fill, so that fillWith can restore
		// this position later.
		oldPositionArbeitsgänge = anzahlArbeitsgaenge.getJComponent().getBounds();
		material = newDropDownList  ("Material"		, 0,7);
		material1 = newButton ("Material", "spezifikationLogischesMaterial", 3,7);
		arbeitsplatz = newDropDownList  ("Arbeitsplatz", 0,8);
		showApl = newButton ("Arbeitsplatz", "BuBiApls", 3,8);

		einrichteZuschuss = newIntegerField ("Einrichtebogen"	, 0,9);
		zuschussProTausend = newIntegerField ("Zuschuss / oo"	,  0,10);
		anteilDerAuflageFuerDenAktuellenAVG = newIntegerField ("% der Kosten"	,  0,11);

		fill();
	}

	/**
	 * Shows the panel in a bare MsFrame, which is not a VorkalkLeisteBuBiFrame.
	 */
	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgangBuBiPanel dummy = new ArbeitsvorgangBuBiPanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}
}
