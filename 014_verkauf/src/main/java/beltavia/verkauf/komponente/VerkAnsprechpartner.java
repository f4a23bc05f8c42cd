/*
 * Models a customer's contact person: a name, a salutation, a birth date, remarks, an email object
 * and a collection of phone numbers. The phone, fax, DFÜ and mobile numbers are looked up in that
 * collection, not held as fields. The data moves through three paths: dialog pages through
 * getThePageDataFor and storeThePageDataFor, whose hashtable keys must match; list views through
 * getAlleFelder and getAsListenElement, whose column names must match; and XML import through
 * importData. The parent is always treated as a VerkKunde. The phone setters need
 * createDefaultNummern to have run first, which happens in the parent constructor and in
 * importData.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAnsprechpartnerGenerated;

public class VerkAnsprechpartner extends VerkAnsprechpartnerGenerated
  {
	//==============================================================
    public VerkAnsprechpartner()
      {
        // Creates only empty value holders and an empty phone collection. No database
        // registration, email object or default numbers are set up here.
        super();

        _name = new MsString();
        _anrede = new MsString();
        _geburtsDatum = new MsDate();
        _bemerkungen = new MsString();
        _telefonNummern = new VerkTelefonNummernUsed(this);
      }
	//==============================================================
    public VerkAnsprechpartner(Integer temp)
      {
        // Same field setup as the no-arg constructor, after passing the Integer on to the
        // generated base.
        super(temp);

        _name = new MsString();
        _anrede = new MsString();
        _geburtsDatum = new MsDate();
        _bemerkungen = new MsString();
        _telefonNummern = new VerkTelefonNummernUsed(this);
      }
	//==============================================================
    public VerkAnsprechpartner(MsObject parentO)
      {
        // The no-arg constructor runs first so the value fields exist before the parent is set and
        // the object is registered.
        this();

        setParent(parentO);
        // Registration comes after setParent, so the object is known to the database together with
        // its customer.
        MsSystem.getDatabase().addObject(this);

        setIsGelöscht(false);
        // The email and the default numbers are created with this contact as owner, which is why
        // they come after registration.
        setEmail(new VerkEMail(this));

        // Fills the collection, so getTelefon, getFax, getDfü and getMobil find entries that can
        // take setNummer.
        getTelefonNummern().createDefaultNummern(this);
      }
	//============================================================
	public void appendAsXmlToAnrede(XmlElement aXmlElement, VerkTextbaustein textbaustein)
	  {
	    // Appends two children to aXmlElement in this order: an "anrede" element with the
	    // salutation text, then the text block's header XML.
	    XmlElement element = new XmlElement("anrede", getAnredeAsString());
	    XmlElement kopfAsXml = textbaustein.getKopfAsXml();

	    aXmlElement.addXmlElement(element);
	    aXmlElement.addXmlElement(kopfAsXml);
	  }
	//==============================================================
    public void deleteItem()
      {
        // Soft delete. The record stays, objectName then prefixes "??", and updateDatabase
        // persists the flag.
        setIsGelöscht(true);
        updateDatabase();
      }
	//==============================================================
    public void executePatch(String name, String anrede,
                             String telefon, String fax,
                             String mobil, String email,
                             String aBemerkungen)
      {
          // The phone, fax and mobile setters write into entries of the phone collection, which is
          // the part written back by the updateDatabase call at the end. The DFÜ number is not
          // patched here.
          setName(name);
          setAnrede(anrede);
          
          getTelefon().setNummer(telefon);
          getFax().setNummer(fax);
          getMobil().setNummer(mobil);
          getEmail().setAdresse(email);
          
          setBemerkungen(aBemerkungen);
          
          getTelefonNummern().updateDatabase();
      }
	//==============================================================
    public NamedObjectIds getAlleFelder()
      {
        // Extends the inherited field list with ten left-aligned columns numbered 1 to 10. Each
        // name must match a branch in getAsListenElement, or that column falls through to the
        // superclass.
        NamedObjectIds felder = super.getAlleFelder();
        felder.newItem("Name", "FeldLinksbündig", 1);
        felder.newItem("Anrede", "FeldLinksbündig", 2);
        felder.newItem("E-Mail", "FeldLinksbündig", 3);
        felder.newItem("Geburtsdatum", "FeldLinksbündig", 4);
        felder.newItem("Bemerkungen", "FeldLinksbündig", 5);
        felder.newItem("FON", "FeldLinksbündig", 6);
        felder.newItem("FAX", "FeldLinksbündig", 7);
        felder.newItem("ISDN DFÜ", "FeldLinksbündig", 8);
        felder.newItem("Mobil", "FeldLinksbündig", 9);
        felder.newItem("Kunde", "FeldLinksbündig", 10);
        return felder;
      }
	//==============================================================
	public String getAnredeAsString()
	  {
		return getAnrede().get()=="" ? "" : getAnrede().get();
	  }
	//=============================================================
    public String getAsListenElement(ListenElement element)
      {
        // Matches the column name ignoring case. For example, "fon" returns
        // getTelefon().getNummer().get(). "Name" goes through objectName, so deleted contacts show
        // the "??" prefix, and any unmatched name is answered by the superclass.
        if (element.getName().get().equalsIgnoreCase("Name"))
          return objectName();
        else 
        if (element.getName().get().equalsIgnoreCase("Anrede"))
          return getAnrede().get();
        else 
        if (element.getName().get().equalsIgnoreCase("E-Mail"))
          return getEmail().getAdresse().get();
        else 
        if (element.getName().get().equalsIgnoreCase("Geburtsdatum"))
          return getGeburtsDatum().toString();
        else 
        if (element.getName().get().equalsIgnoreCase("Bemerkungen"))
          return getBemerkungen().get();
        else 
        if (element.getName().get().equalsIgnoreCase("FON"))
          return getTelefon().getNummer().get() ;	    
        else 
        if (element.getName().get().equalsIgnoreCase("FAX"))
            return getFax().getNummer().get() ;	    
        else 
        if (element.getName().get().equalsIgnoreCase("ISDN DFÜ"))
            return getDfü().getNummer().get() ;	    
        else 
        if (element.getName().get().equalsIgnoreCase("Mobil"))
            return getMobil().getNummer().get() ;	    
        else 
        if (element.getName().get().equalsIgnoreCase("Kunde"))
            return getKunde().objectName() ;
        else return super.getAsListenElement(element);
      }
    //=============================================================
	public MsAbstractTelefonNummer getDfü()
	  {
	    // Like getFax, getMobil and getTelefon, this delegates to a search in the phone
	    // collection. Only the AsString variants turn a null result into an empty string.
	    return getTelefonNummern().searchDfü();
	  }
	//=============================================================
	public MsAbstractTelefonNummer getFax()
	  {
	    return getTelefonNummern().searchFax();
	  }
	//==============================================================
    public String getFaxAsString()
      {
	    // getFax is called twice, so the collection is searched twice. A missing fax entry yields
	    // "".
	    return getFax() != null ? getFax().toString() 
	                            : "";
      } 
	//==============================================================
    public VerkKunde getKunde()
      {
        // Loads the parent from the database before the cast. A parent that is not a VerkKunde
        // ends in a ClassCastException.
        MsSystem.getDatabase().queryLoadObject(parent());
        return (VerkKunde) parent();
      }
	//==============================================================
    public MsAbstractCollection getListenObject()
      {
        // Builds a new flat collection holding the contacts of every customer, in the order given
        // by getKundenSorted. No filter is applied, so contacts flagged as deleted are included.
        MsAbstractCollection ansprechpartner = new MsCollection();
        VerkKunden kunden = Verkauf.getVerkauf().getKundenSorted();
        
        for (int i = 0; i < kunden.size(); i++)
          ansprechpartner.addAll(kunden.get(i).getAnsprechpartner());
            
        return ansprechpartner;
      }
	//=============================================================
	public MsAbstractTelefonNummer getMobil()
	  {
	    return getTelefonNummern().searchMobil();
	  }
	//==============================================================
    public String getMobilAsString()
      {
	    return getMobil() != null ? getMobil().toString() 
	                              : "";
      } 
	//=============================================================
	public MsAbstractTelefonNummer getMobilTelefon()
	  {
	    return getTelefonNummern().searchMobil();
	  }
	//==============================================================
    public String getNameAsString()
      {
        // Yields the stored name text. An empty name gives "" in both branches.
        return !getName().get().equals("") ? getName().get() : "";
      }
	//==============================================================
    public MsObject getSqlParent()
      {
        // The SQL parent is the same object as parent(), the owning customer.
        return parent();
      }
	//=============================================================
	public MsAbstractTelefonNummer getTelefon()
	  {
	    return getTelefonNummern().searchTelefon();
	  }
	//==============================================================
    public String getTelefonAsString()
      {
    	return getTelefon() != null ? getTelefon().toString() 
                                    : "";
      } 
	//=============================================================
	public VerkTelefonNummernUsed getTelefonNummern()
	  {
	    return _telefonNummern;
	  }
	//=============================================================
	public VerkTelefonNummernUsed getTelefonNummernOld()
	  {
	    // Returns the same collection as getTelefonNummern.
	    return _telefonNummern;
	  }
	//=============================================================
	public ParameterHashtable getThePageDataFor(String aDialogName)
	  {
	    // Both dialog names share one page layout. The comparison here is case sensitive. An
	    // unknown name is logged as an error and gets an empty hashtable.
	    MsSystem.println("VerkAnsprechpartner getThePageDataFor: " + aDialogName);
	    
	    if (  aDialogName.equals("KundenstammAnsprechpartnerFrame")
	       || aDialogName.equals("AnsprechpartnerAuswählenFrame")
	       )
	      return getThePageDataForKundenstammAnsprechpartner();  
	    else
	    	{
	    	MsSystem.printError("VerkAnsprechpartner getThePageDataFor: Unknown Dialog :"+aDialogName);
	    	return new ParameterHashtable();
	    	}
	  }
	//=============================================================
	public ParameterHashtable getThePageDataForKundenstammAnsprechpartner()
	  {
	    // The array lists type and key pairs. For example, "Telefon","fax" declares the key that
	    // putTelefon("fax", getFax()) fills below. Every key except "kunde" is read back by
	    // storeThePageDataForKundenstammAnsprechpartner, so renaming one means changing both
	    // methods.
	    ParameterHashtable answer = new ParameterHashtable(new String[]
	      { "String",        "kunde",
	        "String",        "name",
	        "String",        "anrede",
	        "Telefon",       "telefon",
	        "Telefon",       "fax",
	        "Telefon",       "telefonDFUe",
	        "Telefon",       "mobilTelefon",
	        "EMail",         "eMail",
	        "Datum",         "geburtsdatum",
	        "String",        "bemerkung"
	      });

        // "kunde" is for display only. getKunde loads the parent before its name or default is
        // taken.
        answer.putString("kunde", getKunde().getNameOderVorbelegung());
	    answer.putString("name", getName());
	    answer.putString("anrede", getAnrede());
	    answer.putTelefon("telefon", getTelefon());
	    answer.putTelefon("fax", getFax());
	    answer.putTelefon("telefonDFUe", getDfü());
	    answer.putTelefon("mobilTelefon", getMobil());
	    answer.putEMail("eMail", getEmail());
	    answer.putDatum("geburtsdatum", getGeburtsDatum());
	    answer.putString("bemerkung", getBemerkungen());
	    
	    return answer;
	  }
    //=============================================================
    public void importData(ImportedData importedData, XmlElement anElement)
      {
        // The base import runs first. getKunde, two lines down, needs the parent to be set by the
        // time it runs.
        super.importData(importedData, anElement);
        MsSystem.getDatabase().addObject(this);
        
        //Ansprechpartner anhängen
        getKunde().getAnsprechpartner().add(this);
        
        setName(anElement.queryGetString("name"));
        setAnrede(anElement.queryGetString("anrede"));
        
        // A fresh email object is needed before an address can be set on it.
        initEmail();
        getEmail().setAdresse(anElement.queryGetString("email"));
        
        setGeburtsDatum(anElement.queryGetDate("geburtsdatum"));
        setBemerkungen(anElement.queryGetString("bemerkungen"));
        
        // The default numbers must exist before the setNummer calls. telefonNummer1 goes to the
        // phone, telefonNummer2 to the mobile and faxNummer to the fax. No DFÜ number is imported.
        getTelefonNummern().createDefaultNummern(this);
        
        getTelefon().setNummer(anElement.queryGetString("telefonNummer1"));
        getMobil().setNummer(anElement.queryGetString("telefonNummer2"));
        getFax().setNummer(anElement.queryGetString("faxNummer"));
        
        // Imported contacts always start as not deleted.
        setIsGelöscht(false);
      }
    //=============================================================
    public String infoString()
      {
        return getName().get();
      }
	//==============================================================
    public void initEmail()
      {
        // Replaces any existing email object with a new one owned by this contact.
        _email = new VerkEMail(this);
      }
	//========================================================
	public void initImportData()
	  {
	    // Casts the parent directly, without the database load that getKunde does first.
	    VerkKunde parent = (VerkKunde) parent();
	    parent.getAnsprechpartner().add(this);
	  }
	//==============================================================
    public void initTelefonNummern()
      {
        // Replaces the collection with an empty one. Default numbers are not created here.
        _telefonNummern = new VerkTelefonNummernUsed(this);
      }
    //========================================================
	public void loadAll()
      {
        // Loads the phone numbers, then the email. An instance built with the no-arg constructor
        // has no email object yet.
        getTelefonNummern().loadAll();
        getEmail().loadAll();
      }
	//=============================================================
	public static void main(String[] args)
	  {
	    // Builds an unregistered instance and prints its toString.
	    MsObject test = new VerkAnsprechpartner();
	    System.out.println("Dummy: " + test.toString());
	  }
	//=============================================================
	void newMethod()
	  {
	    ;
	  }
	//=============================================================
	public String objectName()
	  {
        String name = getName().get();
        // gelöschte Ansprechpartner werden mit "??" gekennzeichnet
        return (getIsGelöscht().get() ? "??"+name : name);
	  }
	//==============================================================
	public ParameterHashtable storeThePageDataFor(String aDialogName, 
		                                          ParameterHashtable hashTable)
	  {
	    // The first dialog name is compared ignoring case, the second exactly. Any other name
	    // stores nothing but still returns an "Ansprechpartner" answer.
	    if (  aDialogName.equalsIgnoreCase("KundenstammAnsprechpartnerFrame")
	       || aDialogName.equals("AnsprechpartnerAuswählenFrame")
	       )
	    return storeThePageDataForAnsprechpartner(hashTable);
	    else
	      return createAnswerForStoreThePageDataFor("Ansprechpartner");
	  }
	//==============================================================
	public ParameterHashtable storeThePageDataForAnsprechpartner(ParameterHashtable hashTable)
	  {
		// Writes the page data first, then builds the answer, so the answer follows the stored
		// state.
		storeThePageDataForKundenstammAnsprechpartner(hashTable);
				
		return createAnswerForStoreThePageDataFor("Ansprechpartner");
	  }
	//==============================================================
	public void storeThePageDataForKundenstammAnsprechpartner(ParameterHashtable hashTable)
	  {
		// The keys match those written by getThePageDataForKundenstammAnsprechpartner. The four
		// phone numbers are persisted by the collection's updateDatabase, the email by its own
		// update, and the remaining fields by this object's update at the end.
		setName(hashTable.getString("name"));
		setAnrede(hashTable.getString("anrede"));
														
	    getTelefon().setNummer(hashTable.getTelefon("telefon"));
		getFax().setNummer(hashTable.getTelefon("fax"));
		getDfü().setNummer(hashTable.getTelefon("telefonDFUe"));
		getMobil().setNummer(hashTable.getTelefon("mobilTelefon"));

		getTelefonNummern().updateDatabase();
		
		getEmail().setAdresse(hashTable.getEMail("eMail").getAdresse());
		getEmail().updateDatabase();
		
		setGeburtsDatum(hashTable.getDatum("geburtsdatum"));
		
		// Remarks are stored from the plain string value, while name and salutation are passed on
		// as the hashtable returns them.
		setBemerkungen(hashTable.getString("bemerkung").get());
		
		updateDatabase();
	  }
	//===============================================================
	public String tableName(String aRequestedTable)
	  {
		// For "Ansprechpartner", joins name, phone and fax through string conversion, for example
		// "Meier|123|456". Any other table name logs an error and falls back to the inherited
		// infoString, not to this class's name-only version.
		if (aRequestedTable.equals("Ansprechpartner"))
		  return getName() + "|" + getTelefon() + "|" + getFax();
		else
		  {
		  MsSystem.printError("VerkAnsprechpartner - tableName: " + aRequestedTable);
		  return super.infoString();
		  }
	  }
  }
