/*
 * Holds four references (Kontenrahmen, Turnus, Fibu and PathName) and describes them to the
 * MsObject machinery. Each getter hands its field to the database's queryLoadObject before
 * returning it, while setters only store the reference. childs lists the same four fields under
 * capitalised keys, and ivars lists them by class name and field name in the same order, so adding
 * a field means extending both.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibu;
import beltavia.buchhaltung.komponente.BuhaKontenrahmen;
import beltavia.buchhaltung.komponente.BuhaPathName;
import beltavia.buchhaltung.komponente.BuhaTurnus;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("non-final")
public abstract class BuhaParameterGenerated extends MsObject {

	/**
	 * Has no initial object, unlike value fields elsewhere; the same holds for the other three
	 * references until their setters run.
	 */
	protected BuhaKontenrahmen _kontenrahmen;
	
	protected BuhaTurnus _turnus;
	
	protected BuhaAbstractFibu _fibu;
	
	protected BuhaPathName _pathName;

	public BuhaParameterGenerated() {
	}

	public BuhaParameterGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaParameterGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	
	/**
	 * Every call goes through queryLoadObject, not just the first, so calling a getter in a loop
	 * repeats that call each time.
	 */
	public BuhaKontenrahmen getKontenrahmen() {
		MsSystem.getDatabase().queryLoadObject(_kontenrahmen);
		return _kontenrahmen;
	}

	public void setKontenrahmen(final BuhaKontenrahmen kontenrahmen) {
		_kontenrahmen = kontenrahmen;
	}
	
	public BuhaTurnus getTurnus() {
		MsSystem.getDatabase().queryLoadObject(_turnus);
		return _turnus;
	}

	public void setTurnus(final BuhaTurnus turnus) {
		_turnus = turnus;
	}

	/**
	 * Subclasses must supply this; setFibu is the only shown way to fill _fibu.
	 */
	public abstract void initFibu();

	public BuhaAbstractFibu getFibu() {
		MsSystem.getDatabase().queryLoadObject(_fibu);
		return _fibu;
	}

	public void setFibu(final BuhaAbstractFibu fibu) {
		_fibu = fibu;
	}
	
	public BuhaPathName getPathName() {
		MsSystem.getDatabase().queryLoadObject(_pathName);
		return _pathName;
	}

	public void setPathName(final BuhaPathName pathName) {
		_pathName = pathName;
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("Kontenrahmen", _kontenrahmen);
		childs.add("Turnus", _turnus);
		childs.add("Fibu", _fibu);
		childs.add("PathName", _pathName);
		return childs;
	}

	/**
	 * The strings are fully qualified class names paired with lowercase field names, while childs
	 * uses capitalised keys for the same fields.
	 */
	public MsIvars ivars() {
		final MsIvars result = super.ivars();
		result.add("beltavia.buchhaltung.komponente.BuhaKontenrahmen", "kontenrahmen");
		result.add("beltavia.buchhaltung.komponente.BuhaTurnus", "turnus");
		result.add("beltavia.buchhaltung.komponente.BuhaAbstractFibu", "fibu");
		result.add("beltavia.buchhaltung.komponente.BuhaPathName", "pathName");
		return result;
	}

	public void importData(final ImportedData arg, final XmlElement element) {
		super.importData(arg, element);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(final ListenElement element) {
		return super.getAsListenElement(element);
	}

	public String infoString() {
		return super.infoString();
	}

}
