/*
 * A contact person of a parent object: it holds name, salutation, birth date, remarks, an e-mail
 * and a collection of phone numbers, and finds telephone, fax, DFÜ and mobile numbers by searching
 * that collection. The parent constructor and importData create the default numbers first, so
 * those searches have entries to find. For the "ProvisionEmpfaengerstammAnsprechpartnerFrame"
 * page, getThePageDataFor fills a ParameterHashtable from these values and storeThePageDataFor
 * writes the submitted values back. Each number, the e-mail and the contact itself are written to
 * the database on their own. Removal only sets isGelöscht flags, so the entries stay in their
 * collections.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnsprechpartnerGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class ProviAnsprechpartner extends ProviAnsprechpartnerGenerated
{

    
    /**
     * Gives every attribute an empty value and marks the contact as not deleted; it does not
     * register with the database or create an e-mail or default numbers, which the MsObject
     * constructor below adds.
     */
    public ProviAnsprechpartner()
    {
		_name = new MsString();
		_anrede = new MsString();
		_geburtsDatum = new MsDate();
		_bemerkungen = new MsString();
		_telefonNummern = new ProviTelefonNummernUsed(this);
		_isGelöscht = new MsBoolean(false);
    }



    /** create a new object */
    public ProviAnsprechpartner(Integer id)
    {
		// Uses the superclass id constructor and then gives name, salutation, birth date, remarks
		// and the number collection fresh empty values; the deleted flag and the e-mail are not
		// set here.
		super(id);
		_name = new MsString();
		_anrede = new MsString();
		_geburtsDatum = new MsDate();
		_bemerkungen = new MsString();
		this._telefonNummern = new ProviTelefonNummernUsed(this);
    }



    /** create a new object */
    public ProviAnsprechpartner(MsObject parent)
    {
		// this() creates the empty attributes, and the parent is set before addObject registers
		// the contact; the e-mail and the default numbers are then created with this as parent, so
		// the number lookups below have entries to search.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setEmail(new ProviEMail(this));
		this.getTelefonNummern().createDefaultNummern(this);
    }



    /** @return the fax number out of the TelefonNummern of this
     */
    public MsAbstractTelefonNummer getFax()
    {
        // Like getMobilTelefon, getTelefon and getTelefonDFÜ, this only delegates to a search on
        // the number collection.
        return this.getTelefonNummern().searchFax();
    }



    /** @return the MobilTelefon out of the TelefonNummern of this
     */
    public MsAbstractTelefonNummer getMobilTelefon()
    {
        return this.getTelefonNummern().searchMobil();
    }



    /** @return the name, "" if it is empty
     */
    public String getNameAsString()
    {

        // Both branches give the same text as getName().get(); an empty name gives "".
        if (!this.getName().get().equals(""))
        {
            return this.getName().get();
        } else
        {
            return "";
        }
    }



    /** @return the MsObject that represents the sql parent
     */
    public MsObject getSqlParent()
    {
        return (MsObject) parent();
    }



    /** @return the telefon-nummer out of the TelefonNummern of this
     */
    public MsAbstractTelefonNummer getTelefon()
    {
        return this.getTelefonNummern().searchTelefon();
    }



    /** @return the DFÜ-nummer out of the TelefonNummern of this
     */
    public MsAbstractTelefonNummer getTelefonDFÜ()
    {
        return this.getTelefonNummern().searchDfü();
    }



    /** @return returns a ParameterHashtable containing all data contained in this Object which are being displayed in the variable screens
     */
    public ParameterHashtable getThePageDataFor(String pageName)
    {
        // The page name is compared ignoring case, and any name other than the contact-person
        // frame gets an empty ParameterHashtable.
        if (pageName.equalsIgnoreCase("ProvisionEmpfaengerstammAnsprechpartnerFrame"))
        {
            return getThePageDataForProvisionEmpfaengerstammAnsprechpartner();
        }

        return new ParameterHashtable();
    }



    public ParameterHashtable getThePageDataForProvisionEmpfaengerstammAnsprechpartner()
    {
        // The array lists type/key pairs, for example "Telefon","fax" declares key fax of type
        // Telefon; its nine pairs match the nine put calls below, so a new field needs both a pair
        // here and a put.
        ParameterHashtable dataHashtable = new ParameterHashtable(new String[]
        { "String", "name", "String", "anrede", "Telefon", "telefon", "Telefon",
                "fax", "Telefon", "telefonDFUe", "Telefon", "mobilTelefon",
                "EMail", "eMail", "Datum", "geburtsdatum", "String", "bemerkungen" });

        dataHashtable.putString("name", getName().toString());
        dataHashtable.putString("anrede", getAnrede());
        // Telephone and fax go in as toString text, while DFÜ and mobile pass the number objects
        // to putTelefon.
        dataHashtable.putTelefon("telefon", getTelefon().toString());
        dataHashtable.putTelefon("fax", getFax().toString());
        dataHashtable.putTelefon("telefonDFUe", getTelefonDFÜ());
        dataHashtable.putTelefon("mobilTelefon", getMobilTelefon());
        dataHashtable.putEMail("eMail", getEmail());
        dataHashtable.putDatum("geburtsdatum", getGeburtsDatum());
        dataHashtable.putString("bemerkungen", getBemerkungen());

        return dataHashtable;
    }



    /** @return Presence of a DFÜ-Nummer
     */
    public String hasDFÜ()
    {

        // Gives the DFÜ number text, or "" when it is empty; hasFax and hasTelefon work the same
        // way, so these has-methods return a String rather than a boolean.
        if (!getTelefonDFÜ().getNummer().equals(""))
        {
            return getTelefonDFÜ().getNummer().get();
        } else
        {
            return "";
        }
    }



    /** @return Presence of a EMail, otherwise return ''
     */
    public String hasEmail()
    {

        // The e-mail's infoString is both the emptiness test and the returned text.
        if (!getEmail().infoString().equals(""))
        {
            return getEmail().infoString();
        } else
        {
            return "";
        }
    }



    /** @return Presence of a fax-telephonenumber otherwise ''
     */
    public String hasFax()
    {

        if (!getFax().getNummer().equals(""))
        {
            return getFax().getNummer().get();
        } else
        {
            return "";
        }
    }



    /** @return Presence of a MobilTelefon 
     */
    public boolean hasMobil()
    {
        // Unlike the other has-methods, this one returns a boolean.
        return !getMobilTelefon().getNummer().equals("");
    }



    /** @return Presence of a phone-number, otherwise return ''
     */
    public String hasTelefon()
    {

        if (!getTelefon().getNummer().equals(""))
        {
            return getTelefon().getNummer().get();
        } else
        {
            return "";
        }
    }



    public String infoString()
    {
        return getName().get();
    }



    public static void main(String[] args)
    {
        ProviAnsprechpartner e = new ProviAnsprechpartner();
        System.out.println("Dummy: " + e.toString());
    }



    void newMethod()
    {
    }



    /**
     * Writes the form values into this contact, then returns the standard answer from
     * createAnswerForStoreThePageDataFor.
     */
    public ParameterHashtable storeThePageDataAnsprechpartner(ParameterHashtable dataHashtable)
    {
        storeThePageDataForProvisionEmpfaengerstammAnsprechpartner(dataHashtable);

        return createAnswerForStoreThePageDataFor();
    }



    public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable dataHashtable)
    {
        // For an unknown page name nothing is stored and only the standard answer is returned.
        if (pageName
                .equalsIgnoreCase("ProvisionEmpfaengerstammAnsprechpartnerFrame"))
        {
            return storeThePageDataAnsprechpartner(dataHashtable);
        }

        return createAnswerForStoreThePageDataFor();
    }



    public void storeThePageDataForProvisionEmpfaengerstammAnsprechpartner(
            ParameterHashtable dataHashtable)
    {
        // Name and salutation are set here but reach the database only with the updateDatabase on
        // this contact at the end of the method.
        this.setName(dataHashtable.getString("name"));
        this.setAnrede(dataHashtable.getString("anrede"));

        
        // Each number is found by its search, given the submitted value and written on its own,
        // since it is a separate persisted object and updating this contact does not write it.
        this.getTelefon().setNummer(dataHashtable.getTelefon("telefon"));
        ((MsObject)this.getTelefon()).updateDatabase();
        
        this.getFax().setNummer(dataHashtable.getTelefon("fax"));
        ((MsObject)this.getFax()).updateDatabase();
        
        this.getTelefonDFÜ().setNummer(dataHashtable.getTelefon("telefonDFUe"));
        ((MsObject)this.getTelefonDFÜ()).updateDatabase();
        
        this.getMobilTelefon().setNummer(dataHashtable.getTelefon("mobilTelefon"));
        ((MsObject)this.getMobilTelefon()).updateDatabase();
    
        
            
        
        // Only the address is taken from the submitted e-mail; the contact keeps its existing
        // e-mail object, which is then written.
        getEmail().setAdresse(dataHashtable.getEMail("eMail").getAdresse());
        ((MsObject)this.getEmail()).updateDatabase();
        
        
        
        this.setGeburtsDatum(dataHashtable.getDatum("geburtsdatum"));
        this.setBemerkungen(dataHashtable.getString("bemerkungen").get());
        ((MsObject)this).updateDatabase();
    }



    public String tableName()
    {

        // Joins name, telephone and fax with "|"; for example name "Vertrieb", telephone "123" and
        // an empty fax give "Vertrieb|123|".
        return getNameAsString() + "|" + getTelefonAsString() + "|" + getFaxAsString();
    }



    public ProviAnsprechpartner copy()
    {
        // The copy comes from the no-argument constructor, so it has no parent, no database
        // registration and no e-mail; name, salutation, birth date, remarks and numbers are copied
        // into it.
        ProviAnsprechpartner ansprechpartner = new ProviAnsprechpartner();
        ansprechpartner.setName(getName().copy());
        ansprechpartner.setAnrede(getAnrede().copy());
        ansprechpartner.setGeburtsDatum(getGeburtsDatum().copy());
        ansprechpartner.setBemerkungen(getBemerkungen().copy());
        ansprechpartner.setTelefonNummern(getTelefonNummern().copy());
        return ansprechpartner;
    }



    /** @return the fax number as String, "" if none exist 
     */
    public String getFaxAsString()
    {

        // If searchFax finds no number the result is "" instead of a call on null.
        if (getFax() != null)
        {
            return getFax().toString();
        } else
        {
            return "";
        }
    }



    /** @return the telefon-nummer out of this, "" if none exist 
     */
    public String getTelefonAsString()
    {

        if (getTelefon() != null)
        {
            return getTelefon().toString();
        } else
        {
            return "";
        }
    }



    /** @param telefonNummern the numbers the attribute TelefonNummern is filled from
     */
    public void setTelefonNummern(ProviTelefonNummernUsed telefonNummern)
    {
        // The existing collection, whose parent is this, is kept and filled from the given numbers
        // rather than replaced.
        this._telefonNummern.fillFrom(telefonNummern);
    }



    /** 
     * @return the String representation of the Attribute <tt>Anrede</tt>. If getAnrede is empty, return "" as a String
     */
    public String getAnredeAsString()
    {

        if (this.getAnrede().get() == "")
        {
            return "";
        } else
        {
            return this.getAnrede().get();
        }
    }



    public ProviTelefonNummernUsed getTelefonNummernAktiv()
	{
		// The result holds the entries whose deleted flag is false, in their original order; an
		// empty or fully deleted list gives an empty collection.
		ProviTelefonNummernUsed telefonNummernAktiv = new ProviTelefonNummernUsed();
		int i;
		
		for (i = 0; i < this.getTelefonNummern().size(); i++)
		{
		
			if (!this.getTelefonNummern().get(i).getIsGelöscht().get())
			{
				telefonNummernAktiv.add(this.getTelefonNummern().get(i));
			}
		
		}
		
		return telefonNummernAktiv;
	}



	public void removeEmail()
	{
		// The e-mail is not removed but flagged deleted and written.
		this.getEmail().setIsGelöscht(true);
		this.getEmail().updateDatabase();
	}
	
	
	
	public void removeTelefonNummernUsed()
	{
		int i;
		
		// Each number is flagged deleted and written one at a time; they stay in the collection,
		// so getTelefonNummernAktiv then returns none.
		for (i = 0; i < this.getTelefonNummern().size(); i++)
		{
		
			this.getTelefonNummern().get(i).setIsGelöscht(true);
			this.getTelefonNummern().get(i).updateDatabase();
		
		}
		
	}
	
	
	
	/** 
     * @return the Empfänger that is the parent of this Ansprechpartner 
     */
    public ProviEmpfue4nger getEmpfängerAsParent()
    {
		// The parent is loaded from the database before the cast so its data is present; a parent
		// that is not a ProviEmpfue4nger makes the cast throw ClassCastException.
		MsSystem.getDatabase().queryLoadObject(this.parent());
		return (ProviEmpfue4nger)this.parent();
    }
	
	
    
    public void importData(ImportedData importedData, XmlElement element)
    {
        // After the superclass import the contact is registered and appended to its Empfänger's
        // contact list, and only then are its fields set.
        super.importData(importedData, element);

        MsSystem.getDatabase().addObject(this);
        this.getEmpfängerAsParent().getAnsprechpartner().add(this);
        
       
        
        this.setName(element.queryGetString("name"));
        this.setAnrede(element.queryGetString("anrede"));
        // The e-mail is created fresh before its address is set, and the default numbers exist
        // before telefonNummer1, telefonNummer2 and faxNummer go into telephone, mobile and fax,
        // because those lookups search the defaults; no DFÜ number is imported.
        this.initEmail();
        this.getEmail().setAdresse(element.queryGetString("email"));
        this.setGeburtsDatum(element.queryGetDate("geburtsdatum"));
        this.setBemerkungen(element.queryGetString("bemerkungen"));
        
        this.getTelefonNummern().createDefaultNummern(this);
        this.getTelefon().setNummer(element.queryGetString("telefonNummer1"));
        this.getMobilTelefon().setNummer(element.queryGetString("telefonNummer2"));
        this.getFax().setNummer(element.queryGetString("faxNummer"));
        this.setIsGelöscht(false);
    }
    
	
    
    public void initEmail()
    {
		// Replaces any existing e-mail with a new one whose parent is this; it is neither
		// registered nor written here.
		_email = new ProviEMail(this);
    }
	
	
	
} // end of class ProviAnsprechpartner
