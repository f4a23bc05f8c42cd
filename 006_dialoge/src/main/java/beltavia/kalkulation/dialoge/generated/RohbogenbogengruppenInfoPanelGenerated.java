package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

/**
 *<code><pre>
 *
 * fields from ParameterHashTable to rohbogengruppenNummer (Element 'rohbogengruppenNummer') of type MsInfoField
 * fields from ParameterHashTable to lieferformat (Element 'lieferformat') of type MsDropDownList
 * fields from ParameterHashTable to liefernutzen (Element 'liefernutzen') of type MsDropDownList
 * fields from ParameterHashTable to effektiverDruckbogen (Element 'effektiverDruckbogen') of type MsFormatField
 * fields from ParameterHashTable to laufrichtung (Element 'laufrichtung') of type MsDropDownList
 * fields from ParameterHashTable to qualitaet (Element 'qualitaet') of type MsDropDownList
 * fields from ParameterHashTable to arbeitsplatz (Element 'arbeitsplatz') of type MsDropDownList
 * fields from ParameterHashTable to anzahlRuestvorgaenge (Element 'anzahlRuestvorgaenge') of type IntTextField
 * fields from ParameterHashTable to schnitteProStapel (Element 'schnitteProStapel') of type IntTextField
 * fields from ParameterHashTable to zuschussRuesten (Element 'zuschussRuesten') of type IntTextField
 * fields from ParameterHashTable to zuschussAusfuehrung (Element 'zuschussAusfuehrung') of type IntTextField
 * fields from ParameterHashTable to queryPapierpreis (Element 'queryPapierpreis') of type MsRadioButton
 * fields from ParameterHashTable to queryPapierpreis1 (Element 'queryPapierpreis1') of type MsRadioButton
 * fields from ParameterHashTable to queryPapierpreis2 (Element 'queryPapierpreis2') of type MsRadioButton
 * fields from ParameterHashTable to auswirkungDerLaufrichtungInBezugEndprodukt (Element 'auswirkungDerLaufrichtungInBezugEndprodukt') of type MsInfoField
 * fields from ParameterHashTable to auswirkungDerLaufrichtungInBezugGreiferkante (Element 'auswirkungDerLaufrichtungInBezugGreiferkante') of type MsInfoField
 * fields from ParameterHashTable to mindestdruckformat (Element 'mindestdruckformat') of type MsInfoField
 * fields from ParameterHashTable to spezifikationLogischesPapier (Element 'spezifikationLogischesPapier') of type MsInfoField
 * fields from ParameterHashTable to queryPreisart (Element 'queryPreisart') of type MsInfoField
 * fields from ParameterHashTable to preisProEinheit (Element 'preisProEinheit') of type MsInfoField
 * fields from ParameterHashTable to preiseinheit (Element 'preiseinheit') of type MsInfoField
 * fields from ParameterHashTable to benoetigteRohbogen (Element 'benoetigteRohbogen') of type MsInfoField
 * fields from ParameterHashTable to anzahlZuschussBogen (Element 'anzahlZuschussBogen') of type MsInfoField
 *
 *
 *</pre></code>
 *
 *
 */

public class RohbogenbogengruppenInfoPanelGenerated extends VorkalkLeistePagePanel {

	/**
	 * Fields up to queryPapierpreis2 are written back in getInput; the info fields and the
	 * tagespreise button are display only.
	 */
	protected MsInfoField rohbogengruppenNummer;	
	protected MsDropDownList lieferformat;	
	protected MsDropDownList liefernutzen;	
	protected MsFormatField effektiverDruckbogen;	
	protected MsDropDownList laufrichtung;	
	protected MsDropDownList qualitaet;	
	protected MsDropDownList arbeitsplatz;	
	protected IntTextField anzahlRuestvorgaenge;	
	protected IntTextField schnitteProStapel;	
	protected IntTextField zuschussRuesten;	
	protected IntTextField zuschussAusfuehrung;	
	protected MsRadioButton queryPapierpreis;	
	protected MsRadioButton queryPapierpreis1;	
	protected MsRadioButton queryPapierpreis2;	
	protected MsInfoField auswirkungDerLaufrichtungInBezugEndprodukt;	
	protected MsInfoField auswirkungDerLaufrichtungInBezugGreiferkante;	
	protected MsInfoField mindestdruckformat;	
	protected MsInfoField spezifikationLogischesPapier;	
	protected MsInfoField queryPreisart;	
	protected MsInfoField preisProEinheit;	
	protected MsInfoField preiseinheit;	
	protected MsButton tagespreise;	
	protected MsInfoField benoetigteRohbogen;	
	protected MsInfoField anzahlZuschussBogen;	

	public RohbogenbogengruppenInfoPanelGenerated() {
	    
	}

	public RohbogenbogengruppenInfoPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
	}

  /**
   * For each drop-down, the lowercase plural key fills its list before the capitalised key selects
   * an entry. The selected value should then be one of the loaded IDs.
   */
  public void fillWith(ParameterHashtable ph) {
	rohbogengruppenNummer.setValue(ph.getString("RohbogengruppenNummer"));
	// Only Lieferformat values larger than the Mindestdruckformat are offered, going by the key
	// name; the minimum itself is shown read-only in mindestdruckformat.
	lieferformat.contents(ph.getNamedObjectIds("alleLieferformateDerSpezifikationGroesserMindestdruckformat"));
	lieferformat.setValue(ph.getNamedObjectId("Lieferformat"));
	liefernutzen.contents(ph.getNamedObjectIds("aktuellMoeglicheLiefernutzen"));
	liefernutzen.setValue(ph.getNamedObjectId("Liefernutzen"));
	effektiverDruckbogen.setValue(ph.getFormat("EffektiverDruckbogen"));
	laufrichtung.contents(ph.getNamedObjectIds("laufrichtungen"));
	laufrichtung.setValue(ph.getNamedObjectId("Laufrichtung"));
	qualitaet.contents(ph.getNamedObjectIds("qualitaetsstufen"));
	qualitaet.setValue(ph.getNamedObjectId("Qualitaet"));
	arbeitsplatz.contents(ph.getNamedObjectIds("vorschneidemaschinen"));
	arbeitsplatz.setValue(ph.getNamedObjectId("Arbeitsplatz"));
	anzahlRuestvorgaenge.setValue(ph.getInteger("AnzahlRuestvorgaenge"));
	schnitteProStapel.setValue(ph.getInteger("SchnitteProStapel"));
	zuschussRuesten.setValue(ph.getInteger("ZuschussRuesten"));
	zuschussAusfuehrung.setValue(ph.getInteger("ZuschussAusfuehrung"));
	// These three radio buttons are read and written as separate Booleans, so nothing in this
	// method forces just one of them to be true.
	queryPapierpreis.setValue(ph.getBoolean("QueryPapierpreis"));
	queryPapierpreis1.setValue(ph.getBoolean("QueryPapierpreis1"));
	queryPapierpreis2.setValue(ph.getBoolean("QueryPapierpreis2"));
	auswirkungDerLaufrichtungInBezugEndprodukt.setValue(ph.getString("AuswirkungDerLaufrichtungInBezugEndprodukt"));
	auswirkungDerLaufrichtungInBezugGreiferkante.setValue(ph.getString("AuswirkungDerLaufrichtungInBezugGreiferkante"));
	mindestdruckformat.setValue(ph.getString("Mindestdruckformat"));
	spezifikationLogischesPapier.setValue(ph.getString("SpezifikationLogischesPapier"));
	queryPreisart.setValue(ph.getString("QueryPreisart"));
	preisProEinheit.setValue(ph.getString("PreisProEinheit"));
	preiseinheit.setValue(ph.getString("Preiseinheit"));
	benoetigteRohbogen.setValue(ph.getString("BenoetigteRohbogen"));
	anzahlZuschussBogen.setValue(ph.getString("AnzahlZuschussBogen"));
  }
  
  /**
   * The entries come in type/name pairs. Their order and names have to match the keys read in
   * fillWith, so they change together.
   */
  public String[] getFillDataDescription () {
  	return new String[] {
		"String",
		"rohbogengruppenNummer",
		"NamedObjectId",
		"lieferformat",
		"NamedObjectIds",
		"alleLieferformateDerSpezifikationGroesserMindestdruckformat",
		"NamedObjectId",
		"liefernutzen",
		"NamedObjectIds",
		"aktuellMoeglicheLiefernutzen",
		"Format",
		"effektiverDruckbogen",
		"NamedObjectId",
		"laufrichtung",
		"NamedObjectIds",
		"laufrichtungen",
		"NamedObjectId",
		"qualitaet",
		"NamedObjectIds",
		"qualitaetsstufen",
		"NamedObjectId",
		"arbeitsplatz",
		"NamedObjectIds",
		"vorschneidemaschinen",
		"Integer",
		"anzahlRuestvorgaenge",
		"Integer",
		"schnitteProStapel",
		"Integer",
		"zuschussRuesten",
		"Integer",
		"zuschussAusfuehrung",
		"Boolean",
		"queryPapierpreis",
		"Boolean",
		"queryPapierpreis1",
		"Boolean",
		"queryPapierpreis2",
		"String",
		"auswirkungDerLaufrichtungInBezugEndprodukt",
		"String",
		"auswirkungDerLaufrichtungInBezugGreiferkante",
		"String",
		"mindestdruckformat",
		"String",
		"spezifikationLogischesPapier",
		"String",
		"queryPreisart",
		"String",
		"preisProEinheit",
		"String",
		"preiseinheit",
		"String",
		"benoetigteRohbogen",
		"String",
		"anzahlZuschussBogen"
    };
  }

  /**
   * Read-only info fields are left out, so the returned table holds the 13 editable values listed
   * in getStoreDataDescription.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
	ph.putNamedObjectId("lieferformat", lieferformat.getValue());
	ph.putNamedObjectId("liefernutzen", liefernutzen.getValue());
	ph.putFormat("effektiverDruckbogen", effektiverDruckbogen.getValue());
	ph.putNamedObjectId("laufrichtung", laufrichtung.getValue());
	ph.putNamedObjectId("qualitaet", qualitaet.getValue());
	ph.putNamedObjectId("arbeitsplatz", arbeitsplatz.getValue());
	ph.putInteger("anzahlRuestvorgaenge", anzahlRuestvorgaenge.getValue());
	ph.putInteger("schnitteProStapel", schnitteProStapel.getValue());
	ph.putInteger("zuschussRuesten", zuschussRuesten.getValue());
	ph.putInteger("zuschussAusfuehrung", zuschussAusfuehrung.getValue());
	ph.putBoolean("queryPapierpreis", queryPapierpreis.getValue());
	ph.putBoolean("queryPapierpreis1", queryPapierpreis1.getValue());
	ph.putBoolean("queryPapierpreis2", queryPapierpreis2.getValue());
	return ph;
  }
	
  public String[] getStoreDataDescription () {
  	return new String[] {
		"NamedObjectId",
		"lieferformat",
		"NamedObjectId",
		"liefernutzen",
		"Format",
		"effektiverDruckbogen",
		"NamedObjectId",
		"laufrichtung",
		"NamedObjectId",
		"qualitaet",
		"NamedObjectId",
		"arbeitsplatz",
		"Integer",
		"anzahlRuestvorgaenge",
		"Integer",
		"schnitteProStapel",
		"Integer",
		"zuschussRuesten",
		"Integer",
		"zuschussAusfuehrung",
		"Boolean",
		"queryPapierpreis",
		"Boolean",
		"queryPapierpreis1",
		"Boolean",
		"queryPapierpreis2"
    };
  }

  /**
   * Gives the same type/name list for every pageName, because the argument is ignored; it has the
   * same content as getFillDataDescription.
   */
  public ParameterHashtable getThePageDataFor(String pageName) {
  	return new ParameterHashtable(new String[] {
		"String",
		"rohbogengruppenNummer",
		"NamedObjectId",
		"lieferformat",
		"NamedObjectIds",
		"alleLieferformateDerSpezifikationGroesserMindestdruckformat",
		"NamedObjectId",
		"liefernutzen",
		"NamedObjectIds",
		"aktuellMoeglicheLiefernutzen",
		"Format",
		"effektiverDruckbogen",
		"NamedObjectId",
		"laufrichtung",
		"NamedObjectIds",
		"laufrichtungen",
		"NamedObjectId",
		"qualitaet",
		"NamedObjectIds",
		"qualitaetsstufen",
		"NamedObjectId",
		"arbeitsplatz",
		"NamedObjectIds",
		"vorschneidemaschinen",
		"Integer",
		"anzahlRuestvorgaenge",
		"Integer",
		"schnitteProStapel",
		"Integer",
		"zuschussRuesten",
		"Integer",
		"zuschussAusfuehrung",
		"Boolean",
		"queryPapierpreis",
		"Boolean",
		"queryPapierpreis1",
		"Boolean",
		"queryPapierpreis2",
		"String",
		"auswirkungDerLaufrichtungInBezugEndprodukt",
		"String",
		"auswirkungDerLaufrichtungInBezugGreiferkante",
		"String",
		"mindestdruckformat",
		"String",
		"spezifikationLogischesPapier",
		"String",
		"queryPreisart",
		"String",
		"preisProEinheit",
		"String",
		"preiseinheit",
		"String",
		"benoetigteRohbogen",
		"String",
		"anzahlZuschussBogen"
    });
	}

  /**
   * Passes the page data back unchanged, with no filtering or conversion.
   */
  public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable dataFromPage) {
    return dataFromPage;
  }

	/**
	 * The order of the calls below sets each field's position in the null layout. Moving a call
	 * moves the field on screen.
	 */
	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		int[] columnPixelWidth = new int[6];
		columnPixelWidth[0] = 100;
		columnPixelWidth[1] = 150;
		columnPixelWidth[2] = 100;
		columnPixelWidth[3] = 100;
		columnPixelWidth[4] = 100;
		columnPixelWidth[5] = 100;
		this.setColumnPixelWidth(columnPixelWidth);
 		// Fields are placed in the order they are created, so reordering these calls changes the
 		// on-screen layout.
 		rohbogengruppenNummer = newInfo("Rohbogen");
		lieferformat = newDropDownList("Lieferformat");
		liefernutzen = newDropDownList("Liefernutzen");
		effektiverDruckbogen = newFormat("eff. Druckbogen");
		// appendNextField places the next field beside the previous one, and restorePosition goes
		// back to normal flow. This puts laufrichtung on the same row as effektiverDruckbogen.
		appendNextField();
		laufrichtung = newDropDownList("laufrichtung");
		restorePosition();
		qualitaet = newDropDownList("Qualität");
		arbeitsplatz = newDropDownList("Arbeitsplatz");
		anzahlRuestvorgaenge = newIntegerField("Schnitte rüsten");
		schnitteProStapel = newIntegerField("Schnitte / Stapel");
		zuschussRuesten = newIntegerField("Einrichtebogen");
		zuschussAusfuehrung = newIntegerField("Zuschuss /oo");
		queryPapierpreis = newRadioButton("Listenpreis");
		// Each appendNextField/restorePosition pair puts the following field on the row of the
		// previous one. Here the three price radio buttons share one row.
		appendNextField();
		queryPapierpreis1 = newRadioButton("Tagespreis");
		restorePosition();
		appendNextField();
		queryPapierpreis2 = newRadioButton("wird gestellt");
		restorePosition();
		auswirkungDerLaufrichtungInBezugEndprodukt = newInfo("Laufrichtung");
		auswirkungDerLaufrichtungInBezugGreiferkante = newInfo("Laufrichtung");
		mindestdruckformat = newInfo("Mindestformat");
		// Created without a label, so these info fields have no caption.
		spezifikationLogischesPapier = newInfoBasic();
		queryPreisart = newInfoBasic();
		appendNextField();
		preisProEinheit = newInfo("name: not found");
		restorePosition();
		appendNextField();
		preiseinheit = newInfo("name: not found");
		restorePosition();
		appendNextField();
		// The second argument is the action string the button sends.
		tagespreise = newButton("Tagespreise", "VorkalkLeisteRohbogenLieferbarePapiere");
		restorePosition();
		benoetigteRohbogen = newInfo("Anzahl Rohbogen");
		anzahlZuschussBogen = newInfo("incl. Zuschuss");
		fill();
	}

  public static void main(String[] argv) {
    MsFrame f = new MsFrame();
    RohbogenbogengruppenInfoPanelGenerated p = new RohbogenbogengruppenInfoPanelGenerated(f);
	System.out.println("Dummy: "+p.toString());
    f.addPanel(p);
    f.start();
  }
}
