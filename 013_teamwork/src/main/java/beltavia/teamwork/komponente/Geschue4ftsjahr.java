/*
 * Wraps a period with a from and a to date plus a status, and turns them into ParameterHashtable
 * data for named dialogs. getTheDataFor and getThePageDataFor dispatch on the dialog name to
 * builders, and storeTheDataFor and the closing-store method write dialog values back into the
 * period. For the statistics and number-range dialogs it asks Teamwork for three XML messages
 * covering this year and the one getVorjahr returns, then reads or adds up text fields from them.
 * jahrKennung supplies the label used as the object name, and compareTo orders instances by begin
 * date.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;

public class Geschue4ftsjahr extends Geschue4ftsjahrGenerated {
	/**
	 * Id of the default instance; isDefaultObject compares against it and jahrKennung then returns
	 * "----".
	 */
	public final static int DEFAULT = 1;
	public final static int PARAMETER = 2;
	
	public final static int STARTJAHR = 3;
	/**
	 * Fixed year put into every begin date assembled from dialog day and month values, so only day
	 * and month come from the dialog.
	 */
	public final static int PARAMETERJAHR = 1983;

	public Geschue4ftsjahr() {
		super();
	}
	public Geschue4ftsjahr (Integer newIdAsInt) {
		super(newIdAsInt);
	}
	
	/**
	 * Only this constructor registers the new instance with the database; the other two do not.
	 */
	public Geschue4ftsjahr(MsObject newMsObject) {
		super(newMsObject);
		MsSystem.getDatabase().addObject(this);
	}
	public MsString getAnzahlOffeneRechnungenDebitoren(XmlElement verkauf) {
		return new MsString(verkauf.getChild("anzahlOffeneRechnungen").getText());
	}
	/**
	 * Adds the einkauf and provision counts, e.g. "3" and "2" give "5". For a year whose status is
	 * not running it returns an empty MsString without reading either element.
	 */
	public MsString getAnzahlOffeneRechnungenKreditoren(XmlElement einkauf,XmlElement provision ) {
		if ( !isLaufendes() ) return new MsString();

		MsInteger summe = new MsInteger(einkauf.getChild("anzahlOffeneRechnungen").getText());
		summe.add(new MsInteger(provision.getChild("anzahlOffeneRechnungen").getText()));
		return (new MsString(summe.toString()));
	}
	public MsDate getBeginnDatum() {
		return getZeitraum().getFrom();
	}
	public MsDate getEndeDatum() {
		return getZeitraum().getTo();
	}
	public MsString getGuthabensummeDebitoren(XmlElement verkauf) {
		return new MsString(verkauf.getChild("guthabensumme").getText());
	}
	/**
	 * Same pattern as the invoice count, but summed as MsAmount: empty for a year that is not
	 * running, otherwise einkauf plus provision.
	 */
	public MsString getGuthabensummeKreditoren(XmlElement einkauf,XmlElement provision ) {
		if ( !isLaufendes() ) return new MsString();
		MsAmount summe = new MsAmount(einkauf.getChild("guthabensumme").getText());
		summe.add(new MsAmount(provision.getChild("guthabensumme").getText()));
		return (new MsString(summe.toString()));
	}
	public MsString getGutschriftssummeDebitoren(XmlElement verkauf) {
		return new MsString(verkauf.getChild("gutschriftssumme").getText());
	}
	/**
	 * Unlike the open-amount, credit-balance and invoice-count sums, this sum has no running-year
	 * check and is computed for any status, so the previous-year column also gets a value.
	 */
	public MsString getGutschriftssummeKreditoren(XmlElement einkauf,XmlElement provision ) {
		
		MsAmount summe = new MsAmount(einkauf.getChild("gutschriftssumme").getText());
		summe.add(new MsAmount(provision.getChild("gutschriftssumme").getText()));
		return (new MsString(summe.toString()));
	}
	/**
	 * Builds a new list on each call. The id is the month number and the list position is id minus
	 * one, so callers look a month up with get(month-1).
	 */
	public NamedObjectIds getMonate() {
		NamedObjectIds monate = new NamedObjectIds();
		monate.add(new NamedObjectId("Januar", 1));
		monate.add(new NamedObjectId("Februar", 2));
		monate.add(new NamedObjectId("März", 3));
		monate.add(new NamedObjectId("April", 4));
		monate.add(new NamedObjectId("Mai", 5));
		monate.add(new NamedObjectId("Juni", 6));
		monate.add(new NamedObjectId("Juli", 7));
		monate.add(new NamedObjectId("August", 8));
		monate.add(new NamedObjectId("September", 9));
		monate.add(new NamedObjectId("Oktober", 10));
		monate.add(new NamedObjectId("November", 11));
		monate.add(new NamedObjectId("Dezember", 12));
		return monate;
	}
	// last "stellen" digits of the start year
	public String getName(int stellen) {
		// Pads years shorter than four digits to "0000", so substring(4-stellen) stays in range
		// for stellen 0 to 4. For example, 2021 with stellen 2 gives "21", and stellen 4 gives
		// "2021".
		String jahr = String.valueOf(getZeitraum().getFrom().getYear());
		if (jahr.length() < 4 ) {
			jahr = "0000";
		}
		return jahr.substring(4-stellen);
	}
	public MsString getOffenerBetragDebitoren(XmlElement verkauf ) {
		return new MsString(verkauf.getChild("offenerBetrag").getText());
	}
	public MsString getOffenerBetragKreditoren(XmlElement einkauf,XmlElement provision ) {
		if ( !isLaufendes() ) return new MsString();
		MsAmount summe = new MsAmount(einkauf.getChild("offenerBetrag").getText());
		summe.add(new MsAmount(provision.getChild("offenerBetrag").getText()));
		return (new MsString(summe.toString()));
	}
	public String getShortName() {
		// The digit count comes from the company's number format as text. Integer.parseInt throws
		// NumberFormatException if that text is not a plain integer.
		return getName(Integer.parseInt(Teamwork.getTeamwork().getFirma().getNummernDarstellung().getJahresStellen().getString().get()));
	}
	/**
	 * Dialog names are compared exactly. Any name not matched here falls through to the generated
	 * superclass.
	 */
	public ParameterHashtable getTheDataFor(String dialogName) {
		MsSystem.println("Geschäftsjahr getThePageDataFor: "+dialogName);
		if (dialogName.equals("FirmenstammLaufendesGeschaeftsjahrAbschliessenFrame")) {
			return getTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen();
		}
		if (dialogName.equals("FirmenstammBeliebigesgeschaeftsjahrUnternehmensstatistikFrame")) {
			return getTheDataForFirmenstammUnternehmensstatistik();
		}
		if (dialogName.equals("NummernkreiseFrame")) {
			return getTheDataForNummernkreise();
		}
		if (dialogName.equals("FirmenstammNummerndarstellungFrame")) {
			// This branch returns data held by the company's number format, not data of this year.
			return Teamwork.getTeamwork().getFirma().getNummernDarstellung().getTheDataForFirmenstammNummerndarstellung();
		}
		return super.getTheDataFor(dialogName);
	}
	public ParameterHashtable getTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen() {
		// The array lists type and name pairs. Each put below uses one of these names with the
		// matching type.
		ParameterHashtable parameters = new ParameterHashtable (new String[]{	"Integer", "beginndatumGeschaeftsjahr",
																				"NamedObjectId", "beginndatumGeschaeftsjahr1",
																				"NamedObjectIds", "monate",
																				"String", "endeDatumGeschaeftsjahr",
																				"String", "endeDatumGeschaeftsjahr1"
		});
		parameters.putInteger("beginndatumGeschaeftsjahr", getBeginnDatum().getDate());
		parameters.putNamedObjectIds("monate", getMonate());
		// getMonth() is used as 1-based: month 4 gives index 3, which is April with id 4.
		// storeTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen reads that id back as the
		// month number.
		parameters.putNamedObjectId("beginndatumGeschaeftsjahr1",getMonate().get(getBeginnDatum().getMonth()-1));
		// The end day is sent as a String, while the begin day goes out as an Integer.
		parameters.putString("endeDatumGeschaeftsjahr", String.valueOf(getEndeDatum().getDate()));
		parameters.putString("endeDatumGeschaeftsjahr1", getMonate().get(getEndeDatum().getMonth()-1).getName());
		return parameters;
	}
	public ParameterHashtable getTheDataForFirmenstammUnternehmensstatistik() {
		// vorjahr must not be null, because vorjahrkennung reads its jahrKennung below.
		Geschue4ftsjahr vorjahr = Teamwork.getTeamwork().getFirma().getVorjahr(this);
		XmlMessage offeneRechnungenDebitorenXml = Teamwork.getTeamwork().out_getDebitorenUmsaetzeFromVerkauf(this, vorjahr);
		XmlMessage offeneRechnungenKreditorenEinkaufXml = Teamwork.getTeamwork().out_getKreditorenUmsaetzeFromEinkauf(this, vorjahr);
		XmlMessage offeneRechnungenKreditorenProvisionXml = Teamwork.getTeamwork().out_getKreditorenUmsaetzeFromProvision(this, vorjahr);
		
		// Each message is expected to hold at least two children under theMessage/geschaeftsjahre:
		// child 0 is read as this year, child 1 as the previous year.
		XmlElement verkauf = offeneRechnungenDebitorenXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(0);
		XmlElement verkaufVorjahr = offeneRechnungenDebitorenXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(1);
		
		XmlElement einkauf = offeneRechnungenKreditorenEinkaufXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(0);
		XmlElement einkaufVorjahr = offeneRechnungenKreditorenEinkaufXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(1);

		XmlElement provision = offeneRechnungenKreditorenProvisionXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(0);
		XmlElement provisionVorjahr = offeneRechnungenKreditorenProvisionXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(1);

		ParameterHashtable parameters = new ParameterHashtable (new String[]{"String","geschaeftsjahrkennung",
																				"String","vorjahrkennung",
																				"String","anzahlOffeneRechnungenDebitoren",
																				"String","anzahlOffeneRechnungenDebitorenVorjahr",
																				"String","umsatzsummeDebitoren",
																				"String","umsatzsummeDebitorenVorjahr",
																				"String","gutschriftssummeDebitoren",
																				"String","gutschriftssummeDebitorenVorjahr",
																				"String","offenerBetragDebitoren",
																				"String","offenerBetragDebitorenVorjahr",
																				"String","guthabensummeDebitoren",
																				"String","guthabensummeDebitorenVorjahr",	
																				"String","anzahlOffeneRechnungenKreditoren",
																				"String","anzahlOffeneRechnungenKreditorenVorjahr",
																				"String","umsatzsummeKreditoren",
																				"String","umsatzsummeKreditorenVorjahr",
																				"String","gutschriftssummeKreditoren",
																				"String","gutschriftssummeKreditorenVorjahr",
																				"String","offenerBetragKreditoren",
																				"String","offenerBetragKreditorenVorjahr",
																				"String","guthabensummeKreditoren",
																				"String","guthabensummeKreditorenVorjahr",	
			});
		// Columns with an empty string as the previous-year value get no figure. For both debtor
		// and creditor sides, only the turnover and credit-note columns show the previous year.
		parameters.putString("geschaeftsjahrkennung",jahrKennung());
		parameters.putString("vorjahrkennung",vorjahr.jahrKennung());
		
		parameters.putString("anzahlOffeneRechnungenDebitoren",getAnzahlOffeneRechnungenDebitoren(verkauf));
		parameters.putString("anzahlOffeneRechnungenDebitorenVorjahr","");
		parameters.putString("umsatzsummeDebitoren",getUmsatzsummeDebitoren(verkauf));
		parameters.putString("umsatzsummeDebitorenVorjahr",getUmsatzsummeDebitoren(verkaufVorjahr));
		parameters.putString("gutschriftssummeDebitoren",getGutschriftssummeDebitoren(verkauf));
		parameters.putString("gutschriftssummeDebitorenVorjahr",getGutschriftssummeDebitoren(verkaufVorjahr));
		parameters.putString("offenerBetragDebitoren",getOffenerBetragDebitoren(verkauf));
		parameters.putString("offenerBetragDebitorenVorjahr","");
		parameters.putString("guthabensummeDebitoren",getGuthabensummeDebitoren(verkauf));
		parameters.putString("guthabensummeDebitorenVorjahr","");
		
		// The creditor values are sums of the einkauf and provision messages. Count, open amount
		// and credit balance are empty unless this year is running.
		parameters.putString("anzahlOffeneRechnungenKreditoren",getAnzahlOffeneRechnungenKreditoren(einkauf,provision));
		parameters.putString("anzahlOffeneRechnungenKreditorenVorjahr","");
		parameters.putString("umsatzsummeKreditoren",getUmsatzsummeKreditoren(einkauf,provision));
		parameters.putString("umsatzsummeKreditorenVorjahr",getUmsatzsummeKreditoren(einkaufVorjahr,provisionVorjahr));
		parameters.putString("gutschriftssummeKreditoren",getGutschriftssummeKreditoren(einkauf,provision));
		parameters.putString("gutschriftssummeKreditorenVorjahr",getGutschriftssummeKreditoren(einkaufVorjahr,provisionVorjahr));
		parameters.putString("offenerBetragKreditoren",getOffenerBetragKreditoren(einkauf,provision));
		parameters.putString("offenerBetragKreditorenVorjahr","");
		parameters.putString("guthabensummeKreditoren",getGuthabensummeKreditoren(einkauf,provision));
		parameters.putString("guthabensummeKreditorenVorjahr","");
		
		return parameters;
	}
	public ParameterHashtable getTheDataForNummernkreise() {
		// Same layout as the statistics data: three messages, child 0 for this year and child 1
		// for the previous year. vorjahr must not be null here either.
		Geschue4ftsjahr vorjahr = Teamwork.getTeamwork().getFirma().getVorjahr(this);
		XmlMessage nummernkreiseDebitorenXml = Teamwork.getTeamwork().out_getNummernkreiseFromVerkauf(this, vorjahr);
		XmlMessage nummernkreiseKreditorenEinkaufXml = Teamwork.getTeamwork().out_getNummernkreiseFromEinkauf(this, vorjahr);
		XmlMessage nummernkreiseKreditorenProvisionXml = Teamwork.getTeamwork().out_getNummernkreiseFromProvision(this, vorjahr);
		
		XmlElement verkauf = nummernkreiseDebitorenXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(0);
		XmlElement verkaufVorjahr = nummernkreiseDebitorenXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(1);
		
		XmlElement einkauf = nummernkreiseKreditorenEinkaufXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(0);
		XmlElement einkaufVorjahr = nummernkreiseKreditorenEinkaufXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(1);

		XmlElement provision = nummernkreiseKreditorenProvisionXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(0);
		XmlElement provisionVorjahr = nummernkreiseKreditorenProvisionXml.getXmlElement("theMessage").getChild("geschaeftsjahre").getChildren().get(1);

		// The type and name pairs are grouped as sales numbers, commission numbers, purchase
		// numbers, then further sales numbers. Each key is filled below from the matching message.
		ParameterHashtable parameters = new ParameterHashtable (new String[]{"String","geschaeftsjahrkennung",
																				"String","vorjahrkennung",
																				"String","zuletztVergebeneAngebotsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneAngebotsnummerVorjahr",
																				"String","zuletztVergebeneAuftragsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneAuftragsnummerVorjahr",
																				"String","zuletztVergebeneEigeneLiefernummerGeschaeftsjahr",
																				"String","zuletztEigeneLiefernummerVorjahr",
																				"String","zuletztVergebeneEigenerechnungsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneEigeneRechnungsnummerVorjahr",
																				"String","zuletztVergebeneGutschriftsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneEigeneGutschriftsnummerVorjahr",
																				
																				"String","zuletztVergebeneProvisionsabrechnungsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneProvisionsabrechnungsnummerVorjahr",
																				"String","zuletztVergebeneProvisionsgutschriftsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneProvisionsgutschriftsnummerVorjahr",

																				"String","zuletztVergebeneAnfragenummerGeschaeftsjahr",
																				"String","zuletztVergebeneAnfragenummerVorjahr",
																				"String","zuletztVergebeneBestellnummerGeschaeftsjahr",
																				"String","zuletztVergebeneBestellnummerVorjahr",
																				"String","zuletztVergebeneNummerFremdeLieferungenGeschaeftsjahr",
																				"String","zuletztVergebeneNummerFremdeLieferungenVorjahr",
																				"String","zuletztVergebeneNummerFremdeRechnungenGeschaeftsjahr",
																				"String","zuletztVergebeneNummerFremdeRechnungenVorjahr",
																				"String","zuletztVergebeneNummerFremdeGutschriftenGeschaeftsjahr",
																				"String","zuletztVergebeneNummerFremdeGutschriftenVorjahr",
																				
																			    "String","zuletztVergebeneMusterauftragsnummerGeschaeftsjahr",
																				"String","zuletztVergebeneMusterauftragsnummerVorjahr",
																				"String","zuletztVergebeneArtikelnummerGeschaeftsjahr",
																				"String","zuletztVergebeneArtikelnummerVorjahr",
																				"String","zuletztVergebeneMahnnummerGeschaeftsjahr",
																				"String","zuletztVergebeneMahnnummerVorjahr",
			});
		parameters.putString("geschaeftsjahrkennung",jahrKennung());
		parameters.putString("vorjahrkennung",vorjahr.jahrKennung());
		
		// Each value is the text of the named child in the given year element.
		// zuletztVergebeneNummer blanks a number that is only zeros after its prefix.
		parameters.putString("zuletztVergebeneAngebotsnummerGeschaeftsjahr",zuletztVergebeneNummer("angebote",verkauf));
		parameters.putString("zuletztVergebeneAngebotsnummerVorjahr",zuletztVergebeneNummer("angebote",verkaufVorjahr));
		parameters.putString("zuletztVergebeneAuftragsnummerGeschaeftsjahr",zuletztVergebeneNummer("auftraege",verkauf));
		parameters.putString("zuletztVergebeneAuftragsnummerVorjahr",zuletztVergebeneNummer("auftraege",verkaufVorjahr));
		parameters.putString("zuletztVergebeneEigeneLiefernummerGeschaeftsjahr",zuletztVergebeneNummer("lieferungen",verkauf));
		parameters.putString("zuletztEigeneLiefernummerVorjahr",zuletztVergebeneNummer("lieferungen",verkaufVorjahr));
		parameters.putString("zuletztVergebeneEigenerechnungsnummerGeschaeftsjahr",zuletztVergebeneNummer("rechnungen",verkauf));
		parameters.putString("zuletztVergebeneEigeneRechnungsnummerVorjahr",zuletztVergebeneNummer("rechnungen",verkaufVorjahr));
		parameters.putString("zuletztVergebeneGutschriftsnummerGeschaeftsjahr",zuletztVergebeneNummer("gutschriften",verkauf));
		parameters.putString("zuletztVergebeneEigeneGutschriftsnummerVorjahr",zuletztVergebeneNummer("gutschriften",verkaufVorjahr));
		
		
		// Both Verkauf and Provision have a "gutschriften" child. Which one is read depends only
		// on the element passed.
		parameters.putString("zuletztVergebeneProvisionsabrechnungsnummerGeschaeftsjahr",zuletztVergebeneNummer("abrechnungen",provision));
		parameters.putString("zuletztVergebeneProvisionsabrechnungsnummerVorjahr",zuletztVergebeneNummer("abrechnungen",provisionVorjahr));
		parameters.putString("zuletztVergebeneProvisionsgutschriftsnummerGeschaeftsjahr",zuletztVergebeneNummer("gutschriften",provision));
		parameters.putString("zuletztVergebeneProvisionsgutschriftsnummerVorjahr",zuletztVergebeneNummer("gutschriften",provisionVorjahr));

		parameters.putString("zuletztVergebeneAnfragenummerGeschaeftsjahr",zuletztVergebeneNummer("anfragen",einkauf));
		parameters.putString("zuletztVergebeneAnfragenummerVorjahr",zuletztVergebeneNummer("anfragen",einkaufVorjahr));
		parameters.putString("zuletztVergebeneBestellnummerGeschaeftsjahr",zuletztVergebeneNummer("bestellungen",einkauf));
		parameters.putString("zuletztVergebeneBestellnummerVorjahr",zuletztVergebeneNummer("bestellungen",einkaufVorjahr));
		parameters.putString("zuletztVergebeneNummerFremdeLieferungenGeschaeftsjahr",zuletztVergebeneNummer("lieferungen",einkauf));
		parameters.putString("zuletztVergebeneNummerFremdeLieferungenVorjahr",zuletztVergebeneNummer("lieferungen",einkaufVorjahr));
		parameters.putString("zuletztVergebeneNummerFremdeRechnungenGeschaeftsjahr",zuletztVergebeneNummer("rechnungen",einkauf));
		parameters.putString("zuletztVergebeneNummerFremdeRechnungenVorjahr",zuletztVergebeneNummer("rechnungen",einkaufVorjahr));
		parameters.putString("zuletztVergebeneNummerFremdeGutschriftenGeschaeftsjahr",zuletztVergebeneNummer("gutschriften",einkauf));
		parameters.putString("zuletztVergebeneNummerFremdeGutschriftenVorjahr",zuletztVergebeneNummer("gutschriften",einkaufVorjahr));
				
		// Sample orders, articles and dunning numbers are read from the Verkauf message, not from
		// Einkauf.
		parameters.putString("zuletztVergebeneMusterauftragsnummerGeschaeftsjahr",zuletztVergebeneNummer("musterauftraege",verkauf));
		parameters.putString("zuletztVergebeneMusterauftragsnummerVorjahr",zuletztVergebeneNummer("musterauftraege",verkaufVorjahr));
		parameters.putString("zuletztVergebeneArtikelnummerGeschaeftsjahr",zuletztVergebeneNummer("artikel",verkauf));
		parameters.putString("zuletztVergebeneArtikelnummerVorjahr",zuletztVergebeneNummer("artikel",verkaufVorjahr));
		parameters.putString("zuletztVergebeneMahnnummerGeschaeftsjahr",zuletztVergebeneNummer("mahnungen",verkauf));
		parameters.putString("zuletztVergebeneMahnnummerVorjahr",zuletztVergebeneNummer("mahnungen",verkaufVorjahr));

		return parameters;
	}
	/**
	 * Unlike getTheDataFor, an unknown dialog is not passed to the superclass here. It is logged
	 * as an error and answered with an empty ParameterHashtable.
	 */
	public ParameterHashtable getThePageDataFor(String dialogName) {
		MsSystem.println("Geschäftsjahr getThePageDataFor: "+dialogName);
		if (dialogName.equals("FirmenstammGeschaeftsjahreFrame")) {
			return getThePageDataForFirmenstammGeschaeftsjahre();
		}
		MsSystem.printError("Geschäftsjahr getThePageDataFor: Unknown Dialog :" + 
							dialogName);
		return new ParameterHashtable();
	}
	public ParameterHashtable getThePageDataForFirmenstammGeschaeftsjahre() {
		ParameterHashtable parameters = new ParameterHashtable (new String[]{"String", "beginnDatumGeschaeftsjahr", 
																						"String", "endeDatumGeschaeftsjahr",
																						"String", "geschaeftsjahrsStatus",
			});
		parameters.putString("beginnDatumGeschaeftsjahr", getBeginnDatum().toString());
		parameters.putString("endeDatumGeschaeftsjahr", getEndeDatum().toString());
		// The status is sent as its string form, the same form tableName uses.
		parameters.putString("geschaeftsjahrsStatus", getStatus().getString());
		return parameters;
	}
	public MsString getUmsatzsummeDebitoren(XmlElement verkauf ) {
		return new MsString(verkauf.getChild("umsatzsumme").getText());
	}
	/**
	 * Summed for any status, like the credit-note sum, so it also fills the previous-year turnover
	 * column.
	 */
	public MsString getUmsatzsummeKreditoren(XmlElement einkauf,XmlElement provision ) {
		MsAmount summe = new MsAmount(einkauf.getChild("umsatzsumme").getText());
		summe.add(new MsAmount(provision.getChild("umsatzsumme").getText()));
		return (new MsString(summe.toString()));
	}
	public String infoString() {
		return super.infoString();
	}
	public boolean isDefaultObject() {
		// True only when the id equals DEFAULT (1).
		if ( getIdAsInt() == DEFAULT ) {
			return true;
		}
		return false;
	}
	public boolean isLaufendes() {
		return getStatus().isLaufend();
	}
	// full year if the period lies in one year, otherwise "yy/yy"
	public String jahrKennung() {
		// The default instance gets the fixed label "----" and never reaches the date logic.
		if ( isDefaultObject() ) {
			return "----";
		}
		String fromYear = String.valueOf(getZeitraum().getFrom().getYear());
		String toYear = String.valueOf(getZeitraum().getTo().getYear());
		if ( fromYear.equals(toYear) ) {
			return fromYear;
		}
		// For example, a period from 2020 to 2021 gives "20/21". Each year string must have at
		// least two characters for the substring to work.
		return fromYear.substring(fromYear.length()-2,fromYear.length()) + "/" +
			   toYear.substring(toYear.length()-2,toYear.length())    
		;
	}
	public static void main(String[] args) {
		// Builds a default-constructed instance and prints its toString.
		Geschue4ftsjahrGenerated t = new Geschue4ftsjahr();
		System.out.println("Dummy: "+ t.toString());
	}
	void newMethod() {
	}
	/**
	 * The object name is the year label, so the default instance is named "----".
	 */
	public String objectName() {
		return jahrKennung();
	}
	public void setBeginnDatum(MsDate beginn) {
		getZeitraum().setFrom(beginn);
	}
	public void setEndeDatum(MsDate ende) {
		getZeitraum().setTo(ende);
	}
	/**
	 * Only the number-format dialog is stored, and it is delegated to the company's number format.
	 * Every other name is logged as an error and nothing is stored.
	 */
	public void storeTheDataFor(String dialogName, ParameterHashtable parameters) {
		MsSystem.println("Geschäftsjahr storeTheDataFor: "+dialogName);
		if (dialogName.equals("FirmenstammNummerndarstellungFrame")) {
			Teamwork.getTeamwork().getFirma().getNummernDarstellung().storeTheDataForFirmenstammNummerndarstellung(parameters);
		} else {
			MsSystem.printError("Geschäftsjahr storeTheDataFor: Unknown Dialog :" + 
							dialogName);
		}				
	}
	public void storeTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen(ParameterHashtable parameters) {
		// Reads back the keys written by
		// getTheDataForFirmenstammLaufendesGeschaeftsjahrAbschliessen: the begin day as an Integer
		// and the month as the NamedObjectId whose id is the month number.
		MsInteger tag = parameters.getInteger("beginndatumGeschaeftsjahr");
		NamedObjectId monat = parameters.getNamedObjectId("beginndatumGeschaeftsjahr1");
		// Assembles a day.month.year string. For example, day 1 and April give "1.4.1983", because
		// the year is always PARAMETERJAHR.
		MsDate beginn = new MsDate (tag +"." + monat.getObjectId().getIdAsInt()+ "." + PARAMETERJAHR);
		setBeginnDatum(beginn);
		// The end date is derived from the new begin date through copy().sub(1) before the change
		// is written with updateDatabase.
		setEndeDatum(beginn.copy().sub(1));
		updateDatabase();
	}
	public String tableName() {
		// Joins status, begin date and end date with "|", e.g. status|begin|end.
		return getStatus().getString() + "|" + getBeginnDatum().toString() + "|" + getEndeDatum().toString();
	}
	// the number 0 (e.g. "A 00000": none assigned yet) is shown as empty
	public String zuletztVergebeneNummer(String belegArt, XmlElement geschaeftsjahr ) {
		// The check below uses the trimmed text, but the value returned when it does not match
		// keeps any surrounding whitespace.
		String nummer = geschaeftsjahr.getChild(belegArt).getText();
		// Only a number of zeros after the Kennzeichen is blanked; 10 or 120 are shown as they are.
		if ( nummer.trim().matches("(.*\\D)?0+") ) {
			nummer = "";
		}
		return nummer;
	}
	public int compareTo(Object o) {
		// Any object that is not a year sorts after this one (result 1).
		if (!(o instanceof Geschue4ftsjahr)) {
			return 1;
		}
		// The cast selects the typed overload below, so this call does not recurse into itself.
		return compareTo ((Geschue4ftsjahr)o);
	}
	public int compareTo (Geschue4ftsjahr andere) {
		// Order follows begin dates only; two years with the same begin date compare as equal.
		return getBeginnDatum().compareTo(andere.getBeginnDatum());
	}
	public String getZeitraumAsString() {
		// Returns the period's own infoString.
		return getZeitraum().infoString();
	}
}
