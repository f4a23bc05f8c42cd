/*
 * Typed list of VorfallPlusStand elements on AbstractGeldverkehrObjects. get(i) casts the stored
 * element and passes it to the Geldverkehr database's queryLoadObject before returning it. first()
 * and last() both use get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.VorfallPlusStand;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Vorfue4llePlusStandGenerated
extends AbstractGeldverkehrObjects
{
	public Vorfue4llePlusStandGenerated()
	{
	}

	public Vorfue4llePlusStandGenerated(Integer id)
	{
		// Passes the id to AbstractGeldverkehrObjects, where VerrechnungsKontexteGenerated calls
		// setId itself.
		super(id);
	}

	public Vorfue4llePlusStandGenerated(MsObject parent)
	{
		super(parent);
	}

	/**
	 * Erstes Element
	 */
	public VorfallPlusStand first()
	{
		return get(0);
	}

	/**
	 * Gibt das Element an der gewünschten Position zurück.<br>
	 * Der erste Index ist 0.
	 */
	public VorfallPlusStand get(int i)
	{
		// The cast requires every stored element to be a VorfallPlusStand.
		VorfallPlusStand vorfallPlusStand = (VorfallPlusStand) elements.get(i);

		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(vorfallPlusStand);

		return vorfallPlusStand;
	}

	public String getElementTyp()
	{
		return "VorfallPlusStand";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Letztes Element
	 */
	public VorfallPlusStand last()
	{
		// With two elements this calls get(1). On an empty list it passes -1.
		return get(size() - 1);
	}
}
