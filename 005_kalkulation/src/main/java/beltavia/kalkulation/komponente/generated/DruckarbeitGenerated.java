package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.Druckformen;
import beltavia.kalkulation.komponente.EinrichteArbeiten;
import beltavia.kalkulation.komponente.MaschinenBogenGruppe;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.Zuschuss;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Eine Druckarbeit ist in einem Bogennutzen im Normalfall ein einseitiger Druck
 * (abgesehen von Ballendruck). Mehrere Druckarbeiten können auf einem Bogen zu
 * einem Nutzen zusammengefaßt werden. Im Bogennutzen sind dann unter anderem
 * auch alle Stückzahlen definiert. Pro Druckgang gibt es 1 Einrichte-Position.
 */
public abstract class DruckarbeitGenerated extends AbstractBereichObjectWithIndex {

	/**
	 * Bezieht sich in der Kalkulation auf einen MaschinenBogen, der von einem
	 * MaschinenBogenTpl oder aus der Datenbank geladen werden kann
	 */
	protected MaschinenBogenGruppe _maschinenBogenGruppe;

	/**
	 * Zugehörige APL. Für die Deckung mit Verbrauchsmaterial an der APL können
	 * Werte aus MaschinenStandards vorgegeben werden. Wird ein neuer Auftrag
	 * aus altem kalkuliert, so wird das zum Zeitpunkt der Kalkulation aktuelle
	 * Verbrauchsmaterial geladen und abgespeichert.
	 */
	protected AbstractDruckmaschine _apl;

	/**
	 * Not initialised, so it stays null until it is set or loaded.
	 */
	protected Qualitue4tsStufe _fortdruckQualitätsStufe;

	/**
	 * Zusätzliches Papier, das unabhängig von Bogen Nutzen und Änderungen im
	 * Auftrag vorgegeben werden kann. Wird aber nur bei Materialdeckung
	 * verwendet.
	 */
	protected MsInteger _plusPapier = new MsInteger();

	/**
	 * Zusätzliches Papier für Passer, das unabhängig von Bogen Nutzen und
	 * Änderungen im Auftrag vorgegeben werden kann. Wird aber nur bei
	 * Materialdeckung verwendet.
	 */
	protected MsInteger _plusPasser = new MsInteger();

	/**
	 * Falls 1 BHf mehrere Passierbogen benötigt, wird das mittels dieses
	 * Praefixes geregelt
	 */
	protected MsInteger _plusStaffel = new MsInteger();

	/**
	 * Alle druckformen, die für diese Druckarbeit verwendet werden
	 */
	protected Druckformen _druckformen = new Druckformen(this);

	/**
	 * Anzahl an Durchgängen der Druckarbeiten pro Bogen
	 */
	protected MsInteger _druckgänge = new MsInteger();

	/**
	 * Wenn eine Maschinenbogengruppe für unterschiedliche Druckarbeiten
	 * verwendet wird, so dürfen die Druckarbeiten mit ihren (zusätzlichen)
	 * Druckbögen für die Materialverwendung nur so effektiv verwendet werden,
	 * als wenn die Maschinenbogengruppe unter Berücksichtigung der Stückzahlen
	 * aufgeteilt wird. Ist das Rahmenformat der Gruppe A mit 60% und das von
	 * Gruppe B mit 40% der Auflage A*120.000, B*160.000 und A+B=200.000 das
	 * Ursprungspapier (dann sind das 60% von 120.000+300 und 40% von
	 * 160.000+300), so wird Standardmäßig ohne den Inhalt von proz. der Aufla-
	 * ge mit 200.000 kalkuliert.
	 */
	protected MsInteger _prozentDerAuflage = new MsInteger();

	/**
	 * Not initialised, so it stays null until it is set or loaded.
	 */
	protected Qualitue4tsStufe _einrichteQualitätsStufe;

	/**
	 * in Prozent
	 */
	protected Zuschuss _zuschuss = new Zuschuss();

	/**
	 * Baut einer jeden Einrichteposition bei Kalkulation auf
	 */
	protected MsInteger _einrichtebogen = new MsInteger();

	/**
	 * Einrichtearbeiten dieser Druckarbeit
	 */
	protected EinrichteArbeiten _arbeiten = new EinrichteArbeiten(this);

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DruckarbeitGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DruckarbeitGenerated(Integer newId) {
		this();
		setId(newId);
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newParent
	 *            Optional. Obergeordnetes Komponentenobject im Komponentenbaum.
	 */
	public DruckarbeitGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	/**
	 * Bezieht sich in der Kalkulation auf einen MaschinenBogen, der von einem
	 * MaschinenBogenTpl oder aus der Datenbank geladen werden kann
	 */
	public MaschinenBogenGruppe getMaschinenBogenGruppe() {
		// These getters load through MsSystem's database, not through Kalkulation like the
		// collection classes do.
		MsSystem.getDatabase().queryLoadObject(_maschinenBogenGruppe);
		return _maschinenBogenGruppe;
	}

	/**
	 * Bezieht sich in der Kalkulation auf einen MaschinenBogen, der von einem
	 * MaschinenBogenTpl oder aus der Datenbank geladen werden kann
	 */
	public void setMaschinenBogenGruppe(MaschinenBogenGruppe newMaschinenBogenGruppe) {
		this._maschinenBogenGruppe = newMaschinenBogenGruppe;
	}

	/**
	 * Zugehörige APL. Für die Deckung mit Verbrauchsmaterial an der APL können
	 * Werte aus MaschinenStandards vorgegeben werden. Wird ein neuer Auftrag
	 * aus altem kalkuliert, so wird das zum Zeitpunkt der Kalkulation aktuelle
	 * Verbrauchsmaterial geladen und abgespeichert.
	 */
	public AbstractDruckmaschine getApl() {
		MsSystem.getDatabase().queryLoadObject(_apl);
		return _apl;
	}

	/**
	 * Zugehörige APL. Für die Deckung mit Verbrauchsmaterial an der APL können
	 * Werte aus MaschinenStandards vorgegeben werden. Wird ein neuer Auftrag
	 * aus altem kalkuliert, so wird das zum Zeitpunkt der Kalkulation aktuelle
	 * Verbrauchsmaterial geladen und abgespeichert.
	 */
	public void setApl(AbstractDruckmaschine newApl) {
		this._apl = newApl;
	}

	public Qualitue4tsStufe getFortdruckQualitätsStufe() {
		// Loaded on read like the other reference fields.
		MsSystem.getDatabase().queryLoadObject(_fortdruckQualitätsStufe);
		return _fortdruckQualitätsStufe;
	}

	public void setFortdruckQualitätsStufe(Qualitue4tsStufe newFortdruckQualitätsStufe) {
		this._fortdruckQualitätsStufe = newFortdruckQualitätsStufe;
	}

	/**
	 * Zusätzliches Papier, das unabhängig von Bogen Nutzen und Änderungen im
	 * Auftrag vorgegeben werden kann. Wird aber nur bei Materialdeckung
	 * verwendet.
	 */
	public MsInteger getPlusPapier() {
		return _plusPapier;
	}

	/**
	 * Zusätzliches Papier, das unabhängig von Bogen Nutzen und Änderungen im
	 * Auftrag vorgegeben werden kann. Wird aber nur bei Materialdeckung
	 * verwendet.
	 */
	public void setPlusPapier(MsInteger newPlusPapier) {
		// Replaces the object itself. Earlier references from getPlusPapier no longer follow later
		// changes.
		this._plusPapier = newPlusPapier;
	}

	/**
	 * Zusätzliches Papier, das unabhängig von Bogen Nutzen und Änderungen im
	 * Auftrag vorgegeben werden kann. Wird aber nur bei Materialdeckung
	 * verwendet.
	 */
	public void setPlusPapier(Integer i) {
		// Changes the value in place, so references from getPlusPapier see the new value.
		_plusPapier.set(i);
	}

	/**
	 * Zusätzliches Papier, das unabhängig von Bogen Nutzen und Änderungen im
	 * Auftrag vorgegeben werden kann. Wird aber nur bei Materialdeckung
	 * verwendet.
	 */
	public void setPlusPapier(int i) {
		_plusPapier.set(i);
	}

	/**
	 * Zusätzliches Papier für Passer, das unabhängig von Bogen Nutzen und
	 * Änderungen im Auftrag vorgegeben werden kann. Wird aber nur bei
	 * Materialdeckung verwendet.
	 */
	public MsInteger getPlusPasser() {
		return _plusPasser;
	}

	/**
	 * Zusätzliches Papier für Passer, das unabhängig von Bogen Nutzen und
	 * Änderungen im Auftrag vorgegeben werden kann. Wird aber nur bei
	 * Materialdeckung verwendet.
	 */
	public void setPlusPasser(MsInteger newPlusPasser) {
		this._plusPasser = newPlusPasser;
	}

	/**
	 * Zusätzliches Papier für Passer, das unabhängig von Bogen Nutzen und
	 * Änderungen im Auftrag vorgegeben werden kann. Wird aber nur bei
	 * Materialdeckung verwendet.
	 */
	public void setPlusPasser(Integer i) {
		_plusPasser.set(i);
	}

	/**
	 * Zusätzliches Papier für Passer, das unabhängig von Bogen Nutzen und
	 * Änderungen im Auftrag vorgegeben werden kann. Wird aber nur bei
	 * Materialdeckung verwendet.
	 */
	public void setPlusPasser(int i) {
		_plusPasser.set(i);
	}

	/**
	 * Falls 1 BHf mehrere Passierbogen benötigt, wird das mittels dieses
	 * Praefixes geregelt
	 */
	public MsInteger getPlusStaffel() {
		return _plusStaffel;
	}

	/**
	 * Falls 1 BHf mehrere Passierbogen benötigt, wird das mittels dieses
	 * Praefixes geregelt
	 */
	public void setPlusStaffel(MsInteger newPlusStaffel) {
		// Replaces the object, while the Integer and int overloads below change the value in
		// place.
		this._plusStaffel = newPlusStaffel;
	}

	/**
	 * Falls 1 BHf mehrere Passierbogen benötigt, wird das mittels dieses
	 * Praefixes geregelt
	 */
	public void setPlusStaffel(Integer i) {
		_plusStaffel.set(i);
	}

	/**
	 * Falls 1 BHf mehrere Passierbogen benötigt, wird das mittels dieses
	 * Praefixes geregelt
	 */
	public void setPlusStaffel(int i) {
		_plusStaffel.set(i);
	}

	/**
	 * Alle druckformen, die für diese Druckarbeit verwendet werden
	 */
	public void setDruckformen(MsCollection coll) {
		((MsAbstractCollection) _druckformen).fillFrom(coll);
	}

	/**
	 * Alle druckformen, die für diese Druckarbeit verwendet werden
	 */
	public Druckformen getDruckformen() {
		return _druckformen;
	}

	/**
	 * Anzahl an Durchgängen der Druckarbeiten pro Bogen
	 */
	public MsInteger getDruckgänge() {
		return _druckgänge;
	}

	/**
	 * Anzahl an Durchgängen der Druckarbeiten pro Bogen
	 */
	public void setDruckgänge(MsInteger newDruckgänge) {
		this._druckgänge = newDruckgänge;
	}

	/**
	 * Anzahl an Durchgängen der Druckarbeiten pro Bogen
	 */
	public void setDruckgänge(Integer i) {
		// Changes the value in place. Replacing the object is done only by the MsInteger overload.
		_druckgänge.set(i);
	}

	/**
	 * Anzahl an Durchgängen der Druckarbeiten pro Bogen
	 */
	public void setDruckgänge(int i) {
		_druckgänge.set(i);
	}

	/**
	 * Wenn eine Maschinenbogengruppe für unterschiedliche Druckarbeiten
	 * verwendet wird, so dürfen die Druckarbeiten mit ihren (zusätzlichen)
	 * Druckbögen für die Materialverwendung nur so effektiv verwendet werden,
	 * als wenn die Maschinenbogengruppe unter Berücksichtigung der Stückzahlen
	 * aufgeteilt wird. Ist das Rahmenformat der Gruppe A mit 60% und das von
	 * Gruppe B mit 40% der Auflage A*120.000, B*160.000 und A+B=200.000 das
	 * Ursprungspapier (dann sind das 60% von 120.000+300 und 40% von
	 * 160.000+300), so wird Standardmäßig ohne den Inhalt von proz. der Aufla-
	 * ge mit 200.000 kalkuliert.
	 */
	public MsInteger getProzentDerAuflage() {
		return _prozentDerAuflage;
	}

	/**
	 * Wenn eine Maschinenbogengruppe für unterschiedliche Druckarbeiten
	 * verwendet wird, so dürfen die Druckarbeiten mit ihren (zusätzlichen)
	 * Druckbögen für die Materialverwendung nur so effektiv verwendet werden,
	 * als wenn die Maschinenbogengruppe unter Berücksichtigung der Stückzahlen
	 * aufgeteilt wird. Ist das Rahmenformat der Gruppe A mit 60% und das von
	 * Gruppe B mit 40% der Auflage A*120.000, B*160.000 und A+B=200.000 das
	 * Ursprungspapier (dann sind das 60% von 120.000+300 und 40% von
	 * 160.000+300), so wird Standardmäßig ohne den Inhalt von proz. der Aufla-
	 * ge mit 200.000 kalkuliert.
	 */
	public void setProzentDerAuflage(MsInteger newProzentDerAuflage) {
		// Replaces the object. A reference obtained earlier keeps the old value.
		this._prozentDerAuflage = newProzentDerAuflage;
	}

	/**
	 * Wenn eine Maschinenbogengruppe für unterschiedliche Druckarbeiten
	 * verwendet wird, so dürfen die Druckarbeiten mit ihren (zusätzlichen)
	 * Druckbögen für die Materialverwendung nur so effektiv verwendet werden,
	 * als wenn die Maschinenbogengruppe unter Berücksichtigung der Stückzahlen
	 * aufgeteilt wird. Ist das Rahmenformat der Gruppe A mit 60% und das von
	 * Gruppe B mit 40% der Auflage A*120.000, B*160.000 und A+B=200.000 das
	 * Ursprungspapier (dann sind das 60% von 120.000+300 und 40% von
	 * 160.000+300), so wird Standardmäßig ohne den Inhalt von proz. der Aufla-
	 * ge mit 200.000 kalkuliert.
	 */
	public void setProzentDerAuflage(Integer i) {
		_prozentDerAuflage.set(i);
	}

	/**
	 * Wenn eine Maschinenbogengruppe für unterschiedliche Druckarbeiten
	 * verwendet wird, so dürfen die Druckarbeiten mit ihren (zusätzlichen)
	 * Druckbögen für die Materialverwendung nur so effektiv verwendet werden,
	 * als wenn die Maschinenbogengruppe unter Berücksichtigung der Stückzahlen
	 * aufgeteilt wird. Ist das Rahmenformat der Gruppe A mit 60% und das von
	 * Gruppe B mit 40% der Auflage A*120.000, B*160.000 und A+B=200.000 das
	 * Ursprungspapier (dann sind das 60% von 120.000+300 und 40% von
	 * 160.000+300), so wird Standardmäßig ohne den Inhalt von proz. der Aufla-
	 * ge mit 200.000 kalkuliert.
	 */
	public void setProzentDerAuflage(int i) {
		_prozentDerAuflage.set(i);
	}

	public Qualitue4tsStufe getEinrichteQualitätsStufe() {
		// Loaded on read through MsSystem, like the fortdruck quality level.
		MsSystem.getDatabase().queryLoadObject(_einrichteQualitätsStufe);
		return _einrichteQualitätsStufe;
	}

	public void setEinrichteQualitätsStufe(Qualitue4tsStufe newEinrichteQualitätsStufe) {
		this._einrichteQualitätsStufe = newEinrichteQualitätsStufe;
	}

	/**
	 * in Prozent
	 */
	public Zuschuss getZuschuss() {
		return _zuschuss;
	}

	/**
	 * in Prozent
	 */
	public void setZuschuss(Zuschuss newZuschuss) {
		// Replaces the Zuschuss object. Earlier references from getZuschuss no longer follow later
		// changes.
		this._zuschuss = newZuschuss;
	}

	/**
	 * Baut einer jeden Einrichteposition bei Kalkulation auf
	 */
	public MsInteger getEinrichtebogen() {
		return _einrichtebogen;
	}

	/**
	 * Baut einer jeden Einrichteposition bei Kalkulation auf
	 */
	public void setEinrichtebogen(MsInteger newEinrichtebogen) {
		this._einrichtebogen = newEinrichtebogen;
	}

	/**
	 * Baut einer jeden Einrichteposition bei Kalkulation auf
	 */
	public void setEinrichtebogen(Integer i) {
		_einrichtebogen.set(i);
	}

	/**
	 * Baut einer jeden Einrichteposition bei Kalkulation auf
	 */
	public void setEinrichtebogen(int i) {
		_einrichtebogen.set(i);
	}

	/**
	 * Einrichtearbeiten dieser Druckarbeit
	 */
	public void setArbeiten(MsCollection coll) {
		((MsAbstractCollection) _arbeiten).fillFrom(coll);
	}

	/**
	 * Einrichtearbeiten dieser Druckarbeit
	 */
	public EinrichteArbeiten getArbeiten() {
		return _arbeiten;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		// The keys follow the field order of ivars(). Both lists must be changed together when a
		// field is added or renamed.
		childs.add("MaschinenBogenGruppe", _maschinenBogenGruppe);
		childs.add("Apl", _apl);
		childs.add("FortdruckQualitätsStufe", _fortdruckQualitätsStufe);
		childs.add("PlusPapier", _plusPapier);
		childs.add("PlusPasser", _plusPasser);
		childs.add("PlusStaffel", _plusStaffel);
		childs.add("Druckformen", _druckformen);
		childs.add("Druckgänge", _druckgänge);
		childs.add("ProzentDerAuflage", _prozentDerAuflage);
		childs.add("EinrichteQualitätsStufe", _einrichteQualitätsStufe);
		childs.add("Zuschuss", _zuschuss);
		childs.add("Einrichtebogen", _einrichtebogen);
		childs.add("Arbeiten", _arbeiten);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.MaschinenBogenGruppe",
				"maschinenBogenGruppe");
		ivars.add("beltavia.kalkulation.komponente.AbstractDruckmaschine", "apl");
		ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufe",
				"fortdruckQualitätsStufe");
		ivars.add("beltavia.system.MsInteger", "plusPapier");
		ivars.add("beltavia.system.MsInteger", "plusPasser");
		ivars.add("beltavia.system.MsInteger", "plusStaffel");
		ivars.add("beltavia.kalkulation.komponente.Druckformen", "druckformen");
		ivars.add("beltavia.system.MsInteger", "druckgänge");
		ivars.add("beltavia.system.MsInteger", "prozentDerAuflage");
		ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufe",
				"einrichteQualitätsStufe");
		// Names Zuschuss in the beltavia.system package, matching the import
		// beltavia.system.Zuschuss.
		ivars.add("beltavia.system.Zuschuss", "zuschuss");
		ivars.add("beltavia.system.MsInteger", "einrichtebogen");
		ivars.add("beltavia.kalkulation.komponente.EinrichteArbeiten", "arbeiten");
		return ivars;
	}

	/**
	 * Only delegates to the superclass. It is kept as an override point for subclasses.
	 */
	public void importData(ImportedData data,
			XmlElement xmlAktion) {
		super.importData(data, xmlAktion);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(
			ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	public String infoString() {
		return super.infoString();
	}

}
