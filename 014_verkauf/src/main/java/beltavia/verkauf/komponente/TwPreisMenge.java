/*
 * Exports quantity and price of a price-quantity entry to XML, fixes position to 1 on import and
 * rounds the price after each set.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;

public abstract class TwPreisMenge extends TwPreisMengeGenerated
{
   public TwPreisMenge() 
   {
      super();
   }
   public TwPreisMenge(Integer objectId) 
   {
      super(objectId);
   }
   public TwPreisMenge(MsObject parent) 
   {
      super(parent);
   }
   
   
	/**
	 * Only art "auftragTree" produces output; any other art adds nothing, not even the inherited
	 * elements.
	 */
	public void appendAsXmlTo(XmlElement xmlTree, String art)
	{
		if(art.equalsIgnoreCase("auftragTree"))
		{
			super.appendAsXmlTo(xmlTree, art);
			
			xmlTree.addXmlElement("Menge", ((TwPreisMengeGenerated)this).getMenge().getAnzahl().vorKommaString());
			xmlTree.addXmlElement("Preis", ((TwPreisMengeGenerated)this).getPreis().toString());
		}
	}

	/**
	 * After the inherited import, position is set to 1 whatever the message holds.
	 */
	public void importData(ImportedData data, XmlElement message)
	{
		super.importData(data, message);
		
		((TwPreisMengeGenerated)this).setPosition(1);
	}

	public String				infoString()
   {
   	return super.infoString();
   }
   /**
    * Calls round on the price read back right after the inherited setter stored it.
    */
   public void setPreis(MsAmount amount)
	{
		super.setPreis(amount);

		((TwPreisMengeGenerated)this).getPreis().round();
	}
   
}
