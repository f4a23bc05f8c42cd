/*
 * Abstract AbstractBereichObjectWithIndex holding thirteen fields: a RohBogenInstances, a
 * Schneidemaschine, and format, quality, setup, price, cut-count, Zuschuss and ObjectId values.
 * Every other constructor runs the no-argument constructor first, and that constructor creates the
 * value fields. _arbeitsplatz, _lieferformat, _qualität and _papierPreisTyp stay null until their
 * setters run. Getters for those four references pass them to the Kalkulation database's
 * queryLoadObject before returning, while the other getters return the field as is. childs and
 * ivars expose all thirteen fields, and subclasses must supply initLieferformat.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.AbstractPapier;
import beltavia.kalkulation.komponente.Direktpreise;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PapierPreisTyp;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.RohBogenInstances;
import beltavia.kalkulation.komponente.Schneidemaschine;
import beltavia.system.MsAnordnung;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.Zuschuss;

abstract public class RohBogenGruppeGenerated extends AbstractBereichObjectWithIndex {
	
	/**
	 * Created once with this object as owner. setInstance calls fillFrom on this same object and
	 * no code replaces it, so the field never changes identity after construction.
	 */
	protected RohBogenInstances _instance;
	protected Schneidemaschine _arbeitsplatz;
	protected MsAnordnung _anordnung;
	protected AbstractPapier _lieferformat;
	protected MsFormat _druckbogenFormat;
	protected MsBoolean _querySchmalbahn;
	protected Qualitue4tsStufe _qualität;
	
	protected MsInteger _rüsten;

	protected PapierPreisTyp _papierPreisTyp;
	
	protected Direktpreise _direktpreise;
	
	protected MsInteger _anzahlSchnitte;
	
	protected Zuschuss _zuschuss;
	
	protected ObjectId _anfrage;
	
	/**
	 * Allocates every value-holding field so that the Integer, int and Boolean setters have an
	 * object to write into. The four database-backed references are not created here.
	 */
	public RohBogenGruppeGenerated() {
		_instance = new RohBogenInstances(this);
		_anordnung = new MsAnordnung();
		_druckbogenFormat = new MsFormat();
		_querySchmalbahn = new MsBoolean();
		_rüsten = new MsInteger();
		_direktpreise = new Direktpreise(this);
		_anzahlSchnitte = new MsInteger();
		_zuschuss = new Zuschuss();
		_anfrage = new ObjectId();
	}
	
	public RohBogenGruppeGenerated(Integer id) {
		this();
		setId(id);
	}

	public RohBogenGruppeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public void setInstance(MsCollection collection) {
		_instance.fillFrom(collection);
	}
	
	public RohBogenInstances getInstance() {
		return _instance;
	}
	
	public Schneidemaschine getArbeitsplatz() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_arbeitsplatz);
		return _arbeitsplatz;
	}
	
	public void setArbeitsplatz(Schneidemaschine arbeitsplatz) {
		_arbeitsplatz = arbeitsplatz;
	}
	
	public MsAnordnung getAnordnung() {
		return _anordnung;
	}
	
	public void setAnordnung(MsAnordnung anordnung) {
		_anordnung = anordnung;
	}
	
	/**
	 * Subclasses decide how _lieferformat is initialised; nothing in this class calls it.
	 */
	abstract public void initLieferformat();

	public AbstractPapier getLieferformat() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_lieferformat);		
		return _lieferformat;
	}
	
	/**
	 * A null argument prints a console message through MsSystem.println but is still stored.
	 */
	public void setLieferformat(AbstractPapier lieferformat) {
		if (lieferformat == null) {
			MsSystem.println("ddsf");
		}
		_lieferformat = lieferformat;
	}
	
	public MsFormat getDruckbogenFormat() {
		return _druckbogenFormat;
	}

	public void setDruckbogenFormat(MsFormat format) {
		_druckbogenFormat = format;
	}
	
	public MsBoolean getQuerySchmalbahn() {
		return _querySchmalbahn;
	}
	
	/**
	 * Replaces the MsBoolean object, whereas the Boolean and boolean overloads below change the
	 * value inside the current one. Holders of the old object see only the latter kind of change.
	 */
	public void setQuerySchmalbahn(MsBoolean q) {
		_querySchmalbahn = q;
	}
	
	public void setQuerySchmalbahn(Boolean b) {
		_querySchmalbahn.set(b);
	}
	
	public void setQuerySchmalbahn(boolean b) {
		_querySchmalbahn.set(b);
	}
	
	public Qualitue4tsStufe getQualität() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_qualität);
		return _qualität;
	}

	public void setQualität(Qualitue4tsStufe qualität) {
		_qualität = qualität;
	}

	public MsInteger getRüsten() {
		return _rüsten;
	}
	
	/**
	 * Same split as for querySchmalbahn: this overload swaps the MsInteger, while the Integer and
	 * int overloads set the value of the existing one.
	 */
	public void setRüsten(MsInteger rüsten) {
		_rüsten = rüsten;
	}
	
	public void setRüsten(Integer i) {
		_rüsten.set(i);
	}

	public void setRüsten(int i) {
		_rüsten.set(i);
	}

	public PapierPreisTyp getPapierPreisTyp() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_papierPreisTyp);
		return _papierPreisTyp;
	}

	public void setPapierPreisTyp(PapierPreisTyp papierPreisTyp) {
		_papierPreisTyp = papierPreisTyp;
	}

	/**
	 * Fills the Direktpreise created in the constructor from the collection instead of assigning a
	 * new one. Unlike the reference getters, getDirektpreise returns it without a queryLoadObject
	 * call.
	 */
	public void setDirektpreise(MsCollection collection) {
		_direktpreise.fillFrom(collection);
	}
	
	public Direktpreise getDirektpreise() {
		return _direktpreise;
	}

	public MsInteger getAnzahlSchnitte() {
		return _anzahlSchnitte;
	}
	
	/**
	 * Swaps the MsInteger; the two overloads after it write into the current object instead.
	 */
	public void setAnzahlSchnitte(MsInteger anzahlSchnitte) {
		_anzahlSchnitte = anzahlSchnitte;
	}
	
	public void setAnzahlSchnitte(Integer i) {
		_anzahlSchnitte.set(i);
	}
	
	public void setAnzahlSchnitte(int i) {
		_anzahlSchnitte.set(i);
	}
	
	public Zuschuss getZuschuss() {
		return _zuschuss;
	}

	public void setZuschuss(Zuschuss zuschuss) {
		_zuschuss = zuschuss;
	}

	public ObjectId getAnfrage() {
		return _anfrage;
	}
	
	public void setAnfrage(ObjectId anfrage) {
		_anfrage = anfrage;
	}
	
	/**
	 * Each field is added under a capitalised key after the superclass entries. The four reference
	 * fields go in as they stand, null if they were never set.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Instance", _instance);
		childs.add("Arbeitsplatz", _arbeitsplatz);
		childs.add("Anordnung", _anordnung);
		childs.add("Lieferformat", _lieferformat);
		childs.add("DruckbogenFormat", _druckbogenFormat);
		childs.add("QuerySchmalbahn", _querySchmalbahn);
		childs.add("Qualität", _qualität);
		childs.add("Rüsten", _rüsten);
		childs.add("PapierPreisTyp", _papierPreisTyp);
		childs.add("Direktpreise", _direktpreise);
		childs.add("AnzahlSchnitte", _anzahlSchnitte);
		childs.add("Zuschuss", _zuschuss);
		childs.add("Anfrage", _anfrage);
		return childs;
	}	
	
	/**
	 * ivars names drop the leading underscore of the fields, so instance maps to _instance.
	 */
	public MsIvars ivars() {
		// Each pair gives a fully qualified class name and a field name, listed in the same order
		// as in childs.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.RohBogenInstances", "instance");
		ivars.add("beltavia.kalkulation.komponente.Schneidemaschine", "arbeitsplatz");
		ivars.add("beltavia.system.MsAnordnung", "anordnung");
		ivars.add("beltavia.kalkulation.komponente.AbstractPapier", "lieferformat");
		ivars.add("beltavia.system.MsFormat", "druckbogenFormat");
		ivars.add("beltavia.system.MsBoolean", "querySchmalbahn");
		ivars.add("beltavia.kalkulation.komponente.Qualitue4tsStufe", "qualität");
		ivars.add("beltavia.system.MsInteger", "rüsten");
		ivars.add("beltavia.kalkulation.komponente.PapierPreisTyp", "papierPreisTyp");
		ivars.add("beltavia.kalkulation.komponente.Direktpreise", "direktpreise");
		ivars.add("beltavia.system.MsInteger", "anzahlSchnitte");
		ivars.add("beltavia.system.Zuschuss", "zuschuss");
		ivars.add("beltavia.system.ObjectId", "anfrage");
		return ivars;
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
