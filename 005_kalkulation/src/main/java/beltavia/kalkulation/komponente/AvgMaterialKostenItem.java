/*
 * Holds the four prices of one material at one quantity: list or daily price, each with and
 * without markup. The prices come from a supplier reply (fillFrom), from placeholder values
 * (calcDummyPreise) or from the small-material rate (calcKleinmaterialPreis), and each of these
 * sets queryReceivedData. Only the constructor that takes a quantity creates the four amounts;
 * with the other constructors they stay null until one of those methods or a setter fills them.
 * getAmount(param) picks the variant, and a daily price of zero falls back to the matching list
 * price.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Enthält alle Kosten für ein Material (Papier) in Abhängigkeit von der DruckAuflage 
 */
public class AvgMaterialKostenItem extends AbstractAvgKostenItem
{
	protected MsAmount listenPreisMitAufschlag;
	protected MsAmount listenPreisOhneAufschlag;
	protected MsAmount tagesPreisMitAufschlag;
	protected MsAmount tagesPreisOhneAufschlag;	
	public AvgMaterialKostenItem()
	{
		super();
	}
	
	public AvgMaterialKostenItem(MsObject owner)
	{
		// Registers the new item in the current calculation's database, so every item made with an
		// owner is known there.
		super(owner);		
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}	
	
	/**
	 * @param owner
	 * @param menge
	 */
	public AvgMaterialKostenItem(MsObject owner, MsMenge menge)
	{
		this(owner);
		this.menge = menge;
		listenPreisMitAufschlag = new MsAmount();
		listenPreisOhneAufschlag = new MsAmount();
		tagesPreisMitAufschlag = new MsAmount();
		tagesPreisOhneAufschlag = new MsAmount();
	}
	
	public String answerObjectAsString(ObjectId objectID)
	{
		if (objectID == null)
		{
			// Without an object id a fixed fallback id string is written instead.
			return "SonstigesKalkMaterial:1";
		}
		return objectID.toString();
	}
	
	public void appendAsXmlTo(XmlElement xml, ObjectId objectID)
	{
		// One "einkaufsbedarf" element carries this item's id, the material id, the request
		// reference of the material item's object and its purchase quantity with whitespace
		// trimmed.
		XmlElement material = new XmlElement("einkaufsbedarf");
		xml.addXmlElement(material);
		material.addXmlElement("avgItem", createObjectId().toString());
		material.addXmlElement("materialID", answerObjectAsString(objectID));
		material.addXmlElement("anfragebezug", getMaterialItem().getTheObject().queryGetAnfrageBezugAsString());
		material.addXmlElement("menge", getMaterialItem().getMengeForEinkauf().trim().toString());
	}
	
	public void appendSollDatenAsXmlTo(XmlElement item)
	{
		item.addXmlElement("tagesPreisMitAufschlag", getTagesPreisMitAufschlag().toString());
		item.addXmlElement("tagesPreisOhneAufschlag", getTagesPreisOhneAufschlag().toString());
		item.addXmlElement("listenPreisMitAufschlag", getListenPreisMitAufschlag().toString());
		item.addXmlElement("listenPreisOhneAufschlag", getListenPreisOhneAufschlag().toString());
	}
	
	public void calcDummyPreise()
	{
		// Setting the flag here keeps the collection's calcDummyPreise from overwriting these
		// prices again.
		queryReceivedData = true;		
		final int scale = 6;
				
		// Placeholder prices scale with the quantity count, using factors 4, 3, 2 and 1 shifted
		// down six decimal places; a count of 5000 gives 0.02, 0.015, 0.01 and 0.005.
		listenPreisMitAufschlag = new MsAmount(4 * menge.getAnzahl().longValueAbsolute(1)).div10Power(scale);
		listenPreisOhneAufschlag = new MsAmount(3 * menge.getAnzahl().longValueAbsolute(1)).div10Power(scale);
		tagesPreisMitAufschlag = new MsAmount(2 * menge.getAnzahl().longValueAbsolute(1)).div10Power(scale);
		tagesPreisOhneAufschlag = new MsAmount(1 * menge.getAnzahl().longValueAbsolute(1)).div10Power(scale);			
	}
	
	public void calcKleinmaterialPreis()
	{
		queryReceivedData = true;

		// The cast requires the material item's material to be a Kleinmaterial.
		Kleinmaterial kleinmaterial = (Kleinmaterial)getMaterialItem().getMaterial();
		
		listenPreisMitAufschlag = new MsAmount(kleinmaterial.getGeringerVerbrauch());
		listenPreisOhneAufschlag = new MsAmount(kleinmaterial.getGeringerVerbrauch());
		// Daily prices are left as new amounts, so the calcTagesPreis methods fall back to the
		// list prices.
		tagesPreisMitAufschlag = new MsAmount();
		tagesPreisOhneAufschlag = new MsAmount();
	}
	
	public MsAmount calcTagesPreisMitAufschlag()
	{
			// Returns the daily price unless it is zero, in which case the list price with markup
			// is used.
			if(tagesPreisMitAufschlag.isNotZero()) return tagesPreisMitAufschlag;
			return listenPreisMitAufschlag;
	}
	
	public MsAmount calcTagesPreisOhneAufschlag()
	{
			if(tagesPreisOhneAufschlag.isNotZero()) return tagesPreisOhneAufschlag;
			return listenPreisOhneAufschlag;			
	}
	
	/**
	 * Erwartet ein XmlElement mit Kosten
	 * @param item
	 */
	public void fillFrom(XmlElement item)
	{
		queryReceivedData = true;		
		// The presence of the list-price child decides the format: single prices, or one variable
		// cost value for all four.
		if(item.hasChild("listenpreisMitAufschlag")){
			listenPreisMitAufschlag 	= new MsAmount(item.getValue("listenpreisMitAufschlag"));
			listenPreisOhneAufschlag 	= new MsAmount(item.getValue("listenpreisOhneAufschlag"));
			tagesPreisMitAufschlag 		= new MsAmount(item.getValue("tagespreisMitAufschlag"));
			
			// A zero daily price is replaced by a copy of the list price, so both fields hold
			// their own object.
			if(!tagesPreisMitAufschlag.isNotZero()) tagesPreisMitAufschlag = listenPreisMitAufschlag.copy();
			
			tagesPreisOhneAufschlag 	= new MsAmount(item.getValue("tagespreisOhneAufschlag"));

			if(!tagesPreisOhneAufschlag.isNotZero()) tagesPreisOhneAufschlag = listenPreisOhneAufschlag.copy();
		}
		else{ //ohne Einzelpreise gelten die variablen Kosten für alle Preise
			// Without single prices the same variable cost is read into each of the four fields.
			listenPreisMitAufschlag 	= new MsAmount(item.getValue("varKosten"));
			listenPreisOhneAufschlag 	= new MsAmount(item.getValue("varKosten"));
			tagesPreisMitAufschlag 		= new MsAmount(item.getValue("varKosten"));

			tagesPreisOhneAufschlag 	= new MsAmount(item.getValue("varKosten"));			
		}
	}		
	
	public MsAmount getAmount()
	{
		// Ignores the cost parameter and always reports the list price with markup.
		return listenPreisMitAufschlag;
	}
	
	public MsAmount getAmount(KostenParameter param)
	{
		// Two flags give four cases; for example a daily price without markup goes to
		// calcTagesPreisOhneAufschlag, and a list price without markup is the final else branch.
		if (param.isQueryTagespreis() && param.isQueryMaterialaufschlag())
			return calcTagesPreisMitAufschlag();

		if (param.isQueryTagespreis() && !param.isQueryMaterialaufschlag())
			return calcTagesPreisOhneAufschlag();

		if (!param.isQueryTagespreis() && param.isQueryMaterialaufschlag())
			return listenPreisMitAufschlag;
		else
			return listenPreisOhneAufschlag;
	}
	
	public MsAmount getListenPreisMitAufschlag()
	{
		return listenPreisMitAufschlag;
	}
	
	public MsAmount getListenPreisOhneAufschlag()
	{
		return listenPreisOhneAufschlag;
	}
	
	public AvgMaterialItem getMaterialItem()
	{
		// This item's parent is the cost-item collection, whose parent is the material item; any
		// other nesting makes the cast fail.
		return (AvgMaterialItem) parent().parent();
	}
	
	public MsMenge getMenge()
	{
		return menge;
	}
	
	public MsAmount getTagesPreisMitAufschlag()
	{
		return tagesPreisMitAufschlag;
	}
	
	public MsAmount getTagesPreisOhneAufschlag()
	{
		return tagesPreisOhneAufschlag;
	}
	
	public void setListenPreisMitAufschlag(MsAmount listenPreisMitAufschlag)
	{
		this.listenPreisMitAufschlag = listenPreisMitAufschlag;
	}
	
	public void setListenPreisOhneAufschlag(MsAmount listenPreisOhneAufschlag)
	{
		this.listenPreisOhneAufschlag = listenPreisOhneAufschlag;
	}
	
	public void setMenge(MsMenge menge)
	{
		this.menge = menge;
	}
	
	public void setTagesPreisMitAufschlag(MsAmount tagesPreisMitAufschlag)
	{
		this.tagesPreisMitAufschlag = tagesPreisMitAufschlag;
	}
	
	public void setTagesPreisOhneAufschlag(MsAmount tagesPreisOhneAufschlag)
	{
		this.tagesPreisOhneAufschlag = tagesPreisOhneAufschlag;
	}

}
