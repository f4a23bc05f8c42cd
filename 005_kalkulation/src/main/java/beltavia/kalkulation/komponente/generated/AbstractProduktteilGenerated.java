/*
 * Subclasses AbstractBereichObject without new state; the id and parent constructors run the
 * default constructor first and then call setId or setParent, and infoString returns the inherited
 * text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.system.MsObject;

public abstract class AbstractProduktteilGenerated extends AbstractBereichObject
{
	public AbstractProduktteilGenerated()
	{
		super();
	}
	
	public AbstractProduktteilGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractProduktteilGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
