/*
 * Abstract area layer over AbstractBereich that adds no state: both argument constructors run
 * this() first and then setId or setParent, and infoString() returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

public abstract class AbstractEndfertigungGenerated extends AbstractBereich
{
	public AbstractEndfertigungGenerated()
	{
		super();
	}

	public AbstractEndfertigungGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractEndfertigungGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
