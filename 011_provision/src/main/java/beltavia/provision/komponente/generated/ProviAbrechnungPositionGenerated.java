/*
 * Extends AbstractProviPosition with typed fields, most of them value wrappers created when the
 * object is built. Two fields, the calculation rule and the business year, are object references
 * that start as null, and their getters pass them to the database's queryLoadObject on every read.
 * childs() and ivars() add all twelve fields to the superclass's lists in the same order, each
 * under a key or a type name.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.AbstractProviPosition;
import beltavia.provision.komponente.ProviBerechnungsregel;
import beltavia.provision.komponente.ProviGutschriftsPositionen;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public abstract class ProviAbrechnungPositionGenerated extends AbstractProviPosition {
 	/**
 	 * Created with this object as its parent. setGutschriftsPositionen fills this same instance
 	 * and never swaps it out, so the field always holds the collection built here.
 	 */
 	protected ProviGutschriftsPositionen _gutschriftsPositionen = new ProviGutschriftsPositionen(this);
 	protected MsDate _rechnungsDatum = new MsDate();
 	protected MsFixedDecimal _provisionsSatz = new MsFixedDecimal();
 	/**
 	 * Starts as null, unlike the wrapper fields above. It is only read through
 	 * getBerechnungsregel, which runs the database load call first.
 	 */
 	protected ProviBerechnungsregel _berechnungsregel;
 	protected ObjectId _auftragsNachkalkulationId = new ObjectId();
 	protected MsAmount _auftragPreis = new MsAmount();
 	protected MsAmount _auftragPreisOhneProvision = new MsAmount();
 	protected ObjectId _rechnungsPosition = new ObjectId();
 	protected MsString _auftragsNummer = new MsString();
 	protected MsString _kunde = new MsString();
 	protected MsInteger _laufendeNummer = new MsInteger();
 	/**
 	 * Starts as null like _berechnungsregel, and getGeschäftsJahr runs the same database load call
 	 * before returning it.
 	 */
 	protected Geschue4ftsjahr _geschäftsJahr;
 	public ProviAbrechnungPositionGenerated() {
 	}
 	/**
 	 * Sets the id after the field initialisers have run, so every wrapper field already exists
 	 * when the id is assigned.
 	 */
 	public ProviAbrechnungPositionGenerated(Integer id) {
 		this();
 		this.setId(id);
 	}
 	/**
 	 * Same as the id constructor, but assigns the parent object instead of an id.
 	 */
 	public ProviAbrechnungPositionGenerated(MsObject parent) {
 		this();
 		this.setParent(parent);
 	}
 	//GutschriftsPositionen
 	public void setGutschriftsPositionen(MsCollection collection) {
 		// Copies the entries of the given collection into the existing child collection rather
 		// than assigning a new one.
 		_gutschriftsPositionen.fillFrom(collection);
 	}
 	public ProviGutschriftsPositionen getGutschriftsPositionen() {
 		return _gutschriftsPositionen;
 	}
 	//RechnungsDatum
 	public MsDate getRechnungsDatum() {
 		return _rechnungsDatum;
 	}
 	public void setRechnungsDatum(MsDate datum) {
 		// Replaces the wrapper object itself. A caller still holding the MsDate returned earlier
 		// by getRechnungsDatum will not see values set through this object afterwards.
 		_rechnungsDatum = datum;
 	}
 	//ProvisionsSatz
 	public MsFixedDecimal getProvisionsSatz() {
 		return _provisionsSatz;
 	}
 	public void setProvisionsSatz(MsFixedDecimal satz) {
 		_provisionsSatz = satz;
 	}
 	//Berechnungsregel
 	public ProviBerechnungsregel getBerechnungsregel() {
 		// Passes the stored reference to queryLoadObject on every call, including while it is
 		// still null, and then returns that same reference.
 		MsSystem.getDatabase().queryLoadObject(_berechnungsregel);
 		return _berechnungsregel;
 	}
 	public void setBerechnungsregel(ProviBerechnungsregel berechnungsregel) {
 		_berechnungsregel = berechnungsregel;
 	}
 	//AuftragsNachkalkulationId
 	public ObjectId getAuftragsNachkalkulationId() {
 		return _auftragsNachkalkulationId;
 	}
 	public void setAuftragsNachkalkulationId(ObjectId id) {
 		_auftragsNachkalkulationId = id;
 	}
 	//AuftragPreis
 	public MsAmount getAuftragPreis() {
 		return _auftragPreis;
 	}
 	public void setAuftragPreis(MsAmount preis) {
 		_auftragPreis = preis;
 	}
 	//AuftragPreisOhneProvision
 	public MsAmount getAuftragPreisOhneProvision() {
 		return _auftragPreisOhneProvision;
 	}
 	public void setAuftragPreisOhneProvision(MsAmount preis) {
 		_auftragPreisOhneProvision = preis;
 	}
 	//RechnungsPosition
 	public ObjectId getRechnungsPosition() {
 		return _rechnungsPosition;
 	}
 	public void setRechnungsPosition(ObjectId id) {
 		_rechnungsPosition = id;
 	}
 	//AuftragsNummer
 	public MsString getAuftragsNummer() {
 		return _auftragsNummer;
 	}
 	public void setAuftragsNummer(MsString nummer) {
 		_auftragsNummer = nummer;
 	}
 	/**
 	 * Unlike the MsString overload, this writes into the current wrapper, so anyone holding the
 	 * object from getAuftragsNummer sees the new text.
 	 */
 	public void setAuftragsNummer(String nummer) {
 		_auftragsNummer.set(nummer);
 	}
 	//Kunde
 	public MsString getKunde() {
 		return _kunde;
 	}
 	public void setKunde(MsString kunde) {
 		_kunde = kunde;
 	}
 	/**
 	 * Writes into the existing MsString, as setAuftragsNummer(String) does; the MsString overload
 	 * above swaps the wrapper instead.
 	 */
 	public void setKunde(String kunde) {
 		_kunde.set(kunde);
 	}
 	//LaufendeNummer
 	public MsInteger getLaufendeNummer() {
 		return _laufendeNummer;
 	}
 	public void setLaufendeNummer(MsInteger nummer) {
 		_laufendeNummer = nummer;
 	}
 	/**
 	 * Both number overloads call set on the current MsInteger instead of replacing it, so earlier
 	 * references to it stay in step.
 	 */
 	public void setLaufendeNummer(Integer nummer) {
 		_laufendeNummer.set(nummer);
 	}
 	public void setLaufendeNummer(int nummer) {
 		_laufendeNummer.set(nummer);
 	}
 	//GeschäftsJahr
 	public Geschue4ftsjahr getGeschäftsJahr() {
 		// Same pattern as getBerechnungsregel: the load call runs on each read before the possibly
 		// null reference is returned.
 		MsSystem.getDatabase().queryLoadObject(_geschäftsJahr);
 		return _geschäftsJahr;
 	}
 	public void setGeschäftsJahr(Geschue4ftsjahr geschäftsJahr) {
 		_geschäftsJahr = geschäftsJahr;
 	}
 	public MsChilds childs() {
 		// Builds on the superclass's children and appends this class's fields under capitalised
 		// keys. The two reference fields are added as they stand, without the load call their
 		// getters make, so they may be null here.
 		MsChilds childs = super.childs();
 		childs.add("GutschriftsPositionen", _gutschriftsPositionen);
 		childs.add("RechnungsDatum", _rechnungsDatum);
 		childs.add("ProvisionsSatz", _provisionsSatz);
 		childs.add("Berechnungsregel", _berechnungsregel);
 		childs.add("AuftragsNachkalkulationId", _auftragsNachkalkulationId);
 		childs.add("AuftragPreis", _auftragPreis);
 		childs.add("AuftragPreisOhneProvision", _auftragPreisOhneProvision);
 		childs.add("RechnungsPosition", _rechnungsPosition);
 		childs.add("AuftragsNummer", _auftragsNummer);
 		childs.add("Kunde", _kunde);
 		childs.add("LaufendeNummer", _laufendeNummer);
 		childs.add("GeschäftsJahr", _geschäftsJahr);
 		return childs;
 	}
 	public MsIvars ivars() {
 		// Pairs each field's fully qualified class name with the field name without its
 		// underscore, in the same order as childs().
 		MsIvars ivars = super.ivars();
 		ivars.add( "beltavia.provision.komponente.ProviGutschriftsPositionen", "gutschriftsPositionen");
 		ivars.add( "beltavia.system.MsDate", "rechnungsDatum");
 		ivars.add( "beltavia.system.MsFixedDecimal", "provisionsSatz");
 		ivars.add( "beltavia.provision.komponente.ProviBerechnungsregel", "berechnungsregel");
 		ivars.add( "beltavia.system.ObjectId", "auftragsNachkalkulationId");
 		ivars.add( "beltavia.system.MsAmount", "auftragPreis");
 		ivars.add( "beltavia.system.MsAmount", "auftragPreisOhneProvision");
 		ivars.add( "beltavia.system.ObjectId", "rechnungsPosition");
 		ivars.add( "beltavia.system.MsString", "auftragsNummer");
 		ivars.add( "beltavia.system.MsString", "kunde");
 		ivars.add( "beltavia.system.MsInteger", "laufendeNummer");
 		ivars.add( "beltavia.teamwork.komponente.Geschue4ftsjahr", "geschäftsJahr");
 		return ivars;
 	}
 	public void importData(ImportedData data, XmlElement element) {
 		// Adds no handling beyond the superclass import; none of the fields above are read from
 		// the element here.
 		super.importData(data, element);
 	}
 	public String infoString() {
 		return super.infoString();
 	}
 }
