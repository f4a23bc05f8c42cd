/*
 * Compares actual (Ist) material withdrawals with planned (Soll) material costs over a date range,
 * optionally for one cost center, and writes the result as grouped XML. createStatistik stores the
 * range and the queryTagespreis flag on the instance, then loads Soll rows joined to their order
 * records and Ist rows through the generated SQL. It merges them into one AvgDaten, and
 * createVergleichsItems routes each record into a comparison item through queryCreateItem.
 * bubbleSort then orders the items, and appendAsXmlTo walks that order to nest positions under
 * cost centers under material categories, with subtotals and a grand total.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Ist-Wert - Soll Wert - Vergleich
 * wird zur Zeit nach Material, Kostenstelle und Datum gruppiert
 * 
 * je Positin im Vergleich gibts einen Eintrag...
 */
public class SollIstVergleichEinzelkosten extends AbstractSollIstVergleich
{
	
public SollIstVergleichEinzelkosten() {
	super();
}

public SollIstVergleichEinzelkosten(Integer value)
{
	super(value);
}

public SollIstVergleichEinzelkosten(MsObject p)
{
	super(p);
}

public SollIstVergleichEinzelkosten(boolean flag)
{
	super(flag);
}

/**
 * Works as a control break over the item list: three accumulators hold the current material, cost
 * center and category. When a level changes, the finished groups are flushed, reinitialised from
 * the current item and given new nested elements. Equal keys must be adjacent, which the
 * bubbleSort in createStatistik provides; otherwise a group would appear several times.
 */
public void appendAsXmlTo(XmlElement e)
{
	this.appendTitleTo(e);
	
	// Material, cost center and category levels each wrap their own fresh SollIstItemEinzelkosten,
	// while the grand total uses the Gesamt variant.
	StatistikSummenKostenstelleItem summeK = new StatistikSummenKostenstelleItem(new SollIstItemEinzelkosten(this));
	StatistikSummenMaterialKategorieItem summeP = new StatistikSummenMaterialKategorieItem(new SollIstItemEinzelkosten(this));
	StatistikSummeGesamtItem summe  = new StatistikSummeGesamtItem(new SollIstItemEinzelkostenGesamt(this));
	StatistikSummenMaterialItem summeM = new StatistikSummenMaterialItem(new SollIstItemEinzelkosten(this));


	// These first elements receive any flush that happens before the first group has been opened
	// by createXmlElement.
	XmlElement eP = new XmlElement("MaterialKategorie",summeP.toString());
	XmlElement eK = new XmlElement("Kostenstelle",summeK.toString());
	XmlElement eM = new XmlElement("Position",summeM.toString());
	
	boolean gleichM = false;
	boolean gleichK = false;
	boolean gleichP = false;
	
	int i;
	for(i=0;i<size();i++)
	{
		// All three comparisons run before any accumulator is reinitialised, so each compares
		// against the group still open.
		gleichM = summeM.isSame(get(i).getMaterial());
		gleichK = summeK.isSame(get(i).getKostenstelle());
		gleichP = summeP.isSame(get(i).getMaterial().getMaterialKategorie());
		
		// A change at a higher level also closes every lower level. For example, for items (cat A,
		// K1, M1), (cat A, K1, M2), (cat A, K2, M2), the second item flushes only the material
		// subtotal, while the third flushes both material and cost center.
		if(!gleichM || !gleichK || !gleichP)
		{
			summeM.appendAsXmlTo(eM);
		}
		
		if(!gleichK || !gleichP)
		{
			//nenn das letzte Material zur summe
			summeK.appendAsXmlTo(eK);
		}
		
		// Each level is flushed into its old element before init, so the subtotal lands in the
		// finished group. The category is reopened first because the new cost center element is
		// created under the new eP, and the material element under the new eK.
		if(!gleichP)
		{
			summeP.appendAsXmlTo(eP);
			summeP.initForMaterial( get(i).getMaterial(), get(i).getKostenstelle(), get(i).getZeitraum());
			eP = summeP.createXmlElement(e);
		}
		
		if(!gleichK || !gleichP)
		{
			summeK.initForMaterial( get(i).getMaterial(), get(i).getKostenstelle(), get(i).getZeitraum());
			eK = summeK.createXmlElement(eP);
		}
		
		if(!gleichM || !gleichK || !gleichP)
		{
			summeM.initForMaterial( get(i).getMaterial(), get(i).getKostenstelle(), get(i).getZeitraum());
			eM = summeM.createXmlElement(eK);
		}
		
		// Every item's data counts toward all three open levels and the grand total, and the item
		// row itself is written under the current material element.
		summeM.addDaten(get(i));
		summeK.addDaten(get(i));
		summeP.addDaten(get(i));
		summe.addDaten(get(i));
		
		
		get(i).appendAsXmlTo(eM);
	}
	
	// After the loop the last open group of each level has not been flushed yet, so all three are
	// written here, and the grand total goes directly under the root.
	summeM.appendAsXmlTo(eM);//immer
	summeK.appendAsXmlTo(eK);
	summeP.appendAsXmlTo(eP);
	summe.appendAsXmlTo(e);
}
	
/**
 * Writes a titel element with nine column keys, ahead of all grouped data.
 */
public void appendTitleTo(XmlElement e)
{
	XmlElement t = new XmlElement("titel");
	e.addXmlElement(t);
	t.addXmlElement(new XmlElement("key","KOST"));
	t.addXmlElement(new XmlElement("key","KOST Name"));
	t.addXmlElement(new XmlElement("key","Material"));
	t.addXmlElement(new XmlElement("key","MM/JJ"));
	t.addXmlElement(new XmlElement("key","EURO IST"));
	t.addXmlElement(new XmlElement("key","EURO SOLLPreis"));
	t.addXmlElement(new XmlElement("key","EURO SOLLPreisMitAuf."));
	t.addXmlElement(new XmlElement("key","Abw.Pr.EURO"));
	t.addXmlElement(new XmlElement("key","Abw.Pr.%"));
}



/**
 * Both date bounds are inclusive and are formatted with americanString inside quotes.
 */
public String createSqlSelectStringForIst( String tableIst, MsDateRange dr )
{
	StringBuffer buffer = new StringBuffer("SELECT * FROM ");
	buffer.append(tableIst);
	buffer.append(" WHERE datum >= '").append(dr.getFrom().americanString()).append("'");
	buffer.append(" AND datum <= '").append(dr.getTo().americanString()).append("'");
	
	return buffer.toString();	
}


/**
 * Narrows the Ist query to rows whose kostenstelle equals the cost center's object id.
 */
public String createSqlSelectStringForIst( String tableIst, MsDateRange dr, Kostenstelle k )
{
	StringBuffer buffer = new StringBuffer("SELECT * FROM ");
	buffer.append(tableIst);
	buffer.append(" WHERE datum >= '").append(dr.getFrom().americanString()).append("'");
	buffer.append(" AND datum <= '").append(dr.getTo().americanString()).append("'");
	
	buffer.append(" AND kostenstelle = '").append(k.getObjectId()).append("'");
	
	return buffer.toString();	
}

/**
 * Lists both tables without a join clause and then filters on the order's anfangsdatum, so Soll
 * rows are selected by their order's start date rather than their own. The join condition compares
 * the order id with the parent column from its 25th character onward, since SQL substring is
 * 1-based.
 */
public String createSqlSelectStringForSoll( String tableSoll, String tableAuftrag, MsDateRange dr )
{
	StringBuffer buffer = new StringBuffer("SELECT * FROM ");
	buffer.append(tableSoll);
	buffer.append(", ");
	buffer.append(tableAuftrag);
	buffer.append("  Where ");
	buffer.append(tableAuftrag);
	buffer.append(".anfangsdatum >= '").append(dr.getFrom().americanString()).append("'");
	buffer.append(" AND ");
	buffer.append(tableAuftrag);
	buffer.append(".anfangsdatum <= '").append(dr.getTo().americanString()).append("'");
	// Soll-Datensaetze ueber die Parent-Referenz dem Auftrag zuordnen
	buffer.append(" AND ");
	buffer.append(tableAuftrag);
	buffer.append(".id = concat(substring(");
	buffer.append(tableSoll);
	buffer.append(".parent,25))");
	
	return buffer.toString();	
}


/**
 * Same query as above, plus an unqualified kostenstelle filter.
 */
public String createSqlSelectStringForSoll( String tableSoll, String tableAuftrag, MsDateRange dr, Kostenstelle k )
{
	StringBuffer buffer = new StringBuffer("SELECT * FROM ");
	buffer.append(tableSoll);
	buffer.append(", ");
	buffer.append(tableAuftrag);
	buffer.append("  Where ");
	buffer.append(tableAuftrag);
	buffer.append(".anfangsdatum >= '").append(dr.getFrom().americanString()).append("'");
	buffer.append(" AND ");
	buffer.append(tableAuftrag);
	buffer.append(".anfangsdatum <= '").append(dr.getTo().americanString()).append("'");
	// Soll-Datensaetze ueber die Parent-Referenz dem Auftrag zuordnen
	buffer.append(" AND ");
	buffer.append(tableAuftrag);
	buffer.append(".id = concat(substring(");
	buffer.append(tableSoll);
	buffer.append(".parent,25))");
	
	buffer.append(" AND kostenstelle = '").append(k.getObjectId()).append("'");
	
	return buffer.toString();	
}

/**
 * Soll records are loaded before Ist records into one AvgDaten, so both kinds reach
 * queryCreateItem and can land in the same comparison item. For the Soll query the qualified
 * materialsolldata.id is passed as the id column.
 */
public void createStatistik(ParameterHashtable para,MsDateRange dr)
{
	zeitraum = dr;
	String tableIst   = "materialentnahmedata";
	String tableSoll  = "materialsolldata";
	String tableAuftrag = "auftragsnachkalkulation";
	
	SqlTable sqlTableSoll = Nachkalkulation.getInstance().getDatabase().searchClassname(tableSoll);
	SqlTable sqlTableIst = Nachkalkulation.getInstance().getDatabase().searchClassname(tableIst);
	Nachkalkulation.getInstance().getDatabase().searchClassname(tableAuftrag);
	
	queryTagespreis = para.getBoolean("queryTagespreis").get();

	AvgDaten allAvgDaten = new AvgDaten();
	allAvgDaten.addAll(MsResultSet.createAllObjects(sqlTableSoll,"materialsolldata.id",createSqlSelectStringForSoll(tableSoll,tableAuftrag,dr),sqlTableSoll.getJavaClassName()));
	allAvgDaten.addAll(MsResultSet.createAllObjects(sqlTableIst,createSqlSelectStringForIst(tableIst,dr),sqlTableIst.getJavaClassName()));

	MsSystem.println("SOLLIST... createStatistik Ende");
	createVergleichsItems(allAvgDaten);
	bubbleSort();
	MsSystem.println("SollIstEinzelkosten-createStatistik Ende");
}

/**
 * Same steps as the unfiltered variant, with the cost center filter applied in both SQL queries.
 */
public void createStatistik(ParameterHashtable para,MsDateRange dr,Kostenstelle kostenstelle)
{
	zeitraum = dr;
	
	String tableIst   = "materialentnahmedata";
	String tableSoll  = "materialsolldata";
	String tableAuftrag = "auftragsnachkalkulation";
	
	SqlTable sqlTableSoll = Nachkalkulation.getInstance().getDatabase().searchClassname(tableSoll);
	SqlTable sqlTableIst = Nachkalkulation.getInstance().getDatabase().searchClassname(tableIst);
	Nachkalkulation.getInstance().getDatabase().searchClassname(tableAuftrag);

	queryTagespreis = para.getBoolean("queryTagespreis").get();

	AvgDaten allAvgDaten = new AvgDaten();
	allAvgDaten.addAll(MsResultSet.createAllObjects(sqlTableSoll,"materialsolldata.id",createSqlSelectStringForSoll(tableSoll,tableAuftrag,dr,kostenstelle),sqlTableSoll.getJavaClassName()));
	allAvgDaten.addAll(MsResultSet.createAllObjects(sqlTableIst,createSqlSelectStringForIst(tableIst,dr,kostenstelle),sqlTableIst.getJavaClassName()));

	MsSystem.println("SOLLIST... createStatistik Ende");
	createVergleichsItems(allAvgDaten);
	bubbleSort();
	MsSystem.println("SollIstEinzelkosten-createStatistik Ende");
	
}



/**
 * Builds items from the in-memory Nachkalkulationen instead of SQL: only calculations whose date
 * lies in the range contribute their combined Ist and Soll data, dated with the calculation's own
 * date.
 */
public void createStatistikOld(ParameterHashtable para,MsDateRange dr)
{


	zeitraum = dr;
	queryTagespreis = para.getBoolean("queryTagespreis").get();
	
	Nachkalkulationen k = Nachkalkulation.getInstance().getNachkalkulationen();
	


	for( int i=0; i<k.size(); i++)
	{
		if(dr.dateWithin(k.get(i).getDatum()))
		{
			createVergleichsItems(k.get(i),k.get(i).getIstUndSollDatenEinzelkosten());
		}
	}
	bubbleSort();
	MsSystem.println("SollIstEinzelkosten-createStatistik Ende");
}

/**
 * Like the variant above, but createVergleichsItemsOLD keeps only records of the given cost
 * center.
 */
public void createStatistikOLd(ParameterHashtable para,MsDateRange dr,Kostenstelle kostenstelle)
{


	zeitraum = dr;
	queryTagespreis = para.getBoolean("queryTagespreis").get();
	
	Nachkalkulationen k = Nachkalkulation.getInstance().getNachkalkulationen();

	for( int i=0; i<k.size(); i++)
	{
		if(dr.dateWithin(k.get(i).getDatum()))
		{
			createVergleichsItemsOLD(kostenstelle,k.get(i),k.get(i).getIstUndSollDatenEinzelkosten());
		}
	}
	bubbleSort();
	MsSystem.println("SollIstEinzelkosten-createStatistik Ende");
}


public void createVergleichsItems(AuftragsNachkalkulation nachkalkulation,AvgDaten newDaten)
{
	for(int i=0; i<newDaten.size(); i++)
	{
		queryCreateItem(nachkalkulation.getDatum(),newDaten.getData(i)).addDaten(newDaten.getData(i));
	}
}

/**
 * Sets the job maximum to the record count and reports one progress step per record.
 */
public void createVergleichsItems(AvgDaten newDaten)
{
    sendMessageJobMaximum(newDaten.size());
    MsDate datum;

	for(int i=0; i<newDaten.size(); i++)
	{
		sendMessageJobProgress(1);
		
		AbstractNachkalkulation ank = newDaten.getData(i).getParentForIstSollData();
		datum = new MsDate();
		// Solldaten uebernehmen das Datum der uebergeordneten Nachkalkulation
		if(!newDaten.getData(i).isIstData())
		{
			// Soll records take the date of the parent calculation, while Ist records keep their
			// own withdrawal date, so both can be matched by isItemFor.
			datum = ank.getDatum();
		}
		else
		{
			datum = newDaten.getData(i).getDatum();
		}
		queryCreateItem(datum,newDaten.getData(i)).addDaten(newDaten.getData(i));
	}
}

/**
 * A linear search returns the first item that accepts the date and record. Otherwise a new item is
 * built from them and appended, and last() returns it. With n records and m items this costs up to
 * n·m checks.
 */
public AbstractStatistikItem queryCreateItem(MsDate parentDatum,AbstractItem newData)
{
	for(int i=0; i<size(); i++)
	{
		if(get(i).isItemFor(parentDatum,newData)) 
		{
			return get(i);
		}
	}
	add(new SollIstItemEinzelkosten(this,parentDatum,newData));
	return last();
}


/**
 * Records whose cost center is not equal to k are skipped, and kept ones are dated with the
 * calculation's date.
 */
public void createVergleichsItemsOLD(Kostenstelle k,AuftragsNachkalkulation nachkalkulation,AvgDaten newDaten)
{
	for(int i=0; i<newDaten.size(); i++)
	{
		//queryTagespreis noch einbauen
		if(newDaten.getData(i).getKostenstelle().equals(k))
		{
			queryCreateItem(nachkalkulation.getDatum(),newDaten.getData(i)).addDaten(newDaten.getData(i));
		}
	}
}



}
