/*
 * Adds nothing to TwAnschrift. Its constructors chain to the no-argument one and then set an id or
 * a parent, and importData and infoString only delegate to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAnschriftGenerated extends TwAnschrift
{
public EinkAnschriftGenerated ()
{
	super();
}
public EinkAnschriftGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnschriftGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public void importData (ImportedData input ,  XmlElement localRoot)
{
	super.importData(input,localRoot);
}

public String infoString(){
	return super.infoString();
}
}
