/*
 * Option panel for the pre-calculation protocol, with a protocol-form drop-down and radio pairs
 * for target hourly rate and material price basis. Check boxes cover surcharge, production time
 * and cost, order header and product description. Data flows in through fillWith, which reads the
 * keys declared in getFillDataDescription. It flows out through getInput, which builds a
 * ParameterHashtable shaped by getStoreDataDescription. The queryMehrereKomponenten flag has no
 * widget and is carried unchanged from fillWith, or the setter, into getInput; queryExtern is a
 * hook returning false here and true in the external subclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogVorkalkulationsprotokollPanel extends MsPanel {

    protected MsDropDownList protokolform;
        
    protected MsRadioButton queryTagespreis;
    protected MsRadioButton queryListenpreis;

    protected MsRadioButton query1Stundensatz;
    protected MsRadioButton query2Stundensatz;
    
    protected MsCheckBox queryMitAufschlag;
    protected MsCheckBox queryMitProduktionszeit;
    protected MsCheckBox queryMitProduktionskosten;
    
    protected MsCheckBox queryMitAuftragskopf;
    protected MsCheckBox queryMitProduktbeschreibung;
    
    protected MsDropDownList waehrung;

    /**
     * Not shown on screen; holds the value loaded by fillWith or set by setQueryMehrereKomponenten
     * so getInput can pass it back.
     */
    protected boolean queryMehrereKomponenten;
    
	public AusgabeDialogVorkalkulationsprotokollPanel() {
		super();
	}

	/**
	 * Sets parent and a 496 by 220 size before initComponents builds the widgets; the no-argument
	 * constructor builds none.
	 */
	public AusgabeDialogVorkalkulationsprotokollPanel(MsFrame parent) {
		this();

		this.parent = parent;
		setInitialSize(496, 220);
        
		initComponents();
	}
	
	
	/**
	 * Always returns the same fixed name.
	 */
	public String getName() {
		return "Ausgabeoptionen";
	}

	public void initComponents() {
		this.setLayout(null);
      
		newBorder("");

		setColumnPixelWidth(new int[] { 200, 200,  50, 120, 100, 100 });  
		
		protokolform = newDropDownList("Protokollform", 0, 0);		
		setColumnPixelWidth(new int[] { 200, 200,  50, 120, 100, 100 });  
		query1Stundensatz = newRadioButton("1. Soll-Stundensatz", 0, 2);		
		query2Stundensatz = newRadioButton("2. Soll-Stundensatz", 1, 2);
		MsButtonGroup buttonGroup = new MsButtonGroup();
		buttonGroup.add(query1Stundensatz);
		buttonGroup.add(query2Stundensatz);
		// The first hourly rate stays the default until fillWith applies the stored values to both
		// buttons.
		query1Stundensatz.setSelected(true);  
		
		queryTagespreis = newRadioButton("Material zum Tagespreis", 0, 3);
		queryListenpreis = newRadioButton("Material zum Listenpreis", 1, 3);
		MsButtonGroup buttonGroup2 = new MsButtonGroup();
		buttonGroup2.add(queryTagespreis);
		buttonGroup2.add(queryListenpreis);
		queryTagespreis.setSelected(true);  
		
		queryMitAufschlag = newCheckBox("Material mit Aufschlag", 0, 4);

		queryMitProduktionszeit = newCheckBox("Produktionszeit", 0, 6);
		queryMitProduktionskosten = newCheckBox("Produktionskosten", 1, 6);
		queryMitAuftragskopf = newCheckBox("Auftragskopf", 0, 7);
		queryMitProduktbeschreibung = newCheckBox("Produktbeschreibung", 1, 7);

		setColumnPixelWidth(new int[] { 200, 100,  50, 120, 100, 100 });  
		waehrung = new MsDropDownList(this);
		fill();
	}

    
	/**
	 * Type/key pairs naming what fillWith reads: alleProtokolforme supplies the drop-down entries
	 * and protokolform the selected one, and the rest are booleans.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "protokolform",		
			"NamedObjectIds", "alleProtokolforme",
			"Boolean", "queryTagespreis",		
			"Boolean", "queryListenpreis",
			"Boolean", "queryMitAufschlag",
			"Boolean", "query1Stundensatz",
			"Boolean", "query2Stundensatz",
			"Boolean", "queryProduktionszeit",
			"Boolean", "queryProduktionskosten",
			"Boolean", "queryMitAuftragskopf",
			"Boolean", "queryMitProduktbeschreibung",
			"Boolean", "queryMehrereKomponenten"};
	}


	/**
	 * Copies each widget state into a table built from the store description. The production time
	 * and cost check boxes are written under queryProduktionszeit and queryProduktionskosten,
	 * without the Mit in their field names, matching the keys fillWith reads.
	 * queryMehrereKomponenten comes from the field and queryExtern from the overridable method.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable newParameters = new ParameterHashtable(getStoreDataDescription());		
		newParameters.putBoolean("queryTagespreis", queryTagespreis.getValue());
		newParameters.putBoolean("queryListenpreis", queryListenpreis.getValue());
		newParameters.putBoolean("query1Stundensatz", query1Stundensatz.getValue());
		newParameters.putBoolean("query2Stundensatz", query2Stundensatz.getValue());
		newParameters.putNamedObjectId("protokolform", protokolform.getValue());
		newParameters.putBoolean("queryMitAufschlag", queryMitAufschlag.getValue());
		newParameters.putBoolean("queryProduktionszeit", queryMitProduktionszeit.getValue());
		newParameters.putBoolean("queryProduktionskosten", queryMitProduktionskosten.getValue());
		newParameters.putBoolean("queryMitAuftragskopf", queryMitAuftragskopf.getValue());
		newParameters.putBoolean("queryMitProduktbeschreibung", queryMitProduktbeschreibung.getValue());
		newParameters.putBoolean("queryMehrereKomponenten", queryMehrereKomponenten);
                newParameters.putBoolean("queryExtern", queryExtern());
		return newParameters;
	}

	/**
	 * Wird als "queryExtern" in die Eingabe uebernommen (intern/extern).
	 */
	public boolean queryExtern() {
		return false;
	}

	/**
	 * Entries are loaded into the drop-down before the stored selection is applied to it.
	 */
	public void fillWith(ParameterHashtable daten) {
		((MsAbstractComboBox)protokolform).contents(daten.getNamedObjectIds("alleProtokolforme"));
		((MsAbstractComboBox)protokolform).setValue(daten.getNamedObjectId("protokolform"));
		queryTagespreis.setValue(daten.getBoolean("queryTagespreis"));
		queryListenpreis.setValue(daten.getBoolean("queryListenpreis"));
		query1Stundensatz.setValue(daten.getBoolean("query1Stundensatz"));
		query2Stundensatz.setValue(daten.getBoolean("query2Stundensatz"));
		queryMitAufschlag.setValue(daten.getBoolean("queryMitAufschlag"));
		queryMitProduktionszeit.setValue(daten.getBoolean("queryProduktionszeit"));	
		queryMitProduktionskosten.setValue(daten.getBoolean("queryProduktionskosten"));
		queryMitAuftragskopf.setValue(daten.getBoolean("queryMitAuftragskopf"));
		queryMitProduktbeschreibung.setValue(daten.getBoolean("queryMitProduktbeschreibung"));
		// Unlike the widget setters, the flag is unwrapped with get() into the plain boolean
		// field.
		queryMehrereKomponenten = daten.getBoolean("queryMehrereKomponenten").get();		
	}

	/**
	 * Type/key pairs for the table getInput returns, including queryExtern, which the fill
	 * description does not list; its value comes from queryExtern() on each call.
	 */
	public String[] getStoreDataDescription() {
		return new String[]{
			"Boolean", "queryTagespreis",
			"Boolean", "queryListenpreis",
			"NamedObjectId", "protokolform",
			"Boolean", "queryMitAufschlag",
			"Boolean", "queryOhneAufschlag",
			"Boolean", "query1Stundensatz",
			"Boolean", "query2Stundensatz",			
			"Boolean", "queryProduktionszeit",			
			"Boolean", "queryKeineProduktionszeit",
			"Boolean", "queryProduktionskosten",
			"Boolean", "queryKeineProduktionskosten",			
			"Boolean", "queryMitAuftragskopf",
			"Boolean", "queryMitProduktbeschreibung",			
			"Boolean", "queryMehrereKomponenten",
                        "Boolean", "queryExtern"};		
	}

	public boolean isQueryMehrereKomponenten() {
		return queryMehrereKomponenten;
	}

	/**
	 * Lets the owner set the flag before getInput runs; a later fillWith overwrites it.
	 */
	public void setQueryMehrereKomponenten(boolean queryMehrereKomponenten) {
		this.queryMehrereKomponenten = queryMehrereKomponenten;
	}

    
	/**
	 * Shows the panel alone in a new frame.
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		AusgabeDialogVorkalkulationsprotokollPanel panel = new AusgabeDialogVorkalkulationsprotokollPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
