/*
 * Builds a persistent object with a string name, a Buchhaltung ObjectId and a deleted flag, shaped
 * like VerkErluf6sBereich. It can be built from a parent, from an id and name, or from XML, and it
 * writes create or update fields into outgoing message bodies. getThePageDataFor and
 * storeThePageDataFor handle one edit page and pass every other page to the superclass. Storing
 * sets the name, writes it to the database, then sends the update through Verkauf.
 * getRechnungsPositionenFor loads verkrechnungsposition rows linked to this object for a date
 * range and for the same range one year earlier.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class VerkErluf6sGruppe extends beltavia.verkauf.komponente.generated.VerkErluf6sGruppeGenerated{


public VerkErluf6sGruppe()
{
}
public VerkErluf6sGruppe(Integer index)
{
	super(index);
}
public VerkErluf6sGruppe(MsObject par)
{
	this();
	setParent(par);
	setIsGelöscht(false);
	// Fixed default id that the id-and-name and XML constructors overwrite after this(par).
	setBuchhaltungId( new ObjectId( "BuhaErlösGruppe:1" ) );
	MsSystem.getDatabase().addObject(this);
}
public VerkErluf6sGruppe(MsObject par, ObjectId buhaId, MsString bezeichnung)
{
	this(par);
	setBuchhaltungId( buhaId );
	setString( bezeichnung );
}
public VerkErluf6sGruppe(MsObject par, XmlElement gruppe)
{
	this(par);
	// Only a leading "-" maps to "unbestimmt" here; a leading space is kept, unlike in
	// VerkErluf6sBereich.
	if(gruppe.getChild("bezeichnung").getText().startsWith("-"))
	{
		setString("unbestimmt");
	}
	else
	{
		setString(new MsString(gruppe.getChild("bezeichnung").getText()));
	}

	setBuchhaltungId(new ObjectId(gruppe.getChild("buhaId").getText()));
	setIsGelöscht(new MsBoolean(gruppe.queryGetBoolean("isGeloescht")));
}
/**Die Operation fügt dem XMLBodyElement die relevanten Daten eines Objekts 
   hinzu, wie sie für eine auszuführende Operation nötig sind
   */
public void appendAsXmlTo(XmlElement body, String operation)
{
	// The checks are independent and case-insensitive; other operation names add nothing.
	if(operation.equalsIgnoreCase("createErlösGruppe"))
	{
			body.addXmlElement(new XmlElement("gruppe",this.getObjectId().toString()));
	}	
	if(operation.equalsIgnoreCase("updateErlösGruppe"))
	{
		body.addXmlElement(new XmlElement("buhaId",getBuchhaltungId().toString()));
		body.addXmlElement(new XmlElement("bezeichnung",getName().get()));
	}	
}
public VerkErluf6sGruppe copy()
{
	// The copy carries only the name and the id; it has no parent and no database registration.
	VerkErluf6sGruppe result = new VerkErluf6sGruppe();
	result.setString(getString().copy());
	result.setBuchhaltungId( getBuchhaltungId().copy() );
	return result;
}
public VerkRechnungsPositionen getRechnungsPositionenFor( MsDateRange  dateRange )
{
	VerkRechnungsPositionen answer = new VerkRechnungsPositionen();
	String table = "verkrechnungsposition";
	String groupFeld = "erlösGruppe";
	String key = table+".id";
	// The table object is looked up by class name in the Verkauf component database.
	SqlTable sqlTable = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname( table );
	// The condition appends " AND erlösGruppe = '<objectId>'" to the date-range select. Rows for
	// the given range come first in the result.
	answer.addAll( MsResultSet.createAllObjects( sqlTable, key, 
		TwPositionenFrames.createSqlSelectString( table, "verkrechnung", dateRange )
		+
		" AND "+
		groupFeld+" = '" + this.getObjectId() + "'",
		sqlTable.getName() ));
	// Runs the same query for dateRange.getLastYear() and appends those rows after the current
	// ones.
	answer.addAll( MsResultSet.createAllObjects( sqlTable, key, 
		TwPositionenFrames.createSqlSelectString( table, "verkrechnung", dateRange.getLastYear() )
		+
		" AND "+
		groupFeld+" = '" + this.getObjectId() + "'",
		sqlTable.getName() ));
	return answer;
}
public MsObject getSqlParent()
{
	return parent();
}
public ParameterHashtable getThePageDataFor( String page )
{
	ParameterHashtable answer = new ParameterHashtable();
	// The page name is compared case-insensitively; all other pages go to the superclass.
	if ( page.equalsIgnoreCase( "VerkaufErlösgruppenFrame" ) )
	{
		answer = getThePageDataForErlösGruppe();
	}
	else
	{
		answer = super.getThePageDataFor( page );
	}
	return answer;
}
public ParameterHashtable getThePageDataForErlösGruppe()
{
	ParameterHashtable answer = new ParameterHashtable(
		new String[]{"String","erloesgruppe"});
		answer.putString( "erloesgruppe", getName() );
	return answer;
}
public void importData(ImportedData data, XmlElement element)

{
	// Import always makes Verkauf the parent and adds the object to the Verkauf erlösGruppen
	// collection.
	setParent(Verkauf.getVerkauf());
	// Database registration happens only when the current name string equals the empty literal.
	// The collection add and the name and flag updates run in every case.
	if(this.getString().equals(""))
	{
		MsSystem.getDatabase().addObject(this);
	}
	
	Verkauf.getVerkauf().getErlösGruppen().add(this);

	setString( element.getString("objectId"));
	setIsGelöscht(false);
}
public String infoString()
{
	return getString().get();
}

  public static void main(String [] args)
{

MsSymbol dummy = new VerkErluf6sGruppe();
System.out.println("Dummy: "+dummy.toString());

}
  void newMethod(){  
  }
public ParameterHashtable storeThePageDataFor( String page, ParameterHashtable store )
{
	ParameterHashtable answer;
	if ( page.equalsIgnoreCase( "VerkaufErlösgruppenFrame" ) )
	{
		answer = storeThePageDataForErlösGruppe( store );
	}
	else
	{
		answer = super.storeThePageDataFor( page, store );
	}
	return answer;
}
public ParameterHashtable storeThePageDataForErlösGruppe( ParameterHashtable store )
{
	// The name is set, then stored, then sent, so the update message carries the persisted name.
	setString( store.getString( "erloesgruppe" ));
	this.updateDatabase();
	Verkauf.getVerkauf().out_updateErlösGruppe( this );
	return createAnswerForStoreThePageDataFor();	
}
public String tableName()
{
	return getName().get();
}
}
