/*
 * Adds no fields to TwAnschriftVerwendungsArtUsed. Each constructor chains to the no-argument one
 * and then applies an id or a parent, while importData and infoString pass straight through to the
 * superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwAnschriftVerwendungsArtUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAnschriftVerwendungsArtUsedGenerated extends TwAnschriftVerwendungsArtUsed
{
public EinkAnschriftVerwendungsArtUsedGenerated ()
{
	super();
}
public EinkAnschriftVerwendungsArtUsedGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnschriftVerwendungsArtUsedGenerated (MsObject parent0)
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
