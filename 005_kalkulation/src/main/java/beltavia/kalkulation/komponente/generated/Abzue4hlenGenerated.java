/*
 * Adds nothing to WeiterverarbeitungAvg: both extra constructors run this() first and then call
 * setId or setParent, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class Abzue4hlenGenerated extends WeiterverarbeitungAvg
{
	public Abzue4hlenGenerated()
	{
		super();
	}
	
	public Abzue4hlenGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public Abzue4hlenGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
