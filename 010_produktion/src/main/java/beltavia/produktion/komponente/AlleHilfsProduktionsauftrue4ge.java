/*
 * Holds Hilfsproduktionsaufträge on the generated Produktionsauftrag collection base. It adds
 * export of table ids and access that loads an element from the database.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleProduktionsauftraegeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class AlleHilfsProduktionsauftrue4ge extends AlleProduktionsauftraegeGenerated {

	public AlleHilfsProduktionsauftrue4ge(){
		super();
	}

	public AlleHilfsProduktionsauftrue4ge(Integer id){
		super(id);
	}

	public AlleHilfsProduktionsauftrue4ge(MsObject wrapped) {
		super(wrapped);
	}

	/**
	 * Liefert die Tabellen-Ids aller enthaltenen Hilfsproduktionsaufträge.
	 */
	public NamedObjectIds asTableIds(){
		// Gives one named table id per element, in index order; an empty collection gives an empty
		// NamedObjectIds.
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		for(int i = 0; i < size(); i++){
			namedObjectIds.addObject(((MsObject)getElement(i)).asTableNamedObjectId());
		}
		return namedObjectIds;
	}

	/**
	 * Casts the stored element and has the Produktion component's database load it before
	 * returning that same instance. Every call triggers a load, even for an element fetched
	 * earlier.
	 */
	public HilfsProduktionsauftrag getHilfsAuftrag(int i){
		HilfsProduktionsauftrag hilfsProduktionsauftrag = (HilfsProduktionsauftrag)elements.get(i);
		((MsKomponentenObject)Produktion.getProduktion()).getDatabase().queryLoadObject(hilfsProduktionsauftrag);
		return hilfsProduktionsauftrag;
	}

}
