/*
 * Builds an hours and wage-cost report, one item per employee, cost centre and month, from the
 * actual activity and material-withdrawal rows of a date range, and renders it as XML.
 * createStatistik stores the range and loads the rows of both tables, optionally filtered to one
 * employee. Each row is folded into the item that queryCreateItem finds or creates, and then the
 * items are sorted. appendAsXmlTo has to run after createStatistik: it rebuilds the
 * wage-supplement list from the items, writes the title row, and then writes month subtotals
 * nested inside employee subtotals, followed by a grand total. Items read the shared lohnzuschläge
 * list when they write their own columns.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class StundenAbrechnung extends AbstractSollIstVergleich
{
	/**
	 * Wage-supplement types that occur in at least one item, kept in the order of the global list;
	 * the title row and every item's columns both use it, which keeps them aligned.
	 */
	protected Lohnzuschlue4ge lohnzuschläge = new Lohnzuschlue4ge();
	
	public StundenAbrechnung() 
	{
	}

	public StundenAbrechnung(Integer anInteger) 
	{
		super(anInteger);
	}

	public StundenAbrechnung(MsObject parent) 
	{
		super(parent);
	}

	public StundenAbrechnung(boolean withSuperCtor) 
	{
		super(withSuperCtor);
	}
	
	/**
	 * The grouping only spots a change by comparing each item with the current sums, so equal
	 * employees and months must sit next to each other, as the sort in createStatistik arranges.
	 */
	public void appendAsXmlTo(XmlElement aXmlElement)
    {
		initLohnzuschläge();
		appendTitleTo(aXmlElement);
		
		
    	// Three accumulators: sumItem totals one employee over the whole report period, sumMonat
    	// totals one employee and month, and sumGesamt totals everything.
    	StatistikSummenMitarbeiterItem sumItem = new StatistikSummenMitarbeiterItem(new StundenAbrechnungItem(this));
    	StatistikSummenMitarbeiterItemGesamt sumGesamt = new StatistikSummenMitarbeiterItemGesamt(new StundenAbrechnungItemGesamt(this));
    	StatistikSummenMitarbeiterItemProMonat sumMonat = new StatistikSummenMitarbeiterItemProMonat(new StundenAbrechnungItem(this));
    	boolean newMitarbeiter;
    	boolean newMonat;
    	// These elements start out detached, so any flush made before the first group is opened
    	// lands in them and never reaches aXmlElement.
    	XmlElement xmlMitarbeiterMitMonate = new XmlElement("Mitarbeiter",sumItem.toString());
    	XmlElement xmlStatistikProMonat = new XmlElement("Monat",sumMonat.toString());
    	for (int i=0;i<size();i++)
    	{
    		newMitarbeiter = !(sumItem.isSame(get(i).getMitarbeiter()));
    		newMonat = !(sumMonat.getZeitraum().equals(get(i).getZeitraum()));
    		// The month subtotal is flushed when either the month or the employee changes, but
    		// never before the first item, because nothing has been added yet.
    		if (i>0 && (newMonat || newMitarbeiter))
    		     sumMonat.appendAsXmlTo(xmlStatistikProMonat);

    		// On a new employee, the previous employee's total is closed, sumItem is reset to the
    		// whole report period, and a new employee element is opened under the root to hold
    		// that employee's month elements.
    		if (newMitarbeiter)
      	    {
    			sumItem.appendAsXmlTo(xmlMitarbeiterMitMonate);
    			sumItem.initForStundenAbrechnung(get(i).getMitarbeiter(),super.zeitraum);
    			xmlMitarbeiterMitMonate = sumItem.createXmlElement(aXmlElement);
   		    }
    		// Example: items (A, Jan), (A, Feb), (B, Feb) give at i=1 only a January flush; at i=2
    		// February and A's total are flushed, then B and a new February element are opened.
    		if ((newMonat || newMitarbeiter))    			
  		    {
    			sumMonat.initForStundenAbrechnung(get(i).getMitarbeiter(),get(i).getKostenstelle(), get(i).getZeitraum());
    			xmlStatistikProMonat = sumMonat.createXmlElement(xmlMitarbeiterMitMonate);
   		    }
    		// Each item is counted at all three levels before its own row is written into the
    		// current month element.
    		sumMonat.addDaten(get(i));
    		sumItem.addDaten(get(i));
    		sumGesamt.addDaten(get(i));
    		get(i).appendAsXmlTo(xmlStatistikProMonat);
    	}
    	// The last month and employee groups are still open after the loop, so they are flushed
    	// here, followed by the grand total directly under the root. With no items, only the title
    	// and the grand total reach aXmlElement.
    	sumMonat.appendAsXmlTo(xmlStatistikProMonat);
    	sumItem.appendAsXmlTo(xmlMitarbeiterMitMonate);
    	sumGesamt.appendAsXmlTo(aXmlElement);    	
    }	
	
	/**
	 * The header row has four fixed columns, then one per kept supplement type (null entries are
	 * skipped), then Lohnkosten, in the same order as the item rows.
	 */
	public void appendTitleTo(XmlElement xmlData)
    { 
    	XmlElement xmlElement = new XmlElement("titel");
    	xmlData.addXmlElement(xmlElement);
    	xmlElement.addXmlElement( new XmlElement("key","Mitarbeiter"));
    	xmlElement.addXmlElement( new XmlElement("key","KOST"));
    	xmlElement.addXmlElement( new XmlElement("key","KOST Name"));
    	xmlElement.addXmlElement( new XmlElement("key","MM/JJ"));
    	for (int i=0;i<lohnzuschläge.size();i++)
	 	{
			if (lohnzuschläge.get(i) != null)
	             xmlElement.addXmlElement( new XmlElement("key",lohnzuschläge.get(i).infoString()));
	 	}
    	xmlElement.addXmlElement( new XmlElement("key","Lohnkosten"));
    }

	/**
	 * Index i refers to the global supplement list; the method returns true at the first item that
	 * booked time under that supplement.
	 */
	public boolean containsLohnzuschlag(int i) 
	{
		for (int a=0;a < size(); a++)
	        if (getStundenAbrechnungItem(a).containsLohnzuschlag(i))
	        	return true;
		return false;
	}

	/**
	 * Both date bounds are inclusive, formatted by americanString and wrapped in single quotes,
	 * giving for example "SELECT * FROM t WHERE datum >= 'x' AND datum <= 'y'".
	 */
	public String createSqlSelectStringForIst(String fileName,
			MsDateRange zeitraum) 
	{
    	StringBuffer selectBuffer = new StringBuffer("SELECT * FROM ").append(fileName);
    	selectBuffer.append(" WHERE datum >= ").append('\'').append(zeitraum.getFrom().americanString()).append("'");
   	    selectBuffer.append(" AND datum <= ").append('\'').append(zeitraum.getTo().americanString()).append("'");
        return selectBuffer.toString();
	}
	
	/**
	 * Adds an equality filter on the mitarbeiter column, using the employee's object id.
	 */
	public String createSqlSelectStringForIst(String fileName,
	  											MsDateRange       zeitraum,
	  											Mitarbeiter       mitarbeiter) 
	{
	    String selectString = createSqlSelectStringForIst(fileName,zeitraum);
	    StringBuffer selectBuffer = new StringBuffer(selectString);
	    selectBuffer.append(" AND mitarbeiter = ").append('\'').append(mitarbeiter.getObjectId()).append("'");
	    return selectBuffer.toString();
	}

	/**
	 * The stored range is later used as the period of each employee total; rows from both tables
	 * go into one list before aggregation.
	 */
	public void createStatistik(MsDateRange                   zeitraum)
    { 	  
		super.zeitraum = zeitraum;
		String tableName = "tätigkeitsdata";
		String materialTableName = "materialentnahmedata";
    	SqlTable sqlTable = Nachkalkulation.getInstance().getDatabase().searchClassname(tableName);
    	SqlTable sqlTableMaterial = Nachkalkulation.getInstance().getDatabase().searchClassname(materialTableName);
    	AvgDaten vergleichsData = new AvgDaten();
    	// Rows are turned into objects of the Java class registered for each table.
    	vergleichsData.addAll(MsResultSet.createAllObjects(sqlTable,createSqlSelectStringForIst(tableName,zeitraum),sqlTable.getJavaClassName()));
    	vergleichsData.addAll(MsResultSet.createAllObjects(sqlTableMaterial,createSqlSelectStringForIst(materialTableName,zeitraum),sqlTableMaterial.getJavaClassName()));
    	MsSystem.println("StundenAbrechnung... createStatistik ");
    	createVergleichsItems(vergleichsData);
    	bubbleSort();
    	MsSystem.println("StundenAbrechnung... createStatistik Ende");
    }	

	/**
	 * Same as the range-only variant, except that the SQL already limits both tables to the given
	 * employee.
	 */
	public void createStatistik(MsDateRange                   zeitraum,
			                    Mitarbeiter                   mitarbeiter)
    { 	  
		super.zeitraum = zeitraum;
		String tableName = "tätigkeitsdata";
		String materialTableName = "materialentnahmedata";
    	SqlTable sqlTable = Nachkalkulation.getInstance().getDatabase().searchClassname(tableName);
    	SqlTable sqlTableMaterial = Nachkalkulation.getInstance().getDatabase().searchClassname(materialTableName);
    	AvgDaten vergleichsData = new AvgDaten();
    	vergleichsData.addAll(MsResultSet.createAllObjects(sqlTable,createSqlSelectStringForIst(tableName,zeitraum,mitarbeiter),sqlTable.getJavaClassName()));
    	vergleichsData.addAll(MsResultSet.createAllObjects(sqlTableMaterial,createSqlSelectStringForIst(materialTableName,zeitraum,mitarbeiter),sqlTableMaterial.getJavaClassName()));
    	MsSystem.println("StundenAbrechnung... createStatistik ");
    	createVergleichsItems(vergleichsData);
    	bubbleSort();
    	MsSystem.println("StundenAbrechnung... createStatistik Ende");
    }	

	/**
	 * Only rows whose own date lies in zeitraum are added, grouped by the month of that date.
	 */
	public void createVergleichsItems(AuftragsNachkalkulation   nachKal, 
			                          AvgDaten                vergleichsData,
						              MsDateRange 			  zeitraum)
    { 
	    for (int i=0;i<vergleichsData.size();i++)
		{
	    	if (zeitraum.dateWithin(vergleichsData.getData(i).getDatum()))
		        queryCreateItem(vergleichsData.getData(i).getDatum(),vergleichsData.getData(i)).addDaten(vergleichsData.getData(i));
		}	
    }

	/**
	 * The date that picks the month depends on the row: non-actual rows use the date of their
	 * parent calculation, actual rows their own date. Progress advances one step per row.
	 */
	public void createVergleichsItems(AvgDaten vergleichsData)
    { 
		sendMessageJobMaximum(vergleichsData.size());
		vergleichsData.show();
	    for (int i=0;i<vergleichsData.size();i++)
		{
	    	sendMessageJobProgress(1);
	    	AbstractNachkalkulation nachKal = vergleichsData.getData(i).getParentForIstSollData();
            MsDate erfassDatum = new MsDate();
		    if (!vergleichsData.getData(i).isIstData())
		        erfassDatum = nachKal.getDatum();
		    else
		        erfassDatum = vergleichsData.getData(i).getDatum();
	        queryCreateItem(erfassDatum,vergleichsData.getData(i)).addDaten(vergleichsData.getData(i));
		}	
    }

	/**
	 * Like the range filter variant, but also drops rows whose employee differs from mitarbeiter.
	 */
	public void createVergleichsItems(Mitarbeiter                   mitarbeiter,
			                          AuftragsNachkalkulation   nachKal, 
			                          AvgDaten                vergleichsData,
						              MsDateRange 			  zeitraum)
    { 
	    for (int i=0;i<vergleichsData.size();i++)
		{
	    	if (zeitraum.dateWithin(vergleichsData.getData(i).getDatum()))
	    		if (vergleichsData.getData(i).getMitarbeiter().equals(mitarbeiter))
	    	        queryCreateItem(vergleichsData.getData(i).getDatum(),vergleichsData.getData(i)).addDaten(vergleichsData.getData(i));
		}	
    }

	public Lohnzuschlue4ge getLohnzuschläge() 
	{
		return lohnzuschläge;
	}
	
	public StundenAbrechnungItem  getStundenAbrechnungItem(int item) 
	{
		return (StundenAbrechnungItem)elements.get(item);
	}

	/**
	 * Keeps only the global supplements that some item booked, in their global order; if only
	 * index 1 of three is booked, the list holds just that one entry.
	 */
	public void  initLohnzuschläge() 
	{
		lohnzuschläge = new Lohnzuschlue4ge();
		for (int i=0;i< Nachkalkulation.getInstance().getLohnzuschläge().size();i++)
			if (containsLohnzuschlag(i))
		        lohnzuschläge.add(Nachkalkulation.getInstance().getLohnzuschläge().get(i));
	}

	/**
	 * Linear search for the item whose month contains the date and whose employee and cost centre
	 * match the row; otherwise a new item for the date's month is appended and returned, so rows
	 * with the same three keys share one item.
	 */
	public AbstractStatistikItem queryCreateItem(MsDate  anObject,
			                                     AbstractItem  aMitarbeiter) 
	{
		for (int i=0;i<size();i++)
		{
			if (get(i).isItemFor(anObject, aMitarbeiter))
			    return get(i);
		}
		add(new StundenAbrechnungItem(this,anObject,aMitarbeiter));
	    return last();
	}

	public void setLohnzuschläge(Lohnzuschlue4ge lohnzuschläge) 
	{
		this.lohnzuschläge = lohnzuschläge;
	}

}
