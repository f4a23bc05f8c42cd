/*
 * Abstract base for VerkLieferPrioritue4t built on MsSymbol; it adds no fields, and its import and
 * info methods only pass through to MsSymbol.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkLieferPrioritue4tGenerated extends MsSymbol
{
public VerkLieferPrioritue4tGenerated()
{
}

public VerkLieferPrioritue4tGenerated(Integer id)
{
	// Runs the no-argument constructor first, so any setup it does happens before setId.
	this();
	setId(id);
}

public VerkLieferPrioritue4tGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public void importData(ImportedData importData, XmlElement xmlElement)
{
	// Methode aus Parent
	super.importData(importData,  xmlElement);
}

public String infoString()
{
	return super.infoString();
}

}
