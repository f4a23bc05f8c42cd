/*
 * Models a credit card held under a Geldverkehr parent and answers dialog requests by frame name.
 * The getTheDataFor and getThePageDataFor methods build ParameterHashtables for display. The
 * storeTheDataFor and storeThePageDataFor methods write dialog values back and persist them
 * through the Geldverkehr component database. Deleting a contact or settlement only sets its
 * isGelöscht flag, and the refreshed frame data then lists only entries that are not flagged.
 * Settlements link a GeldBewegung taken from the card's bank account, and hasAbrechnungFor lets a
 * caller check whether a movement already has one.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.KreditKartenAbrechnungGenerated;
import beltavia.geldverkehr.komponente.generated.KreditkarteGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Diese Klasse repraesentiert die Kreditkarte.
 */
public class Kreditkarte extends KreditkarteGenerated {

	/**
	 * A new card starts as not deleted; the Integer id constructor leaves that flag to the
	 * superclass.
	 */
	public Kreditkarte() {
		super();
		setIsGelöscht(false);
	}

	public Kreditkarte(Integer id) {
		super(id);
	}

	/**
	 * The card registers itself in the component database right after the parent is set.
	 */
	public Kreditkarte(MsObject theParent) {
		super(theParent);
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
	}

	public Geldverkehr getGeldverkehr() {

		// Throws ClassCastException if the parent is not a Geldverkehr.
		return (Geldverkehr)parent();
	}

	public MsObject getSqlParent() {
		return (MsObject)parent();
	}

	/**
	 * Loescht Ansprechpartner bzw. KreditkartenAbrechnungen soft, d.h. es wird nur ein bool-Flag gesetzt.
	 */

	public ParameterHashtable deleteObject(
		String theFrame,
		ObjectId theObjectId) {
		// The two frame checks are independent; a frame matching neither still falls through to
		// the data reload below.
		if (theFrame.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			GVAnsprechpartner pp = (GVAnsprechpartner)Geldverkehr.getInstance().getTheObject(theObjectId);
			// The contact's email is flagged along with the contact before the single
			// updateAndCommit.
			pp.setIsGelöscht(true);
			pp.getEmail().setIsGelöscht(true);
			pp.updateAndCommit();
		}
		if (theFrame.equalsIgnoreCase("KreditkartenAbrechnungenFrame")) {
			KreditKartenAbrechnung r = (KreditKartenAbrechnung)Geldverkehr.getInstance().getTheObject(
				theObjectId);
			// The flag is committed first; the settlement's movements are removed only after that
			// commit.
			r.setIsGelöscht(true);
			r.updateAndCommit();
			r.getBewegungen().removeAll();
		}

		// Returns the reloaded frame data, whose lists use getAlleNichtGelöschte and so leave out
		// the entry just flagged.
		return getTheDataFor(theFrame);
	}

	/**
	 * @param theFrame
	 */
	public ParameterHashtable getThePageDataFor(String theFrame) {
		MsSystem.println("Kreditkarte getThePageDataFor: " + theFrame);
		// Only this frame name is served; any other is logged and gets an empty table.
		if (theFrame.equalsIgnoreCase("GeldverkehrKreditkartenFrame"))
			return getThePageDataForGeldverkehrKreditkarten();
		MsSystem.println("Dialog not found: " + theFrame);
		return new ParameterHashtable();
	}

	public ParameterHashtable getThePageDataForGeldverkehrKreditkarten() {
		MsSystem.println("KreditKarte getThePageDataForGeldverkehrKreditkarten");
		// The array declares type/name pairs, one for each value put below.
		ParameterHashtable theResult =
			new ParameterHashtable(
				new String[] {
					"String", "kreditkartenorganisation",
					// Wie heisst die Kreditkarten-Organisation
					"String", "organisationskurzbezeichnung",
					"NamedObjectIds", "lieferanten",
					// Liste alle PersonenKonten auf 
					"NamedObjectId", "lieferant",
					"String", "kartennummer",
					"Datum", "gueltigkeitsdatum",
					"String", "karteninhaber",
					"NamedObjectIds", "alleBankkonten",
					"NamedObjectId", "bankkonto",
					"String", "kontowaehrung",
					"Boolean", "kartenstatus",
					"Boolean", "kartenstatus1", "String", "bemerkung",
					"Boolean", "isDeletable"
				});
		theResult.putString("kreditkartenorganisation", getName());
		theResult.putString("organisationskurzbezeichnung", getKurzName());
		theResult.putNamedObjectIds(
			"lieferanten",
			(((GeldverkehrGenerated)getGeldverkehr()).getPersonenKonten()).asNamedObjectIds());
		// Needs an assigned person account and bank account, because both are dereferenced without
		// a null check.
		theResult.putNamedObjectId("lieferant", getPersonenKonto().asNamedObjectId());
		theResult.putString("kartennummer", getNummer());
		theResult.putDatum("gueltigkeitsdatum", getGültigBis());
		theResult.putString("karteninhaber", getInhaber());
		theResult.putNamedObjectIds(
			"alleBankkonten",
			((MsAbstractCollection)getGeldverkehr().getBankKontenNichtGelöscht()).asNamedObjectIds());
		theResult.putNamedObjectId("bankkonto", getBankKonto().asNamedObjectId());
		// The currency name is resolved through MsCurrency from the name of the bank account's
		// Währung.
		theResult.putString("kontowaehrung", MsCurrency.getCurrency(getBankKonto().getWährung().getName()).getName());
		boolean isAktiv = (getIsAktiv()).get();
		theResult.putBoolean("kartenstatus", isAktiv);
		// Carries the same flag inverted, so an active card gives kartenstatus true and
		// kartenstatus1 false.
		theResult.putBoolean("kartenstatus1", !isAktiv);
		theResult.putString("bemerkung", getBemerkung());
		theResult.putBoolean("isDeletable", isDeletable());
		return theResult;
	}

	public String infoString() {
		return getName() + "  " + getNummer() + "  " + getInhaber();
	}

	/**
	 * Starts the application.
	 * 
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		Kreditkarte theObject = new Kreditkarte();
		System.out.println("Dummy: " + theObject.toString());
	}

	/* Liefert Nummer, Name und Kartenstatus (aktiv / geschlossen),
	 * jeweils durch "|" getrennt.
	 */
	public String tableName() {
		String kartenStatus;
		if ((getIsAktiv()).get())
			kartenStatus = "aktiv";
		else
			kartenStatus = "geschlossen";
		// For example, an active card gives "1234|Visa|aktiv".
		return getNummer() + "|" + getName() + "|" + kartenStatus;
	}

	/**
	 * @param theFrame
	 */
	public ParameterHashtable getTheDataFor(String theFrame) {

		// Unknown frame names fall through to the superclass.
		if (theFrame.equalsIgnoreCase("KreditkartenAbrechnungenFrame"))
			return getTheDataForKreditkartenAbrechnungen();
		if (theFrame.equalsIgnoreCase("NeueKreditkartenAbrechnungFrame"))
			return getTheDataForNeueKreditkartenAbrechnung();
		if (theFrame.equalsIgnoreCase("BankkontoAnsprechpartnerFrame"))
			return getTheDataForBankkontoAnsprechpartner();

		return super.getTheDataFor(theFrame);
	}

	/* Wir brauchen eine Liste aller Ansprechpartner, sowie einen 
	 * eventuell anzuzeigenden Ansprechpartner. Gibt es keinen
	 * nicht geloeschten Ansprechpartner, so wird ein neuer angelegt.
	 */

	/**
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForBankkontoAnsprechpartner() {
		ParameterHashtable result =
			new ParameterHashtable(
				new String[] { "NamedObjectIds", "AlleAnsprechpartner", "NamedObjectId", "ansprechpartner1" });

		// If every contact is flagged deleted, a new one is created so the list always offers at
		// least one entry.
		if (getAnsprechPartner().getAlleNichtGelöschte().isEmpty()) {
			getAnsprechPartner().add(new GVAnsprechpartner(this));
		}

		// Both the list and the selected id are filled from the same table ids.
		result.putNamedObjectIdsAndId(
			"AlleAnsprechpartner",
			"ansprechpartner1",
			getAnsprechPartner().getAlleNichtGelöschte().asTableIds());
		return result;
	}

	/* Wir brauchen eine Liste aller nicht geloeschten KreditkartenAbrechnungen, sowie eine 
	 * eventuell anzuzeigende KreditkartenAbrechnung.
	 */

	/**
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForKreditkartenAbrechnungen() {
		ParameterHashtable result =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds", "AlleKreditkartenAbrechnungen", "NamedObjectId", "kreditkartenAbrechnungenP"});
		// No entry is created here, so the list may be empty.
		result.putNamedObjectIdsAndId(
			"AlleKreditkartenAbrechnungen",
			"kreditkartenAbrechnungenP",
			getAbrechnungen().getAlleNichtGelöschte().asTableIds());
		return result;
	}

	/**
	 * Liefert die nicht geloeschten Geldbewegungen auf dem hierzu gehoerenden Bankkonto, die fuer eine
	 * Kreditkartenabrechnung des uebergebenen Personenkontos in Frage kommen.
	 */
	public Bewegungen getMöglicheGeldbewegungen(AbstractPersonenKonto konto) {
		// Keeps the bank account's non-deleted movements, then narrows them to those eligible for
		// a settlement of the given person account.
		return ((AbstractKontext)getBankKonto()).getBewegungenNichtGelöscht().getBewegungenFürKreditkartenAbrechnung(
			konto);

	}

	/**
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForNeueKreditkartenAbrechnung() {

		ParameterHashtable result =
			new ParameterHashtable(
				new String[] {
					"String", "derKreditkarteZugeordnetesBankkonto", "NamedObjectIds", "geldbewegungen", "NamedObjectId", "geldbewegung", "NamedObjectIds", "verwendungszwecke", "NamedObjectId", "verwendungszweck", "String", "urheber",
		"String", "abrechnungsnummer", "String", "verwendungszweck"
			});
		// The movement ids and their purposes are built by two separate calls with the same person
		// account.
		result.putNamedObjectIdsAndId(
			"geldbewegungen",
			"geldbewegung",
			getMöglicheGeldbewegungen(getPersonenKonto()).asNamedObjectIds());
		result.putNamedObjectIdsAndId(
			"verwendungszwecke",
			"verwendungszweck",
			getMöglicheGeldbewegungen(getPersonenKonto()).asNamedObjectIds("getVerwendungszweck"));
		result.putString(
			"derKreditkarteZugeordnetesBankkonto",
			getBankKonto().getBank().getName() + "  " + getBankKonto().getKontoNummer());
		result.putString("urheber", getName());
		// This prompt text is sent as the initial settlement number and is read back as the
		// BelegNummer on store.
		result.putString("abrechnungsnummer", " bitte Eingeben ");
		return result;
	}

	/**
	 * Dient dem Konto zum pruefen ob es schon eine Abrechnung anlegen durfte/musste fuer eine bestimmte 
	 * Geldbewegung.
	 * 
	 * @return boolean
	 */
	public boolean hasAbrechnungFor(GeldBewegung theGeldBewegung) {
		// Scans every settlement, including flagged ones, because getAbrechnungen is not filtered.
		// A flagged settlement for the same movement still returns true.
		for (int i = 0; i < getAbrechnungen().size(); i++) {
			KreditKartenAbrechnungGenerated r = (KreditKartenAbrechnungGenerated)getAbrechnungen().get(i);
			// A settlement without a GeldBewegung would throw NullPointerException here.
			if (r.getGeldBewegung().equals(theGeldBewegung))
				return true;
		}
		return false;
	}

	/**  
	 * @param theFrame
	 */
	public void storeTheDataFor(String theFrame, ParameterHashtable theData) {

		// Each handled frame returns early; other frames go to the superclass.
		if (theFrame.equalsIgnoreCase("NeueKreditkartenAbrechnungFrame")) {
			storeTheDataForNeueKreditkartenAbrechnung(theData);
			return;
		}
		if (theFrame.equalsIgnoreCase("xxx")) {
			storeThePageDataForGeldverkehrKreditkarten(theData);
			return;
		}
		super.storeTheDataFor(theFrame, theData);
	}

	/**
	 * Diese Methode soll eine neue KreditKartenAbrechnung an unserem Konto ablegen.
	 */
	public void storeTheDataForNeueKreditkartenAbrechnung(ParameterHashtable theData) {
		// The new settlement gets this card as parent and takes the movement chosen in the dialog.
		KreditKartenAbrechnung neueKreditkartenAbrechnung = new KreditKartenAbrechnung(this);
		neueKreditkartenAbrechnung.setGeldBewegung(
			(GeldBewegung)theData.getTheObjectFromNamedObjectId("geldbewegung"));
		neueKreditkartenAbrechnung.setBelegNummer(theData.getString("abrechnungsnummer"));
		getAbrechnungen().add(
			neueKreditkartenAbrechnung);
		// The settlement is added before the card is stored, so it is part of what is persisted.
		getGeldverkehr().store2Database(this);
	}

	public Kreditkarte(Geldverkehr theGeldverkehr) {
		// Calling this() first marks the card as not deleted before the parent is set and the card
		// is registered.
		this();
		setParent(theGeldverkehr);
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
	}

	/**
	 * @return NamedObjectIds
	 */
	public NamedObjectIds getPersonenkonten() {
		// Holds exactly one entry, this card's person account.
		NamedObjectIds result = new NamedObjectIds();
		result.addObject(getPersonenKonto());
		return result;
	}

	public void initPersonenKonto() {
	}

	/**
	 * @return boolean
	 */
	public boolean isDeletable() {
		// A card is deletable only when it has no settlements (the collection is null or empty)
		// and is not active. For example, an inactive card with two settlements gives false, and
		// an active card with none also gives false.
		boolean theResult = false;
		if (getAbrechnungen() == null)
			theResult = true;
		else
			if (getAbrechnungen().size() == 0)
				theResult = true;
		if ((getIsAktiv()).get())
			theResult = false;
		return theResult;
	}

	/**
	 * @param theFrame (java.lang.String)
	 */
	public ParameterHashtable storeThePageDataFor(
		String theFrame,
		ParameterHashtable theData) {
		// Other frames get the default answer from createAnswerForStoreThePageDataFor.
		if (theFrame.equalsIgnoreCase("GeldverkehrKreditkartenFrame"))
			return storeThePageDataForGeldverkehrKreditkarten(theData);
		return createAnswerForStoreThePageDataFor();

	}

	/**
	 * Nimmt die Angaben des Sachbearbeiters aus dem Dialog wieder auf, sowie die Kreditkarte 
	 * in einen persistenten Zustand versetzen.
	 */
	public ParameterHashtable storeThePageDataForGeldverkehrKreditkarten(ParameterHashtable theData) {

		// Only the status and the remark are written back; the other fields shown on the page are
		// not read.
		setIsAktiv(theData.getBoolean("kartenstatus"));
		setBemerkung(theData.getString("bemerkung"));

		// The card row is updated first and then committed through the shared component database.
		updateDatabase(); // den Karteneintrag festschreiben
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().commit();

		ParameterHashtable result = new ParameterHashtable(new String[] { "String", "TableString" });
		// Returns the updated tableName string, for example "1234|Visa|geschlossen" after
		// deactivation.
		result.putString("TableString", this.tableName());

		return result;
	}

}
