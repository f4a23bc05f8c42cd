package beltavia.verkauf.komponente;

import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * The steps of a sale as the dialogs do them, each for a new customer: offer (Kundenauswahl "neu"
 * on the offers panel), order (Angebote übernehmen), delivery (Lieferungen anlegen for the order's
 * call-off), invoice (Rechnungen anlegen), credit note (Gutschriften anlegen).
 */
class Vorgang {
	final VerkaufTestKomponente v;
	final String kunde;

	Vorgang(VerkaufTestKomponente v, String kundenName) {
		this.v = v;
		this.kunde = KundenTest.neuerKunde(v, kundenName);
	}

	static NamedObjectIds ids(String objectId) {
		NamedObjectIds ids = new NamedObjectIds();
		ids.add(new NamedObjectId("", new ObjectId(objectId)));
		return ids;
	}

	/** the entries of a list of the Kundenauswahl page of the customer */
	NamedObjectIds auswahl(String liste) {
		return v.dialog("getThePageData", "VerkaufKundenauswahlFrame", kunde, null).getNamedObjectIds(liste);
	}

	String angebot() {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("panel", "AngebotePanel");
		neu.putObjectId("user", new ObjectId("User:1"));
		return v.dialog("createNewObject", "VerkaufKundenauswahlFrame", kunde, neu).getObjectId("item").toString();
	}

	String auftrag() {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", ids(angebot()));
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		v.dialog("storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par);
		return auswahl("alleAuftragspositionen").get(0).getObjectId().toString();
	}

	String lieferung() throws Exception {
		VerkAuftragsPosition position = (VerkAuftragsPosition) Verkauf.getVerkauf().getTheObject(new ObjectId(auftrag()));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("alleAuftragsposAbrufe", ids(position.getAbrufe().get(0).getObjectId().toString()));
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		v.dialog("storeTheData", "VerkaufLieferungenAnlegenFrame", kunde, par);
		return auswahl("alleLieferpositionen").get(0).getObjectId().toString();
	}

	String rechnung() throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("lieferpositionen", ids(lieferung()));
		par.putBoolean("einzelrechnung", true);
		par.putBoolean("sammelrechnung", false);
		par.putBoolean("pauschalposition", false);
		v.dialog("storeTheData", "VerkaufRechnungenAnlegenFrame", kunde, par);
		return auswahl("alleRechnungen").get(0).getObjectId().toString();
	}

	String gutschrift() throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("rechnungspositionen", ids(rechnung()));
		par.putBoolean("sammelgutschrift", true);
		par.putBoolean("einzelgutschrift", false);
		par.putBoolean("pauschalposition", false);
		v.dialog("storeTheData", "VerkaufGutschriftenAnlegenFrame", kunde, par);
		return auswahl("alleGutschriften").get(0).getObjectId().toString();
	}

	/** opens dialog by the button of dialog von (the new dialog's shadow knows its parent); the answer's name */
	String oeffne(String von, String dialog, String objekt) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("button", dialog);
		return v.ask("VerkaufZugriffslogik", "buttonClicked", von, objekt, par).getTheMessage();
	}
}
