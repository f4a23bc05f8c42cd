/*
 * Holds the sales master settings as one object tree: business years, text block collections,
 * quick texts, payment and reminder terms, cost surcharges, billing bank references, and links to
 * shipping cost, revenue and disposition objects. The no-argument constructor creates every
 * collection and value child up front, while four linked objects start as null and are only
 * assigned through their setters. Collection setters copy entries into the existing collection,
 * whereas scalar setters either replace the held object or write into it. childs() and ivars()
 * expose the same twenty-four fields by name to the inherited default processing, and the link
 * getters load their object from the database before returning it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.Dispositionsparameter;
import beltavia.verkauf.komponente.VerkAufschlue4geGemeinKosten;
import beltavia.verkauf.komponente.VerkAufschlue4geIstKosten;
import beltavia.verkauf.komponente.VerkAufschlue4geSollKosten;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkGeschue4ftsjahre;
import beltavia.verkauf.komponente.VerkMahngebufchren;
import beltavia.verkauf.komponente.VerkQuickTextGruppen;
import beltavia.verkauf.komponente.VerkQuickTextTasten;
import beltavia.verkauf.komponente.VerkQuickTexte;
import beltavia.verkauf.komponente.VerkTextbausteinDokumente;
import beltavia.verkauf.komponente.VerkTextbausteinVarianten;
import beltavia.verkauf.komponente.VerkTextbausteine;
import beltavia.verkauf.komponente.VerkVersandKostenGruppe;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Abstract, so only a subclass is instantiated; all generic persistence and display behavior comes
 * from AbstractVerkaufsObject.
 */
public abstract class VerkStammdatenGenerated extends AbstractVerkaufsObject {

	/**
	 * Collection children are created in the constructor and no method here reassigns them,
	 * because their setters refill the existing instance instead of replacing it.
	 */
	protected VerkGeschue4ftsjahre _geschäftsjahre;
	protected VerkTextbausteine _textbausteine;
	protected VerkTextbausteinDokumente _textbausteinDokumente;
	/**
	 * Same type as _textbausteine but a separate instance, so the two text block sets are filled
	 * independently and registered under different child names.
	 */
	protected VerkTextbausteine _abweichendeTextbausteine;
	protected VerkTextbausteinVarianten _verkTextbausteinVarianten;
	protected VerkQuickTexte _quickTexte;
	protected VerkQuickTextGruppen _quickTextGruppen;
	protected VerkQuickTextTasten _quickTextTasten;
	/**
	 * Value children: the setter taking the Ms type replaces the held object, while the Integer
	 * and int overloads write into the current one.
	 */
	protected MsAmount _skontoToleranz;
	protected MsInteger _zahlungsToleranz;
	protected MsInteger _zahlungsFrist;
	protected MsFixedDecimal _verzugsZinsen;
	protected VerkMahngebufchren _mahnGebühren;
	protected MsInteger _angebotGültigkeit;
	/**
	 * Link fields, not created by the constructor; they hold null until the matching setter runs,
	 * and their getters load them through the database on every call.
	 */
	protected VerkVersandKostenGruppe _kontoVersandkosten;
	protected VerkErluf6sBereich _versandErlösBereich;
	protected VerkErluf6sGruppe _versandErlösGruppe;
	protected VerkAufschlue4geSollKosten _aufschlägeSollKosten;
	protected VerkAufschlue4geIstKosten _aufschlägeIstKosten;
	protected VerkAufschlue4geGemeinKosten _gemeinKosten;
	/**
	 * Bank account and bank are kept as ObjectId references rather than loaded objects, so reading
	 * them does not go through the database.
	 */
	protected ObjectId _rechnungBankKontoId;
	protected MsString _rechnungKontoNummer;
	protected ObjectId _rechnungBankId;
	/**
	 * Fourth link field, handled like the shipping and revenue links above.
	 */
	protected Dispositionsparameter _dispositionsparameter;

	
	public VerkStammdatenGenerated() {
		super();

		// Each collection receives this object as its owner at creation.
		_geschäftsjahre = new VerkGeschue4ftsjahre(this);
		_textbausteine = new VerkTextbausteine(this);
		_textbausteinDokumente = new VerkTextbausteinDokumente(this);
		_abweichendeTextbausteine = new VerkTextbausteine(this);
		_verkTextbausteinVarianten = new VerkTextbausteinVarianten(this);
		_quickTexte = new VerkQuickTexte(this);
		_quickTextGruppen = new VerkQuickTextGruppen(this);
		_quickTextTasten = new VerkQuickTextTasten(this);
		_skontoToleranz = new MsAmount();
		_zahlungsToleranz = new MsInteger();
		_zahlungsFrist = new MsInteger();
		_verzugsZinsen = new MsFixedDecimal();
		_mahnGebühren = new VerkMahngebufchren(this);
		_angebotGültigkeit = new MsInteger();
		_aufschlägeSollKosten = new VerkAufschlue4geSollKosten(this);
		_aufschlägeIstKosten = new VerkAufschlue4geIstKosten(this);
		_gemeinKosten = new VerkAufschlue4geGemeinKosten(this);
		// The two ids and the account number start as fresh objects rather than null, so
		// setRechnungKontoNummer(String) can call set on the existing instance immediately.
		_rechnungBankKontoId = new ObjectId();
		_rechnungKontoNummer = new MsString();
		_rechnungBankId = new ObjectId();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkStammdatenGenerated(Integer index) {
		// Delegating to this() creates all children first; only the id is applied afterwards.
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkStammdatenGenerated(MsObject parent) {
		// Children are created by this() before the parent link is set, as in the id constructor.
		this();

		setParent(parent);
	}

	
	public void setGeschäftsjahre(MsCollection collection) {
		// Copies the entries of the given collection into the existing one instead of storing the
		// argument, so references returned earlier by the getter stay current.
		_geschäftsjahre.fillFrom(collection);
	}


	public VerkGeschue4ftsjahre getGeschäftsjahre() {
		return _geschäftsjahre;
	}

	
	public void setTextbausteine(MsCollection collection) {
		_textbausteine.fillFrom(collection);
	}


	public VerkTextbausteine getTextbausteine() {
		return _textbausteine;
	}

	
	public void setTextbausteinDokumente(MsCollection collection) {
		_textbausteinDokumente.fillFrom(collection);
	}


	public VerkTextbausteinDokumente getTextbausteinDokumente() {
		return _textbausteinDokumente;
	}

	
	public void setAbweichendeTextbausteine(MsCollection collection) {
		_abweichendeTextbausteine.fillFrom(collection);
	}


	public VerkTextbausteine getAbweichendeTextbausteine() {
		return _abweichendeTextbausteine;
	}

	
	public void setVerkTextbausteinVarianten(MsCollection collection) {
		_verkTextbausteinVarianten.fillFrom(collection);
	}


	public VerkTextbausteinVarianten getVerkTextbausteinVarianten() {
		return _verkTextbausteinVarianten;
	}

	
	public void setQuickTexte(MsCollection collection) {
		_quickTexte.fillFrom(collection);
	}


	public VerkQuickTexte getQuickTexte() {
		return _quickTexte;
	}

	
	public void setQuickTextGruppen(MsCollection collection) {
		_quickTextGruppen.fillFrom(collection);
	}


	public VerkQuickTextGruppen getQuickTextGruppen() {
		return _quickTextGruppen;
	}

	
	public void setQuickTextTasten(MsCollection collection) {
		_quickTextTasten.fillFrom(collection);
	}


	public VerkQuickTextTasten getQuickTextTasten() {
		return _quickTextTasten;
	}

	
	public MsAmount getSkontoToleranz() {
		return _skontoToleranz;
	}


	public void setSkontoToleranz(MsAmount value) {
		// Replaces the held object; callers that kept the previous MsAmount from the getter no
		// longer see changes, and childs() picks up the new object on its next call.
		_skontoToleranz = value;
	}

	
	public MsInteger getZahlungsToleranz() {
		return _zahlungsToleranz;
	}


	public void setZahlungsToleranz(MsInteger value) {
		_zahlungsToleranz = value;
	}


	/**
	 * Writes into the current MsInteger without replacing it. Example: after
	 * setZahlungsToleranz(3), getZahlungsToleranz() returns the same instance as before, now
	 * holding 3.
	 */
	public void setZahlungsToleranz(Integer value) {
		_zahlungsToleranz.set(value);
	}
	
	
	public void setZahlungsToleranz(int value) {
		_zahlungsToleranz.set(value);
	}

	
	public MsInteger getZahlungsFrist() {
		return _zahlungsFrist;
	}


	/**
	 * After this swap, later Integer or int overloads write into the newly supplied object, not
	 * the one created by the constructor.
	 */
	public void setZahlungsFrist(MsInteger value) {
		_zahlungsFrist = value;
	}


	public void setZahlungsFrist(Integer value) {
		_zahlungsFrist.set(value);
	}
	
	
	public void setZahlungsFrist(int value) {
		_zahlungsFrist.set(value);
	}

	
	public MsFixedDecimal getVerzugsZinsen() {
		return _verzugsZinsen;
	}


	public void setVerzugsZinsen(MsFixedDecimal value) {
		_verzugsZinsen = value;
	}

	
	public void setMahnGebühren(MsCollection collection) {
		_mahnGebühren.fillFrom(collection);
	}


	public VerkMahngebufchren getMahnGebühren() {
		return _mahnGebühren;
	}

	
	public MsInteger getAngebotGültigkeit() {
		return _angebotGültigkeit;
	}


	public void setAngebotGültigkeit(MsInteger value) {
		_angebotGültigkeit = value;
	}


	public void setAngebotGültigkeit(Integer value) {
		_angebotGültigkeit.set(value);
	}
	
	
	public void setAngebotGültigkeit(int value) {
		_angebotGültigkeit.set(value);
	}

	
	/**
	 * Runs queryLoadObject on the current link via the sales component's database before returning
	 * it, so each call can reach the database; the field reference itself is not changed here.
	 */
	public VerkVersandKostenGruppe getKontoVersandkosten() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_kontoVersandkosten);
		return _kontoVersandkosten;
	}


	/**
	 * Stores the reference as given; loading is deferred to the getter.
	 */
	public void setKontoVersandkosten(VerkVersandKostenGruppe value) {
		_kontoVersandkosten = value;
	}

	
	public VerkErluf6sBereich getVersandErlösBereich() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_versandErlösBereich);
		return _versandErlösBereich;
	}


	public void setVersandErlösBereich(VerkErluf6sBereich value) {
		_versandErlösBereich = value;
	}

	
	public VerkErluf6sGruppe getVersandErlösGruppe() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_versandErlösGruppe);
		return _versandErlösGruppe;
	}


	public void setVersandErlösGruppe(VerkErluf6sGruppe value) {
		_versandErlösGruppe = value;
	}

	
	/**
	 * Like the other collection setters, fills the existing surcharge collection from the
	 * argument.
	 */
	public void setAufschlägeSollKosten(MsCollection collection) {
		_aufschlägeSollKosten.fillFrom(collection);
	}


	public VerkAufschlue4geSollKosten getAufschlägeSollKosten() {
		return _aufschlägeSollKosten;
	}

	
	public void setAufschlägeIstKosten(MsCollection collection) {
		_aufschlägeIstKosten.fillFrom(collection);
	}


	public VerkAufschlue4geIstKosten getAufschlägeIstKosten() {
		return _aufschlägeIstKosten;
	}

	
	public void setGemeinKosten(MsCollection collection) {
		_gemeinKosten.fillFrom(collection);
	}


	public VerkAufschlue4geGemeinKosten getGemeinKosten() {
		return _gemeinKosten;
	}

	
	public ObjectId getRechnungBankKontoId() {
		return _rechnungBankKontoId;
	}


	public void setRechnungBankKontoId(ObjectId value) {
		_rechnungBankKontoId = value;
	}

	
	public MsString getRechnungKontoNummer() {
		return _rechnungKontoNummer;
	}


	public void setRechnungKontoNummer(MsString value) {
		_rechnungKontoNummer = value;
	}


	/**
	 * Writes the text into the existing MsString, unlike the MsString overload above, which
	 * replaces it.
	 */
	public void setRechnungKontoNummer(String value) {
		_rechnungKontoNummer.set(value);
	}

	
	public ObjectId getRechnungBankId() {
		return _rechnungBankId;
	}


	public void setRechnungBankId(ObjectId value) {
		_rechnungBankId = value;
	}

	
	/**
	 * Same load-then-return pattern as the shipping and revenue getters.
	 */
	public Dispositionsparameter getDispositionsparameter() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_dispositionsparameter);
		return _dispositionsparameter;
	}


	public void setDispositionsparameter(Dispositionsparameter value) {
		_dispositionsparameter = value;
	}

	
	/** liefert die Liste der Unterobjekte */
	public MsChilds childs() {
		// Starts from the inherited child list, so the base object's children come first, then
		// appends this class's fields in declaration order.
		MsChilds childs = super.childs();
	
		childs.add("Geschäftsjahre", _geschäftsjahre);
		childs.add("Textbausteine", _textbausteine);
		childs.add("TextbausteinDokumente", _textbausteinDokumente);
		childs.add("AbweichendeTextbausteine", _abweichendeTextbausteine);
		childs.add("VerkTextbausteinVarianten", _verkTextbausteinVarianten);
		childs.add("QuickTexte", _quickTexte);
		childs.add("QuickTextGruppen", _quickTextGruppen);
		childs.add("QuickTextTasten", _quickTextTasten);
		childs.add("SkontoToleranz", _skontoToleranz);
		childs.add("ZahlungsToleranz", _zahlungsToleranz);
		childs.add("ZahlungsFrist", _zahlungsFrist);
		childs.add("VerzugsZinsen", _verzugsZinsen);
		childs.add("MahnGebühren", _mahnGebühren);
		childs.add("AngebotGültigkeit", _angebotGültigkeit);
		// Link fields are added straight from the fields, without the database load that their
		// getters perform.
		childs.add("KontoVersandkosten", _kontoVersandkosten);
		childs.add("VersandErlösBereich", _versandErlösBereich);
		childs.add("VersandErlösGruppe", _versandErlösGruppe);
		childs.add("AufschlägeSollKosten", _aufschlägeSollKosten);
		childs.add("AufschlägeIstKosten", _aufschlägeIstKosten);
		childs.add("GemeinKosten", _gemeinKosten);
		childs.add("RechnungBankKontoId", _rechnungBankKontoId);
		childs.add("RechnungKontoNummer", _rechnungKontoNummer);
		childs.add("RechnungBankId", _rechnungBankId);
		childs.add("Dispositionsparameter", _dispositionsparameter);

		return childs;
	}
	
	
	/** liefert die Liste der Instanzvariablen fuer die Default-Verarbeitungen */
	public MsIvars ivars() {
		// Pairs each field's fully qualified type name with its field name in the same order as
		// childs(); VerkTextbausteine appears twice and the two entries differ only by field name.
		MsIvars ivars = super.ivars();
	
		ivars.add("beltavia.verkauf.komponente.VerkGeschue4ftsjahre", "geschäftsjahre");
		ivars.add("beltavia.verkauf.komponente.VerkTextbausteine", "textbausteine");
		ivars.add("beltavia.verkauf.komponente.VerkTextbausteinDokumente", "textbausteinDokumente");
		ivars.add("beltavia.verkauf.komponente.VerkTextbausteine", "abweichendeTextbausteine");
		ivars.add("beltavia.verkauf.komponente.VerkTextbausteinVarianten", "verkTextbausteinVarianten");
		ivars.add("beltavia.verkauf.komponente.VerkQuickTexte", "quickTexte");
		ivars.add("beltavia.verkauf.komponente.VerkQuickTextGruppen", "quickTextGruppen");
		ivars.add("beltavia.verkauf.komponente.VerkQuickTextTasten", "quickTextTasten");
		ivars.add("beltavia.system.MsAmount", "skontoToleranz");
		ivars.add("beltavia.system.MsInteger", "zahlungsToleranz");
		ivars.add("beltavia.system.MsInteger", "zahlungsFrist");
		ivars.add("beltavia.system.MsFixedDecimal", "verzugsZinsen");
		ivars.add("beltavia.verkauf.komponente.VerkMahngebufchren", "mahnGebühren");
		ivars.add("beltavia.system.MsInteger", "angebotGültigkeit");
		ivars.add("beltavia.verkauf.komponente.VerkVersandKostenGruppe", "kontoVersandkosten");
		ivars.add("beltavia.verkauf.komponente.VerkErluf6sBereich", "versandErlösBereich");
		ivars.add("beltavia.verkauf.komponente.VerkErluf6sGruppe", "versandErlösGruppe");
		ivars.add("beltavia.verkauf.komponente.VerkAufschlue4geSollKosten", "aufschlägeSollKosten");
		ivars.add("beltavia.verkauf.komponente.VerkAufschlue4geIstKosten", "aufschlägeIstKosten");
		ivars.add("beltavia.verkauf.komponente.VerkAufschlue4geGemeinKosten", "gemeinKosten");
		ivars.add("beltavia.system.ObjectId", "rechnungBankKontoId");
		ivars.add("beltavia.system.MsString", "rechnungKontoNummer");
		ivars.add("beltavia.system.ObjectId", "rechnungBankId");
		ivars.add("beltavia.verkauf.komponente.Dispositionsparameter", "dispositionsparameter");

		return ivars;
	}

	
	/** Importiere die Daten */
	public void importData(ImportedData data, XmlElement root) {
		// Import is handled entirely by the inherited implementation.
		super.importData(data, root);
	
	}
	
	
	/** liefert eine NamedObjectIds Struktur mit alle Feldern des Objekts 
		und seinen Unterobjekten
	*/
	public NamedObjectIds getAlleFelder() {
		// Returns the inherited field structure unchanged.
		return super.getAlleFelder();
	}	

	
	/** Darstellung des Objekts fuer Listen in der Dokument-Struktur */
	public String getAsListenElement(ListenElement listenElement) {
		// Returns the inherited list display unchanged.
		return super.getAsListenElement(listenElement);
	}
	

	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		// Returns the inherited info text unchanged.
		return super.infoString();
	}
	
}
