/*
 * A table mapping for Bereich that passes every constructor straight to SqlTable and adds one
 * schema migration. convert compares the two version strings to decide whether convertTo129 runs.
 * That step alters the live table through the shared connection.
 */
package beltavia.kalkulation.database;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.SqlTable;

public class SqlBereich   extends SqlTable {

	public SqlBereich() { }
	
	public SqlBereich(String queryWhere) {
		super(queryWhere);
	}
	
	public SqlBereich(MsObject parentObject) {
		super(parentObject);
	}
	
	public SqlBereich(MsObject parentObject, String queryWhere) {
		super(parentObject, queryWhere);
	}
	
	public SqlBereich(MsObject parentObject, String parentQueryWhere, String queryWhere) {
		super(parentObject, parentQueryWhere, queryWhere);
	}	
	
	/**
	 * These override SqlTable hooks: parent index queries are turned on and Stammdaten queries are
	 * turned off.
	 */
	public boolean queryParentIndex() { return true; }
	public boolean queryStammdaten() { return false; }
	
	public void convert(MsString source, MsString destination) {
		// The step runs only when source is at least "1.29" and destination is below it, as
		// MsString compares them. For example, source "1.30" with destination "1.28" triggers it,
		// while source "1.28" does not.
		if(source.greaterOrEquals("1.29") && destination.lower("1.29")){
			convertTo129();
		}
			
		
	}
	
	// adds the column queryBestätigt if the table does not have it yet
	public void convertTo129(){
		
	    // Checking the current columns first lets the step run again without failing on a
	    // duplicate column. The ALTER needs queryActive to exist, because the new column is placed
	    // after it.
	    if(!getFieldsFromDatabase().contains("queryBestätigt")){
        	 connection.executeUpdate("ALTER TABLE "+ name +
        	 		                  " ADD `queryBestätigt` TINYINT UNSIGNED AFTER `queryActive`"
         	                         );
  		}

	}
}
