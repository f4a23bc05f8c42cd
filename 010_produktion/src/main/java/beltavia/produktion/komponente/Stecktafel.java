/*
 * Builds the XML graphics for a planning board with one row per Arbeitsbereich and one column per
 * work date. The (start, days) constructor first creates the work dates, then fetches the
 * processes that fall on them. createGraphicsXml chooses the Arbeitsbereiche, optionally filtered
 * by Abteilung, and computes how many rows each one needs. It then fills a StecktafelGraphics with
 * the bereiche, the days and the processes. getWidth, getHeight and the row lookups read graphics,
 * bereiche and maxProzesse, so they are usable only after createGraphicsXml has run.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.xmlgrafix.StecktafelGraphics;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsDates;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * @todo x Storing calcMaxProzessePerDay - verschachtelte Produk.Prozesse entzerren also calc
 * @todo x Storing Dates
 * @todo Storing Graphics ... usw.
 */

public class Stecktafel extends MsObject
{
	protected StecktafelGraphics graphics;

	protected AlleProduktionsprozesse produktionsProzesse;
	
	protected AlleArbeitsbereiche bereiche;
	
	protected MsDate startDate;
	
	protected MsDates dates;
	
	/**
	 * Number of days shown when no count is given; the (start, days) constructor overwrites it.
	 */
	protected int days = 5; 
	
	/**
	 * Row count per Arbeitsbereich, indexed in parallel with bereiche.
	 */
	protected int[] maxProzesse;
	

	public Stecktafel() 
	{
	}

	public Stecktafel(int objectId) 
	{
		super(objectId);
	}

    public Stecktafel(Integer objectId)  
    {
        super(objectId);
    }

	public Stecktafel(boolean isLocalOnly) 
	{
        super(isLocalOnly);  
	}

	public Stecktafel(MsObject parent) 
	{
		super(parent);
	}
	
	/**
	 * @param start
	 * @param day
	 */
	public Stecktafel(MsDate start, int day) 
	{
		this();
		this.startDate = start;
		this.days = day;
		
		// The dates must exist before the processes are fetched, because the fetch is filtered by
		// them.
		createDates(this.startDate, day);
		
		produktionsProzesse = Produktion.getProduktion().getProduktionsProzesse(this.dates);
	}

	public void calcMaxProzessePerArbeitsbereich()
	{
		// Each bereich gets the largest number of processes it has on any single date. For
		// example, 2, 0 and 3 processes across three dates give 3 rows.
		maxProzesse = new int[bereiche.size()];
		for( int i = 0; i< bereiche.size(); i++)
		{
			int m = 0;
			for( int j = 0; j< dates.size(); j++)
			{
				int lpc = produktionsProzesse.getProduktionsProzesse(bereiche.get(i), dates.get(j)).size();
				m = Math.max(m, lpc);
			}
			maxProzesse[i] = m;
		}
	}
	
	/**
	 * @param date
	 * @param days
	 */
	public void createDates(MsDate date, int days) 
	{
		// Work dates come from Produktion's Arbeitszeiten, starting at date for the given number
		// of days.
		dates = Produktion.getProduktion().getArbeitszeiten().createWorkDates(date, days);
	}

	/**
	 * @param abteilung
	 * @return XmlElement
	 */
	public XmlElement createGraphicsXml(Abteilung abteilung) 
	{
		graphics = new StecktafelGraphics(this);
		createGraphicsXmlRoot();
		MsDateRange d = new MsDateRange(startDate, days);
		// bereiche must be set before calcMaxProzessePerArbeitsbereich, which sizes maxProzesse
		// from it.
		bereiche = getAlleArbeitsbereiche(abteilung);
		calcMaxProzessePerArbeitsbereich();
		graphics.appendArbeitsbereiche(bereiche, days);
		graphics.appendDays(dates, bereiche.size());
		for(int i = 0; i<bereiche.size(); i++)
		{
			for(int j = 0; j<dates.size(); j++)
			{
				AlleProduktionsprozesse prozesse = produktionsProzesse.getProduktionsProzesse(bereiche.get(i), dates.get(j));
				// The row index i is passed along so that each process group lands in its
				// bereich's band of rows.
				graphics.appendProduktionsProzesse(prozesse, startDate, dates, bereiche.get(i), i);
			}
		}
		return graphics.createGraphics();
	}

	/**
	 * @return XmlElement
	 */
	public XmlElement createGraphicsXmlRoot() 
	{
		
		XmlElement root = new XmlElement("items");
		
	   	root.addXmlElement("name", "Stecktafel: " + startDate);
	    			  
		   XmlElement n1 = root.appendXmlElement("imageSize");
		   n1.addXmlElement("width", "600");
		   n1.addXmlElement("height", "400");
	   	
		   
		   XmlElement n2 = root.appendXmlElement("item");
		   n2.addXmlElement("name", "Stecktafel: "+ startDate);
	    
		return n2;
	}

	/**
	 * @return ParameterHashtable
	 */
	public static ParameterHashtable getTheDataForStecktafelBearbeiten(MsDate d, int h, Abteilung a) 
	{
		
		// Here h is the number of days handed to the constructor.
		Stecktafel s = new Stecktafel(d, h);
		  ParameterHashtable p = new ParameterHashtable(
				  new String[]{"XmlElement", "stecktafel", 
						       "Integer", "breite", 
						       "Integer", "h\u00f6he", 
						       "Datum", "date",		      
							   "NamedObjectIds", "kategorien",
						       "NamedObjectId","kategorie",
				 }) ;
		// createGraphicsXml has to run before getWidth and getHeight, since it creates the
		// graphics they measure.
		p.putXmlElement("stecktafel", s.createGraphicsXml(a));
		p.putInteger("breite", s.getWidth());
		p.putInteger("h\u00f6he", s.getHeight());
		p.putDatum("date", d);
		
		NamedObjectIds namedKategorien = getAbteilungenAsNamedObjectIds();
		p.putNamedObjectIds("kategorien", namedKategorien);
		// Without an Abteilung, the first entry is selected, which is the "alle Abteilungen" entry
		// with id 0.
		if(a == null)
		{
			p.putNamedObjectId("kategorie", namedKategorien.first());
		} else {
			p.putNamedObjectId("kategorie", a.asNamedObjectId());
		}
		return p;
	}

	/**
	 * @return NamedObjectIds
	 */
	public static NamedObjectIds getAbteilungenAsNamedObjectIds() 
	{
		NamedObjectIds namedKategorien = new NamedObjectIds();
		// This placeholder always comes first, ahead of the real Abteilungen.
		namedKategorien.add(new NamedObjectId("alle Abteilungen", 0, "Abteilung"));
		namedKategorien.addAll(Produktion.getProduktion().getAbteilungen().asNamedObjectIds());
		return namedKategorien;
	}

	/**
	 * @param abteilung
	 * @return AlleArbeitsbereiche
	 */
	public AlleArbeitsbereiche getAlleArbeitsbereiche(Abteilung abteilung) 
	{
		AlleArbeitsbereiche arbeitsbereiche = produktionsProzesse.getAlleArbeitsbereiche();
		// A null Abteilung means no filter, so all Arbeitsbereiche with processes in the range are
		// returned.
		if(abteilung == null) return arbeitsbereiche;
		
		return arbeitsbereiche.getArbeitsbereiche(abteilung);
	}

	/**
	 * @return AlleArbeitsbereiche
	 */
	public AlleArbeitsbereiche getBereiche() 
	{
		return bereiche;
	}

	public int getHeight() 
	{
		return graphics.calcCellY(bereiche.size());
	}

	/**
	 * @param arbeitsbereich
	 */
	public int getMaxProzesse(Arbeitsbereich arbeitsbereich) 
	{
		// A bereich not on the board counts as one row.
		int i = bereiche.indexOf(arbeitsbereich);
		if(i >= 0)
		{
			return maxProzesse[i];
		}
		return 1;
	}

	/**
	 * @param i
	 * @return int
	 */
	public int getProzesseBefore(int i) 
	{
		// Adds up the rows of all bereiche above index i. For example, with maxProzesse {2, 3, 1}
		// and i = 2 the result is 5.
		int m = 0;
		for( int k = 0; k< i; k++)
		{
			m += maxProzesse[k];
		}
		return m;
	}

	/**
	 * @param arbeitsbereich
	 */
	public int getProzesseBefore(Arbeitsbereich arbeitsbereich) 
	{
		int i = bereiche.indexOf(arbeitsbereich);
		// A bereich not on the board is placed at offset 0.
		if( i < 0) return 0;
		return getProzesseBefore(i);
	}

	/**
	 * @return int
	 */
	public int getWidth() 
	{
		return graphics.calcCellX(days);
	}

	void newMethod()
	{}
	
	/**
	 * @param arbeitsbereiche
	 */
	public void setBereiche(AlleArbeitsbereiche arbeitsbereiche) 
	{
		bereiche = arbeitsbereiche;
	}

}
