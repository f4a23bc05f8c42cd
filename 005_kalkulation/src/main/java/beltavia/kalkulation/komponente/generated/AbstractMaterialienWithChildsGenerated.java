/*
 * Adds no state to AbstractMaterialien and returns the inherited text from infoString.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsObject;

public abstract class AbstractMaterialienWithChildsGenerated extends AbstractMaterialien
{
	public AbstractMaterialienWithChildsGenerated()
	{
		super();
	}
	
	public AbstractMaterialienWithChildsGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	/**
	 * Unlike the id constructor, this hands the parent straight to the AbstractMaterialien
	 * constructor instead of calling setParent after this().
	 */
	public AbstractMaterialienWithChildsGenerated(MsObject parent)
	{
		super(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
