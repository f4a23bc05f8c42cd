/*
 * Adds no state of its own to EinkAbstractPositionenFrame. Each constructor chains to the
 * no-argument one and then sets an id or a parent, and importData and infoString only hand off to
 * the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionenFrame;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAnfrageGenerated extends EinkAbstractPositionenFrame
{
public EinkAnfrageGenerated ()
{
	super();
}
public EinkAnfrageGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnfrageGenerated (MsObject parent0)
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
