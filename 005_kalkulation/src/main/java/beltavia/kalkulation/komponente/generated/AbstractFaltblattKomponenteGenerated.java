/*
 * Abstract component layer over AbstractKomponente that adds no state: both argument constructors
 * run this() first and then setId or setParent, and infoString() returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.system.MsObject;

public abstract class AbstractFaltblattKomponenteGenerated extends AbstractKomponente
{
	public AbstractFaltblattKomponenteGenerated()
	{
		super();
	}

	public AbstractFaltblattKomponenteGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractFaltblattKomponenteGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
