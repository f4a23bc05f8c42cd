package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
 * Base for a cancelled delivery item, holding date, quantity and the id of the return stock.
 */
public abstract class VerkStornoLieferPositionGenerated extends AbstractVerkaufsObject {

	protected MsDate _datum;
	protected MsMenge _menge;
	protected ObjectId _lagerRetoure;

	
	public VerkStornoLieferPositionGenerated() {
		super();

		_datum = new MsDate();
		_menge = new MsMenge();
		_lagerRetoure = new ObjectId();
	}

	
	/** Konstruktor fuer ein existierendes Objekt mit der uebergebenen Id */
	public VerkStornoLieferPositionGenerated(Integer index) {
		// The default constructor runs first so the fields exist before setId.
		this();

		setId(index);
	}

	
	/** Konstruktor fuer ein Objekt mit einem Parent Objekt */
	public VerkStornoLieferPositionGenerated(MsObject parent) {
		// The default constructor runs first so the fields exist before setParent.
		this();

		setParent(parent);
	}

	
	public MsDate getDatum() {
		return _datum;
	}


	/**
	 * Replaces the held date object; a reference taken earlier from getDatum keeps the old value.
	 */
	public void setDatum(MsDate value) {
		_datum = value;
	}

	
	public MsMenge getMenge() {
		return _menge;
	}


	public void setMenge(MsMenge value) {
		_menge = value;
	}

	
	/**
	 * Holds only the id of the return stock; the object itself is not loaded here.
	 */
	public ObjectId getLagerRetoure() {
		return _lagerRetoure;
	}


	public void setLagerRetoure(ObjectId value) {
		_lagerRetoure = value;
	}

	
	/** liefert die Liste der Unterobjekte */
	public MsChilds childs() {
		MsChilds childs = super.childs();
	
		// These names and the ones in ivars() describe the same three fields and must be kept
		// consistent.
		childs.add("Datum", _datum);
		childs.add("Menge", _menge);
		childs.add("LagerRetoure", _lagerRetoure);

		return childs;
	}
	
	
	/** liefert die Liste der Instanzvariablen fuer die Default-Verarbeitungen */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
	
		ivars.add("beltavia.system.MsDate", "datum");
		ivars.add("beltavia.system.MsMenge", "menge");
		ivars.add("beltavia.system.ObjectId", "lagerRetoure");

		return ivars;
	}

	
	/** Importiere die Daten */
	public void importData(ImportedData data, XmlElement root) {
		super.importData(data, root);
	
	}
	
	
	/** liefert eine NamedObjectIds Struktur mit alle Feldern des Objekts 
		und seinen Unterobjekten
	*/
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}	

	
	/** Darstellung des Objekts fuer Listen in der Dokument-Struktur */
	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}
	

	/** Darstellung des Objekts fuer Komponentenfunktionen */
	public String infoString() {
		return super.infoString();
	}
	
}
