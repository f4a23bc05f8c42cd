/*
 * Subclasses AbstractMaterialWithChilds without adding fields or overriding anything but
 * infoString, which returns the inherited text; the id and parent constructors call this() and
 * then setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithChilds;
import beltavia.system.MsObject;

public abstract class AbstractPackmaterialGenerated extends AbstractMaterialWithChilds
{
	public AbstractPackmaterialGenerated()
	{
		super();
	}
	
	public AbstractPackmaterialGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPackmaterialGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
