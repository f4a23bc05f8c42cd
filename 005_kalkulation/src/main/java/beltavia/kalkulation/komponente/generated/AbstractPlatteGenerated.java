/*
 * Subclasses AbstractMaterialWithFormat without extra state; the id and parent constructors run
 * the default constructor and then call setId or setParent, and infoString returns the inherited
 * text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithFormat;
import beltavia.system.MsObject;

public abstract class AbstractPlatteGenerated extends AbstractMaterialWithFormat
{
	public AbstractPlatteGenerated()
	{
		super();
	}
	
	public AbstractPlatteGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPlatteGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
