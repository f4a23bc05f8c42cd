/*
 * Abstract subclass of NeuesPackformatMasseneingabe that adds no fields or behaviour. It only
 * supplies the no-argument, key and parent constructors and returns the superclass infoString
 * unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesPackformatMasseneingabe;
import beltavia.system.MsObject;

public abstract  class PackmaterialMasseneingabeGenerated extends NeuesPackformatMasseneingabe
{
    public PackmaterialMasseneingabeGenerated()
    {
	super();
    }

    public PackmaterialMasseneingabeGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackmaterialMasseneingabeGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
