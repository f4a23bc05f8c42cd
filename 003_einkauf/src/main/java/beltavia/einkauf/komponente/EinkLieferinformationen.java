/*
 * Collection of supply information entries for materials, with filters and price comparisons over
 * its items. Price lookups ask each entry either for its valid offer positions (daily prices) or
 * for its sorted list prices. All comparisons share one rule: zero prices are ignored, the lowest
 * nonzero price wins, and an equal price found later replaces the earlier one. Filter methods
 * return new collections of the same type built from matching entries, while getLieferanten and
 * the info methods gather data from every entry.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferinformationenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class EinkLieferinformationen extends EinkLieferinformationenGenerated 
{
	public EinkLieferinformationen() 
	{
		super();
	}
	/**
	 * @param id java.lang.Integer
	 */
	public EinkLieferinformationen(Integer id) 
	{
		super(id);
	}
	/**
	 * @param parent beltavia.system.MsObject
	 */
	public EinkLieferinformationen(MsObject parent) 
	{
		super(parent);
	}
	public void addMaterialKostenAsXmlTo (XmlElement allProductsElement, MsMenge reqQty)
	{
		// Each running minimum starts as a fresh amount and is replaced by the first nonzero price
		// found; if no entry has a nonzero price of that kind, the fresh amount is what gets
		// written.
		MsAmount tagesPreisMitAufschlag = new MsAmount ();
		MsAmount tagesPreisOhneAufschlag = new MsAmount ();
		MsAmount listenPreisMitAufschlag = new MsAmount ();
		MsAmount listenPreisOhneAufschlag = new MsAmount ();
		for (int i = 0; i < size (); i++)
		{
			//Tagespreis mit Aufschlag
			MsAmount newAmount = get (i).getGültigeAngebotsPositionen().getPreis(reqQty, true);
			// The current value is kept when it is nonzero and the new price is greater, or when
			// the new price is zero; otherwise the new price is taken. Example: prices 5, 0, 3
			// give 5, then still 5 (zero skipped), then 3.
			tagesPreisMitAufschlag = (tagesPreisMitAufschlag.isNotZero() 
				&& newAmount.getBetrag().isGreater(tagesPreisMitAufschlag.getBetrag())) ||
				newAmount.getBetrag().isZero() ?  
				tagesPreisMitAufschlag : newAmount;
			
			//Tagespreis ohne Aufschlag
			newAmount = get (i).getGültigeAngebotsPositionen().getPreis(reqQty, false);
			tagesPreisOhneAufschlag = (tagesPreisOhneAufschlag.isNotZero() 
				&& newAmount.getBetrag().isGreater(tagesPreisOhneAufschlag.getBetrag())) ||
				(newAmount.getBetrag().isZero()) ?  
				tagesPreisOhneAufschlag : newAmount;
				
			//Listenpreis mit Aufschlag
				newAmount = ((EinkAbstractAngebotsPreiseMengen)get (i).getAlleListenPreiseSorted()).getPreis(reqQty, true);
				listenPreisMitAufschlag = (listenPreisMitAufschlag.isNotZero() 
					&& newAmount.getBetrag().isGreater(listenPreisMitAufschlag.getBetrag())) ||
					(newAmount.getBetrag().isZero()) ?  
					listenPreisMitAufschlag : newAmount;
					
			//Listenpreis ohne Aufschlag
				newAmount = ((EinkAbstractAngebotsPreiseMengen)get (i).getAlleListenPreiseSorted()).getPreis(reqQty, false);
				listenPreisOhneAufschlag = (listenPreisOhneAufschlag.isNotZero() 
					&& newAmount.getBetrag().isGreater(listenPreisOhneAufschlag.getBetrag())) ||
					(newAmount.getBetrag().isZero()) ?  
					listenPreisOhneAufschlag : newAmount;
		}
		// The four minima are written as separate child elements with the currency appended, one
		// per kind of price.
		allProductsElement.addXmlElement("tagespreisMitAufschlag", tagesPreisMitAufschlag.toStringWithCurrency());
		allProductsElement.addXmlElement("tagespreisOhneAufschlag", tagesPreisOhneAufschlag.toStringWithCurrency());
		allProductsElement.addXmlElement("listenpreisMitAufschlag", listenPreisMitAufschlag.toStringWithCurrency());
		allProductsElement.addXmlElement("listenpreisOhneAufschlag", listenPreisOhneAufschlag.toStringWithCurrency());
	} 
	public void createHandelsmarken()
	{
		for (int i = 0; i < size(); i++)
		{
			// Each entry is written to the database right after its trade mark query, one entry at
			// a time rather than once at the end.
			get (i).queryCreateHandelsmarke();
			get (i).updateDatabase();
		}	
	}
	public EinkLieferinformationen getActive()
	{
		EinkLieferinformationen result = new EinkLieferinformationen();
		for (int i = 0; i < size(); i++)
		{
			// An entry is kept only when both it and its supplier are active; an entry without a
			// supplier is skipped.
			if  ((get (i).getStatus().isActive() &&
				get (i).getLieferant() != null &&
				get (i).getLieferant().getStatus().isActive()))
					result.add (get(i));
		}
		return result;
	}
	public EinkLieferinformation getGünstigste (MsMenge reqQty)
	{
		// The daily-price search returns null when the list is empty or every valid offer price is
		// zero; only then are list prices tried, and the result may still be null.
		EinkLieferinformation result = getGünstigste (reqQty, false);
		// ohne Tagespreis auf die Listenpreise ausweichen
		if (result == null)
			 return getGünstigste (reqQty, true);
		else
		     return result;
	}
	/**
	 * Returns the entry, not the price, of the cheapest nonzero offer, always comparing prices
	 * without surcharge; it returns null when no entry qualifies.
	 */
	public EinkLieferinformation getGünstigste (MsMenge reqQty, boolean listenPreis)
	{
		EinkLieferinformation gefundeneLieferInfo = null;
		MsAmount reqAmount = new MsAmount();
		for (int i = 0; i < size (); i++)
		{
			MsAmount newAmount;
			if (listenPreis)
				newAmount = ((EinkAbstractAngebotsPreiseMengen)get (i).getAlleListenPreiseSorted()).getPreis(reqQty, false);
			else
				newAmount = get (i).getGültigeAngebotsPositionen().getPreis(reqQty, false);
			// Same skip rule as in addMaterialKostenAsXmlTo: zero and higher prices are passed
			// over, so an equal price moves the choice to the later entry.
			if ((reqAmount.isNotZero() 
				&& newAmount.getBetrag().isGreater(reqAmount.getBetrag())) ||
				(newAmount.getBetrag().isZero()) ) continue;
			reqAmount = newAmount;
			gefundeneLieferInfo = get (i);
		}
		return gefundeneLieferInfo;
	}
	public beltavia.system.NamedObjectIds getInfos() 
	{
		// Merges the whole info set of every entry, whereas getPreislistenInfos adds only one info
		// per entry.
		NamedObjectIds namedObjetcIds = new NamedObjectIds ();
		for (int i = 0; i < size(); i++)
			namedObjetcIds.addAll(get (i).getInfos());
		return namedObjetcIds;
	}
	public EinkLieferinformationen getLieferinformationenFor (EinkLieferant lieferant)
	{
		EinkLieferinformationen result = new EinkLieferinformationen();
		// Entries without a supplier are skipped before comparing, so equals is never called on a
		// null supplier.
		for (int i = 0; i < size(); i++)
			if (get (i).getLieferant() != null)
				if (get (i).getLieferant().equals (lieferant))
					result.add (get (i));
		return result;
	}
	public EinkLieferinformationen getLieferinformationenFor (ObjectId materialId)
	{
		EinkLieferinformationen result = new EinkLieferinformationen();
		// Unlike the supplier variant there is no null check here, so every entry must return a
		// storage part for this comparison.
		for (int i = 0; i < size(); i++)
			if (get (i).getLagerTeil().equals (materialId))
				result.add (get (i));
		return result;
	}
	public beltavia.system.NamedObjectIds getPreislistenInfos() 
	{
		NamedObjectIds namedObjetcIds = new NamedObjectIds ();
		for (int i = 0; i < size(); i++)
			namedObjetcIds.add(get (i).getInfo());
		return namedObjetcIds;
	}
	public boolean hasLieferinformationenFor (EinkLieferant lieferant)
	{
		// Stops at the first match and uses the same null-supplier rule as
		// getLieferinformationenFor.
		for (int i = 0; i < size(); i++)
			if (get (i).getLieferant() != null)
				if (get (i).getLieferant().equals (lieferant))
					return true;
		return false;
	}
  public String infoString() 
   {
  	return 
  	  super.infoString ();
   }
	/**
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) 
	{
	  MsObject o = new EinkLieferinformationen();
		System.out.println(new StringBuffer("Dummy: ").append(o.toString()).toString());
	}
	public EinkLieferinformation newItem() 
	{
		// The new item gets this collection's parent as its parent, not the collection itself, and
		// it is appended at the end.
		EinkLieferinformation item = new EinkLieferinformation (parent ());
		add (item);
		return item;
	}
	void newMethod() {}
	/**
	 * @return beltavia.einkauf.komponente.EinkLieferanten
	 */
	public EinkLieferanten getLieferanten() 
	{
		beltavia.einkauf.komponente.EinkLieferanten resultCollection = 
			new beltavia.einkauf.komponente.EinkLieferanten ();
		// Passes the supplier of every entry to queryAdd, in list order.
		for (int i = 0; i < size (); i++)
			resultCollection.queryAdd (get (i).getLieferant()); 
		return resultCollection;
	}
		
}
