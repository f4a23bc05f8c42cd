/*
 * Subclasses AbstractFaltblattKomponente without adding fields; the id and parent constructors run
 * the default constructor first and then call setId or setParent, and infoString returns the
 * inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFaltblattKomponente;
import beltavia.system.MsObject;

public abstract class AbstractUmschlagBroschurGenerated extends AbstractFaltblattKomponente
{
	public AbstractUmschlagBroschurGenerated()
	{
		super();
	}
	
	public AbstractUmschlagBroschurGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractUmschlagBroschurGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
