package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleDruckverfahrenGenerated;
import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Each getTheDataFor method builds the field table for one input dialog. It declares the keys,
 * fills the choice lists and sets defaults, and returns the table.
 */
public class Kalkulation extends KalkulationGenerated {

	protected LackFue4cher lackFächerForNeuerLack;
	protected FarbFue4cher farbFächerForNeueFarbe;

	public ParameterHashtable getTheDataForNeueFarbe(FarbFue4cher farbFächer) {
		MsSystem.println("Kalkulation getTheDataForNeueFarbe");
		// The constructor array is read as type/name pairs, for example "NamedObjectIds",
		// "alleLieferanten". Every put below has to use a name declared here with the matching
		// type. A list and its selected id are declared as two pairs and filled together by
		// putNamedObjectIdsAndId.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "farbnummer",
				"NamedObjectIds", "alleSymbolfarben", "NamedObjectId", "symbolfarbe",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"Integer", "verbrauch",
				"NamedObjectIds", "alleWaschaufwaende", "NamedObjectId", "waschaufwand",
				"NamedObjectIds", "alleFarbwaschaufwaende", "NamedObjectId", "farbwaschAufwand" });
		// The Fächer is kept in a field, not in the returned table, so it is still there when the
		// entry made from this table comes back. Each call replaces the previous value.
		farbFächerForNeueFarbe = farbFächer;
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		// Text fields start as empty strings so that every declared String key has a value before
		// the table is returned.
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("farbnummer", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		// Verbrauch starts as an empty MsInteger that the user fills in.
		dataHashtable.putInteger("verbrauch", new MsInteger());
		dataHashtable.putNamedObjectIdsAndId("alleWaschaufwaende", "waschaufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleWaschFaktoren())
						.asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("alleFarbwaschaufwaende", "farbwaschAufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleFarbwechselFaktoren())
						.asNamedObjectIds());
		// The category passed here decides which material group the mass entry tables belong to. A
		// Farbe goes into the FarbFächer category, not a general material category.
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getFarbFächerMaterialKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerDurchmesser() {
		MsSystem.println("Kalkulation getTheDataForNeuerDurchmesser");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"FixedDecimal", "laenge", "Integer", "durchmesser" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		// Länge and Durchmesser start at an explicit 0, while Verbrauch and the Füllhöhe fields
		// elsewhere use the no-argument constructors.
		dataHashtable.putFixedDecimal("laenge", new MsFixedDecimal(0));
		dataHashtable.putInteger("durchmesser", new MsInteger(0));
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getSpiralenKategorie());
		return dataHashtable;
	}

	/**
	 * This overload has the same keys and defaults as the one taking a LackFue4cher but does not
	 * touch lackFächerForNeuerLack. The two must be kept in step by hand when keys change.
	 */
	public ParameterHashtable getTheDataForNeuerLack() {
		MsSystem.println("Kalkulation getTheDataForNeuerLack");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "kurzname",
				"String", "bezeichnung",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"NamedObjectIds", "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation",
				"Integer", "verbrauch",
				"NamedObjectIds", "alleWaschaufwaende", "NamedObjectId", "waschaufwand",
				"NamedObjectIds", "alleFarbwaschaufwaende", "NamedObjectId", "farbwaschAufwand" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("kurzname", "");
		dataHashtable.putString("bezeichnung", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("prioritaeten", "prioritaetVorbelegungKalkulation",
				((MsAbstractCollection) getAllePrioritaeten()).asNamedObjectIds());
		dataHashtable.putInteger("verbrauch", new MsInteger());
		dataHashtable.putNamedObjectIdsAndId("alleWaschaufwaende", "waschaufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleWaschFaktoren())
						.asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("alleFarbwaschaufwaende", "farbwaschAufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleFarbwechselFaktoren())
						.asNamedObjectIds());
		// A new Lack goes into the LackFächer category whether or not a Fächer was given.
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getLackFächerMaterialKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerLack(LackFue4cher lackFächer) {
		MsSystem.println("Kalkulation getTheDataForNeuerLack");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "kurzname",
				"String", "bezeichnung",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"NamedObjectIds", "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation",
				"Integer", "verbrauch",
				"NamedObjectIds", "alleWaschaufwaende", "NamedObjectId", "waschaufwand",
				"NamedObjectIds", "alleFarbwaschaufwaende", "NamedObjectId", "farbwaschAufwand" });
		// The Fächer is stored here for the same reason as in getTheDataForNeueFarbe. The overload
		// without a parameter leaves this field unchanged, so whatever an earlier call stored
		// stays in place.
		lackFächerForNeuerLack = lackFächer;
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("kurzname", "");
		dataHashtable.putString("bezeichnung", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("prioritaeten", "prioritaetVorbelegungKalkulation",
				((MsAbstractCollection) getAllePrioritaeten()).asNamedObjectIds());
		dataHashtable.putInteger("verbrauch", new MsInteger());
		dataHashtable.putNamedObjectIdsAndId("alleWaschaufwaende", "waschaufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleWaschFaktoren())
						.asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("alleFarbwaschaufwaende", "farbwaschAufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleFarbwechselFaktoren())
						.asNamedObjectIds());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getLackFächerMaterialKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerStandardauftrag() {
		// A new Standardauftrag is created on every call, and its own data table is returned.
		return new Standardauftrag().getTheDataForNeuerStandardAuftrag();
	}

	public ParameterHashtable getTheDataForNeuesFilmFormat() {
		MsSystem.println("Kalkulation getTheDataForNeuesFilmFormat");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "seitenformat",
				"Format", "filmformat" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		// Seitenformat and Filmformat each get their own new MsFormat, so the two fields do not
		// share one object.
		dataHashtable.putFormat("seitenformat", new MsFormat());
		dataHashtable.putFormat("filmformat", new MsFormat());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getFilmeKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesFormat() {
		MsSystem.println("Kalkulation getTheDataForNeuesFormat");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "format" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("format", new MsFormat());
		// Format, MaxFuellformat and Packformat all use the Packmaterialien category. They differ
		// only in the extra fields declared above.
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getPackmaterialienKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesMaterial() {
		MsSystem.println("Kalkulation getTheDataForNeuesMaterial");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "kurzname",
				"String", "name",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"NamedObjectIds", "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("kurzname", "");
		dataHashtable.putString("name", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("prioritaeten", "prioritaetVorbelegungKalkulation",
				((MsAbstractCollection) getAllePrioritaeten()).asNamedObjectIds());
		// Here a general new material is filed under the Druckplatten category, not a general
		// material category.
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getDruckplattenKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesMaxFuellformat() {
		MsSystem.println("Kalkulation getTheDataForNeuesMaxFuellformat");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "format", "FixedDecimal", "fuellhoehe", "Format", "huellflaeche" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("format", new MsFormat());
		dataHashtable.putFixedDecimal("fuellhoehe", new MsFixedDecimal());
		dataHashtable.putFormat("huellflaeche", new MsFormat());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getPackmaterialienKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesPackformat() {
		MsSystem.println("Kalkulation getTheDataForNeuesPackformat");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "format", "FixedDecimal", "fuellhoehe", "Integer", "gewichtpackmaterial" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("format", new MsFormat());
		dataHashtable.putFixedDecimal("fuellhoehe", new MsFixedDecimal());
		dataHashtable.putInteger("gewichtpackmaterial", new MsInteger());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getPackmaterialienKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForPapierHitlisten(PapierHitlisten papierHitliste) {
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "PapierHitlisten", "NamedObjectId", "papierHitliste" });
		// These ids come from asTableIds, while the other selection lists use asNamedObjectIds.
		// The keys still use the NamedObjectIds types declared above.
		dataHashtable.putNamedObjectIdsAndId("PapierHitlisten", "papierHitliste",
				((MsAbstractCollection) papierHitliste).asTableIds());
		return dataHashtable;
	}

	/**
	 * This overload and the two below build the same key set, so a change to one key list has to
	 * be repeated in all three. Only the Musterauftrag list differs between them.
	 */
	public ParameterHashtable getTheDataForProduktionsvariantenAuswahlMusterkalkulation() {
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege",
				"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe" });
		dataHashtable.putNamedObjectIdsAndId("alleMusterauftraege", "musterauftraege",
				((MsAbstractCollection) getMusterkalkulationen().getVarianten()).asTableIds());
		// The paired flags start as true and false. Keep them opposite if one is meant as the
		// inverse of the other.
		dataHashtable.putBoolean("queryBereich", new MsBoolean(true));
		dataHashtable.putBoolean("queryBereich1", new MsBoolean(false));
		dataHashtable.putNamedObjectIds("bereiche", ((MsAbstractCollection) getAlleDruckverfahren()).asNamedObjectIds());
		dataHashtable.putNamedObjectId("bereich",
				((AlleDruckverfahrenGenerated) getAlleDruckverfahren()).first().asNamedObjectId());
		dataHashtable.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHashtable.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		dataHashtable.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", getProduktgruppenAsNamedObjectIds());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForProduktionsvariantenAuswahlMusterkalkulation(Druckverfahren druckverfahren,
			NamedObjectId produktgruppe) {
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege",
				"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe" });
		dataHashtable.putNamedObjectIdsAndId("alleMusterauftraege", "musterauftraege",
				((MsAbstractCollection) getMusterkalkulationen().getVarianten(druckverfahren, produktgruppe)).asTableIds());
		dataHashtable.putBoolean("queryBereich", new MsBoolean(true));
		dataHashtable.putBoolean("queryBereich1", new MsBoolean(false));
		dataHashtable.putNamedObjectIds("bereiche", ((MsAbstractCollection) getAlleDruckverfahren()).asNamedObjectIds());
		dataHashtable.putNamedObjectId("bereich",
				((AlleDruckverfahrenGenerated) getAlleDruckverfahren()).first().asNamedObjectId());
		dataHashtable.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHashtable.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		dataHashtable.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", getProduktgruppenAsNamedObjectIds());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForProduktionsvariantenAuswahlMusterkalkulation(ParameterHashtable params) {
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege",
				"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe" });
		dataHashtable.putNamedObjectIdsAndId("alleMusterauftraege", "musterauftraege",
				((MsAbstractCollection) getMusterkalkulationen().getVarianten()).asTableIds());
		dataHashtable.putBoolean("queryBereich", new MsBoolean(true));
		dataHashtable.putBoolean("queryBereich1", new MsBoolean(false));
		dataHashtable.putNamedObjectIds("bereiche", ((MsAbstractCollection) getAlleDruckverfahren()).asNamedObjectIds());
		dataHashtable.putNamedObjectId("bereich",
				((AlleDruckverfahrenGenerated) getAlleDruckverfahren()).first().asNamedObjectId());
		dataHashtable.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHashtable.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		dataHashtable.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", getProduktgruppenAsNamedObjectIds());
		return dataHashtable;
	}

}
