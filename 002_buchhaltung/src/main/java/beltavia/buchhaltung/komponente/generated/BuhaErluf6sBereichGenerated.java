/*
 * Group type on top of BuhaAbstractGruppe that declares no fields of its own; its id and parent
 * constructors first run the no-argument constructor and then set the id or parent.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaErluf6sBereichGenerated extends BuhaAbstractGruppe
{


public BuhaErluf6sBereichGenerated()
{
  super();
}


public BuhaErluf6sBereichGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaErluf6sBereichGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


/**
 * Only forwards to the superclass.
 */
public void importData(ImportedData data, XmlElement element)
{
	super.importData(data, element);
}


public String infoString()
{
	return super.infoString();
}


}
