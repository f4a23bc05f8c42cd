/*
 * Adds no state or behavior to AbstractMaterialien; the id and parent constructors run the default
 * constructor first and then call setId or setParent on the constructed object.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsObject;

public abstract class AbstractMaterialienWithFormatGenerated extends AbstractMaterialien
{
	public AbstractMaterialienWithFormatGenerated()
	{
		super();
	}
	
	public AbstractMaterialienWithFormatGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractMaterialienWithFormatGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
