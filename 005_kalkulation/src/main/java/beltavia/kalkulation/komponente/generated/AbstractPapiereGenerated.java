/*
 * Adds nothing to AbstractMaterialien: the id and parent constructors run this() and then call
 * setId or setParent, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsObject;

public abstract class AbstractPapiereGenerated extends AbstractMaterialien
{
	public AbstractPapiereGenerated()
	{
		super();
	}
	
	public AbstractPapiereGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPapiereGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
