/*
 * Builds a persistent object with a string name, a Buchhaltung ObjectId and a deleted flag. It can
 * be built from a parent, from an id and name, or from an XML element, and every path ends up
 * registered in the database. appendAsXmlTo writes the fields that the create and update messages
 * need. getThePageDataFor and storeThePageDataFor both dispatch on the page name: one page edits
 * the name, and the other edits which groups are assigned to this object. Storing changes the
 * object, writes it to the database and then sends the update out through Verkauf.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkErluf6sBereich extends beltavia.verkauf.komponente.generated.VerkErluf6sBereichGenerated{


public VerkErluf6sBereich()
{
	
}
public VerkErluf6sBereich(Integer index)
{
	super(index);
}
public VerkErluf6sBereich(MsObject par)
{
	this();
	setParent(par);
	setIsGelöscht(false);
	// Fixed default id; the id-and-name constructor and the XML constructor overwrite it right
	// after this(par).
	setBuchhaltungId( new ObjectId( "BuhaErlösBereich:1" ) );
	// Every constructor that chains through this(par) is therefore registered before its own
	// fields are set.
	MsSystem.getDatabase().addObject(this);
}
public VerkErluf6sBereich(MsObject par, ObjectId buhaId, MsString bezeichnung)
{
	this(par);
	setBuchhaltungId( buhaId );
	setString( bezeichnung );
}
public VerkErluf6sBereich(MsObject par, XmlElement bereich)
{
	this(par);
	// A description starting with "-" or a space becomes "unbestimmt". For example, "- keine"
	// gives "unbestimmt" and "Nord" is kept as it is.
	if(bereich.getChild("bezeichnung").getText().startsWith("-") || bereich.getChild("bezeichnung").getText().startsWith(" "))
	{
		setString("unbestimmt");
	}
	else
	{
		setString(new MsString(bereich.getChild("bezeichnung").getText()));
	}
	setBuchhaltungId(new ObjectId(bereich.getChild("buhaId").getText()));
	setIsGelöscht(new MsBoolean(bereich.queryGetBoolean("isGeloescht")));
}

/**Die Operation fügt dem XMLBodyElement die relevanten Daten eines Objekts 
   hinzu, wie sie für eine auszuführende Operation nötig sind
   */
public void appendAsXmlTo(XmlElement body, String operation)
{
	// The two checks are independent and case-insensitive; any other operation name adds nothing
	// to the body.
	if(operation.equalsIgnoreCase("createErlösBereich"))
	{
			body.addXmlElement(new XmlElement("bereich",this.getObjectId().toString()));
	}	
	if(operation.equalsIgnoreCase("updateErlösBereich"))
	{
		body.addXmlElement(new XmlElement("buhaId",getBuchhaltungId().toString()));
		body.addXmlElement(new XmlElement("bezeichnung",getName().get()));
	}
}
public VerkErluf6sBereich copy()
{
	// Uses the no-argument constructor, so the copy gets no parent, no deleted flag and no
	// database registration; it copies only the name and the id.
	VerkErluf6sBereich result = new VerkErluf6sBereich();
	result.setString(getString().copy());
	result.setBuchhaltungId( getBuchhaltungId().copy() );
	return result;
}

public MsObject getSqlParent()
{
	return parent();
}
public ParameterHashtable getThePageDataFor( String page )
{
	ParameterHashtable answer = new ParameterHashtable();
	// Any page name other than these two returns an empty ParameterHashtable.
	if ( page.equalsIgnoreCase( "VerkaufBereicheFrame" ) )
	{
		answer = getThePageDataForErlösBereich();
	}
	else if ( page.equalsIgnoreCase( "VerkaufBereicheZuErlösgruppenFrame" ) )
	{
		answer = this.getThePageDataForBereicheZuErlösgruppe();
	}
	return answer;
}
public ParameterHashtable getThePageDataForBereicheZuErlösgruppe()
{
	// The array pairs a type with a key name for each entry the page expects.
	ParameterHashtable answer = new ParameterHashtable(new String[]{
		"NamedObjectId", "aktuellzugeordneteErloesgruppenDesErloesbereiches",
		"NamedObjectIds", "alleAktuellzugeordneteErloesgruppenDesErloesbereiches", 
		"NamedObjectId", "moeglicheErloesgruppenDesErloesbereiches",
		"NamedObjectIds", "alleMoeglicheErloesgruppenDesErloesbereiches"});		
		// Groups already assigned to this object, excluding the default one.
		MsCollection aktuellZugeordneteErlösgruppenDesBereichs = Verkauf.getVerkauf().getErlösGruppeBereicheWithoutDefault().getAllFor( this );
		// Candidates are all non-default groups except those already assigned.
		MsAbstractCollection alleMöglichenErlösgruppenDesBereichs = Verkauf.getVerkauf().getErlösGruppenWithoutDefault().getAllDespiteOf( aktuellZugeordneteErlösgruppenDesBereichs );
		answer.putNamedObjectId( "aktuellzugeordneteErloesgruppenDesErloesbereiches", asNamedObjectId() );
		answer.putNamedObjectIds( "alleAktuellzugeordneteErloesgruppenDesErloesbereiches", aktuellZugeordneteErlösgruppenDesBereichs.asNamedObjectIds() );
		answer.putNamedObjectId( "aktuellzugeordneteErloesgruppenDesErloesbereiches", asNamedObjectId() );
		answer.putNamedObjectIds( "alleMoeglicheErloesgruppenDesErloesbereiches", alleMöglichenErlösgruppenDesBereichs.asNamedObjectIds() );
		answer.putNamedObjectId( "moeglicheErloesgruppenDesErloesbereiches", asNamedObjectId() );
	return answer;
}
public ParameterHashtable getThePageDataForErlösBereich()
{
	ParameterHashtable answer = new ParameterHashtable(
		new String[]{"String","erloesbereich"
		, "Boolean", "queryEnable"});
		answer.putString( "erloesbereich", getName() );
		answer.putBoolean( "queryEnable", this.isVersandErlösBereich() );
	return answer;
}
/**
 * Import always makes Verkauf the parent, registers the object and adds it to the Verkauf
 * erlösBereiche collection. The name then comes from the element's "objectId" string, and the
 * object is marked not deleted.
 */
public void importData(ImportedData data, XmlElement element)
{
	setParent(Verkauf.getVerkauf());
	MsSystem.getDatabase().addObject(this);
	
	Verkauf.getVerkauf().getErlösBereiche().add(this);

	setString( element.getString("objectId"));
	setIsGelöscht(false);
}
public String infoString()
{
	return getString().get();
}

  public static void main(String [] args)
{

MsSymbol dummy = new VerkErluf6sBereich();
System.out.println("Dummy: "+dummy.toString());

}
  void newMethod(){  
  }
public ParameterHashtable storeThePageDataFor( String page, ParameterHashtable store )
{
	ParameterHashtable answer;
	if ( page.equalsIgnoreCase( "VerkaufBereicheFrame" ) )
	{
		answer = storeThePageDataForErlösbereich( store );
	}
	else if ( page.equalsIgnoreCase( "VerkaufBereicheZuErlösgruppenFrame" ) )
	{
		answer = this.storeThePageDataForBereicheZuErlösbereich( store );
	}
	else
	{
		// Pages not handled here fall through to the generated superclass.
		answer = super.storeThePageDataFor( page, store );
	}
	return answer;
}
public ParameterHashtable storeThePageDataForBereicheZuErlösbereich( ParameterHashtable store )
{
	// The ids the page sends back under this key replace this object's current group assignments.
	MsCollection objectsFromNamedObjectIds = store.getTheObjectsFromNamedObjectIds( "aktuellzugeordneteErloesgruppenDesErloesbereiches" );
	((VerkaufGenerated)Verkauf.getVerkauf()).getErlösBereichGruppeZuordnungen().updateZuordnung(this, objectsFromNamedObjectIds );
	return createAnswerForStoreThePageDataFor();	
}
public ParameterHashtable storeThePageDataForErlösbereich( ParameterHashtable store )
{
	// The name is set first, then written to the database, then announced; the outgoing update
	// therefore carries the stored name.
	setString( store.getString( "erloesbereich" ));
	this.updateDatabase();
	Verkauf.getVerkauf().out_updateErlösBereich( this );
	return createAnswerForStoreThePageDataFor();	
}
public String tableName()
{
	return getName().get();
}
public boolean isVersandErlösBereich()
{
	// Returns true whenever the stammdaten versandErlösBereich is not equal to this object, and
	// false when it is this object.
	return !( ((VerkStammdatenGenerated) (( beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated )Verkauf.getVerkauf()).getStammdaten()).getVersandErlösBereich().equals( this ) );
}
}
