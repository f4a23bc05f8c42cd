/*
 * Models the provision component's data as a framework object with two single references and
 * eleven child collections. The references, firma and stammdaten, start as null and are passed to
 * the database loader every time they are read. The collections are created together with the
 * object, and each uses this object as its owner. A collection setter never replaces its field; it
 * fills the existing collection from the argument. childs() and ivars() add all thirteen members
 * to the lists built by the superclass, one keyed by display name and one by type and property
 * name.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.MengenEinheiten;
import beltavia.provision.komponente.PreisEinheiten;
import beltavia.provision.komponente.ProviAbrechnungsturni;
import beltavia.provision.komponente.ProviAlleEmpfue4nger;
import beltavia.provision.komponente.ProviAnschriftVerwendungsArten;
import beltavia.provision.komponente.ProviBankKonten;
import beltavia.provision.komponente.ProviBerechnungsregeln;
import beltavia.provision.komponente.ProviBetragProzente;
import beltavia.provision.komponente.ProviEmpfue4ngerStati;
import beltavia.provision.komponente.ProviProvisionsGruppen;
import beltavia.provision.komponente.ProviStammdaten;
import beltavia.provision.komponente.ProviZahlungsWeisen;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsSystem;

public abstract class ProvisionGenerated extends beltavia.system.MsKomponentenObject {
	/**
	 * Null until setFirma is called; getFirma hands this reference to the database loader before
	 * returning it.
	 */
	protected beltavia.teamwork.komponente.Firma _firma;
	protected ProviStammdaten _stammdaten;
	/**
	 * Field initializers run after super() in the no-argument constructor, so every collection
	 * exists, owned by this object, before any setter or getter can run; the getters for these
	 * eleven fields therefore never return null.
	 */
	protected beltavia.provision.komponente.ProviAnschriftVerwendungsArten _anschriftVerwendungsArten = new beltavia.provision.komponente.ProviAnschriftVerwendungsArten(this);
	protected beltavia.provision.komponente.ProviZahlungsWeisen _zahlungsWeisen = new beltavia.provision.komponente.ProviZahlungsWeisen(this);
	protected beltavia.provision.komponente.ProviAlleEmpfue4nger _empfänger = new beltavia.provision.komponente.ProviAlleEmpfue4nger(this);
	protected beltavia.provision.komponente.ProviBetragProzente _provisionsStaffel = new beltavia.provision.komponente.ProviBetragProzente(this);
	protected beltavia.provision.komponente.ProviAbrechnungsturni _abrechnungsturni = new beltavia.provision.komponente.ProviAbrechnungsturni(this);
	protected beltavia.provision.komponente.ProviBerechnungsregeln _berechnungsregeln = new beltavia.provision.komponente.ProviBerechnungsregeln(this);
	protected beltavia.provision.komponente.ProviEmpfue4ngerStati _empfängerStati = new beltavia.provision.komponente.ProviEmpfue4ngerStati(this);
	protected beltavia.provision.komponente.ProviProvisionsGruppen _provisionsGruppen = new beltavia.provision.komponente.ProviProvisionsGruppen(this);
	protected beltavia.provision.komponente.ProviBankKonten _proviBankKonten = new beltavia.provision.komponente.ProviBankKonten(this);
	protected beltavia.provision.komponente.MengenEinheiten _mengenEinheiten = new beltavia.provision.komponente.MengenEinheiten(this);
	protected beltavia.provision.komponente.PreisEinheiten _preisEinheiten = new beltavia.provision.komponente.PreisEinheiten(this);



	public ProvisionGenerated() {
		super();
	}

	/**
	 * Chaining to this() first means the collection fields are already built when setId runs; the
	 * same holds for setParent in the next constructor.
	 */
	public ProvisionGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProvisionGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Each call asks the database to load the referenced object again, then returns that same
	 * reference; setFirma only stores the reference and loads nothing.
	 */
	public beltavia.teamwork.komponente.Firma getFirma() {
		MsSystem.getDatabase().queryLoadObject(this._firma);
		return _firma;
	}

	public void setFirma(beltavia.teamwork.komponente.Firma firma) {
		this._firma = firma;
	}

	/**
	 * Works like getFirma: queryLoadObject runs on every call, even when the reference was just
	 * set.
	 */
	public ProviStammdaten getStammdaten() {
		MsSystem.getDatabase().queryLoadObject(this._stammdaten);
		return _stammdaten;
	}

	public void setStammdaten(ProviStammdaten stammdaten) {
		this._stammdaten = stammdaten;
	}

	/**
	 * The argument is passed to fillFrom on the collection already held, and the field is never
	 * reassigned. An object obtained earlier from getAnschriftVerwendungsArten is therefore still
	 * the one this object holds. All eleven collection setters follow this pattern.
	 */
	public void setAnschriftVerwendungsArten(beltavia.system.MsCollection collection) {
		ProviAnschriftVerwendungsArten anschriftVerwendungsArten = _anschriftVerwendungsArten;
		anschriftVerwendungsArten.fillFrom(collection);
	}

	/**
	 * Unlike the two reference getters, the collection getters return the field directly and
	 * trigger no database load.
	 */
	public ProviAnschriftVerwendungsArten getAnschriftVerwendungsArten() {
		return this._anschriftVerwendungsArten;
	}

	public void setZahlungsWeisen(beltavia.system.MsCollection collection) {
		ProviZahlungsWeisen zahlungsWeisen = _zahlungsWeisen;
		zahlungsWeisen.fillFrom(collection);
	}

	public ProviZahlungsWeisen getZahlungsWeisen() {
		return this._zahlungsWeisen;
	}

	public void setEmpfänger(beltavia.system.MsCollection collection) {
		ProviAlleEmpfue4nger empfänger = _empfänger;
		empfänger.fillFrom(collection);
	}

	public ProviAlleEmpfue4nger getEmpfänger() {
		return this._empfänger;
	}

	public void setProvisionsStaffel(beltavia.system.MsCollection collection) {
		ProviBetragProzente provisionsStaffel = _provisionsStaffel;
		provisionsStaffel.fillFrom(collection);
	}

	public ProviBetragProzente getProvisionsStaffel() {
		return this._provisionsStaffel;
	}

	public void setAbrechnungsturni(beltavia.system.MsCollection collection) {
		ProviAbrechnungsturni abrechnungsturni = _abrechnungsturni;
		abrechnungsturni.fillFrom(collection);
	}

	public ProviAbrechnungsturni getAbrechnungsturni() {
		return this._abrechnungsturni;
	}

	public void setBerechnungsregeln(beltavia.system.MsCollection collection) {
		ProviBerechnungsregeln berechnungsregeln = _berechnungsregeln;
		berechnungsregeln.fillFrom(collection);
	}

	public ProviBerechnungsregeln getBerechnungsregeln() {
		return this._berechnungsregeln;
	}

	public void setEmpfängerStati(beltavia.system.MsCollection collection) {
		ProviEmpfue4ngerStati empfängerStati = _empfängerStati;
		empfängerStati.fillFrom(collection);
	}

	public ProviEmpfue4ngerStati getEmpfängerStati() {
		return this._empfängerStati;
	}

	public void setProvisionsGruppen(beltavia.system.MsCollection collection) {
		ProviProvisionsGruppen provisionsGruppen = _provisionsGruppen;
		provisionsGruppen.fillFrom(collection);
	}

	public ProviProvisionsGruppen getProvisionsGruppen() {
		return this._provisionsGruppen;
	}

	public void setProviBankKonten(beltavia.system.MsCollection collection) {
		ProviBankKonten proviBankKonten = _proviBankKonten;
		proviBankKonten.fillFrom(collection);
	}

	public ProviBankKonten getProviBankKonten() {
		return this._proviBankKonten;
	}

	public void setMengenEinheiten(beltavia.system.MsCollection collection) {
		MengenEinheiten mengenEinheiten = _mengenEinheiten;
		mengenEinheiten.fillFrom(collection);
	}

	public MengenEinheiten getMengenEinheiten() {
		return this._mengenEinheiten;
	}

	public void setPreisEinheiten(beltavia.system.MsCollection collection) {
		PreisEinheiten preisEinheiten = _preisEinheiten;
		preisEinheiten.fillFrom(collection);
	}

	public PreisEinheiten getPreisEinheiten() {
		return this._preisEinheiten;
	}

	
	/**
	 * Appends every member, including the two plain references that may still be null, to the
	 * superclass's child list under a capitalized key. A new field shows up here only if a line is
	 * added for it, in the same way as in ivars().
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Firma",_firma);
		childs.add("Stammdaten",_stammdaten);
		childs.add("AnschriftVerwendungsArten",_anschriftVerwendungsArten);
		childs.add("ZahlungsWeisen",_zahlungsWeisen);
		childs.add("Empfänger",_empfänger);
		childs.add("ProvisionsStaffel",_provisionsStaffel);
		childs.add("Abrechnungsturni",_abrechnungsturni);
		childs.add("Berechnungsregeln",_berechnungsregeln);
		childs.add("EmpfängerStati",_empfängerStati);
		childs.add("ProvisionsGruppen",_provisionsGruppen);
		childs.add("ProviBankKonten",_proviBankKonten);
		childs.add("MengenEinheiten",_mengenEinheiten);
		childs.add("PreisEinheiten",_preisEinheiten);
		return childs;
	}


	/**
	 * Each entry pairs the fully qualified member type with the property name the accessors use,
	 * such as ProviStammdaten with "stammdaten". The order matches childs(), which keeps the two
	 * lists easy to compare.
	 */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.teamwork.komponente.Firma","firma");
		ivars.add("beltavia.provision.komponente.ProviStammdaten","stammdaten");
		ivars.add("beltavia.provision.komponente.ProviAnschriftVerwendungsArten","anschriftVerwendungsArten");
		ivars.add("beltavia.provision.komponente.ProviZahlungsWeisen","zahlungsWeisen");
		ivars.add("beltavia.provision.komponente.ProviAlleEmpfue4nger","empfänger");
		ivars.add("beltavia.provision.komponente.ProviBetragProzente","provisionsStaffel");
		ivars.add("beltavia.provision.komponente.ProviAbrechnungsturni","abrechnungsturni");
		ivars.add("beltavia.provision.komponente.ProviBerechnungsregeln","berechnungsregeln");
		ivars.add("beltavia.provision.komponente.ProviEmpfue4ngerStati","empfängerStati");
		ivars.add("beltavia.provision.komponente.ProviProvisionsGruppen","provisionsGruppen");
		ivars.add("beltavia.provision.komponente.ProviBankKonten","proviBankKonten");
		ivars.add("beltavia.provision.komponente.MengenEinheiten","mengenEinheiten");
		ivars.add("beltavia.provision.komponente.PreisEinheiten","preisEinheiten");
		return ivars;
	}

	/**
	 * Both importData and infoString only delegate, so importing and describing this object behave
	 * exactly as in the superclass.
	 */
	public void importData(beltavia.system.ImportedData data,beltavia.system.xmlmessages.XmlElement derZweig) {
		super.importData(data,derZweig);
	}


	public String infoString() {
		return super.infoString();
	}

}
