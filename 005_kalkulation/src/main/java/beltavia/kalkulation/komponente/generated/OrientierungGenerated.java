/*
 * Abstract MsSymbol base with no extra fields. The constructors optionally set an id or a parent,
 * and infoString returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract  class OrientierungGenerated extends MsSymbol
{
    public OrientierungGenerated()
    {
	super();
    }

    public OrientierungGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public OrientierungGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
