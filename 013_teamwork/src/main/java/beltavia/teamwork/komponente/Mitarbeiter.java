/*
 * Employee business object on top of the generated base class: it sets default state on creation
 * and on import, maps its fields to list columns and sort keys, and moves values between dialog
 * parameter tables and its own fields. Dialog reads go through getTheDataFor and
 * getThePageDataFor, which build a ParameterHashtable; writes go through storeTheDataFor and
 * storeThePageDataFor, which set the fields, update the database and then notify the Teamwork
 * singleton. Phone, fax, DFÜ and mobile numbers are entries in the getTelefonNummern() collection.
 * Functions are links in getFunktionen(), addressed by index into Teamwork's global Funktionen
 * list. Deletion only sets a flag, which objectName shows as a prefix.
 */
package beltavia.teamwork.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsBoolean;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTelefonNummer;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.generated.FunktionenGenerated;
import beltavia.teamwork.komponente.generated.MitarbeiterGenerated;
import beltavia.teamwork.komponente.generated.StammdatenGenerated;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;

/**
 * Specialisation for business logic
 * @see Mitarbeiter
 */
public class Mitarbeiter extends MitarbeiterGenerated
{
public static final int DEFAULT = 1;
public Mitarbeiter()
    {
        super();
    }
public Mitarbeiter( Integer aIdAsInt )
    {
        super( aIdAsInt );
    }
/**
 * creates default values
 */
public Mitarbeiter( MsObject aObject )
    {
        super( aObject );

        ((MitarbeiterGenerated)this).setIsGelöscht( false );
        // The initial status is whichever entry comes first in the Stammdaten MitarbeiterStati
        // list.
        _status = ((StammdatenGenerated)((TeamworkGenerated)Teamwork.getTeamwork()).getStammdaten()).getMitarbeiterStati().first();
        // Creates the number entries that getTelefon, getFax, getDfü and getMobil later search
        // for; storeThePageDataMitarbeiterstamm writes into those entries instead of creating new
        // ones.
        getTelefonNummern().createDefaultNummern( this );
        // The object is registered with the database only after its defaults are set.
        MsSystem.getDatabase().addObject( this );
    }
/**
 * Builds an infosachbearbeiter element with four titel children, each a key/value pair: signature
 * name, phone, fax and e-mail.
 */
public XmlElement createAsXml()
    {
        XmlElement info = new XmlElement( "infosachbearbeiter" );
        XmlElement unterschrift = new XmlElement( "titel" );
        info.addXmlElement( unterschrift );
        unterschrift.addXmlElement( new XmlElement( "key", "Es schreibt Ihnen:" ) );
        unterschrift.addXmlElement( new XmlElement( "value", getUnterzeichnetMit().get() ) );
        XmlElement telefon = new XmlElement( "titel" );
        info.addXmlElement( telefon );
        telefon.addXmlElement( new XmlElement( "key", "Telefon:" ) );
        // The cast exposes asString, so the value holds the number's formatted text.
        telefon.addXmlElement( new XmlElement( "value", ((MsAbstractTelefonNummer)getTelefonNummern().searchTelefon()).asString() ) );
        XmlElement fax = new XmlElement( "titel" );
        info.addXmlElement( fax );
        fax.addXmlElement( new XmlElement( "key", "Fax:" ) );
        fax.addXmlElement( new XmlElement( "value", ((MsAbstractTelefonNummer)getTelefonNummern().searchFax()).asString() ) );
        XmlElement email = new XmlElement( "titel" );
        info.addXmlElement( email );
        email.addXmlElement( new XmlElement( "key", "E-Mail:" ) );
        email.addXmlElement( new XmlElement( "value", getEmail().get() ) );

        return info;
    }
/**
 * Soft delete: the record stays in the database and only the flag is persisted; objectName then
 * prefixes the name with "??".
 */
public void deleteItem()
    {
        ((MitarbeiterGenerated)this).setIsGelöscht( true );
        updateDatabase();
    }
/**
 * Adds seven list columns with display positions 1 to 7, and only Personalnummer is right-aligned.
 * Each name added here is also resolved by getAsListenElement.
 */
public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds list = super.getAlleFelder();
        list.newItem( "Name", "FeldLinksb\u00fcndig", 1 );
        list.newItem( "Status", "FeldLinksb\u00fcndig", 2 );
        list.newItem( "UnterzeichnetMit", "FeldLinksb\u00fcndig", 3 );
        list.newItem( "User", "FeldLinksb\u00fcndig", 4 );
        list.newItem( "Email", "FeldLinksb\u00fcndig", 5 );
        list.newItem( "Bemerkungen", "FeldLinksb\u00fcndig", 6 );
        list.newItem( "Personalnummer", "FeldRechtsb\u00fcndig", 7 );
        return list;
    }
/**
 * Only Name and Personalnummer are offered for sorting; their numbers 1 and 7 match their column
 * positions in getAlleFelder, and getAsSortierungsObject resolves both names.
 */
public NamedObjectIds getAlleFelderForSortierung()
    {
        NamedObjectIds list = super.getAlleFelderForSortierung();
        list.newItem( "Name", "aufsteigend", 1 );
        list.newItem( "Personalnummer", "aufsteigend", 7 );
        return list;
    }
/**
 * Matches the column name case-insensitively and returns its display text; any other name goes to
 * the superclass. The User column asks Teamwork for the user name on each call.
 */
public String getAsListenElement( ListenElement element )
    {
        if ( element.getName().get().equalsIgnoreCase( "Name" ) )
        {
            return getName().get();
        }
        else if ( element.getName().get().equalsIgnoreCase( "Status" ) )
        {
            return getStatus().toString();
        }
        else if ( element.getName().get().equalsIgnoreCase( "UnterzeichnetMit" ) )
        {
            return getUnterzeichnetMit().get();
        }
        else if ( element.getName().get().equalsIgnoreCase( "User" ) )
        {
            return getUserName();
        }
        else if ( element.getName().get().equalsIgnoreCase( "Email" ) )
        {
            return getEmail().get();
        }
        else if ( element.getName().get().equalsIgnoreCase( "Bemerkungen" ) )
        {
            return getBemerkungen().get();
        }
        else if ( element.getName().get().equalsIgnoreCase( "Personalnummer" ) )
        {
            return getPersonalnummer().toString();
        }
        else
        {
            return super.getAsListenElement( element );
        }
    }
/**
 * Returns the field object itself, not its text, so sorting works on the field values rather than
 * on display strings.
 */
public MsAbstractObject getAsSortierungsObject( SortierfolgenElement element )
    {
        if ( element.getName().get().equalsIgnoreCase( "Name" ) )
        {
            return getName();
        }
        else if ( element.getName().get().equalsIgnoreCase( "Personalnummer" ) )
        {
            return getPersonalnummer();
        }
        else
        {
            return super.getAsSortierungsObject( element );
        }
    }
/**
 * Each number getter searches the TelefonNummern collection on every call; nothing is kept in a
 * field.
 */
public MsDfufcNummer getDfü()
    {
        return getTelefonNummern().searchDfü();
    }
public MsFaxNummer getFax()
    {
        return getTelefonNummern().searchFax();
    }
public MsAbstractCollection getListenObject()
    {
        // The list behind this object is the company's sorted employee collection, not data of
        // this employee.
        return ( (TeamworkGenerated)Teamwork.getTeamwork() ).getFirma().getMitarbeiterSorted();
    }
public MsMobilNummer getMobil()
    {
        return getTelefonNummern().searchMobil();
    }
/**
 * The index is a position in Teamwork's global Funktionen list. The result is true when this
 * employee holds that function.
 */
public boolean getQueryZustaendigkeit( int index )
    {
        return getFunktionen().queryFunktion( index );
    }
public MsTelefonNummer getTelefon()
    {
        return getTelefonNummern().searchTelefon();
    }
public ParameterHashtable getTheDataFor( String aDialog )
    {
        MsSystem.println( "Mitarbeiter getThePageDataFor: " + aDialog );

        // Dialog names are compared case-sensitively, and unknown names are passed to the
        // superclass.
        if ( aDialog.equals( "MitarbeiterfunktionenFrame" ) )
        {
            return getTheDataMitarbeiterfunktionen();
        }
        else if ( aDialog.equals( "MitarbeiterstammFrame" ) )
        {
            return getTheDataForMitarbeiterstamm();
        }
        else
        {
            return super.getTheDataFor( aDialog );
        }
    }
public ParameterHashtable getTheDataMitarbeiterfunktionen()
    {
        // Declares twelve boolean keys: one without a suffix, then 1 to 11.
        String[] fields = new String[] {
        "Boolean", "queryZustaendigkeit",
        "Boolean", "queryZustaendigkeit1",
        "Boolean", "queryZustaendigkeit2",
        "Boolean", "queryZustaendigkeit3",
        "Boolean", "queryZustaendigkeit4",
        "Boolean", "queryZustaendigkeit5",
        "Boolean", "queryZustaendigkeit6",
        "Boolean", "queryZustaendigkeit7",
        "Boolean", "queryZustaendigkeit8",
        "Boolean", "queryZustaendigkeit9",
        "Boolean", "queryZustaendigkeit10",
        "Boolean", "queryZustaendigkeit11"
        };
        ParameterHashtable hashtable = new ParameterHashtable( fields );

        // Index 0 uses the key without a suffix, so the loop starts at 1 and runs to size-1. For
        // example, with 5 global functions the keys queryZustaendigkeit and queryZustaendigkeit1
        // to 4 get values.
        hashtable.putBoolean( "queryZustaendigkeit", getQueryZustaendigkeit( 0 ) );
        for ( int index = 1;  index < Teamwork.getTeamwork().getFunktionen().size();  index++ )
        {
            hashtable.putBoolean( "queryZustaendigkeit" + index, getQueryZustaendigkeit( index ) );
        }

        return hashtable;
    }
public ParameterHashtable getThePageDataFor( String aDataName )
    {
        MsSystem.println( "Mitarbeiter getThePageDataFor: " + aDataName );

        // Only this page name is known. Any other name is logged as an error and answered with an
        // empty table, not passed to the superclass.
        if ( aDataName.equals( "MitarbeiterstammFrame" ) )
        {
            return getThePageDataMitarbeiterstamm();
        }
        else
        {
            MsSystem.printError( "Mitarbeiter getThePageDataFor: Unknown Dialog :" + aDataName );
            return new ParameterHashtable();
        }
    }
public ParameterHashtable getThePageDataMitarbeiterstamm()
    {
        // Type/name pairs declare every key and its kind before values are put.
        String[] fields = new String[] {
        "Boolean", "queryNachkalk",
        "Boolean", "mitarbeiterStatus",
        "Boolean", "mitarbeiterStatus1",
        "Boolean", "mitarbeiterStatus2",
        "Integer", "personalnummer",
        "String", "mitarbeiterName",
        "String", "unterzeichnungsname",
        "NamedObjectId", "user",
        "String", "eMailMitarbeiter",
        "Telefon", "telefonMitarbeiter",
        "Telefon", "faxMitarbeiter",
        "Telefon", "dfueAnschlussMitarbeiter",
        "Telefon", "mobiltelefonMitarbeiter",
        "String", "bemerkungen"
        };
        ParameterHashtable hashtable = new ParameterHashtable( fields );

        // True only when the linked Nachkalk employee has id 0. If the flag comes back true,
        // storeThePageDataMitarbeiterstamm asks Teamwork to create one.
        hashtable.putBoolean( "queryNachkalk", getNachkalkMitarbeiter().getIdAsInt() == 0 );
        // storeThePageDataMitarbeiterstamm reads these three flags back through the setQueryStatus
        // setters.
        hashtable.putBoolean( "mitarbeiterStatus", getStatus().isActive() );
        hashtable.putBoolean( "mitarbeiterStatus1", getStatus().isAbwesend() );
        hashtable.putBoolean( "mitarbeiterStatus2", getStatus().isAusgeschieden() );
        hashtable.putInteger( "personalnummer", getPersonalnummer() );
        hashtable.putString( "mitarbeiterName", getName() );
        hashtable.putString( "unterzeichnungsname", getUnterzeichnetMit() );
        // Pairs the display text "userName (profil)" from getUserInfo with the user's object id.
        hashtable.putNamedObjectId( "user", new NamedObjectId( getUserInfo(), getUser() ) );
        hashtable.putString( "eMailMitarbeiter", getEmail() );
        hashtable.putTelefon( "telefonMitarbeiter", getTelefon() );
        hashtable.putTelefon( "faxMitarbeiter", getFax() );
        hashtable.putTelefon( "dfueAnschlussMitarbeiter", getDfü() );
        hashtable.putTelefon( "mobiltelefonMitarbeiter", getMobil() );
        hashtable.putString( "bemerkungen", getBemerkungen() );

        return hashtable;
    }
public void importData( ImportedData theImportedData, XmlElement theElement)
    {
        // Registers the object and attaches it to the company before the inherited import fills
        // fields from the element.
        MsSystem.getDatabase().addObject( this );
        setParent( ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma() );
        // the fields the element names (name, personalnummer, email, ...); without a name the import id is the name
        super.importData( theImportedData, theElement );
        if ( getName().get().isEmpty() )
            setName( theElement.getString( "objectId" ) );
        // Whatever the element held, import then sets fixed defaults: first status, signature name
        // copied from the name, user User:1, default numbers and not deleted.
        setStatus( ((StammdatenGenerated)((TeamworkGenerated)Teamwork.getTeamwork()).getStammdaten()).getMitarbeiterStati().first() );
        setUnterzeichnetMit( getName() );
        setUser( new ObjectId("User:1") );
        getTelefonNummern().createDefaultNummern( this );
        setIsGelöscht( false );
    }
public String infoString()
    {
        return super.infoString();
    }
public void loadAll()
    {
        // Loads the two dependent collections that the number and function lookups read from.
        getTelefonNummern().loadAll();
        getFunktionen().loadAll();
    }
public static void main( String[] argv )
    {
        MsObject id=new Mitarbeiter ();

        System.out.println( "Dummy: " + id.toString() );
    }
void newMethod()
    {
        return;
    }
public String objectName()
    {
        String name = getName().get();

        // The deletion check comes first, so a deleted employee shows only "??" even when
        // inactive. An inactive one shows "!!", the name and the status text in parentheses, e.g.
        // "!!Name (X)" for status text X.
        if ( getIsGelöscht().get() )
        {
            return "??" + name;
        }
        else if ( ! getStatus().isActive() )
        {
            return "!!" + name + " (" + getStatus().getString() + ")";
        }
        else
        {
            return name;
        }
    }
/**
 * Each status setter acts only on true, and false leaves the status unchanged. When several flags
 * are true, the last one applied in storeThePageDataMitarbeiterstamm wins, in the order active,
 * absent, departed.
 */
public void setQueryStatusAbwesend( MsBoolean value )
    {
        if ( value.get() )
        {
            setStatus( ((StammdatenGenerated)((TeamworkGenerated)Teamwork.getTeamwork()).getStammdaten()).getMitarbeiterStati().getAbwesend() );
        }
    }
public void setQueryStatusActive( MsBoolean value )
    {
        if ( value.get() )
        {
            setStatus( ((StammdatenGenerated)((TeamworkGenerated)Teamwork.getTeamwork()).getStammdaten()).getMitarbeiterStati().getActive() );
        }
    }
public void setQueryStatusAusgeschieden( MsBoolean value )
    {
        if ( value.get() )
        {
            setStatus( ((StammdatenGenerated)((TeamworkGenerated)Teamwork.getTeamwork()).getStammdaten()).getMitarbeiterStati().getAusgeschieden() );
        }
    }
/**
 * Brings one function in line with the flag: a FunktionUsed link for global index is added only
 * when missing and removed from the database only when present, so storing the same value twice
 * changes nothing.
 */
public void setQueryZustaendigkeit( MsBoolean value, int index )
    {
        if ( value.get() )
        {
            if ( ! getQueryZustaendigkeit( index ) )
            {
                getFunktionen().add( new FunktionUsed( this, ((FunktionenGenerated)Teamwork.getTeamwork().getFunktionen()).get( index ) ) );
            }
        }
        else
        {
            if ( getQueryZustaendigkeit( index ) )
            {
                getFunktionen().removeFromDatabase( getFunktionen().getFunktion( index ) );
            }
        }
    }
public void storeTheDataFor( String aDialog, ParameterHashtable hashtable )
    {
        MsSystem.println( "Mitarbeiter storeTheDataFor: " + aDialog );

        if ( aDialog.equals( "MitarbeiterfunktionenFrame" ) )
        {
            storeTheDataMitarbeiterfunktionen( hashtable );
        }
        else
        {
            super.storeTheDataFor( aDialog, hashtable );
        }
    }
public void storeTheDataMitarbeiterfunktionen( ParameterHashtable dataObjects )
    {
        // Uses the same key scheme as getTheDataMitarbeiterfunktionen: index 0 has no suffix, then
        // the loop runs from 1 to size-1.
        setQueryZustaendigkeit( dataObjects.getBoolean( "queryZustaendigkeit" ), 0 );
        if ( Teamwork.getTeamwork().getFunktionen().size() > 0 )
        {
            for ( int index = 1;  index < Teamwork.getTeamwork().getFunktionen().size();  index++ )
            {
                setQueryZustaendigkeit( dataObjects.getBoolean( "queryZustaendigkeit" + index ), index );
            }
        }
    }
public ParameterHashtable storeThePageDataFor( String aDataName, ParameterHashtable params )
    {
        MsSystem.println( "Mitarbeiter storeThePageDataFor: " + aDataName );

        if ( aDataName.equals( "MitarbeiterstammFrame" ) )
        {
            return storeThePageDataMitarbeiterstamm( params );
        }
        else
        {
            // Unknown page names are logged and answered with an empty table, as in
            // getThePageDataFor.
            MsSystem.printError( "Mitarbeiter storeThePageDataFor: Unknown Dialog :" + aDataName );
            return new ParameterHashtable();
        }
    }
public ParameterHashtable storeThePageDataMitarbeiterstamm( ParameterHashtable params )
    {
        boolean nameChanged = false;
        MsString name = params.getString( "mitarbeiterName" );

        // The name change is detected before setName overwrites the old value; it decides later
        // whether Teamwork updates the user.
        nameChanged = ( ! getName().equals( name ) ); 
        setName( name );
        setQueryStatusActive( params.getBoolean( "mitarbeiterStatus" ) );
        setQueryStatusAbwesend( params.getBoolean( "mitarbeiterStatus1" ) );
        setQueryStatusAusgeschieden( params.getBoolean( "mitarbeiterStatus2" ) );
        setPersonalnummer( params.getInteger( "personalnummer" ) );
        setUnterzeichnetMit( params.getString( "unterzeichnungsname" ) );
        setEmail( params.getString( "eMailMitarbeiter" ) );
        // The numbers are written into the entries the lookups return, so those entries must
        // already exist, as the constructor and import create them.
        getTelefon().setNummer( params.getTelefon( "telefonMitarbeiter" ) );
        getFax().setNummer( params.getTelefon( "faxMitarbeiter" ) );
        getDfü().setNummer( params.getTelefon( "dfueAnschlussMitarbeiter" ) );
        getMobil().setNummer( params.getTelefon( "mobiltelefonMitarbeiter" ) );
        setBemerkungen( params.getString( "bemerkungen" ) );

        // The number collection is written separately before the employee itself is updated and
        // committed.
        getTelefonNummern().updateDatabase();
        updateAndCommit();

        // Notifications run only after the commit: an optional Nachkalk creation, a user update on
        // a name change, and always the general employee update.
        if ( params.getBoolean( "queryNachkalk" ).get() )
        {
            Teamwork.getTeamwork().out_createMitarbeiterNachkalk( this );
        }

        if ( nameChanged )
        {
            Teamwork.getTeamwork().out_updateUser( this );
        }

        Teamwork.getTeamwork().out_updateMitarbeiter();

        // The answer comes from the inherited createAnswerForStoreThePageDataFor, not from the
        // table that was passed in.
        return createAnswerForStoreThePageDataFor();
    }
public String tableName()
    {
        // One table row as "personalnummer|name|telefon|fax", with the number formatted by
        // toQueryEmptyString.
        return getPersonalnummer().toQueryEmptyString() + "|" + getName().get() + "|" + getTelefon().getNummer() + "|" + getFax().getNummer();
    }
public String tableName( String aDialog )
    {
        if ( aDialog.equals( "MitarbeiterZuordnen" ) )
        {
            // The assignment dialog gets a shorter "personalnummer name" text joined by a space;
            // every other dialog gets the full row.
            return getPersonalnummer().toQueryEmptyString() + " " + getName().get();
        }
        else
        {
            return tableName();
        }
    }
public ParameterHashtable createNewObject( String aDescription, ParameterHashtable parameters )
    {
        // For the employee master dialog the company also handles the call first; the inherited
        // result is returned in every case.
        if ( aDescription.equals( "MitarbeiterstammFrame" ) )
        {
            Teamwork.getTeamwork().getFirma().createNewObject( aDescription, parameters );
        }
        return super.createNewObject( aDescription, parameters );
    }
public ParameterHashtable deleteObject( String aDescription, ObjectId id )
    {
        // As in createNewObject, the company is called first for the master dialog, and the
        // superclass result is returned.
        if ( aDescription.equals( "MitarbeiterstammFrame" ) )
        {
            Teamwork.getTeamwork().getFirma().deleteObject( aDescription, id );
        }
        return super.deleteObject( aDescription, id );
    }
public ParameterHashtable getNewDataFor( String aDialog, ParameterHashtable infoHashtable )
    {
        // The dialog name is matched case-insensitively here, while createNewObject and
        // deleteObject compare it exactly.
        if ( aDialog.equalsIgnoreCase( "MitarbeiterstammFrame" ) )
        {
            Teamwork.getTeamwork().getFirma().getNewDataFor( aDialog, infoHashtable );
        }
        return super.getNewDataFor( aDialog, infoHashtable );
    }
public ParameterHashtable getTheDataForMitarbeiterstamm()
    {
        String[] fields = new String[] {
        "NamedObjectIds", "MitarbeiterDaten",
        "NamedObjectId", "mitarbeiter",
        "String", "sortiertNach"
        };
        ParameterHashtable hashtable = new ParameterHashtable( fields );

        // All of the company's employees as table ids in sorted order, this employee as the
        // selection, and the sort criterion as text.
        hashtable.putNamedObjectIds( "MitarbeiterDaten", ( (MsAbstractCollection)Teamwork.getTeamwork().getFirma().getMitarbeiterSorted() ).asTableIds() );
        hashtable.putNamedObjectId( "mitarbeiter", getNamedObjectId() );
        hashtable.putString( "sortiertNach", Teamwork.getTeamwork().getFirma().getMitarbeiter().compareObjectAsString() );

        return hashtable;
    }
public void appendAsXmlTo( XmlElement theElement )
    {
        XmlElement user = new XmlElement( "user" );
        // Adds a user child that holds this employee's object id and name.
        user.addXmlElement( "mitarbeiterId", getObjectId().toString() );
        user.addXmlElement( "name", getName().get() );
        theElement.addXmlElement( user );
    }
public void appendAsXmlToSachbearbeiter( XmlElement info )
    {
        // Unlike createAsXml, this uses objectName with its "??"/"!!" markers and the numbers'
        // toString, and appends flat children to the given element.
        XmlElement name = new XmlElement( "info", objectName() );
        XmlElement telefon = new XmlElement( "telefon", getTelefon().toString() );
        XmlElement fax = new XmlElement( "fax", getFax().toString() );
        XmlElement email = new XmlElement( "email", getEmail().toString() );

        info.addXmlElement( name );
        info.addXmlElement( telefon );
        info.addXmlElement( fax );
        info.addXmlElement( email );
    }
public String getSachbearbeiterAndFirma()
    {
        String sachbearbeiter = getUnterzeichnetMit().get();
        // The separator is added only when a signature name exists: "A" and company "F" give "A,
        // F", while an empty name gives just "F".
        if ( ! sachbearbeiter.equals( "" ) )
        {
            sachbearbeiter += ", ";
        }
        sachbearbeiter += ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().getName();

        return sachbearbeiter;
    }
public String getUserInfo()
    {
        // Asks Teamwork for user data on every call. The result is "userName (profil)", with the
        // profil value turned into text by the string concatenation.
        ParameterHashtable theUserInfo = Teamwork.getTeamwork().out_getUserInfo( this );
        String zusatz = "" + theUserInfo.getString( "profil" );
        return theUserInfo.getString( "userName" ) + " (" + zusatz + ")";
    }
public String getUserName()
    {
        return Teamwork.getTeamwork().out_getUserInfo( this ).getString( "userName" ).get();
    }
}
