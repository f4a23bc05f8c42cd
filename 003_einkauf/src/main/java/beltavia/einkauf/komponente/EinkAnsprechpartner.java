/*
 * Models a supplier's contact person in purchasing. The contact holds a name, a salutation, a
 * birth date, remarks, an e-mail object and a collection of phone numbers, and looks up its phone,
 * fax, ISDN data line and mobile numbers by kind. A contact created with a parent, or one filled
 * by importData, gets a new e-mail object and its default numbers and is registered with the
 * purchasing database. Dialogs read the contact through getThePageDataFor as a typed
 * ParameterHashtable and write it back through storeThePageDataFor, which saves the numbers, the
 * e-mail and the contact and flags the supplier as changed. The contact can also render itself as
 * XML, as list columns and as a table string.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnsprechpartnerGenerated;
import beltavia.einkauf.komponente.generated.TwAnsprechpartnerGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsCollection;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsEMail;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTelefonNummer;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class EinkAnsprechpartner extends EinkAnsprechpartnerGenerated
{
    public EinkAnsprechpartner ()
    {
    }
    public EinkAnsprechpartner( Integer id)
    {
         super( id);
    }
    /**
     * Builds a complete new contact. It is marked as not deleted, gets a fresh e-mail object and
     * the default numbers, then is registered in the purchasing database. The number getters below
     * are cast and dereferenced everywhere, so the default numbers must exist before they are
     * used.
     */
    public EinkAnsprechpartner( MsObject parent)
    {
        super( parent);
        setIsGelöscht( false);
        initEmail();
        getTelefonNummern().createDefaultNummern( this);
        (( MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject( this);
    }
    /**
     * Creates an empty contact and prints its string form.
     */
    public static void main(String[] args)
    {
        MsObject o= new EinkAnsprechpartner();
        System.out.println( "Dummy: " + o.toString() );
    }
    public String infoString()
    {
        return super.infoString();
    }
    /**
     * Delegates to the number collection, which searches for the fax entry by kind. getTelefon,
     * getDfü and getMobil work the same way for their kinds.
     */
    public MsFaxNummer getFax()
    {
        return (( TwTelefonNummernUsed) getTelefonNummern()).searchFax();
    }
    public MsTelefonNummer getTelefon()
    {
        return (( TwTelefonNummernUsed) getTelefonNummern()).searchTelefon();
    }
    /**
     * Casts the inherited field to the purchasing collection type. This works only if the field
     * holds an EinkTelefonNummernUsed, as initTelefonNummern assigns.
     */
    public EinkTelefonNummernUsed getTelefonNummern()
    {
        return ( EinkTelefonNummernUsed)_telefonNummern;
    }
    /**
     * Replaces any current e-mail object with a new one owned by this contact. importData calls
     * this after the inherited import and only then sets the address from the XML.
     */
    public void initEmail()
    {
        _email=new EinkEMail( this);
    }
    public void initTelefonNummern()
    {
        _telefonNummern=new EinkTelefonNummernUsed( this);
    }
    public MsIvars ivars()
    {
        // Starts from the inherited field description and, for the email and telefonNummern
        // entries, hands the purchasing class names to exchange.
        MsIvars retval=super.ivars();
        retval.exchange( "beltavia.einkauf.komponente.EinkEMail", "email");
        retval.exchange( "beltavia.einkauf.komponente.EinkTelefonNummernUsed", "telefonNummern");
        return retval;
    }
    void newMethod()
    {
    }
    public void appendAsXmlTo(XmlElement xmlElement)
    {
        // Each call adds one einAnsprechpartner child holding name, FON, FAX, mobil, eMail and
        // anrede. The ISDN data number is not written.
        XmlElement elementAnsprechpartner= new XmlElement("einAnsprechpartner");
        xmlElement.addXmlElement( elementAnsprechpartner);
         elementAnsprechpartner.addXmlElement("name", (( TwAnsprechpartnerGenerated)this).getName() );
         elementAnsprechpartner.addXmlElement("FON", ((MsAbstractTelefonNummer)getTelefon()).getNummer() );
         elementAnsprechpartner.addXmlElement("FAX", ((MsAbstractTelefonNummer)getFax()).getNummer() );
         elementAnsprechpartner.addXmlElement("mobil", ((MsAbstractTelefonNummer)getMobil()).getNummer() );
         elementAnsprechpartner.addXmlElement("eMail", ( ( TwAnsprechpartnerGenerated)this ).getEmail().getAdresse() );
         elementAnsprechpartner.addXmlElement("anrede", (( TwAnsprechpartnerGenerated)this).getAnrede() );
    }
    public MsDfufcNummer getDfü()
    {
        return (( TwTelefonNummernUsed) getTelefonNummern()).searchDfü();
    }
    public MsMobilNummer getMobil()
    {
        return (( TwTelefonNummernUsed) getTelefonNummern()).searchMobil();
    }
    public ParameterHashtable getThePageDataFor(String currentFormName)
    {
        MsSystem.println("EinkAnsprechpartner getThePageDataFor: " + currentFormName );
        if( currentFormName.equals( "EinkaufLieferantenstammAnsprechpartnerFrame") || currentFormName.equals( "AnsprechpartnerAuswählenFrame") )
            return getThePageDataForEinkaufLieferantenstammAnsprechpartner();
        else
            MsSystem.printError("EinkAnsprechpartner getThePageDataFor: Unknown Dialog: " + currentFormName);
        return new ParameterHashtable();
    }
        public ParameterHashtable getThePageDataForEinkaufLieferantenstammAnsprechpartner()
    {
        // The array lists pairs of type and key. Each key is filled below with the put method for
        // its type, for example "Telefon","fax" with putTelefon and "Datum","geburtsdatum" with
        // putDatum.
        ParameterHashtable data= new ParameterHashtable( new String[]
        {
         "String","lieferant",
         "String","name",
         "String","anrede",
         "Telefon","telefon",
         "Telefon","fax",
         "Telefon","telefonDFUe",
         "Telefon","mobilTelefon",
         "EMail","eMail",
         "Datum","geburtsdatum",
         "String","bemerkung" });
         // The lieferant entry is the name of the parent supplier.
         data.putString("lieferant", (( TwPersonGenerated)getLieferant()).getName() );
         data.putString("name", (( TwAnsprechpartnerGenerated)this).getName());
         data.putString("anrede", (( TwAnsprechpartnerGenerated)this).getAnrede());
         data.putTelefon("telefon", getTelefon());
         data.putTelefon("fax", getFax());
         data.putTelefon("telefonDFUe", getDfü());
         data.putTelefon("mobilTelefon", getMobil());
         data.putEMail("eMail", (( TwAnsprechpartnerGenerated)this).getEmail());
         data.putDatum("geburtsdatum", (( TwAnsprechpartnerGenerated)this).getGeburtsDatum() );
         data.putString("bemerkung", (( TwAnsprechpartnerGenerated)this).getBemerkungen());
        return data;
    }
    public ParameterHashtable storeThePageDataFor(String currentFormName, ParameterHashtable data)
    {
        MsSystem.println("EinkAnsprechpartner storeThePageDataFor: " + currentFormName );
        if( currentFormName.equals( "EinkaufLieferantenstammAnsprechpartnerFrame") || currentFormName.equals( "AnsprechpartnerAuswählenFrame") )
            return storeThePageDataForEinkaufLieferantenstammAnsprechpartner( data);
        else
            MsSystem.printError("EinkAnsprechpartner storeThePageDataFor: Unknown Dialog :" + currentFormName );
        return new ParameterHashtable();
    }
    public ParameterHashtable storeThePageDataForEinkaufLieferantenstammAnsprechpartner(ParameterHashtable data)
    {
        (( TwAnsprechpartnerGenerated)this).setName( data.getString("name"));
        (( TwAnsprechpartnerGenerated)this).setAnrede( data.getString("anrede"));
        (( MsAbstractTelefonNummer)getTelefon()).setNummer( data.getTelefon("telefon"));
        (( MsAbstractTelefonNummer)getFax()).setNummer( data.getTelefon("fax"));
        (( MsAbstractTelefonNummer)getDfü()).setNummer( data.getTelefon("telefonDFUe"));
        (( MsAbstractTelefonNummer)getMobil()).setNummer( data.getTelefon("mobilTelefon"));
        (( MsEMail) ((TwAnsprechpartnerGenerated) this).getEmail()).setAdresse( data.getEMail("eMail").getAdresse());
        (( TwAnsprechpartnerGenerated)this).setGeburtsDatum( data.getDatum("geburtsdatum"));
        (( TwAnsprechpartnerGenerated)this).setBemerkungen( data.getString("bemerkung"));
        // The numbers and the e-mail are persisted as separate objects before the contact itself.
        // The supplier is then flagged so that it knows its contacts changed.
        getTelefonNummern().updateDatabase();
        (( MsEMail) ((TwAnsprechpartnerGenerated) this).getEmail()).updateDatabase();
        updateDatabase();
        getLieferant().setQueryChangedPartner( true);
        return createAnswerForStoreThePageDataFor("Ansprechpartner");
    }
    public String tableName(String table)
    {
        String retval="";
        if( table.equals("Ansprechpartner"))
            retval=(( TwAnsprechpartnerGenerated)this).getName() + "|" + getTelefon() + "|" + getFax();
        else
        {
            MsSystem.printError( "EinkAnsprechpartner - tableName: " + table + " nicht gefunden !!");
            retval=super.infoString();
        }
        return retval;
    }
    public EinkLieferant getLieferant()
    {
        // The parent must be an EinkLieferant, or the cast fails.
        return ( EinkLieferant)(( TwAnsprechpartnerGenerated)this).parent();
    }
    public void importData(ImportedData values, XmlElement wurzel)
    {
        // Order matters here. First the inherited import runs, then the contact is registered in
        // the database, then the e-mail and the default numbers are created so that the setNummer
        // calls have targets. The XML element telefonNummer1 becomes the phone, telefonNummer2 the
        // mobile and faxNummer the fax. Finally the contact adds itself to its supplier's list.
        super.importData( values, wurzel);
        (( MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject( this);
        initEmail();
        (( TwAnsprechpartnerGenerated)this).getEmail().setAdresse( wurzel.queryGetString("email") );
        getTelefonNummern().createDefaultNummern( this);
        (( MsAbstractTelefonNummer)getTelefon()).setNummer( wurzel.queryGetString("telefonNummer1") );
        (( MsAbstractTelefonNummer)getMobil()).setNummer( wurzel.queryGetString("telefonNummer2") );
        (( MsAbstractTelefonNummer)getFax()).setNummer( wurzel.queryGetString("faxNummer") );
        initImportData();
    }
    public String getAsListenElement(ListenElement element)
    {   String retval="";

        // Column names are compared ignoring case, so "fon" matches "FON". They correspond to the
        // names added in getAlleFelder. Any other column is answered by the superclass.
        if( element.getName().get().equalsIgnoreCase("FON") )
            retval= (( MsAbstractTelefonNummer)getTelefon()).getNummer().get();
        else if( element.getName().get().equalsIgnoreCase("FAX") )
            retval= (( MsAbstractTelefonNummer)getFax()).getNummer().get();
        else if( element.getName().get().equalsIgnoreCase("ISDN DFÜ") )
            retval= (( MsAbstractTelefonNummer)getDfü()).getNummer().get();
        else if( element.getName().get().equalsIgnoreCase("Mobil") )
            retval= (( MsAbstractTelefonNummer)getMobil()).getNummer().get();
        else if( element.getName().get().equalsIgnoreCase("Lieferant") )
            retval= (( TwPerson)getLieferant()).objectNameQueryStatus();
        else
           retval= super.getAsListenElement( element);
        return retval;
    }
    public MsAbstractCollection getListenObject()
    {
        // Gathers the contacts of all suppliers. The list follows the order returned by
        // getLieferantenSorted.
        MsAbstractCollection retval= new MsCollection();
        EinkLieferanten lieferanten= Einkauf.getEinkauf().getLieferantenSorted();
        for( int pos=0; pos<lieferanten.size(); pos++)
            retval.addAll( lieferanten.get( pos).getAnsprechpartner() );
        return retval;
    }
    public NamedObjectIds getAlleFelder()
    {
        // Appends five left-aligned columns, numbered 6 to 10, after the inherited fields. Their
        // names must match the strings tested in getAsListenElement.
        NamedObjectIds names= super.getAlleFelder();
        names.newItem("FON", "FeldLinksbündig", 6);
        names.newItem("FAX", "FeldLinksbündig", 7);
        names.newItem("ISDN DFÜ", "FeldLinksbündig", 8);
        names.newItem("Mobil", "FeldLinksbündig", 9);
        names.newItem("Lieferant", "FeldLinksbündig", 10);
        return names;
    }
    public void initImportData()
    {
        // Adds this contact to the contact collection of the supplier found through the parent.
        getLieferant().getAnsprechpartner().add( this);
    }
    public void executePatch(String name, String anrede, String telefon, String fax, String mobil, String eMail, String bemerkung)
    {
        (( TwAnsprechpartnerGenerated)this).setName( name);
        (( TwAnsprechpartnerGenerated)this).setAnrede( anrede);
        (( MsAbstractTelefonNummer)getTelefon()).setNummer( telefon);
        (( MsAbstractTelefonNummer)getFax()).setNummer( fax);
        (( MsAbstractTelefonNummer)getMobil()).setNummer( mobil);
        (( TwAnsprechpartnerGenerated)this).getEmail().setAdresse( eMail);
        (( TwAnsprechpartnerGenerated)this).setBemerkungen( bemerkung);
        // Only the number collection is written to the database here.
        getTelefonNummern().updateDatabase();
    }
}
