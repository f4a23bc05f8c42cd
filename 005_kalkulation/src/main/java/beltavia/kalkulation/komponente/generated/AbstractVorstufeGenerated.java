/*
 * Adds no state to AbstractBereich; the id and parent constructors run the default constructor and
 * then call setId or setParent, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

public abstract class AbstractVorstufeGenerated extends AbstractBereich
{
	public AbstractVorstufeGenerated()
	{
		super();
	}
	
	public AbstractVorstufeGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractVorstufeGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
