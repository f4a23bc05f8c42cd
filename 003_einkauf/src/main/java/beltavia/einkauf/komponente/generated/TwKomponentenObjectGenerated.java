/*
 * Base for a component object that holds the own company record, master data, three named lists
 * (address usages, variants, payment methods) and the quantity and price unit collections. Only
 * the two unit collections are created in the constructor, each with this object as parent; the
 * other references start null and are filled through the abstract init methods or the setters. The
 * getters for company and master data ask the Einkauf singleton's database to load the object
 * before returning it. childs() and ivars() register all seven fields under matching names, and
 * the remaining overrides delegate to MsKomponentenObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.MengenEinheiten;
import beltavia.einkauf.komponente.PreisEinheiten;
import beltavia.einkauf.komponente.TwAnschriftVerwendungsArten;
import beltavia.einkauf.komponente.TwStammdaten;
import beltavia.einkauf.komponente.TwVarianten;
import beltavia.einkauf.komponente.TwZahlungsWeisen;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Firma;

public abstract class TwKomponentenObjectGenerated extends MsKomponentenObject {

	protected Firma _firma;

	protected TwStammdaten _stammdaten;

	protected TwAnschriftVerwendungsArten _anschriftVerwendungsArten;

	protected TwVarianten _varianten;

	protected TwZahlungsWeisen _zahlungsWeisen;

	protected MengenEinheiten _mengenEinheiten;

	protected PreisEinheiten _preisEinheiten;

	/**
	 * Only the unit collections are created here; _firma, _stammdaten and the three lists stay
	 * null until something assigns them.
	 */
	public TwKomponentenObjectGenerated() {
		_mengenEinheiten = new MengenEinheiten( this);
		_preisEinheiten = new PreisEinheiten( this);
	}

	/**
	 * this() runs first, so the two unit collections already exist when the id is set.
	 */
	public TwKomponentenObjectGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwKomponentenObjectGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	/**
	 * Der eigene Firmendatensatz in der Firmen-Komponente.
	 */
	public Firma getFirma() {
		// The database load runs on every call, and the stored reference itself is returned, so
		// all callers share the instance held by this object.
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _firma);
		return _firma;
	}

	public void setFirma( Firma firma) {
		_firma = firma;
	}

	/**
	 * Kann immer an einer bestimmten Stelle für Parameter oder ähnliches benutzt werden.
	 */
	public abstract void initStammdaten();

	public TwStammdaten getStammdaten() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _stammdaten);
		return _stammdaten;
	}

	public void setStammdaten( TwStammdaten stammdaten) {
		_stammdaten = stammdaten;
	}

	/**
	 * Eine Liste von Namen, die mit den Anschriften verwendet werden.
	 */
	public abstract void initAnschriftVerwendungsArten();

	/**
	 * Calls fillFrom on the current collection instead of replacing the reference; the constructor
	 * does not create _anschriftVerwendungsArten, so it has to be assigned before this setter is
	 * used.
	 */
	public void setAnschriftVerwendungsArten( MsAbstractCollection anschriftVerwendungsArten) {
		_anschriftVerwendungsArten.fillFrom( anschriftVerwendungsArten);
	}

	/**
	 * Liste der Gruppen zwischen denen die Einkaufs-Daten unterschieden werden
	 * sollen.
	 */
	public abstract void initVarianten();

	/**
	 * Same precondition as for the address usages: _varianten is not created by the constructor
	 * and must be set before filling.
	 */
	public void setVarianten( MsAbstractCollection varianten) {
		_varianten.fillFrom( varianten);
	}

	/**
	 * Liste der Zahlungsweisen, die mit den Anschriften verwendet werden.
	 */
	public abstract void initZahlungsWeisen();

	public void setZahlungsWeisen( MsAbstractCollection zahlungsWeisen) {
		_zahlungsWeisen.fillFrom( zahlungsWeisen);
	}

	/**
	 * Liste der globalen Mengeneinheiten innerhalb des Einkaufs.
	 */
	public void setMengenEinheiten( MsCollection mengenEinheiten) {
		// Unlike the three lists above, this collection exists from construction on, so it can be
		// filled at any time, and the getter returns that same instance.
		_mengenEinheiten.fillFrom( mengenEinheiten);
	}

	public MengenEinheiten getMengenEinheiten() {
		return _mengenEinheiten;
	}

	/**
	 * Liste der globalen Preiseinheiten innerhalb des Einkaufs.
	 */
	public void setPreisEinheiten( MsCollection preisEinheiten) {
		_preisEinheiten.fillFrom( preisEinheiten);
	}

	public PreisEinheiten getPreisEinheiten() {
		return _preisEinheiten;
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public MsChilds childs() {
		// Passes every field as it is at call time, including references that are still null when
		// no init method or setter has run yet.
		final MsChilds childs = super.childs();
		childs.add( "Firma", _firma);
		childs.add( "Stammdaten", _stammdaten);
		childs.add( "AnschriftVerwendungsArten", _anschriftVerwendungsArten);
		childs.add( "Varianten", _varianten);
		childs.add( "ZahlungsWeisen", _zahlungsWeisen);
		childs.add( "MengenEinheiten", _mengenEinheiten);
		childs.add( "PreisEinheiten", _preisEinheiten);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add( "beltavia.teamwork.komponente.Firma", "firma");
		ivars.add( "beltavia.einkauf.komponente.TwStammdaten", "stammdaten");
		ivars.add( "beltavia.einkauf.komponente.TwAnschriftVerwendungsArten", "anschriftVerwendungsArten");
		ivars.add( "beltavia.einkauf.komponente.TwVarianten", "varianten");
		ivars.add( "beltavia.einkauf.komponente.TwZahlungsWeisen", "zahlungsWeisen");
		ivars.add( "beltavia.einkauf.komponente.MengenEinheiten", "mengenEinheiten");
		ivars.add( "beltavia.einkauf.komponente.PreisEinheiten", "preisEinheiten");
		return ivars;
	}

	@Override
	public void importData( ImportedData data, XmlElement element) {
		super.importData( data, element);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement( ListenElement listenElement) {
		return super.getAsListenElement( listenElement);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	// </editor-fold>

}
