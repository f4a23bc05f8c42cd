/*
 * Builds a plan-versus-actual (Soll/Ist) cost comparison grouped by cost center, and renders it as
 * XML. A createStatistik variant first stores the period and the hourly-rate flag in inherited
 * fields. It then gathers records, either from the in-memory Nachkalkulationen or from two SQL
 * queries (Soll rows from avgsolldata joined to auftragsnachkalkulation, Ist rows from
 * tätigkeitsdata). queryCreateItem merges each record into one SollIstItemProKostenstelle per
 * matching date and item, and the list is sorted. appendAsXmlTo then writes a title row,
 * department elements holding cost-center elements with subtotals, and a grand total, so it must
 * run after a createStatistik call.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstVergleichProKostenstelle extends AbstractSollIstVergleich {

    public SollIstVergleichProKostenstelle() 
	{
	    super();
	}

    public SollIstVergleichProKostenstelle(Integer objectId) 
	{
        super(objectId);
    }

    public SollIstVergleichProKostenstelle(boolean sollIstDaten) 
	{
        super(sollIstDaten);
    }

    public SollIstVergleichProKostenstelle(MsObject object)
{
    super(object);
}

	/**
	 * Groups by runs of consecutive items, so one cost center forms a single group only if its
	 * items are adjacent in the list. Example with items (A1,K1),(A1,K1),(A1,K2),(A2,K3): at the
	 * third item only the K1 sum is written and K2 is started. At the fourth item the K2 sum and
	 * the A1 sum are both written. A new A2 element is created, and the K3 element is created
	 * inside it.
	 */
	public void appendAsXmlTo(XmlElement xml)
	{
		appendTitleTo(xml);
	
		StatistikSummenItem sum = new StatistikSummenItem(new SollIstItemProKostenstelle(this));
		StatistikSummeAbteilungItem abtSum = new StatistikSummeAbteilungItem(new SollIstItemProKostenstelle(this));
		StatistikSummeGesamtItem sumGesamt = new StatistikSummeGesamtItem(new SollIstItemProKostenstelleGesamt(this));

		XmlElement xmlAbt = new XmlElement("Abteilung", abtSum.toString());
		XmlElement xmlKst = new XmlElement("Kostenstelle", sum.toString());
		for(int i=0; i < size(); i++)
		{
			boolean newKostenstelle = !sum.isSame(get(i).getKostenstelle());
			boolean newAbteilung = !abtSum.isSame(get(i).getAbteilung());

			// A department change also closes the current cost-center group, even when the
			// cost-center value is unchanged, because every cost-center element is nested in a
			// department element.
			if(newKostenstelle || newAbteilung) // neue Kostenstelle
			{	// Kostenstellensumme
				sum.appendAsXmlTo(xmlKst);
			}

			if(newAbteilung) // neue Abteilung
			{	// Abteilungssumme
				abtSum.appendAsXmlTo(xmlAbt);
				abtSum.initFor(get(i).getKostenstelle());
				xmlAbt = abtSum.createXmlElement(xml);
			}
			// Runs after the department block so that the new cost-center element is created as a
			// child of the department element just created.
			if(newKostenstelle || newAbteilung) // neue Kostenstelle
			{	// Kostenstelle neu anfangen

				sum.initFor(get(i).getKostenstelle());
				xmlKst = sum.createXmlElement(xmlAbt);
            }

			// Each item feeds all three accumulators before its own row is appended under the
			// current cost-center element.
			sum.addDaten(get(i));
			abtSum.addDaten(get(i));

			sumGesamt.addDaten(get(i));
			get(i).appendAsXmlTo(xmlKst);
		}

		// Flushes the groups still open after the last item; the grand total goes directly under
		// the root element, not under a department.
		sum.appendAsXmlTo(xmlKst);
		abtSum.appendAsXmlTo(xmlAbt);
		sumGesamt.appendAsXmlTo(xml);
	}



	public void appendAsXmlToOLD(XmlElement xml)
	{
		// Builds the accumulators from the first item, so this variant needs a non-empty list. It
		// writes item rows and subtotals flat into the given element, without nested department or
		// cost-center elements.
		StatistikSummenItem sum = new StatistikSummenItem(get(0).getKostenstelle(), new SollIstItemProKostenstelle());
		sum.initFor(get(0).getKostenstelle());
		StatistikSummeAbteilungItem abtSum = new StatistikSummeAbteilungItem(get(0).getAbteilung(), new SollIstItemProKostenstelle());
		abtSum.initFor(get(0).getKostenstelle());

		StatistikSummeGesamtItem sumGesamt = new StatistikSummeGesamtItem(get(0).getAbteilung(), new SollIstItemProKostenstelle());
		sumGesamt.initFor(get(0).getKostenstelle());

		for(int i=0; i < size(); i++)
		{
			// The cost-center accumulator is cleared and restarted only when the cost center
			// itself changes, independently of the department check below.
			if(!sum.isSame(get(i).getKostenstelle())) // neue Kostenstelle
			{	// Kostenstellensumme
				sum.appendAsXmlTo(xml);
				sum.clear();
				sum.initFor(get(i).getKostenstelle());
            }
			if(!abtSum.isSame(get(i).getAbteilung())) // neue Abteilung
			{	// Abteilungssumme
				abtSum.appendAsXmlTo(xml);
				abtSum.clear();
				abtSum.initFor(get(i).getKostenstelle());
            }
			get(i).appendAsXmlTo(xml);
			sum.addDaten(get(i));
			abtSum.addDaten(get(i));
			sumGesamt.addDaten(get(i));
		}

		sum.appendAsXmlTo(xml);
		abtSum.appendAsXmlTo(xml);
		sumGesamt.appendAsXmlTo(xml);
	}

    /**
     * Adds one titel element with nine key children, giving the column headings in display order.
     */
    public void appendTitleTo(XmlElement xml)
	{
		XmlElement titel = new XmlElement("titel");
		xml.addXmlElement(titel);
		titel.addXmlElement(new XmlElement("key","KOST"));
		titel.addXmlElement(new XmlElement("key","KOST NAME"));
		titel.addXmlElement(new XmlElement("key","MM/JJ"));
		titel.addXmlElement(new XmlElement("key","h/min IST"));
		titel.addXmlElement(new XmlElement("key","h/min SOLL"));
		titel.addXmlElement(new XmlElement("key","EURO IST"));
		titel.addXmlElement(new XmlElement("key","EURO SOLL "));
		titel.addXmlElement(new XmlElement("key","ABW EURO"));
		titel.addXmlElement(new XmlElement("key","ABW.%"));
	}


	public String createSqlSelectString(String table)
	{
		StringBuffer buf = new StringBuffer("SELECT * FROM ");
		buf.append(table);
		buf.append(" WHERE datum = '2004.08.25'");
		return(buf.toString());		
	}
 
	/**
	 * Both date bounds are inclusive and are formatted with americanString.
	 */
	public String createSqlSelectString(String table, MsDateRange zeitraum)
	{
		StringBuffer buf = new StringBuffer("SELECT * FROM ");
		buf.append(table);
		buf.append(" WHERE datum >= '");
		buf.append(zeitraum.getFrom().americanString());
		buf.append("' AND datum <= '");
		buf.append(zeitraum.getTo().americanString());
		buf.append("'");
		return(buf.toString());		
	}


	public String createSqlSelectStringForIst(String table, MsDateRange zeitraum)
	{
		StringBuffer buf = new StringBuffer("SELECT * FROM ");
		buf.append(table);
		buf.append(" WHERE datum >= '");
		buf.append(zeitraum.getFrom().americanString());
		buf.append("' AND datum <= '");
		buf.append(zeitraum.getTo().americanString());
		buf.append("'");
		return(buf.toString());		
	}

	/**
	 * Same period filter as above, additionally restricted to rows whose kostenstelle column
	 * equals the cost center's object id, compared as a quoted string.
	 */
	public String createSqlSelectStringForIst(String table, MsDateRange zeitraum, Kostenstelle kostenstelle)
	{
		StringBuffer buf = new StringBuffer("SELECT * FROM ");
		buf.append(table);
		buf.append(" WHERE datum >= '");
		buf.append(zeitraum.getFrom().americanString());
		buf.append("' AND datum <= '");
		buf.append(zeitraum.getTo().americanString());
		buf.append("'");
		buf.append(" AND kostenstelle = '");
		buf.append(kostenstelle.getObjectId());
		buf.append("'");
		return(buf.toString());		
	}

	/**
	 * Joins the two tables in the FROM list and filters on the join table's anfangsdatum, so Soll
	 * rows are selected by the start date of their parent record, not by a date of their own.
	 * join.id must equal the table's parent column from character 25 onward; concat with a single
	 * argument returns that substring unchanged.
	 */
	public String createSqlSelectStringForSoll(String table,String join, MsDateRange zeitraum)
	{
		StringBuffer buf = new StringBuffer("SELECT * FROM ");
		buf.append(table);
		buf.append(", ");
		buf.append(join);
		buf.append("  Where ");
		buf.append(join);
		buf.append(".anfangsdatum >= '");
		buf.append(zeitraum.getFrom().americanString());
		buf.append("' AND ");
		buf.append(join);
		buf.append(".anfangsdatum <= '");
		buf.append(zeitraum.getTo().americanString());
		buf.append("'");
		buf.append(" AND ");
		buf.append(join);
		buf.append(".id = concat(substring(");
		buf.append(table);
		buf.append(".parent,25))");
		return(buf.toString());		
	}

	public String createSqlSelectStringForSoll(String table,String join, MsDateRange zeitraum, Kostenstelle kostenstelle)
	{
		StringBuffer buf = new StringBuffer("SELECT * FROM ");
		buf.append(table);
		buf.append(", ");
		buf.append(join);
		buf.append("  Where ");
		buf.append(join);
		buf.append(".anfangsdatum >= '");
		buf.append(zeitraum.getFrom().americanString());
		buf.append("' AND ");
		buf.append(join);
		buf.append(".anfangsdatum <= '");
		buf.append(zeitraum.getTo().americanString());
		buf.append("'");
		buf.append(" AND ");
		buf.append(join);
		buf.append(".id = concat(substring(");
		buf.append(table);
		buf.append(".parent,25))");
		buf.append(" AND kostenstelle = '");
		buf.append(kostenstelle.getObjectId());
		buf.append("'");
		return(buf.toString());		
	}

	/**
	 * Always sets queryStundensatz1 to true, and only processes Nachkalkulationen whose date lies
	 * in the period.
	 */
	public void createStatistik(MsDateRange zeitraumP)
	{
		zeitraum = zeitraumP;
		queryStundensatz1=true;
		Nachkalkulationen nachkalkulationen=((NachkalkulationGenerated)Nachkalkulation.getInstance()).getNachkalkulationen();

		for(int i = 0; i < nachkalkulationen.size(); i++)
		{
			MsSystem.println("Auftragsnachkalkulation: " + i);
			if(zeitraum.dateWithin(nachkalkulationen.get(i).getDatum()))
			{
				createVergleichsItems(nachkalkulationen.get(i), nachkalkulationen.get(i).getIstUndSollDaten());
			}
		}
		sort();
		MsSystem.println("SOLLIST... createStatistik Ende");
	}


	public void createStatistik(ParameterHashtable params, MsDateRange zeitraum)
	{
		this.zeitraum = zeitraum;
		String avgsolldata = "avgsolldata";
		String auftragsnachkalkulation = "auftragsnachkalkulation";
		String taetigkeitsdata = "t\u00e4tigkeitsdata";
		SqlTable avgsolldataTab= Nachkalkulation.getInstance().getDatabase().searchClassname(avgsolldata);
		SqlTable taetigkeitsdataTab= Nachkalkulation.getInstance().getDatabase().searchClassname(taetigkeitsdata);
		Nachkalkulation.getInstance().getDatabase().searchClassname(auftragsnachkalkulation);

		// Takes the object id of the sollkostenStundensatz parameter: 1 turns queryStundensatz1
		// on, and any other value turns it off.
		int stundensatz = params.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt();
		queryStundensatz1 = stundensatz == 1 ? true : false; 

        AvgDaten daten=new AvgDaten();
		// Soll rows are read with avgsolldata.id as the id column because the query returns
		// columns of both joined tables. Ist rows are appended to the same AvgDaten list, so both
		// kinds are merged in one pass.
		daten.addAll(MsResultSet.createAllObjects(avgsolldataTab,"avgsolldata.id",createSqlSelectStringForSoll(avgsolldata, auftragsnachkalkulation,zeitraum),avgsolldataTab.getJavaClassName()));
		daten.addAll(MsResultSet.createAllObjects(taetigkeitsdataTab,createSqlSelectStringForIst(taetigkeitsdata,zeitraum),taetigkeitsdataTab.getJavaClassName()));
        
		MsSystem.println("SOLLIST... createStatistik Ende");
		createVergleichsItems(daten);
		bubbleSort();
		MsSystem.println("SOLLIST... createStatistik Ende");
	}

	public void createStatistik(ParameterHashtable params, MsDateRange zeitraum, Kostenstelle kostenstelle)
	{
		this.zeitraum = zeitraum;
		String avgsolldata = "avgsolldata";
		String auftragsnachkalkulation = "auftragsnachkalkulation";
		String taetigkeitsdata = "t\u00e4tigkeitsdata";
		SqlTable avgsolldataTab= Nachkalkulation.getInstance().getDatabase().searchClassname(avgsolldata);
		SqlTable taetigkeitsdataTab= Nachkalkulation.getInstance().getDatabase().searchClassname(taetigkeitsdata);
		Nachkalkulation.getInstance().getDatabase().searchClassname(auftragsnachkalkulation);

		// Same steps as the variant above, with both queries limited to the given cost center.
		int stundensatz = params.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt();
		queryStundensatz1 = stundensatz == 1 ? true : false; 

        AvgDaten daten=new AvgDaten();
		daten.addAll(MsResultSet.createAllObjects(avgsolldataTab,"avgsolldata.id",createSqlSelectStringForSoll(avgsolldata, auftragsnachkalkulation,zeitraum, kostenstelle),avgsolldataTab.getJavaClassName()));
		daten.addAll(MsResultSet.createAllObjects(taetigkeitsdataTab,createSqlSelectStringForIst(taetigkeitsdata,zeitraum, kostenstelle),taetigkeitsdataTab.getJavaClassName()));
        
		MsSystem.println("SOLLIST... createStatistik Ende");
		createVergleichsItems(daten);
		bubbleSort();
		MsSystem.println("SOLLIST... createStatistik Ende");
	}
	public void createStatistikOLD(ParameterHashtable params, MsDateRange zeitraum)
	{
		this.zeitraum = zeitraum;
		
		int stundensatz = params.getNamedObjectId("sollkostenStundensatz").getObjectId().getIdAsInt();
		queryStundensatz1 = stundensatz == 1 ? true : false; 

		Nachkalkulationen nachkalkulationen=((NachkalkulationGenerated)Nachkalkulation.getInstance()).getNachkalkulationen();

		for(int i = 0; i < nachkalkulationen.size(); i++)
		{
			if(zeitraum.dateWithin(nachkalkulationen.get(i).getDatum()))
			{
				createVergleichsItems(nachkalkulationen.get(i), nachkalkulationen.get(i).getIstUndSollDaten());
			}
		}
		bubbleSort();
		MsSystem.println("SOLLIST... createStatistik Ende");
	}


	/**
	 * Every record is dated with the Nachkalkulation's date, whether it is Ist or Soll data.
	 */
	public void createVergleichsItems(AuftragsNachkalkulation nachkalkulation, AvgDaten daten)
	{
		MsSystem.println("createVergleichsItems: " + daten.size());
		for(int i = 0; i < daten.size(); i++)
		{	
			queryCreateItem(nachkalkulation.getDatum(),daten.getData(i)).addDaten(daten.getData(i));
		}
	}


	public void createVergleichsItems(AvgDaten daten)
	{
		// Sets the job maximum to the record count and reports one step per record, so progress
		// reaches the maximum when the loop ends.
		sendMessageJobMaximum(daten.size());
		for(int i = 0; i < daten.size(); i++)
		{	
			sendMessageJobProgress(1);
			AbstractNachkalkulation n = daten.getData(i).getParentForIstSollData();
			MsDate date = new MsDate();
			// The MsDate created above is always replaced. Soll records take the date of the
			// parent returned by getParentForIstSollData, while Ist records keep their own date.
			if(!daten.getData(i).isIstData()){ // SOLL: Datum der Nachkalkulation
				date = n.getDatum();
			} else { // IST: eigenes Datum
				date = daten.getData(i).getDatum();
			}
			queryCreateItem(date,daten.getData(i)).addDaten(daten.getData(i));
		}
	}

	public String getSqlQueryString(MsDateRange zeitraum, Kostenstelle kostenstelle, String auftragsnachkalkulation)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("SELECT * from ");
		buf.append(auftragsnachkalkulation);
		buf.append(" where datum >= '1.1.2003' AND datum <= '31.12.2003'");
		return(buf.toString());
	}

	public boolean isQueryStundensatz1() {
		return queryStundensatz1;
	}

    /**
     * Linear search for the first existing item whose isItemFor accepts this date and record. If
     * none does, a new item is appended and returned, so the caller's addDaten always goes to an
     * item that is in the list. Each call scans the whole list, so n records cost up to n times
     * the list size.
     */
    public AbstractStatistikItem queryCreateItem(MsDate date, AbstractItem itemData)
	{
		for(int i = 0 ; i <this.size(); i++)
		{
			if(get(i).isItemFor(date, itemData))
			{
				return(get(i));
			}
		}
		add(new SollIstItemProKostenstelle(this, date, itemData));
		return(last());
	}

	public void setQueryStundensatz1(boolean queryStundensatz1) {
		this.queryStundensatz1 = queryStundensatz1;
	}
	/**
	 * Skips every record whose cost center is not equal to the given one; the remaining records
	 * are dated with the Nachkalkulation's date.
	 */
	public void createVergleichsItemsOLD(Kostenstelle kostenstelle, AuftragsNachkalkulation nachkalkulation, AvgDaten daten)
	{
		for(int i = 0; i < daten.size(); i++)
		{	
			Kostenstelle kst = daten.getData(i).getKostenstelle();		
			if(!kst.equals(kostenstelle))
				continue;
		
			queryCreateItem(nachkalkulation.getDatum(),daten.getData(i)).addDaten(daten.getData(i));
		}
	}


}
