/*
 * Status entry of the purchasing component. When it is created under a parent it registers itself
 * with the purchasing database. After an XML import it hangs itself under the purchasing
 * singleton.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferantenStatusGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class EinkLieferantenStatus extends EinkLieferantenStatusGenerated
{
public EinkLieferantenStatus()
{
  super();
}
/**
 * @param id Integer
 */
public EinkLieferantenStatus(Integer id) {
	super(id);
}
/**
 * @param parent MsObject
 */
public EinkLieferantenStatus(MsObject parent)
{
	// Only this constructor adds the new object to the purchasing database; the no-argument and id
	// constructors do not register it.
	super (parent);
	((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject (this);
}
/**
 * @param args String[]
 */
public static void main(String[] args) 
{
  MsObject o = new EinkLieferantenStatus();
	System.out.println(new StringBuffer("Dummy: ").append(o.toString()).toString());
}
public MsObject getSqlParent ()
{
	return parent ();
}
public String infoString() 
{
	return 
	  super.infoString ();
}
	void newMethod() {}
/**
 * @param importData beltavia.system.ImportedData
 * @param ve beltavia.system.xmlmessages.XmlElement
 */
public void importData(ImportedData importData, XmlElement ve) 
{
	super.importData(importData,ve);
	// Whatever parent the inherited import set is overwritten, so after an import the status sits
	// under the purchasing singleton.
	setParent (Einkauf.getEinkauf());
}
}
