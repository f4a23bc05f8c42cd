package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypsGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Abstrakter Container fuer Fibu-Typen
 */
public abstract class BuhaAbstractFibuTyps extends BuhaAbstractFibuTypsGenerated {

	/**
	 * Konstruktor fuer einen leeren Container
	 */
	public BuhaAbstractFibuTyps() {
		super();
	}

	/**
	 * Erzeugt einen Container mit vorgegebener Id
	 * 
	 * @param objectId Id, die er bekommen soll
	 */
	public BuhaAbstractFibuTyps(Integer objectId) {
		super(objectId);
	}

	/**
	 * Erzeugt einen neuen Container
	 * 
	 * @param parent MsObject, das Parent dieses Containers sein soll
	 */
	public BuhaAbstractFibuTyps(MsObject parent) {
		super(parent);
	}

	/**
	 * Loeschen eines Objektes aus der Liste, hier ohne Wirkung
	 * 
	 * @param aktive Objekt, das geloescht werden soll
	 */
	public void delete(BuhaAbstractFibuTyp aktive) {}

	/**
	 * Liefere ein Element der Liste und lade es aus der Datenbank
	 * 
	 * @param index Index des Elementes
	 *
	 * @return Element am Index
	 */
	public BuhaAbstractFibuTyp getTyp(int index) {
		BuhaAbstractFibuTyp result;

		// The element is cast first, so a non-FibuTyp entry throws before the load.
		result = (BuhaAbstractFibuTyp) (elements.get(index));
		// The element may only be partly loaded, so it is fully loaded before being returned.
		MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	/**
	 * Erzeugung der Infomeldung
	 */
	public String infoString() {
		return super.infoString();
	}

	void newMethod() {}

	/**
	 * Runs if the QueryObjects state changes from completely loaded to not all loaded or vice versa; does nothing here.
	 * 
	 * @param allLoaded boolean which indicates if the QueryObject is now completely fetched
	 */
	public void queryObjectsChanged(boolean allLoaded) {}

	/**
	 * Gibt die Daten zum Speichern an die Oberklasse weiter
	 *
	 * @param frameName Frame, fuer den die Daten gespeichert werden sollen
	 * @param pd ParameterHashtable, von der gelesen werden soll
	 */
	public void storeTheDataFor1(String frameName, ParameterHashtable pd) {
		// This only forwards to storeTheDataFor of the superclass under a different name.
		super.storeTheDataFor(frameName, pd);
	}
}
