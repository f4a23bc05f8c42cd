/*
 * Subclasses AbstractMaterialienWithFormat without extra state; the id and parent constructors run
 * the default constructor first and then call setId or setParent, and infoString returns the
 * inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithFormat;
import beltavia.system.MsObject;

public abstract class AbstractPlattenGenerated extends AbstractMaterialienWithFormat
{
	public AbstractPlattenGenerated()
	{
		super();
	}
	
	public AbstractPlattenGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPlattenGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
