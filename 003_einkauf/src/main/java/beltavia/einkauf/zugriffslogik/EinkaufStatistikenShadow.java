/*
 * Makes the purchasing statistics portal do one thing: setUserRights adds two pairs of rights key
 * and frame name to the XmlMessage through the inherited addRechte.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class EinkaufStatistikenShadow  extends PortalShadow
{
	
	public EinkaufStatistikenShadow(){
		
	}
	
	public EinkaufStatistikenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
	


public void setUserRights(XmlMessage theMessage) 
{
	addRechte(theMessage,"proLieferant", "AusgabedialogUmsaetzeProLieferantFrame");
	
	addRechte(theMessage,"proGruppe", "AusgabedialogUmsaetzeProGruppeFrame");
	
}
}
