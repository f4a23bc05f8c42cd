/*
 * Holds one supplier inquiry or quote in purchasing: it fills ParameterHashtables for dialog
 * pages, writes posted values back through setters, and answers create, delete and data requests
 * according to the dialog name in an XmlMessage. Each hashtable is built from a scheme array of
 * alternating type names and keys, then filled with put calls under those keys. XML output is not
 * built here but handed to the supplier's quote collection. The positions collection in
 * _positionen is shared by nearly every method, and the delete path keeps it from becoming empty
 * in the inquiry-data dialog.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAngebotGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

public class EinkAngebot extends EinkAngebotGenerated {

	private static final int DEFAULT = 1;

	public EinkAngebot() {
		super();
	}


	public EinkAngebot(Integer id) {
		super(id);
	}

	/**
	 * Sets the defaults (not deleted, address, contact person, contact type, number, date) before
	 * adding the object to the purchasing database, so the database receives an object whose
	 * fields are already filled in.
	 */
	public EinkAngebot(MsObject parent) {
		super(parent);
		setIsGelöscht(false);
		initAnschrift();
		initAnsprechPartner();
		initKontaktArt();
		initNummer();
		initDatum();
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}

	/**
	 * The two series flags arrive in the order 2 then 1 but are stored under their own keys, so
	 * argument order matters only at the call site. The scheme declares queryUmsatzsteuer without
	 * filling it; the overload below adds and sets it.
	 */
	public XmlElement angebotAsXml(ObjectId textbausteine,
			boolean allePosDerSerie2, boolean allePosDerSerie1,
			EinkAngebotsPosition angebotsPos, PreisEinheit prEinheit) {
		ParameterHashtable pht = null;
		// Six type/key pairs; a put with a key that is not listed here has no slot in the
		// hashtable's description.
		String[] scheme = { "NamedObjectId", "textbausteine", "Boolean",
				"queryAllePosDerSerie1", "Boolean", "queryAllePosDerSerie2",
				"Boolean", "queryUmsatzsteuer", "NamedObjectId",
				"preiseinheit", "NamedObjectId", "waehrung" };
		pht = new ParameterHashtable(scheme);
		pht.putNamedObjectId("textbausteine", new NamedObjectId(textbausteine));
		pht.putBoolean("queryAllePosDerSerie1", allePosDerSerie1);
		pht.putBoolean("queryAllePosDerSerie2", allePosDerSerie2);
		pht.putNamedObjectId("preiseinheit", prEinheit.asNamedObjectId());
		// The currency is always the first currency of the company held by the purchasing
		// singleton.
		pht.putNamedObjectId(
				"waehrung",
				((MsObject) ((FirmaGenerated) ((EinkaufGenerated) Einkauf.getEinkauf())
						.getFirma()).getWährungen().first()).asNamedObjectId());
		return angebotAsXml(pht, angebotsPos);
	}

	/**
	 * Adds the queryUmsatzsteuer description and forces it to false on every call, then asks the
	 * supplier's quote collection to build the XML for the given single position.
	 */
	public XmlElement angebotAsXml(ParameterHashtable queryParams,
			EinkAngebotsPosition angebotsPos) {
		queryParams.getDescription().addDescription("queryUmsatzsteuer",
				"Boolean");
		queryParams.putBoolean("queryUmsatzsteuer", false);
		return getLieferant().getAngebote().angeboteAsXml(queryParams,
				angebotsPos);
	}

	/**
	 * The queryAllePosDerSerie1 flag picks the positions that go into the document. For example,
	 * true yields a collection holding only angebotsPos, while false yields every position of this
	 * quote.
	 */
	public XmlElement documentAsXml(ParameterHashtable query,
			EinkAngebotsPosition angebotsPos) {
		return documentAsXml(
				query,
				Einkauf.getEinkauf(),
				getPositionen(query.getBoolean("queryAllePosDerSerie1").get(),
						angebotsPos));
	}

	public EinkAngebotsPositionen getGültigePositionen() {
		return getPositionen().getGültigePositionen();
	}

	public EinkAngebotsPositionen getPositionen() {
		return (EinkAngebotsPositionen) _positionen;
	}

	/**
	 * Builds a new collection owned by this quote that holds only the given position; _positionen
	 * itself is left unchanged.
	 */
	public EinkAngebotsPositionen getPositionen(EinkAngebotsPosition position) {
		EinkAngebotsPositionen positionen = new EinkAngebotsPositionen(this);
		positionen.add(position);
		return positionen;
	}

	public TwPositionen getPositionen(boolean querySimpleAuftrag,
			EinkAngebotsPosition angebotsPos) {
		if (querySimpleAuftrag)
			return getPositionen(angebotsPos);
		return getPositionen();
	}

	/**
	 * Supplies the copy/transfer dialog with table ids for all positions and the current one,
	 * using the table name PositionenKopierenOderTransferieren. It also adds the sorted supplier
	 * list and the current supplier. The keys neuerLieferant and zielLieferant are declared but
	 * not filled here.
	 */
	public ParameterHashtable getTheDataForEinkaufAnfrageKopierenOderTransferieren(
			EinkAngebotsPosition angebotsPosition) {

		String[] scheme = { "NamedObjectIds", "aktuellePositionen",
				"NamedObjectId", "aktuellePosition", "String",
				"neuerLieferant", "String", "zielLieferant", "NamedObjectIds",
				"alleLieferanten", "NamedObjectId", "einLieferant" };
		ParameterHashtable pht = new ParameterHashtable(scheme);

		pht.putNamedObjectIds(
				"aktuellePositionen",
				getPositionen().asTableIds(
						"PositionenKopierenOderTransferieren"));
		pht.putNamedObjectId(
				"aktuellePosition",
				angebotsPosition
						.asTableNamedObjectId("PositionenKopierenOderTransferieren"));
		pht.putNamedObjectIds("alleLieferanten", Einkauf.getEinkauf()
				.getLieferantenSorted().asNamedObjectIds());
		pht.putNamedObjectId("einLieferant", ((TwPerson) getLieferant())
				.asNamedObjectId());
		return pht;
	}

	public ParameterHashtable getThePageDataForVorkalkFremdarbeitenAnfragen() {

		String[] scheme = { "NamedObjectId", "lieferant", "NamedObjectIds",
				"alleMitarbeiter", "NamedObjectId", "mitarbeiter",
				"NamedObjectIds", "kommunikationsmodi", "NamedObjectId",
				"kommunikationsmodus", "Datum", "angebotsdatum",
				"NamedObjectIds", "alleAnsprechpartnerDesSelektiertenLieferanten",
				"NamedObjectId", "ansprechpartner" };
		ParameterHashtable pht = new ParameterHashtable(scheme);

		pht.putNamedObjectId("lieferant", ((TwPerson) getLieferant())
				.asNamedObjectId());

		// If the current clerk is missing from the clerk list, it is appended, so the selected
		// mitarbeiter value is always among the offered choices.
		MsAbstractCollection alleSachbearbeiter = getAlleSachbearbeiter();
		if (alleSachbearbeiter.indexOf(getSachbearbeiter()) < 0)
			alleSachbearbeiter.add(getSachbearbeiter());
		pht.putNamedObjectIds("alleMitarbeiter",
				alleSachbearbeiter.asNamedObjectIds());
		pht.putNamedObjectId("mitarbeiter", ((MsObject) getSachbearbeiter())
				.asNamedObjectId());
		pht.putNamedObjectIds(
				"kommunikationsmodi",
				((EinkaufGenerated) Einkauf.getEinkauf()).getKontaktArten()
						.asNamedObjectIds());
		pht.putNamedObjectId("kommunikationsmodus",
				((MsObject) getKontaktArt()).asNamedObjectId());
		pht.putDatum("angebotsdatum", getDatum());


		// The contact persons offered are those of this quote's supplier, matching the
		// ansprechpartner selected below.
		pht.putNamedObjectIds("alleAnsprechpartnerDesSelektiertenLieferanten",
				getLieferant().getAnsprechpartner().asNamedObjectIds());
		pht.putNamedObjectId("ansprechpartner",
				((MsObject) getAnsprechPartner()).asNamedObjectId());
		return pht;
	}

	/**
	 * Same content as the Fremdarbeiten page, except that the contact person list is stored under
	 * the key alleAnsprechpartner.
	 */
	public ParameterHashtable getThePageDataForVorkalkLeisteRohbogenLieferbarePapiere() {

		String[] scheme = { "NamedObjectId", "lieferant", "NamedObjectIds",
				"alleMitarbeiter", "NamedObjectId", "mitarbeiter",
				"NamedObjectIds", "kommunikationsmodi", "NamedObjectId",
				"kommunikationsmodus", "Datum", "angebotsdatum",
				"NamedObjectIds", "alleAnsprechpartner", "NamedObjectId",
				"ansprechpartner" };
		ParameterHashtable pht = new ParameterHashtable(scheme);

		pht.putNamedObjectId("lieferant", ((TwPerson) getLieferant())
				.asNamedObjectId());

		MsAbstractCollection alleSachbearbeiter = getAlleSachbearbeiter();
		if (alleSachbearbeiter.indexOf(getSachbearbeiter()) < 0)
			alleSachbearbeiter.add(getSachbearbeiter());
		pht.putNamedObjectIds("alleMitarbeiter",
				alleSachbearbeiter.asNamedObjectIds());
		pht.putNamedObjectId("mitarbeiter", ((MsObject) getSachbearbeiter())
				.asNamedObjectId());
		pht.putNamedObjectIds(
				"kommunikationsmodi",
				((EinkaufGenerated) Einkauf.getEinkauf()).getKontaktArten()
						.asNamedObjectIds());
		pht.putNamedObjectId("kommunikationsmodus",
				((MsObject) getKontaktArt()).asNamedObjectId());
		pht.putDatum("angebotsdatum", getDatum());


		pht.putNamedObjectIds("alleAnsprechpartner", getLieferant()
				.getAnsprechpartner().asNamedObjectIds());
		pht.putNamedObjectId("ansprechpartner",
				((MsObject) getAnsprechPartner()).asNamedObjectId());
		return pht;
	}

	public String getVorgangName() {
		return "Anfrage";
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Takes the first address marked for inquiries; the parent constructor relies on this to
	 * preset the address.
	 */
	public void initAnschrift() {
		_anschrift = getAnschriften().getAnschriftenFürAnfragen().first();
	}

	/**
	 * Replaces the positions with a new empty collection owned by this quote.
	 */
	public void initPositionen() {
		_positionen = new EinkAngebotsPositionen(this);
	}

	/**
	 * Registers the positionen field under the concrete collection class name, matching the cast
	 * in getPositionen.
	 */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.exchange(
				"beltavia.einkauf.komponente.EinkAngebotsPositionen",
				"positionen");
		return ivars;
	}

	public static void main(String[] args) {
		EinkAngebot dummy = new EinkAngebot();
		System.out.println("Dummy: " + dummy.toString());
	}

	void newMethod() {
	}

	/**
	 * Reads the same keys that getTheDataForEinkaufAnfragedaten writes and also stores the address
	 * data. Unlike the other store methods, it does not call updateDatabase.
	 */
	public void storeTheDataForEinkaufAnfragedaten(
			ParameterHashtable parameterHashtable) {
		setSachbearbeiter((Mitarbeiter) parameterHashtable
				.getTheObjectFromNamedObjectId("mitarbeiter"));
		setKontaktArt((EinkKontaktArt) parameterHashtable
				.getTheObjectFromNamedObjectId("kommunikationsmodus"));
		setDatum(parameterHashtable.getDatum("angebotsdatum"));
		setAnsprechPartner((EinkAnsprechpartner) parameterHashtable
				.getTheObjectFromNamedObjectId("ansprechpartner"));
		storeTheDataForAnschriften(parameterHashtable);
	}

	public void storeTheDataForVorkalkFremdarbeitenNeueAnfrage(
			ParameterHashtable parameterHashtable) {
		setSachbearbeiter((Mitarbeiter) parameterHashtable
				.getTheObjectFromNamedObjectId("mitarbeiter"));
		setKontaktArt((EinkKontaktArt) parameterHashtable
				.getTheObjectFromNamedObjectId("kommunikationsmodus"));
		setDatum(parameterHashtable.getDatum("angebotsdatum"));
		setAnsprechPartner((EinkAnsprechpartner) parameterHashtable
				.getTheObjectFromNamedObjectId("ansprechpartner"));
		updateDatabase();
	}

	public void storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(
			ParameterHashtable parameterHashtable) {
		setSachbearbeiter((Mitarbeiter) parameterHashtable
				.getTheObjectFromNamedObjectId("mitarbeiter"));
		setKontaktArt((EinkKontaktArt) parameterHashtable
				.getTheObjectFromNamedObjectId("kommunikationsmodus"));
		// The date is read from the key anfragedatum, not angebotsdatum, so the sending page must
		// use that key.
		setDatum(parameterHashtable.getDatum("anfragedatum"));
		setAnsprechPartner((EinkAnsprechpartner) parameterHashtable
				.getTheObjectFromNamedObjectId("ansprechpartner"));
		updateDatabase();
	}

	public void storeThePageDataForVorkalkFremdarbeitenAnfragen(
			ParameterHashtable parameterHashtable) {
		setSachbearbeiter((Mitarbeiter) parameterHashtable
				.getTheObjectFromNamedObjectId("mitarbeiter"));
		setKontaktArt((EinkKontaktArt) parameterHashtable
				.getTheObjectFromNamedObjectId("kommunikationsmodus"));
		setDatum(parameterHashtable.getDatum("angebotsdatum"));
		setAnsprechPartner((EinkAnsprechpartner) parameterHashtable
				.getTheObjectFromNamedObjectId("ansprechpartner"));
		updateDatabase();
	}

	public boolean isAngebot() {
		return true;
	}

	/**
	 * Registers this quote as the searched object for the given number before collecting the page
	 * data. The contact types and contact persons come from this object cast to
	 * EinkAbstractPositionenFrame, not from the purchasing singleton or the supplier. The address
	 * list is built with the current address passed in.
	 */
	public ParameterHashtable getTheDataForEinkaufAnfragedaten(
			String theNummer, EinkAngebotsPosition angebotsPosition) {
		((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectFor(
				theNummer, this);

		String[] scheme = { "String", "nummer", "NamedObjectIds",
				"anfragepositionen", "NamedObjectId",
				"positionenEinerAnfrage", "NamedObjectIds", "alleMitarbeiter",
				"NamedObjectId", "mitarbeiter", "NamedObjectIds",
				"kommunikationsmodi", "NamedObjectId", "kommunikationsmodus",
				"Datum", "angebotsdatum", "NamedObjectIds",
				"alleAnsprechpartner", "NamedObjectId", "ansprechpartner",
				"NamedObjectIds", "anschriften", "NamedObjectId", "anschrift" };
		ParameterHashtable pht = new ParameterHashtable(scheme);

		pht.putString("nummer", getNummerAsString());
		pht.putNamedObjectIds("anfragepositionen", getPositionen()
				.asTableIds("Anfrage"));
		pht.putNamedObjectId("positionenEinerAnfrage",
				angebotsPosition.asTableNamedObjectId("Anfrage"));
		MsAbstractCollection alleSachbearbeiter = getAlleSachbearbeiter();
		if (alleSachbearbeiter.indexOf(getSachbearbeiter()) < 0)
			alleSachbearbeiter.add(getSachbearbeiter());
		pht.putNamedObjectIds("alleMitarbeiter",
				alleSachbearbeiter.asNamedObjectIds());
		pht.putNamedObjectId("mitarbeiter", ((MsObject) getSachbearbeiter())
				.asNamedObjectId());
		pht.putNamedObjectIds("kommunikationsmodi", ((EinkAbstractPositionenFrame) this)
				.getKontaktArten().asNamedObjectIds());
		pht.putNamedObjectId("kommunikationsmodus",
				((MsObject) getKontaktArt()).asNamedObjectId());
		pht.putDatum("angebotsdatum", getDatum());
		pht.putNamedObjectIds("alleAnsprechpartner",
				((EinkAbstractPositionenFrame) this).getAlleAnsprechpartner()
						.asNamedObjectIds());
		pht.putNamedObjectId("ansprechpartner",
				((MsObject) getAnsprechPartner()).asNamedObjectId());
		pht.putNamedObjectIds("anschriften",
				getAnschriften().getAnschriftenFürAnfragen(getAnschrift())
						.asNamedObjectIds());
		pht.putNamedObjectId("anschrift",
				((MsObject) getAnschrift()).asNamedObjectId());

		return pht;
	}

	/**
	 * In the inquiry-data dialog, adds an empty position before the generic creation runs.
	 */
	public ParameterHashtable createNewObject(XmlMessage xmlMessage) {
		String theDialog = xmlMessage.getDialog();
		if (theDialog.equals("EinkaufAnfragedatenFrame")) {
			getPositionen().newItem();
		}
		return super.createNewObject(xmlMessage);
	}

	/**
	 * In the supplier-selection dialog, the positions are deleted first, then the quote is removed
	 * from its supplier and deleted, and the search moves on to the next object. This branch
	 * returns the supplier's data and skips super. In the inquiry-data dialog, the position named
	 * by theObject is removed and deleted, and a fresh one is added if none remain, so
	 * getPositionen().first() in getTheDataFor still finds a position.
	 */
	@Override
	public ParameterHashtable deleteObject(XmlMessage xmlMessage) {
		String theDialog = xmlMessage.getDialog();
		if (theDialog.equals("EinkaufLieferantenauswahlFrame")) {
			getPositionen().deleteItems();
			getLieferant().getAngebote().remove(this);
			deleteItem();
			((TwKomponentenObject) Einkauf.getEinkauf())
					.setSearchedObjectForNext(xmlMessage);
			return Einkauf.getEinkauf().getTheDataForEinkaufLieferanten(
					getLieferant());
		}
		if (theDialog.equals("EinkaufAnfragedatenFrame")) {
			EinkAngebotsPosition angebotsPosition = (EinkAngebotsPosition) ((MsKomponentenObject) Einkauf
					.getEinkauf()).getTheObject(xmlMessage
					.getObjectId("theObject"));
			getPositionen().remove(angebotsPosition);
			angebotsPosition.deleteItem();
			if (getPositionen().isEmpty())
				getPositionen().newItem();
		}
		return super.deleteObject(xmlMessage);
	}

	/**
	 * For the inquiry-data dialog, objectId is passed on as the number to search for, together
	 * with the first position. Any other dialog falls back to the dialog-only lookup.
	 */
	public ParameterHashtable getTheDataFor(String theDialog, String objectId) {
		MsSystem.println("EinkAngebot getTheDataFor: " + theDialog);

		if (theDialog.equals("EinkaufAnfragedatenFrame")) {
			return getTheDataForEinkaufAnfragedaten(objectId,
					getPositionen().first());
		} else {
			return getTheDataFor(theDialog);
		}
	}

	/**
	 * The message's client value is what reaches getTheDataFor as objectId.
	 */
	public ParameterHashtable getTheDataFor(XmlMessage xmlMessage) {
		return getTheDataFor(xmlMessage.getDialog(), xmlMessage.getClient());
	}

	/**
	 * Extends the inherited related objects with those of every position and with the supplier's
	 * Geldkreditor.
	 */
	@Override
	public MsCollection getRelatedObjects() {
		MsCollection related = super.getRelatedObjects();
		related.addAll(getPositionen().getRelatedObjects());
		related.add(this.getLieferant().getGeldKreditor());
		return related;
	}

	/**
	 * Returns an empty collection when this quote is not in the selection; otherwise it returns
	 * each frame position in index order.
	 */
	@Override
	public MsCollection getItemsForSelection(
			SelectionClientData selectionClientData) {
		MsCollection items = new MsCollection();
		if (!selectionClientData.queryObjectInSelection(this))
			return items;
		for (int i = 0; i < getFramePositionen().size(); i++) {
			items.add(getFramePositionen().getPosition(i));
		}
		return items;
	}

	/**
	 * The status is uncertain when there are no positions or when any position reports true. For
	 * example, reports false, true, false stop the loop at the second position with unsicher true.
	 * That boolean is then mapped to a status object.
	 */
	@Override
	public SelectionStatus getSelectionStatus() {
		boolean unsicher = getPositionen().isEmpty();
		for (int i = 0; i < getPositionen().size(); i++) {
			EinkAngebotsPosition position = getPositionen().get(i);
			if (position.querySelectionStatus()) {
				unsicher = true;
				break;
			}
		}
		return ((EinkaufGenerated) Einkauf.getEinkauf()).getSelectionStati()
				.getStatus(unsicher);
	}

}
