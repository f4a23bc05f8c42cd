/*
 * Adds a Formate collection to AbstractMaterialWithChilds and appends it after the inherited
 * entries in childs() and ivars(). The collection is created once, with this instance passed in,
 * and is never replaced: setFormate copies into it through fillFrom, so a reference from
 * getFormate keeps pointing at the collection this object lists.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithChilds;
import beltavia.kalkulation.komponente.Formate;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AbstractMaterialWithFormatGenerated extends AbstractMaterialWithChilds
{
	protected Formate _formate = new Formate(this);
	
	public AbstractMaterialWithFormatGenerated()
	{
		super();
	}
	
	public AbstractMaterialWithFormatGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractMaterialWithFormatGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	public void setFormate(MsCollection collection)
		{_formate.fillFrom(collection);}
	public Formate getFormate()	
		{return _formate;}
	
	@Override public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Formate", _formate);
		return childs;
	}
	@Override public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Formate","formate");
		return ivars;
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
