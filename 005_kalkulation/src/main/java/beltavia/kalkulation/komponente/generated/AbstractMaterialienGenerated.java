/*
 * Collection base for materials whose only behavior of its own is reporting
 * "AbstractMaterialObject" as its element type; the id and parent constructors set those values
 * after default construction.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.system.MsObject;

public abstract class AbstractMaterialienGenerated extends AbstractKalkulationObjects
{
	public AbstractMaterialienGenerated()
	{
		super();
	}
	
	public AbstractMaterialienGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractMaterialienGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String getElementTyp()
		{ return "AbstractMaterialObject"; }
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
