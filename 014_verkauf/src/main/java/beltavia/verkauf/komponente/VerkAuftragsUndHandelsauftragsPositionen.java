/*
 * Holds abstract sales order positions, covering both plain orders and trade orders. Each indexed
 * access loads the position through the system database before returning it. A status filter
 * builds a new collection from these loaded positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;

public class VerkAuftragsUndHandelsauftragsPositionen extends beltavia.verkauf.komponente.VerkAbstractAuftragsPositionen{



public VerkAuftragsUndHandelsauftragsPositionen()
	{
	}

public VerkAuftragsUndHandelsauftragsPositionen(Integer id)
	{
	super(id);
	}

public VerkAuftragsUndHandelsauftragsPositionen(MsObject parent)
	{
	super(parent);
	}

public VerkAbstractAuftragsPosition getAuftragsUndHandelsauftrag(	int index)
	{
	// Does the same as get(index).
	VerkAbstractAuftragsPosition auftragsPosition = (VerkAbstractAuftragsPosition)elements.get(index);
	beltavia.system.MsSystem.getDatabase().queryLoadObject(auftragsPosition);
	return auftragsPosition;
	}

void newMethod()
	{
	}
	
@Override public VerkAbstractAuftragsPosition get(int index)
	{
	VerkAbstractAuftragsPosition auftragsPosition = (VerkAbstractAuftragsPosition)elements.get(index);
	// queryLoadObject runs on every call. The status filter calls get(i) twice for each match, so
	// it runs twice for those positions.
	beltavia.system.MsSystem.getDatabase().queryLoadObject(auftragsPosition);
	return auftragsPosition;
	}

public VerkAuftragsUndHandelsauftragsPositionen getPositionenForStatus(	VerkAuftragsPosStatus status)
	{
	// Without a status, the collection itself is returned, not a new one, so changes to the result
	// change this collection.
	if(status == null)
		return this;
	VerkAuftragsUndHandelsauftragsPositionen returnCollection = new VerkAuftragsUndHandelsauftragsPositionen();
	for(int i = 0; i < this.size(); i++)
		if(this.get(i).getStatus().equals(status))
			returnCollection.add(this.get(i));
	return returnCollection;
	}

}
