/*
 * Stateless abstract base over AbstractMaterialienWithChilds; the id constructor calls setId,
 * while the parent constructor hands the parent to the superclass constructor instead of calling
 * setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithChilds;
import beltavia.system.MsObject;

abstract public class FotoPapiereGenerated extends AbstractMaterialienWithChilds
{
	public FotoPapiereGenerated()
	{		
	}
	
	public FotoPapiereGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FotoPapiereGenerated(MsObject parent)
	{
		super(parent);
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
