/*
 * Holds a list of offers and builds XML output from them, filters them, gathers their positions
 * and creates new offers. Filtering by fiscal year, number pair or date range copies the result of
 * the inherited getFor overloads into a fresh collection. The number and date filters return this
 * collection itself when their validity flag is false. Every new offer is built by
 * newItem(Mitarbeiter), which creates it with this collection's parent and adds it before
 * returning; the other two newItem overloads choose the clerk and then fill in fields.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAngeboteGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;

public class EinkAngebote extends EinkAngeboteGenerated
{
	public EinkAngebote()
	{
		super();
	}

	public EinkAngebote(Integer id)
	{
		super(id);
	}

	public EinkAngebote(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		MsObject object=new EinkAngebote();
		System.out.println("Dummy: "+object.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

	public XmlElement angeboteAsXml(ParameterHashtable parms, EinkAngebotsPosition angebotsPosition)
	{
		XmlElement xml=new XmlElement("Anfragen");
		// When the flag is false only the position's own offer is written. Either way each child
		// element receives the same angebotsPosition, so with offers dated A, A, B and the
		// position's offer dated A the flag yields two children.
		if (parms.getBoolean("queryAllePosDerSerie2").get())
			{
				// alle Angebote mit demselben Datum wie das Angebot der Position ausgeben
				for (int i=0;i<size();i++)
					{
						if (angebotsPosition.getAngebot().getDatum().equals(get(i).getDatum()))
							{
								xml.addXmlElement(get(i).documentAsXml(parms,angebotsPosition));
							}
					}
			}
		else
			{
				xml.addXmlElement(angebotsPosition.getAngebot().documentAsXml(parms, angebotsPosition));
			}
		return xml;
	}

	/**
	 * Copies whatever getFor(jahr) returns into a new collection, so adding to the result does not
	 * change this one.
	 */
	public EinkAngebote getAngeboteFor(Geschue4ftsjahr jahr)
	{
		EinkAngebote angebote=new EinkAngebote();
		angebote.addAll(getFor(jahr));
		return angebote;		
	}
	
	/**
	 * Concatenates each offer's valid positions in offer order; an empty collection gives an empty
	 * result.
	 */
	public EinkAngebotsPositionen getGültigePositionen()
	{
		EinkAngebotsPositionen positionen=new EinkAngebotsPositionen();
		for(int i=0;i<size();i++)
			{
				positionen.addAll(get(i).getGültigePositionen());
			}
		return positionen;
	}

	public EinkAngebotsPositionen getPositionen()
	{
		EinkAngebotsPositionen positionen=new EinkAngebotsPositionen();
		for(int i=0;i<size();i++)
			{
				positionen.addAll(get(i).getPositionen());
			}
		return positionen;
	}

	/**
	 * Takes the first entry of getAlleSachbearbeiter() as clerk.
	 */
	public EinkAngebot newItem()
	{
		return newItem(getAlleSachbearbeiter().first());
	}
	void newMethod()
	{
		
	}

	/**
	 * The supplier test runs on the offer just created with the template's clerk. Address and
	 * contact are copied only when both suppliers are equal and are re-initialised otherwise. The
	 * date is passed through copy() rather than as the template's own object.
	 */
	public EinkAngebot newItem(EinkAngebot doc)
	{
		EinkAngebot neuesAngebot=newItem(doc.getSachbearbeiter());
		if (neuesAngebot.getLieferant().equals(doc.getLieferant()))
			{
				neuesAngebot.setAnschrift(doc.getAnschrift());
				neuesAngebot.setAnsprechPartner(doc.getAnsprechPartner());				
			}
		else
			{
				neuesAngebot.initAnschrift();
				neuesAngebot.initAnsprechPartner();
			}
		neuesAngebot.setKontaktArt(doc.getKontaktArt());
		neuesAngebot.setDatum(doc.getDatum().copy());
		return neuesAngebot;
	}

	public EinkAngebote getAngeboteFor(TwNummer nummer, TwNummer nummer2, MsBoolean gültigkeit)
	{
		// A false flag returns this very collection unfiltered, not a copy, so callers must not
		// change the result.
		if (!gültigkeit.get()) return this;
		
		EinkAngebote angebote=new EinkAngebote();
		angebote.addAll(getFor(nummer,nummer2));
		return angebote;		
	}

	public EinkAngebote getAngeboteFor(MsDateRange range, MsBoolean gültigkeit)
	{
		if (!gültigkeit.get()) return this;
		
		EinkAngebote angebote=new EinkAngebote();
		angebote.addAll(getFor(range));
		return angebote;		
	}

	public void loadObjects()
	{
		
	}

	/**
	 * Added before returning, so the offer is already a member when callers fill it in.
	 */
	public EinkAngebot newItem(Mitarbeiter mitarbeiter)
	{
		EinkAngebot doc=new EinkAngebot(parent());
		doc.setSachbearbeiter(mitarbeiter);
		add(doc);
		return doc;
	}
}
