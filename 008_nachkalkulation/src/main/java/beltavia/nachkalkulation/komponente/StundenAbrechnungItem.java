/*
 * One row of the hours report: an employee, a cost centre and a month, together with summed wage
 * costs and time per wage-supplement type. The report creates items, feeds them rows through
 * addDaten and orders them with compareTo; the subtotal objects merge whole items through
 * addSummenDaten. XML output takes its supplement columns from the parent report, so the parent
 * must be a StundenAbrechnung whose list has already been built.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StundenAbrechnungItem extends AbstractStatistikItem
{
	/**
	 * Running sum of wage costs; the no-arg constructor and clear() start it empty.
	 */
	protected MsAmount             lohnKosten;
    /**
     * Time booked per supplement type: addDaten adds single rows, addSummenDaten merges another
     * item's entries.
     */
    protected LohnzuschlagItems    zeitbedarfe;
	
	public StundenAbrechnungItem() 
	{
		lohnKosten = new MsAmount();
		zeitbedarfe = new LohnzuschlagItems(this);
	}

	public StundenAbrechnungItem(int anInteger) 
	{
		super(anInteger);
	}

	public StundenAbrechnungItem(Integer anInteger) 
	{
		super(anInteger);
	}

	/**
	 * The month is derived from the date, so any day in March yields the March range; the employee
	 * and cost centre come from the first row and are the keys isItemFor matches later rows
	 * against.
	 */
	public StundenAbrechnungItem(MsObject                parent,
			                     MsDate    anObject,
			                     AbstractItem mitarbeiter) 
	{
		this();
		setParent(parent);
		zeitraum = anObject.getMonthAsDateRange();
		kostenstelle = mitarbeiter.getKostenstelle();
		this.mitarbeiter = mitarbeiter.getMitarbeiter();
	}

	public StundenAbrechnungItem(boolean withSuperCtor) 
	{
		super(withSuperCtor);
	}

	/**
	 * Adds the row's wage costs and files its actual time under the row's supplement type.
	 */
	public void addDaten(AbstractItem anItem) 
	{
		anItem.getLohnKosten();
		getLohnKosten().add(anItem.getLohnKosten());
		zeitbedarfe.addZeitbedarf(anItem.getLohnzuschlag(),anItem.getIstZeitbedarf());
		return;
	}

	/**
	 * The argument must be a StundenAbrechnungItem or a subclass, otherwise the cast throws
	 * ClassCastException.
	 */
	public void addSummenDaten(AbstractStatistikItem aStatistikItem ) 
	{
        StundenAbrechnungItem istItem  = (StundenAbrechnungItem)aStatistikItem;
		getLohnKosten().add(istItem.getLohnKosten());
		zeitbedarfe.addZeitbedarfe(istItem.getZeitbedarfe());
		return;
	}

	/**
	 * The columns follow the parent's title row: employee, cost centre number and name, month, one
	 * column per kept supplement, then costs.
	 */
	public void appendAsXmlTo(XmlElement xmlData,String titel) 
    {
    	XmlElement xmlElement = new XmlElement(titel);
    	xmlData.addXmlElement(xmlElement);
	    xmlElement.addXmlElement(new XmlElement("Mitarbeiter",            mitarbeiter.infoString()));
	    xmlElement.addXmlElement(new XmlElement("KOST",                   kostenstellenNummerAsString()));
	    xmlElement.addXmlElement(new XmlElement("KOSTName",               kostenstellenNameAsString()));
	    xmlElement.addXmlElement(new XmlElement("Zeitraum",               zeitraumAsString()));
		zeitbedarfe.appendAsXmlTo(xmlElement,getStundenAbrechnung().getLohnzuschläge());
	    xmlElement.addXmlElement(new XmlElement("Lohnkosten",             getLohnKosten().toString()));
    }
	
	/**
	 * Items are ordered by employee infoString, then period, then cost centre number; any object
	 * that is not an item compares as smaller.
	 */
	public int compareTo(MsObject o) 
	{
		if (!(o instanceof StundenAbrechnungItem))
			return 1;
		AbstractStatistikItem item = (StundenAbrechnungItem)o;
		int retValue = getMitarbeiter().infoString().compareTo(item.getMitarbeiter().infoString());
		if (retValue != 0)
			return retValue;
		retValue =  zeitraum.compareTo(item.getZeitraum());
		if (retValue != 0)
			return retValue;
		return getKostenstelle().getNummer().compareTo(item.getKostenstelle().getNummer());
	}

	public MsAmount getLohnKosten() 
	{
		return lohnKosten;
	}

	/**
	 * Returns the type of the first time entry, or a new empty Lohnzuschlag when there is none.
	 */
	public Lohnzuschlag getLohnzuschlag() 
	{
		for (int i = 0;i<zeitbedarfe.size();i++)
			return zeitbedarfe.get(i).getTyp();
		return new Lohnzuschlag();
	}

	public LohnzuschlagItems getZeitbedarfe() 
	{
		return zeitbedarfe;
	}
	
	public void initFor(MsObject aMitarbeiter) 
	{
		mitarbeiter = (Mitarbeiter)aMitarbeiter;
		
	}

	public void initForStundenAbrechnung(Mitarbeiter mitarbeiter, Kostenstelle aKostenstelle,MsDateRange aZeitraum) 
	{
		this.mitarbeiter = mitarbeiter;
		this.zeitraum = aZeitraum;
		this.kostenstelle = aKostenstelle;
	}

	/**
	 * Leaves the cost centre untouched; this is how employee totals spanning all cost centres are
	 * set up.
	 */
	public void initForStundenAbrechnung(Mitarbeiter mitarbeiter, MsDateRange aZeitraum) 
	{
		this.mitarbeiter = mitarbeiter;
		this.zeitraum = aZeitraum;
	}
	
	/**
	 * A row matches when its date falls within this item's month and its employee and cost centre
	 * both equal this item's.
	 */
	public boolean isItemFor(MsDate  anObject,
			                 AbstractItem anItem) 
	{
		if (  zeitraum.dateWithin(anObject)
			&&anItem.getMitarbeiter().equals(mitarbeiter)
            &&anItem.getKostenstelle().equals(kostenstelle))
		return true; 
		return false;
	}

	public void setLohnKosten(MsAmount lohnKosten) 
	{
		this.lohnKosten = lohnKosten;
	}

	public void setZeitbedarfe(LohnzuschlagItems zeitbedarfe) 
	{
		this.zeitbedarfe = zeitbedarfe;
	}
	
	

	public StundenAbrechnungItem(MsObject parent) 
	{
		this();
		setParent(parent);
	}

	/**
	 * Resets the sums so the object can be reused for the next group; the supplement entries are
	 * reinitialised in place.
	 */
	public void clear()
	{
		lohnKosten = new MsAmount();
		zeitbedarfe.init();
	}
	
	public String infoString() 
	{
		StringBuffer infoBuffer = new StringBuffer();
		infoBuffer.append(getMitarbeiter()).append(" ").append(getZeitraum()).append(" ").append(getKostenstelle()).append(" ").append(getLohnzuschlag());
		return infoBuffer.toString();
	}

	/**
	 * Stars stand in when no cost centre is set, as happens for employee totals.
	 */
	public String kostenstellenNameAsString()
    {
		if (kostenstelle == null)
			return "************";
    	return kostenstelle.getName().toString();
    }
	
	public String kostenstellenNummerAsString()
    {
		if (kostenstelle == null)
			return "*****";
    	return kostenstelle.getNummer().toString();
    }
	
	/**
	 * Same ordering as the MsObject overload.
	 */
	public int compareTo(Object o) 
	{
		if (!(o instanceof StundenAbrechnungItem))
			return 1;
		AbstractStatistikItem item = (StundenAbrechnungItem)o;
		int retValue = getMitarbeiter().infoString().compareTo(item.getMitarbeiter().infoString());
		if (retValue != 0)
			return retValue;
		retValue =  zeitraum.compareTo(item.getZeitraum());
		if (retValue != 0)
			return retValue;
		return getKostenstelle().getNummer().compareTo(item.getKostenstelle().getNummer());
	}

	public boolean containsLohnzuschlag(int i) 
	{
		return zeitbedarfe.containsLohnzuschlag(i);
	}

	public StundenAbrechnung getStundenAbrechnung()
	{
		return (StundenAbrechnung)parent();
	}

	
}
