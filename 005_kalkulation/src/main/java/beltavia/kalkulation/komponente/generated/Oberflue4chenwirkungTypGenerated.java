/*
 * Abstract MsSymbol base with no fields of its own. The constructors optionally set an id or a
 * parent, and infoString returns MsSymbol's text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract  class Oberflue4chenwirkungTypGenerated extends MsSymbol
{
    public Oberflue4chenwirkungTypGenerated()
    {
	super();
    }

    public Oberflue4chenwirkungTypGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public Oberflue4chenwirkungTypGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
