/*
 * Abstract base that adds seventeen typed fields to AbstractNachkalkulation: three ObjectId
 * references, two counters and a number, text, two dates, a quantity, an amount, four flags and a
 * Kunde. Each field is exposed through a getter and one or more setters. childs() and ivars()
 * append these fields to the lists the superclass builds, childs() as key/value pairs and ivars()
 * as type-name/field-name pairs, in the same order. Every field except _kunde is created when the
 * object is built, so its getter returns a holder before any setter runs. getKunde() runs
 * queryLoadObject on the customer at each call, while the other getters return the held object
 * directly.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractNachkalkulation;
import beltavia.nachkalkulation.komponente.Kunde;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AuftragsNachkalkulationGenerated extends AbstractNachkalkulation {

	/**
	 * Field initializers run before any constructor body, so setId and setParent in the
	 * constructors below already find these holders in place.
	 */
	protected ObjectId _auftragsPosition = new ObjectId();
	protected ObjectId _kalkulationsId = new ObjectId();
	protected ObjectId _kalkVariante = new ObjectId();

	protected MsInteger _positionsnummer = new MsInteger();

	/**
	 * Has no initializer, unlike the fields around it, so it stays null until setKunde is called.
	 */
	protected Kunde _kunde;
	protected MsString _titel = new MsString();

	protected MsString _auftragsnummer = new MsString();

	protected MsInteger _nummerBerechnen = new MsInteger();
	protected MsInteger _jahrBerechnen = new MsInteger();

	protected MsDate _anfangsdatum = new MsDate();
	protected MsDate _enddatum = new MsDate();

	protected MsMenge _menge = new MsMenge();
	protected MsAmount _preis = new MsAmount();

	protected MsBoolean _queryPapier = new MsBoolean();
	protected MsBoolean _queryDruckfarben = new MsBoolean();
	protected MsBoolean _querySonstiges = new MsBoolean();

	protected MsBoolean _isGelöscht = new MsBoolean();

	public AuftragsNachkalkulationGenerated() {
	}

	/**
	 * Runs the no-argument constructor first, then assigns the id through the inherited setId.
	 */
	public AuftragsNachkalkulationGenerated(Integer aId) {
		this();
		setId(aId);
	}

	/**
	 * Follows the same pattern as the id constructor, but attaches the given object through the
	 * inherited setParent instead of setting an id.
	 */
	public AuftragsNachkalkulationGenerated(MsObject aObj) {
		this();
		setParent(aObj);
	}

	public ObjectId getAuftragsPosition() {
		return _auftragsPosition;
	}

	public void setAuftragsPosition(ObjectId aId) {
		_auftragsPosition = aId;
	}

	public ObjectId getKalkulationsId() {
		return _kalkulationsId;
	}

	public void setKalkulationsId(ObjectId aId) {
		_kalkulationsId = aId;
	}

	public ObjectId getKalkVariante() {
		return _kalkVariante;
	}

	public void setKalkVariante(ObjectId aId) {
		_kalkVariante = aId;
	}

	public MsInteger getPositionsnummer() {
		return _positionsnummer;
	}

	/**
	 * Replaces the held object with the caller's instance, so both references now point to one
	 * object. The Integer and int overloads below instead pass the value to set on the object
	 * currently held.
	 */
	public void setPositionsnummer(MsInteger positionsnummer) {
		_positionsnummer = positionsnummer;
	}
	public void setPositionsnummer(Integer positionsnummer) {
		_positionsnummer.set(positionsnummer);
	}
	public void setPositionsnummer(int positionsnummer) {
		_positionsnummer.set(positionsnummer);
	}

	/**
	 * Calls queryLoadObject on every call, not once, then returns the same reference. With no
	 * Kunde set, null is what is passed to the database and returned.
	 */
	public Kunde getKunde() {
		MsSystem.getDatabase().queryLoadObject(_kunde);
		return _kunde;
	}

	public void setKunde(Kunde kunde) {
		_kunde = kunde;
	}

	public MsString getTitel() {
		return _titel;
	}

	public void setTitel(MsString titel) {
		_titel = titel;
	}
	/**
	 * Passes the text to set on the current _titel; if setTitel(MsString) ran earlier, that is the
	 * caller's instance.
	 */
	public void setTitel(String titel) {
		_titel.set(titel);
	}
	public MsString getAuftragsnummer() {
		return _auftragsnummer;
	}

	public void setAuftragsnummer(MsString auftragsnummer) {
		_auftragsnummer = auftragsnummer;
	}
	public void setAuftragsnummer(String auftragsnummer) {
		_auftragsnummer.set(auftragsnummer);
	}
	public MsInteger getNummerBerechnen() {
		return _nummerBerechnen;
	}

	public void setNummerBerechnen(MsInteger nummerBerechnen) {
		_nummerBerechnen = nummerBerechnen;
	}
	public void setNummerBerechnen(Integer nummerBerechnen) {
		_nummerBerechnen.set(nummerBerechnen);
	}
	public void setNummerBerechnen(int nummerBerechnen) {
		_nummerBerechnen.set(nummerBerechnen);
	}
	public MsInteger getJahrBerechnen() {
		return _jahrBerechnen;
	}

	public void setJahrBerechnen(MsInteger jahrBerechnen) {
		_jahrBerechnen = jahrBerechnen;
	}
	public void setJahrBerechnen(Integer jahrBerechnen) {
		_jahrBerechnen.set(jahrBerechnen);
	}
	public void setJahrBerechnen(int jahrBerechnen) {
		_jahrBerechnen.set(jahrBerechnen);
	}
	public MsDate getAnfangsdatum() {
		return _anfangsdatum;
	}

	public void setAnfangsdatum(MsDate anfangsdatum) {
		_anfangsdatum = anfangsdatum;
	}

	public MsDate getEnddatum() {
		return _enddatum;
	}

	public void setEnddatum(MsDate enddatum) {
		_enddatum = enddatum;
	}

	public MsMenge getMenge() {
		return _menge;
	}

	public void setMenge(MsMenge menge) {
		_menge = menge;
	}

	public MsAmount getPreis() {
		return _preis;
	}

	public void setPreis(MsAmount preis) {
		_preis = preis;
	}

	public MsBoolean getQueryPapier() {
		return _queryPapier;
	}

	/**
	 * Each flag has three setters: the MsBoolean one swaps the reference, and the Boolean and
	 * boolean ones call set on the held object.
	 */
	public void setQueryPapier(MsBoolean queryPapier) {
		_queryPapier = queryPapier;
	}
	public void setQueryPapier(Boolean queryPapier) {
		_queryPapier.set(queryPapier);
	}
	public void setQueryPapier(boolean queryPapier) {
		_queryPapier.set(queryPapier);
	}
	public MsBoolean getQueryDruckfarben() {
		return _queryDruckfarben;
	}

	public void setQueryDruckfarben(MsBoolean queryDruckfarben) {
		_queryDruckfarben = queryDruckfarben;
	}
	public void setQueryDruckfarben(Boolean queryDruckfarben) {
		_queryDruckfarben.set(queryDruckfarben);
	}
	public void setQueryDruckfarben(boolean queryDruckfarben) {
		_queryDruckfarben.set(queryDruckfarben);
	}
	public MsBoolean getQuerySonstiges() {
		return _querySonstiges;
	}

	public void setQuerySonstiges(MsBoolean querySonstiges) {
		_querySonstiges = querySonstiges;
	}
	public void setQuerySonstiges(Boolean querySonstiges) {
		_querySonstiges.set(querySonstiges);
	}
	public void setQuerySonstiges(boolean querySonstiges) {
		_querySonstiges.set(querySonstiges);
	}
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}
	public void setIsGelöscht(Boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}
	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}
	/**
	 * Starts from the superclass's list and appends all seventeen fields under capitalized keys;
	 * _kunde is added as it stands, including when it is null.
	 */
	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("AuftragsPosition",_auftragsPosition);
		childs.add("KalkulationsId",_kalkulationsId);
		childs.add("KalkVariante",_kalkVariante);
		childs.add("Positionsnummer",_positionsnummer);
		childs.add("Kunde",_kunde);
		childs.add("Titel",_titel);
		childs.add("Auftragsnummer",_auftragsnummer);
		childs.add("NummerBerechnen",_nummerBerechnen);
		childs.add("JahrBerechnen",_jahrBerechnen);
		childs.add("Anfangsdatum",_anfangsdatum);
		childs.add("Enddatum",_enddatum);
		childs.add("Menge",_menge);
		childs.add("Preis",_preis);
		childs.add("QueryPapier",_queryPapier);
		childs.add("QueryDruckfarben",_queryDruckfarben);
		childs.add("QuerySonstiges",_querySonstiges);
		childs.add("IsGelöscht",_isGelöscht);
		return childs;
	}
	/**
	 * Registers each field by its fully qualified type name and lowercase field name, matching the
	 * keys in childs() entry for entry, e.g. "KalkVariante" there and "kalkVariante" here.
	 */
	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId" , "auftragsPosition");
		ivars.add("beltavia.system.ObjectId" , "kalkulationsId");
		ivars.add("beltavia.system.ObjectId" , "kalkVariante");
		ivars.add("beltavia.system.MsInteger" , "positionsnummer");
		ivars.add("beltavia.nachkalkulation.komponente.Kunde" , "kunde");
		ivars.add("beltavia.system.MsString" , "titel");
		ivars.add("beltavia.system.MsString" , "auftragsnummer");
		ivars.add("beltavia.system.MsInteger" , "nummerBerechnen");
		ivars.add("beltavia.system.MsInteger" , "jahrBerechnen");
		ivars.add("beltavia.system.MsDate" , "anfangsdatum");
		ivars.add("beltavia.system.MsDate" , "enddatum");
		ivars.add("beltavia.system.MsMenge" , "menge");
		ivars.add("beltavia.system.MsAmount" , "preis");
		ivars.add("beltavia.system.MsBoolean" , "queryPapier");
		ivars.add("beltavia.system.MsBoolean" , "queryDruckfarben");
		ivars.add("beltavia.system.MsBoolean" , "querySonstiges");
		ivars.add("beltavia.system.MsBoolean" , "isGelöscht");
		return ivars;
	}
	/**
	 * Adds no handling of its own; the whole import is left to AbstractNachkalkulation.
	 */
	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		super.importData(importedData, element);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
