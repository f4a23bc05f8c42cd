package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahreGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject {
	
	// Kundenstatistik
	
	public ParameterHashtable getTheDataForKundenstammKundenstatistik () {
		// Each entry is a type/key pair. The put calls below must use a key from this list with
		// the matching type. Counts and amounts are stored as strings, e.g. an offer count of 3
		// becomes "3".
		ParameterHashtable parameterHashtable = 
				new ParameterHashtable (new String [] {
					"String", "kunde",
					"String", "statistikVorjahr",
					"String", "statistikLaufendesJahr",
					"String", "anzahlAngebote",
					"String", "anzahlAngeboteLaufendesJahr",
					"String", "anzahlProduktionsauftraege",
					"String", "anzahlProduktionsauftraegeLaufendesJahr",
					"String", "anzahlOffeneRechnungen",
					"String", "anzahlOffeneRechnungenLaufendesJahr",	
					"String", "umsatzsumme",
					"String", "umsatzsummeLaufendesJahr",
					"String", "gutschriftssumme",
					"String", "gutschriftssummeLaufendesJahr",
					"String", "offenerBetrag",
					"String", "offenerBetragLaufendesJahr",
					"String", "guthabensumme",
					"String", "guthabensummeLaufendesJahr",	
					"String", "prozentUmsatzanteil",
					"String", "prozentUmsatzanteilLaufendesJahr",
					"NamedObjectIds", "waehrungen",
					"NamedObjectId", "ausgabeWaehrung",
					});
		// The output currency is the firm's first currency. This assumes the firm has at least one
		// currency; with none, first() leaves nothing to call asNamedObjectId() on further down.
		MsObject geldWährung = ((Wue4hrungenGenerated) ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getWährungen()).first();
		Geschue4ftsjahr vorjahr = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getVorjahr();
		Geschue4ftsjahr laufendesJahr = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr();
		parameterHashtable.putString("kunde", this.getName());
		parameterHashtable.putString("statistikVorjahr", ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getVorjahr().jahrKennung());
		parameterHashtable.putString("statistikLaufendesJahr", ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr().jahrKennung());

		// Counts and sums are built for two years each: vorjahr from getVorjahr() and
		// laufendesJahr from getGeschäftsjahr().
		parameterHashtable.putString("anzahlAngebote", String.valueOf(this.getAngebote(vorjahr).size()));
		parameterHashtable.putString("anzahlAngeboteLaufendesJahr", String.valueOf(this.getAngebote(laufendesJahr).size()));
		parameterHashtable.putString("anzahlProduktionsauftraege", String.valueOf(this.getAufträge(vorjahr).size()));
		parameterHashtable.putString("anzahlProduktionsauftraegeLaufendesJahr", String.valueOf(this.getAufträge(laufendesJahr).size()));
		
		TwRechnungen rechnungen = this.getRechnungen(vorjahr);
		TwRechnungen rechnungenLaufendesJahr = this.getRechnungen(laufendesJahr);
		// Only the current-year open-invoice count is computed; the prior-year slot is filled with
		// an empty string. The open count comes from all invoices (getRechnungen() with no year),
		// not from rechnungenLaufendesJahr.
		parameterHashtable.putString("anzahlOffeneRechnungen", "");
		parameterHashtable.putString("anzahlOffeneRechnungenLaufendesJahr", String.valueOf(this.getRechnungen().getAnzahlOffeneRechnungen()));
		
		MsAmount umsatzSumme= rechnungen.getUmsatzSumme();
		parameterHashtable.putString("umsatzsumme", umsatzSumme.toString());
		MsAmount umsatzsummeLaufendesJahr = rechnungenLaufendesJahr.getUmsatzSumme();
		parameterHashtable.putString("umsatzsummeLaufendesJahr", umsatzsummeLaufendesJahr.toString());
		parameterHashtable.putString("gutschriftssumme", this.getGutschriften(vorjahr).getGutschriftsSumme().toString());
		parameterHashtable.putString("gutschriftssummeLaufendesJahr", this.getGutschriften(laufendesJahr).getGutschriftsSumme().toString());
		// Open amount and credit balance have no per-year breakdown here, so the prior-year keys
		// get empty strings. The current-year values are taken across all invoices and the whole
		// credit balance.
		parameterHashtable.putString("offenerBetrag", "");
		parameterHashtable.putString("offenerBetragLaufendesJahr", this.getRechnungen().getOffenerBetrag().toString());
		parameterHashtable.putString("guthabensumme", "");
		parameterHashtable.putString("guthabensummeLaufendesJahr", this.getGuthaben().toString());
		// The share is computed from the same MsAmount already written to "umsatzsumme", so the
		// percentage and the displayed turnover for that year stay consistent.
		parameterHashtable.putString("prozentUmsatzanteil", this.getGesamtumsatzAnteil(vorjahr, umsatzSumme).toString());
		parameterHashtable.putString("prozentUmsatzanteilLaufendesJahr", this.getGesamtumsatzAnteil(laufendesJahr, umsatzsummeLaufendesJahr).toString());
		parameterHashtable.putNamedObjectIds("waehrungen", 
				((FirmaGenerated) (((TwKomponentenObject) Verkauf.getVerkauf()).getFirma())).getWährungen().asNamedObjectIds());
		parameterHashtable.putNamedObjectId("ausgabeWaehrung", geldWährung.asNamedObjectId());
		return parameterHashtable;
	}
	
	// Delegates to this customer's Textbaustein, which builds the form data and receives the
	// customer as context. This requires getTextbaustein() to return an object.
	public ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten () {
		VerkTextbaustein textbaustein = this.getTextbaustein();
		ParameterHashtable dest =
				textbaustein.getTheDataForTextbausteineAbweichungBearbeiten(this);
		return dest;
	}

	// Preselects every offer position of this customer. The range filters start empty: both number
	// bounds are blank ids and both date bounds are new MsDate values.
	public ParameterHashtable getTheDataForVerkaufAngeboteUebernehmen() {
		// an dieser Stelle nur Variante mit allen Positionen

		ParameterHashtable theData = new ParameterHashtable (new String[] {
			"NamedObjectIds", "alleAngebotspositionen",
			"NamedObjectId", "angebotspositionen",
			"Boolean", "queryAngebotsnummer",
			"Boolean", "queryAngebotsnummer1",
			"NamedObjectIds", "angebotsnummer",
			"NamedObjectId", "vonAngebotsnummer",
			"NamedObjectIds", "angebotsnummer",
			"NamedObjectId", "bisAngebotsnummer",
			"Boolean", "queryAngebotsdatum",
			"Boolean", "queryAngebotsdatum1",
			"Datum", "vonAngebotsdatum",
			"Datum", "bisAngebotsdatum",
			"Boolean", "gueltigeAngebote",
		});

		NamedObjectIds idArtPosenAll= 
				this.getAngebotsPositionen().
				asTableIds("Angebote");

		theData.putNamedObjectIdsAndId
		("alleAngebotspositionen", "angebotspositionen",
			idArtPosenAll);

		// Each query/query1 pair works as a two-way choice; the first option is selected by
		// default.
		theData.putBoolean("queryAngebotsnummer", new MsBoolean(true));
		theData.putBoolean("queryAngebotsnummer1", new MsBoolean(false));

		theData.putNamedObjectIds 
		("angebotsnummer", new NamedObjectIds());

		theData.putNamedObjectId("vonAngebotsnummer", new NamedObjectId());
		theData.putNamedObjectId("bisAngebotsnummer", new NamedObjectId());

		theData.putBoolean("queryAngebotsdatum", new MsBoolean(true));
		theData.putBoolean("queryAngebotsdatum1", new MsBoolean(false));
		
		theData.putDatum("vonAngebotsdatum", new MsDate());
		theData.putDatum("bisAngebotsdatum", new MsDate());
		
		theData.putBoolean("gueltigeAngebote", new MsBoolean(false));

		return theData;
	}
	
	// Offers every article that has a price list, not only this customer's articles. The filter
	// lists are the sales article groups and the firm's fiscal years without defaults.
	public ParameterHashtable getTheDataForVerkaufArtikelPositionenAnlegen () {

		ParameterHashtable dest = new ParameterHashtable
		(new String[] {
			"NamedObjectIds",  "alleArtikelpositionen",
			"NamedObjectId", "artikelpositionen",
			"Boolean", "queryArtikelgruppen",
			"Boolean", "queryArtikelgruppen1",
			"NamedObjectIds", "artikelgruppen",
			"NamedObjectId", "artikelgruppe",
			"Boolean", "queryArtikelnummer",
			"Boolean", "queryArtikelnummer1", 
			"Integer", "vonArtikelNummer",
			"Integer", "bisArtikelNummer", 
			"Boolean", "queryJahr",
			"Boolean", "queryJahr1", 
			"NamedObjectIds", "vonJahre", 
			"NamedObjectId", "vonJahr",
			"NamedObjectIds", "bisJahre",
			"NamedObjectId", "bisJahr"
		});

		NamedObjectIds allArtikelPositionen = 
				Verkauf.getVerkauf().getArtikelDiePreisListeHaben().asTableIds();
		
		dest.putNamedObjectIdsAndId
		("alleArtikelpositionen", "artikelpositionen", 
				allArtikelPositionen);

		dest.putBoolean("queryArtikelgruppen", new MsBoolean (true));
		dest.putBoolean("queryArtikelgruppen1", new MsBoolean (false));
		NamedObjectIds allArtikelGruppen =
				((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelGruppen().asNamedObjectIds();
		dest.putNamedObjectIdsAndId
		("artikelgruppen", "artikelgruppe", allArtikelGruppen);

		dest.putBoolean("queryArtikelnummer", new MsBoolean (true));
		dest.putBoolean("queryArtikelnummer1", new MsBoolean (false));
		dest.putInteger("vonArtikelNummer", new MsInteger ());
		dest.putInteger("bisArtikelNummer", new MsInteger ());

		dest.putBoolean("queryJahr", new MsBoolean (true));
		dest.putBoolean("queryJahr1", new MsBoolean (false));
		NamedObjectIds allJahre =
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds();
		// These keys start with an upper-case letter, while the declared keys are "vonJahre",
		// "vonJahr", "bisJahre" and "bisJahr". Lookups must use the exact key written here.
		dest.putNamedObjectIdsAndId("VonJahre", "VonJahr", allJahre);
		dest.putNamedObjectIdsAndId("BisJahre", "BisJahr",
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());

		return dest;
	}
	
	// Sample orders come from the whole sales component, not from this customer. The area and
	// product-group lists come from the revenue areas and revenue groups.
	public ParameterHashtable getTheDataForVerkaufAuswahlMusterauftraege () {

		ParameterHashtable theData = new ParameterHashtable(new String[] {
			"NamedObjectIds", "alleMusterauftraege",
			"NamedObjectId", "musterauftraege",
			"Boolean", "queryBereich",
			"Boolean", "queryBereich1",
			"NamedObjectIds", "bereiche",
			"NamedObjectId", "bereich",
			"Boolean", "queryProduktgruppe",
			"Boolean", "queryProduktgruppe1",
			"NamedObjectIds", "produktgruppen",
			"NamedObjectId", "produktgruppe",
		});

		NamedObjectIds idMusterauftrPosenAll = Verkauf.getVerkauf()
				.getMusterAuftragsPositionen().asTableIds();
		theData.putNamedObjectIdsAndId("alleMusterauftraege",
				"musterauftraege", idMusterauftrPosenAll);

		theData.putBoolean("queryBereich", new MsBoolean(true));
		theData.putBoolean("queryBereich1", new MsBoolean(false));
		NamedObjectIds idBereiche = ((VerkaufGenerated) Verkauf
				.getVerkauf()).getErlösBereiche().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("bereiche", "bereich",
				idBereiche);

		theData.putBoolean("queryProduktgruppe", new MsBoolean(true));
		theData.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		NamedObjectIds idGruppen = ((VerkaufGenerated) Verkauf
				.getVerkauf()).getErlösGruppen().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("produktgruppen",
				"produktgruppe", idGruppen);

		return theData;
	}

	// The no-argument form restricts the list to this customer's order positions that are due for
	// repetition. The overload accepts any position set.
	public ParameterHashtable getTheDataForVerkaufAuswahlWiederholauftraege() {

		return this.getTheDataForVerkaufAuswahlWiederholauftraege(
				this.getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen());
	}

	public ParameterHashtable getTheDataForVerkaufAuswahlWiederholauftraege(
			VerkAuftragsPositionen verkAuftragsPositionen) {

		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleWiederholauftragspositionen",
				"NamedObjectId", "wiederholauftragspositionen",
				"Boolean", "queryProduktionsnummer",
				"Boolean", "queryProduktionsnummer1",
				"Integer", "vonProduktionsnummer",
				"Integer", "bisProduktionsnummer",
				"Boolean", "queryJahr",
				"Boolean", "queryJahr1",
				"NamedObjectIds", "vonJahre",
				"NamedObjectId", "vonJahr",
				"NamedObjectIds", "bisJahre",
				"NamedObjectId", "bisJahr",
				"Boolean", "queryProduktionsdatum",
				"Boolean", "queryProduktionsdatum1",
				"Datum",  "vonProduktionsdatum",
				"Datum",  "bisProduktionsdatum",
				"Boolean", "queryBereich",
				"Boolean", "queryBereich1",
				"NamedObjectIds", "bereiche",
				"NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppen",
				"Boolean", "queryProduktgruppen1",
				"NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe",
				"String", "fremdeNummer",
				"String", "titel",
		});

		NamedObjectIds idWiederholauftrPosenAll =
				verkAuftragsPositionen.asTableIds("Wiederholaufträge");
		theData.putNamedObjectIdsAndId("alleWiederholauftragspositionen",
				"wiederholauftragspositionen",
				idWiederholauftrPosenAll);

		theData.putBoolean("queryProduktionsnummer",
				new MsBoolean(true));
		theData.putBoolean("queryProduktionsnummer1",
				new MsBoolean(false));

		theData.putInteger("vonProduktionsnummer",
				new MsInteger());
		theData.putInteger("bisProduktionsnummer",
				new MsInteger());

		// Unlike the other flags, the year pair is set with no-argument MsBoolean values, so
		// neither option gets an explicit true/false default.
		theData.putBoolean("queryJahr",new MsBoolean());

		theData.putBoolean("queryJahr1",new MsBoolean());
		NamedObjectIds allJahre =
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds();
		// As in the article form, the year keys start with an upper-case letter and differ from
		// the declared lower-case keys.
		theData.putNamedObjectIdsAndId("VonJahre", "VonJahr", allJahre);

		theData.putNamedObjectIds("BisJahre",
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		// "BisJahr" defaults to the last fiscal year in the collection without defaults, so the
		// range by default ends at that year. An empty collection leaves no year to take.
		theData.putNamedObjectId("BisJahr", ((MsObject) ((Geschue4ftsjahreGenerated) Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults()).last()).asNamedObjectId());

		theData.putBoolean("queryProduktionsdatum",
				new MsBoolean(true));
		theData.putBoolean("queryProduktionsdatum1",
				new MsBoolean(false));

		theData.putBoolean("queryBereich",new MsBoolean(true));
		theData.putBoolean("queryBereich1",new MsBoolean(false));

		NamedObjectIds idBereiche = ((VerkaufGenerated) Verkauf.getVerkauf()).getErlösBereiche().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("bereiche", "bereich", idBereiche);

		theData.putBoolean("queryProduktgruppen",new MsBoolean(true));
		theData.putBoolean("queryProduktgruppen1",new MsBoolean(false));

		NamedObjectIds idGruppen = ((VerkaufGenerated) Verkauf .getVerkauf()).getErlösGruppen().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", idGruppen);

		return theData;
	}
	
	
	
	// Both fiscal-year fields default to the firm's current fiscal year. The tax-rate criterion
	// starts on whatever rate getBeliebig() returns, so no particular rate is preferred.
	public ParameterHashtable getTheDataForVerkaufGutschriftenAnlegen() {
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectId", "geschaeftsjahr",
				"NamedObjectIds", "geschaeftsjahre",
				"NamedObjectId", "geschaeftsjahr1",
				"NamedObjectIds", "alleRechnungspositionen",
				"NamedObjectId", "rechnungspositionen",
				"Boolean", "queryRechnungsnummern",
				"Boolean", "queryRechnungsnummern1",
				"Integer", "vonRechnungsnummern",
				"Integer", "bisRechnungsnummern",
				"NamedObjectIds", "umsatzsteuersaetze",
				"NamedObjectId", "auswahlkriteriumUmsatzsteuersatz",
				"Boolean", "queryRechnungsdatum",
				"Boolean", "queryRechnungsdatum1",
				"Datum",  "vonDatum",
				"Datum", "bisDatum",
		});
		// The "GutschriftspositionenAnlegen" table layout is also reused by the add-positions form
		// below.
		NamedObjectIds idRechnPosenAll = getRechnungsPositionen().asTableIds("GutschriftspositionenAnlegen");
		theData.putNamedObjectIdsAndId("alleRechnungspositionen", "rechnungspositionen", idRechnPosenAll);
		theData.putBoolean("queryRechnungsnummern", new MsBoolean(true));
		theData.putBoolean("queryRechnungsnummern1", new MsBoolean (false));
		theData.putInteger ("vonRechnungsnummern", new MsInteger ());
		theData.putInteger ("bisRechnungsnummern", new MsInteger ());
		theData.putNamedObjectIds("geschaeftsjahre",
				((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahreOhneDefaults()
				.asNamedObjectIds());
		Geschue4ftsjahr geschaeftsjahr = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr();
		theData.putNamedObjectId("geschaeftsjahr", geschaeftsjahr.asNamedObjectId());
		theData.putNamedObjectId("geschaeftsjahr1", geschaeftsjahr.asNamedObjectId());
		theData.putNamedObjectIds(
				"umsatzsteuersaetze",
				((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze().asNamedObjectIds());
		theData.putNamedObjectId("auswahlkriteriumUmsatzsteuersatz",
				((MsObject) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze().getBeliebig()).asNamedObjectId());
		// The primitive-boolean overload of putBoolean is used here, while the other flags use
		// MsBoolean.
		theData.putBoolean("queryRechnungsdatum", true);
		theData.putBoolean("queryRechnungsdatum1", false);
		theData.putDatum("vonDatum", new MsDate());
		theData.putDatum("bisDatum", new MsDate());
		return theData;
	}

	// Unlike creating a credit note, this form offers the invoice numbers as a pick list. The
	// default range runs from the first to the last number returned by getRechnungsnummern().
	public ParameterHashtable getTheDataForVerkaufGutschriftspositionenHinzufuegen() {
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleRechnungspositionen",
				"NamedObjectId", "rechnungspositionen",
				"Boolean", "queryRechnungsnummern",
				"Boolean", "queryRechnungsnummern1",
				"NamedObjectIds", "rechnungsnummern",
				"NamedObjectId", "vonRechnungsnummern",
				"NamedObjectIds", "rechnungsnummern",
				"NamedObjectId", "bisRechungsnummern",
				"NamedObjectIds", "umsatzstuersaetze",
				"NamedObjectId", "auswahlkriteriumUmsatzsteuersatz",
				"Boolean", "queryRechnungsdatum",
				"Boolean", "queryRechnungsdatum1",
				"Datum", "vonDatum",
				"Datum", "bisDatum",
		});
		// Alle Rechnungspositionen holen
		NamedObjectIds idRechnPosenAll = getRechnungsPositionen()
				.asTableIds("GutschriftspositionenAnlegen");
		theData.putNamedObjectIdsAndId("alleRechnungspositionen",
				"rechnungspositionen", idRechnPosenAll);
		// Nummernbereich
		theData.putBoolean("queryRechnungsnummern", new MsBoolean(true));
		theData.putBoolean("queryRechnungsnummern1", new MsBoolean(false));
		MsCollection rechnungsnummern = getRechnungsnummern();

		theData.putNamedObjectIds("rechnungsnummern",
				((MsAbstractCollection) rechnungsnummern).asNamedObjectIds());

		// first() and last() are cast to VerkNummer. This requires at least one invoice number and
		// that every element of the collection is a VerkNummer.
		theData.putNamedObjectId("vonRechnungsnummern",
				((VerkNummer) rechnungsnummern.first()).asNamedObjectId());
		theData.putNamedObjectId("bisRechungsnummern",
				((VerkNummer) rechnungsnummern.last()).asNamedObjectId());

		// Umsatzstuersaetze
		theData.putNamedObjectIdsAndId("umsatzstuersaetze",
				"auswahlkriteriumUmsatzsteuersatz",
				getUmsatzsteuerArten().asNamedObjectIds(
						"getPositionenAnlegenString"));

		// Rechnungsdatum
		theData.putBoolean("queryRechnungsdatum", true);
		theData.putBoolean("queryRechnungsdatum1", false);
		theData.putDatum("vonDatum", new MsDate());
		theData.putDatum("bisDatum", new MsDate());

		return theData;
	}

	// Must run in this order: createNachrichtGetBestaende is sent for the call-offs still to be
	// delivered before getZuLieferndeAbrufeMitBestand() is read, because that list depends on the
	// stock those calls fetch.
	public ParameterHashtable getTheDataForVerkaufLieferungenAnlegen() {
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleAuftragsposAbrufe",
				"NamedObjectId", "auftragsposAbrufe",
				"Boolean", "beliebigesAbrufdatum",
				"Boolean", "bestimmtesAbrufDatum",
				"Datum", "von",
				"Datum", "bis"
		});
		VerkAbrufe abrufe = this.getZuLieferndeAbrufe();
		this.createNachrichtGetBestaende(abrufe);
		NamedObjectIds allAbrufpositionen = this.getZuLieferndeAbrufeMitBestand().asTableIds("VerkaufLieferungAnlegen");
		theData.putNamedObjectIdsAndId(
				"alleAuftragsposAbrufe", "auftragsposAbrufe", allAbrufpositionen);
		// By default any call-off date is accepted, and the von/bis dates start as new MsDate
		// values.
		theData.putBoolean(
				"beliebigesAbrufdatum", new MsBoolean(true));
		theData.putBoolean(
				"bestimmtesAbrufDatum", new MsBoolean(false));
		theData.putDatum("von", new MsDate());
		theData.putDatum("bis", new MsDate());
		return theData;
	}
}
