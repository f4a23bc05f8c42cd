/*
 * Holds TwPositionenFrame elements, loaded through the Verkauf database on each access, and finds
 * frames by VerkNummer either in memory or by reading rows from a table. The createSqlSelectString
 * overloads build SELECT text by concatenation, most starting from the filter isGelöscht = 0 and
 * appending parent, date-range or selection-status conditions. The static searchFor overloads run
 * these through MsResultSet.createAllObjects, wrap the rows in a VerkPositionenFrames list and
 * scan it. Each search returns an MsFound given at most one frame: in-memory scans keep the first
 * match, database scans start from the last row.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.TwPositionenFramesGenerated;
import beltavia.verkauf.komponente.generated.VerkNummerGenerated;

public abstract class 	TwPositionenFrames extends TwPositionenFramesGenerated
{
   public TwPositionenFrames() 
   {
      super();
   }
   public TwPositionenFrames(Integer objectId) 
   {
      super(objectId);
   }
   public TwPositionenFrames(MsObject parent) 
   {
      super(parent);
   }
   public TwPositionenFrame		getFrame(int i)
   {
   	TwPositionenFrame result = (TwPositionenFrame)elements.get(i);
   	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(result);
		return result;
   }
   public String				infoString()
   {
   	return super.infoString();
   }
   
   void newMethod()
   {
   }

   /**
    * Compares each frame's nummer by compareTo and stops at the first exact match. If nothing
    * matches, result is never called on the returned MsFound.
    */
   public MsFound		searchFor(VerkNummer verkNummer)
   {
   	MsFound	result = new MsFound();
		
  		for(int i = 0; i < size();i++)
		{
			if(getFrame(i).getNummer().compareTo(verkNummer) == 0)
			{
				result.result(getFrame(i));
				break;
			}		
		}
		
		return result;
   }
   /**
    * Loads the undeleted frames of parent from the table found by class name, then scans
    * backwards. When several rows share the number, the last one read wins.
    */
   public static MsFound		searchFor(VerkNummer verkNummer, String tableName, MsObject parent)
   {
   	SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(tableName);
		TwPositionenFrames positionen = new VerkPositionenFrames();
		positionen.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(tableName, parent), table.getName()));
		
		MsFound	result = new MsFound();
		
  		for(int i = positionen.size()-1; i >= 0;i--)
		{
			if(positionen.getFrame(i).getNummer().compareTo(verkNummer) == 0)
			{
				result.result(positionen.getFrame(i));
				break;
			}		
		}
		
		return result;
   }
   
   public void			updateSelectionStati()
   {
   	for(int i = 0; i < size(); i++)
		{
   		getFrame(i).updateSelectionStatus();
		}
   }
   
   /**
    * Base filter for the parent, date-range and status variants, which each append AND clauses to
    * it.
    */
   public static String createSqlSelectString(String tableName)
	{
		return TwPositionenFrames.createSqlSelectString(tableName, "isGelöscht = 0");
	}
   
	public static String createSqlSelectString(String tableName, MsObject parent)
	{
		return TwPositionenFrames.createSqlSelectString(tableName)+" AND parent = '"+parent.getObjectId().toString()+ "'";
	}
	/**
	 * Matches rows whose nummer column holds the number object's id; this builder adds no
	 * isGelöscht condition.
	 */
	public static String createSqlSelectString(String tableName, VerkNummer nummer)
	{
		return "SELECT * FROM "+tableName+" WHERE nummer = '" + nummer.getObjectId().toString() + "'";
	}
	/**
	 * Selects VerkNummer rows by the year's id and laufendeNummer, keeping only those whose parent
	 * text begins with tableName.
	 */
	public static String createSqlSelectStringNummer(Geschue4ftsjahr year, MsInteger nummer, String tableName)
	{
		return "SELECT * FROM verknummer WHERE geschäftsjahr = '" + year.getObjectId().toString() + "' AND laufendeNummer = '" + nummer.get() + "' AND parent LIKE '" + tableName + "%'";	
	}
	/**
	 * Works in two steps. It first collects every VerkNummer row with the same year and running
	 * number whose parent starts with tableName. Then, from the last of these backwards, it
	 * queries tableName for rows pointing at that number, and the first row of the first non-empty
	 * result is returned.
	 */
	public static MsFound		searchFor(VerkNummer verkNummer, String tableName)
   {
   	SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname("verknummer");
		MsCollection nummern = new MsCollection();
		nummern.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectStringNummer(verkNummer.getGeschäftsjahr(), ((VerkNummerGenerated)verkNummer).getLaufendeNummer(), tableName), table.getName()));
		
		MsFound	result = new MsFound();
		
   	// nach den nummern durch gehen
   	for(int i = nummern.size()-1; i >= 0; i--)
   	{
   		VerkNummer n = (VerkNummer)nummern.get(i);
   		
			SqlTable positionen = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(tableName);
			MsCollection pos = new MsCollection();
			pos.addAll(MsResultSet.createAllObjects(positionen, TwPositionenFrames.createSqlSelectString(tableName, n), positionen.getName()));
			if(!pos.isEmpty())
			{
				result.result(pos.first());
				break;
			}
			
   	}
			
		return result;
   }
	/**
	 * Adds inclusive datum bounds taken from the copy returned by getZeitraumCopy, written with
	 * americanString.
	 */
	public static String createSqlSelectString(String tableName, MsObject parent, MsDateRange range)
	{
		String result = TwPositionenFrames.createSqlSelectString(tableName, parent);
		MsDateRange r = Verkauf.getVerkauf().getZeitraumCopy(range);
		
		result += " AND datum >= '"+r.getFrom().americanString()+"' AND datum <= '"+r.getTo().americanString()+"'";
		
		return result;
	}
   
   /**
    * Keeps frames whose nummer lies in the closed range nummer1..nummer2 by compareTo, in list
    * order.
    */
   public MsCollection		getFor(VerkNummer nummer1, VerkNummer nummer2)
   {
   	 MsCollection collection = new MsCollection();
    	for(int i = 0; i < size(); i++)
		{
    		TwPositionenFrameGenerated pos = getFrame(i);
    		if(pos.getNummer().compareTo(nummer1) >=0 && pos.getNummer().compareTo(nummer2) <= 0)
    		{
    			collection.add(pos);
    		}
     }
   	 return collection;
   }
   public static String			createSqlSelectString(String tableName, MsObject parent, SelectionStatus status)
   {
  		String result = TwPositionenFrames.createSqlSelectString(tableName, parent);
  		
  		return result+" AND "+status.toSqlString("selectionstatus");	
   }
   /**
    * With both texts empty this falls back to matching verkNummer alone. Otherwise each frame's
    * contains test decides, and the first match wins.
    */
   public MsFound			searchFor(VerkNummer verkNummer, MsString nummer, MsString fremdeNummer)
   {
      if(nummer.isEmpty() && fremdeNummer.isEmpty())
      {
      	return searchFor(verkNummer);
      }
      
      MsFound	result = new MsFound();
  		for(int i = 0; i < size();i++)
		{
  			if(getFrame(i).contains(verkNummer, nummer, fremdeNummer))
			{
  				result.result(getFrame(i));
				break;
			}
		}
		return result;
   }
   
   /**
    * Same fallback rule. When a text is given, it scans every undeleted row of tableName, with no
    * parent restriction, from the end.
    */
   public static MsFound		searchFor(VerkNummer verkNummer, MsString nummer, MsString fremdeNummer, String tableName)
   {
      if(nummer.isEmpty() && fremdeNummer.isEmpty())
      {
      	return searchFor(verkNummer, tableName);
      }
      
   	SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(tableName);
		TwPositionenFrames positionen = new VerkPositionenFrames();
		positionen.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(tableName), table.getName()));
		
		MsFound	result = new MsFound();
		
  		for(int i = positionen.size()-1; i >= 0;i--)
		{
  			if(positionen.getFrame(i).contains(verkNummer, nummer, fremdeNummer))
			{
  				result.result(positionen.getFrame(i));
				break;
			}
		}
		return result;
   }
   public static MsFound		searchFor(VerkNummer verkNummer, MsString nummer, MsString fremdeNummer, String tableName, MsObject parent)
   {
      if(nummer.isEmpty() && fremdeNummer.isEmpty())
      {
      	return searchFor(verkNummer, tableName, parent);
      }
      
   	SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(tableName);
		TwPositionenFrames positionen = new VerkPositionenFrames();
		positionen.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(tableName, parent), table.getName()));
		
		MsFound	result = new MsFound();
		
  		for(int i = positionen.size()-1; i >= 0;i--)
		{
  			if(positionen.getFrame(i).contains(verkNummer, nummer, fremdeNummer))
			{
  				result.result(positionen.getFrame(i));
				break;
			}
		}
		return result;
   }
   /**
    * Joins tableName with the father table. Father rows must be undeleted and datum must lie in
    * the adjusted range. father.id must also equal tableName.parent from position
    * father.length()+2 on: for a seven-letter father name the substring starts at character 9,
    * skipping the name and one following character.
    */
   public static String 	createSqlSelectString(String tableName, String father, MsDateRange range)
	{
		String result = "SELECT * FROM "+tableName+", "+father;
		
		result = result+" WHERE "+father+".isGelöscht = 0";
		MsDateRange myrange = Verkauf.getVerkauf().getZeitraumCopy(range);
		result = result+" AND datum >= '"+myrange.getFrom().americanString() +"' AND datum <= '"+myrange.getTo().americanString() +"'";
		result = result+" AND "+father+".id = substring("+tableName+".parent, "+(father.length()+2)+")";
		return result;
	}
   public static String 		createSqlSelectString(String tableName, String sql)
   {
   	return "SELECT * FROM "+tableName+" WHERE "+sql;
   }
   /**
    * Runs the given WHERE clause against tableName and returns every created object, unscanned.
    */
   public static MsCollection	searchFor(String tableName, String sql)
	{
   	SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(tableName);
    	MsCollection result = new MsCollection();
    	result.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(tableName, sql), table.getName()));
    	return result;
	}
}
