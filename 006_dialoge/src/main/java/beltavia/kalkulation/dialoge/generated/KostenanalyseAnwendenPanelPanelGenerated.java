/*
 * Collects the settings for a cost analysis: a range given by the startauflage, endauflage and
 * schrittzahl fields, six radio buttons for hourly rate and material pricing, a Papier
 * Mindestmenge checkbox, a kostendarstellung choice and an anwenden button. The fill description
 * has twelve type-name pairs and the store description eleven. The extra one is the option list
 * moeglicheKostendarstellungen, which only feeds the drop-down. fillWith reads every value under a
 * key with a capital first letter. getInput writes the same eleven values under lowercase keys
 * into a hashtable built from the store description. The button carries no value and appears in
 * neither description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class KostenanalyseAnwendenPanelPanelGenerated extends beltavia.system.MsPanel {

	protected IntTextField startauflage;
	protected IntTextField endauflage;
	protected IntTextField schrittzahl;
	protected MsRadioButton ersterStundensatz;
	protected MsRadioButton zweiterStundensatz;
	protected MsRadioButton materialTagespreis;
	protected MsRadioButton materialListenpreis;
	protected MsRadioButton materialMitAufschlag;
	protected MsRadioButton materialOhneAufschlag;
	protected MsCheckBox queryMindestmenge;
	protected MsDropDownList kostendarstellung;
	protected MsButton anwenden;

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KostenanalyseAnwendenPanelPanelGenerated pl = new KostenanalyseAnwendenPanelPanelGenerated(frame);
		System.out.println("Dummy: " + pl.toString());
		frame.addPanel(pl);
		frame.start();
	}

	/**
	 * Parent and the 396 by 240 size are set after the empty constructor runs and before
	 * initComponents creates the twelve components.
	 */
	public KostenanalyseAnwendenPanelPanelGenerated(MsFrame parent) {
			this();
		super.parent = parent;
		super.setInitialSize(396, 240);
		initComponents();	
	}

	public KostenanalyseAnwendenPanelPanelGenerated() {
	}

	public void initComponents() {
		setLayout(null);

		newBorder("");
			super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		// startauflage and endauflage are labelled von and bis. schrittzahl is passed on through
		// getInput exactly as entered, and this panel does no range check on any of the three.
		startauflage = newIntegerField("von");
		endauflage = newIntegerField("bis");
		schrittzahl = newIntegerField("Schrittzahl");
		// Each radio button has its own field and its own Boolean entry in both descriptions, so
		// six separate flags travel through fillWith and getInput.
		ersterStundensatz = newRadioButton("1. Stundensatz");
		zweiterStundensatz = newRadioButton("2. Stundensatz");
		materialTagespreis = newRadioButton("Material Tagespreis");
		materialListenpreis = newRadioButton("Material Listenpreis");
		materialMitAufschlag = newRadioButton("Material mit Aufschlag");
		materialOhneAufschlag = newRadioButton("Material ohne Aufschlag");
		queryMindestmenge = newCheckBox("Papier Mindestmenge");
		kostendarstellung = newDropDownList("name: not found");
		// This button gets only a name and a label, without the column and row arguments used in
		// the button strip panel.
		anwenden = newButton("anwenden", "anwenden");

		fill();
	}

	public String[] getFillDataDescription() {
	String[] ret = {"Integer", "startauflage",
	               "Integer", "endauflage",
	               "Integer", "schrittzahl",
	               "Boolean", "ersterStundensatz",
	               "Boolean", "zweiterStundensatz",
	               "Boolean", "materialTagespreis",
	               "Boolean", "materialListenpreis",
	               "Boolean", "materialMitAufschlag",
	               "Boolean", "materialOhneAufschlag",
	               "Boolean", "queryMindestmenge",
	               "NamedObjectId", "kostendarstellung",
	               "NamedObjectIds", "moeglicheKostendarstellungen"};
	    return ret;
	}

	public String[] getStoreDataDescription() {
	String[] ret = {"Integer", "startauflage",
	               "Integer", "endauflage",
	               "Integer", "schrittzahl",
	               "Boolean", "ersterStundensatz",
	               "Boolean", "zweiterStundensatz",
	               "Boolean", "materialTagespreis",
	               "Boolean", "materialListenpreis",
	               "Boolean", "materialMitAufschlag",
	               "Boolean", "materialOhneAufschlag",
	               "Boolean", "queryMindestmenge",
	               "NamedObjectId", "kostendarstellung"};
	    return ret;
	}

	public void fillWith(ParameterHashtable hashtable) {
		startauflage.setValue(hashtable.getInteger("Startauflage"));
		endauflage.setValue(hashtable.getInteger("Endauflage"));
		schrittzahl.setValue(hashtable.getInteger("Schrittzahl"));
		ersterStundensatz.setValue(hashtable.getBoolean("ErsterStundensatz"));
		zweiterStundensatz.setValue(hashtable.getBoolean("ZweiterStundensatz"));
		materialTagespreis.setValue(hashtable.getBoolean("MaterialTagespreis"));
		materialListenpreis.setValue(hashtable.getBoolean("MaterialListenpreis"));
		materialMitAufschlag.setValue(hashtable.getBoolean("MaterialMitAufschlag"));
		materialOhneAufschlag.setValue(hashtable.getBoolean("MaterialOhneAufschlag"));
		queryMindestmenge.setValue(hashtable.getBoolean("QueryMindestmenge"));
		// The option list is loaded before the selected id is set, so the selection refers to an
		// entry already in the list.
		kostendarstellung.contents(hashtable.getNamedObjectIds("moeglicheKostendarstellungen"));
		kostendarstellung.setValue(hashtable.getNamedObjectId("Kostendarstellung"));
	}

	public ParameterHashtable getInput() {
		// Only the eleven store pairs shape this hashtable, so the option list is not sent back.
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putInteger("startauflage", startauflage.getValue());
		hashtable.putInteger("endauflage", endauflage.getValue());
		hashtable.putInteger("schrittzahl", schrittzahl.getValue());
		hashtable.putBoolean("ersterStundensatz", ersterStundensatz.getValue());
		hashtable.putBoolean("zweiterStundensatz", zweiterStundensatz.getValue());
		hashtable.putBoolean("materialTagespreis", materialTagespreis.getValue());
		hashtable.putBoolean("materialListenpreis", materialListenpreis.getValue());
		hashtable.putBoolean("materialMitAufschlag", materialMitAufschlag.getValue());
		hashtable.putBoolean("materialOhneAufschlag", materialOhneAufschlag.getValue());
		hashtable.putBoolean("queryMindestmenge", queryMindestmenge.getValue());
		hashtable.putNamedObjectId("kostendarstellung", kostendarstellung.getValue());

		return hashtable;
	}
}
