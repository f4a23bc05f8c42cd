/*
 * A bank account whose bank, holder, account number and linked money-account id are set either by
 * a constructor or by XML import. The constructors that take a parent set it, register the account
 * with the database and only then fill the fields.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviBankKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Bank;

public class ProviBankKonto extends ProviBankKontoGenerated
{

    
    
    

    public ProviBankKonto()
    {
		super();
		// New accounts start as not deleted; the id constructor leaves this flag to the
		// superclass.
		_isGelöscht = new MsBoolean(false);
    }



    /** Creates a new instance of Bankkonto */
    public ProviBankKonto(Integer id)
    {
		super(id);
    }



    /** create new object with the given Provision as parent
    **/
    public ProviBankKonto(Provision p, Bank bank, MsString inhaber, MsString kontoNummer, ObjectId geldBankKonto)
    {
		// Does the same steps as the MsObject constructor below, with a Provision as parent.
		this();
		setParent(p);
		MsSystem.getDatabase().addObject(this);
		this.setBank(bank);
		this.setInhaber(inhaber);
		this.setKontoNummer(kontoNummer);
		this.setGeldBankKonto(geldBankKonto);
    }



    /** create new object 
     */
    public ProviBankKonto(MsObject parent, Bank bank, MsString inhaber, MsString kontoNummer, ObjectId geldBankKonto)
    {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setBank(bank);
		this.setInhaber(inhaber);
		this.setKontoNummer(kontoNummer);
		this.setGeldBankKonto(geldBankKonto);
    }



	/** create new object 
	 */
    public ProviBankKonto(MsObject parent)
    {
		this();
		setParent(parent);
        MsSystem.getDatabase().addObject(this);
		// The bank defaults to the first bank of the current Provision's firm, so that firm must
		// have at least one bank; the account number, holder and money-account id start empty.
		this.setBank(Provision.getProvision().getFirma().getBanken().get(0));
		_kontoNummer = new MsString();
        _inhaber = new MsString();
        _geldBankKonto = new ObjectId();
    }



    public Bank copyBank()
    {
        // Returns a new empty Bank that does not depend on this account's bank.
        return new Bank();
    }
    
    

    /**
     * @return the name of the bank for this account.
     */
    public String getBankName()
    {
        
        // An account without a bank gives "" instead of a call on null.
        if (getBank() != null)
        {
            return getBank().getName().get();
        } else
        {
            return "";
        }
    }
    
    

	/** @return the MsObject that represents the sql parent
	 */
	public MsObject getSqlParent()
	{
		return (MsObject)parent();
	}
	
	

	public String infoString()
	{
		return super.infoString();
	}
	
	

	public static void main(String[] args)
	{
		ProviBankKonto e = new ProviBankKonto();
		System.out.println("Dummy: " + e.toString());
	}
	
	

	void newMethod()
	{
    }
    
    
    
    /** import fields from an XML element
	 */
	public void importData(ImportedData importedData, XmlElement element)
	{
		super.importData(importedData, element);
        

        // The bank is looked up in the firm by the element's "blz" text, and every imported
        // account is marked not deleted.
        this.setBank(Provision.getProvision().getFirma().getBank(element.queryGetString("blz").get()));
        this.setKontoNummer(element.queryGetString("kontonummer"));
        this.setInhaber(element.queryGetString("kontoinhaber"));
        this.setIsGelöscht(false);
	}
	
	

}
