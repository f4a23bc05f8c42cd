/*
 * Adds VAT, quantity and price handling to a position. It exports them under "auftragTree", offers
 * them as the list columns USt., Menge and Preis, and imports the VAT kind by its text.
 * getUmsatzsteuer falls back to the customer's VAT kind when none is set, so the XML export, list
 * columns and key strings all see that default. The tableName methods join number, date, short
 * table name, price and VAT with "|" separators.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.TwPositionGenerated;
import beltavia.verkauf.komponente.generated.TwPreisPositionGenerated;

public abstract class TwPreisPosition extends TwPreisPositionGenerated
{
	/**
	 * This constructor, and the parent constructor chained to it, run initPreiseMengen; the id
	 * constructor does not.
	 */
	public TwPreisPosition() 
	{
		super();
		initPreiseMengen();
	}
	public TwPreisPosition(Integer objectId) 
	{
		super(objectId);
	}
	public TwPreisPosition(MsObject parent) 
	{
		this();
		setParent(parent);
	}
	public void 		appendAsXmlTo(XmlElement node, String action)
	{
		if(action.equalsIgnoreCase("auftragTree"))
		{
			super.appendAsXmlTo(node, action);
			
			node.addXmlElement("Umsatzsteuer", getUmsatzsteuer().objectName()+ " - " + getUmsatzsteuer().toString());
			
			TwPreiseMengen pm = this.getPreiseMengen();
			pm.appendAsXmlTo(node, action, "PreiseMengen");
		}
	}
	public String				infoString()
   {
   	return super.infoString();
   }
   
   void newMethod()
   {
   }
   
	public void loadAll()
	{
		((MsObject)getUmsatzsteuer()).loadAll();
	}
	
	/**
	 * Appends the three columns that getAsListenElement answers for by name.
	 */
	public NamedObjectIds getAlleFelder()
	{
      NamedObjectIds felderListe = super.getAlleFelder();

      felderListe.newItem("USt.", "FeldLinksb"+"\374"+"ndig", 15);
      felderListe.newItem("Menge", "FeldRechtsb"+"\374"+"ndig", 16);
      felderListe.newItem("Preis", "FeldRechtsb"+"\374"+"ndig", 17);

      return felderListe;
	}
	/**
	 * Names are compared case-insensitively, and unknown names go to the inherited lookup. Menge
	 * casts this to TwPosition and shows the count via vorKommaString.
	 */
	public String		getAsListenElement(ListenElement field)
	{
		if(field.getName().get().equalsIgnoreCase("USt."))
		{
			return getUmsatzsteuer().objectName();
		}
		if(field.getName().get().equalsIgnoreCase("Menge"))
		{
			return ((TwPosition)this).getMenge().getAnzahl().vorKommaString();
		}
		if(field.getName().get().equalsIgnoreCase("Preis"))
		{
			return getPreis().amountString();
		}
		return super.getAsListenElement(field);
	}
	public String	getStatusAsString() 
	{
		return (((TwPositionGenerated)this).getStatus()).infoString();
	}

	/**
	 * A null VAT kind, or one with id 0, counts as unset; the customer parent's VAT kind is then
	 * used instead.
	 */
	public UmsatzsteuerArt 		getUmsatzsteuer()
	{
		if(super.getUmsatzsteuer() == null || super.getUmsatzsteuer().getIdAsInt() == 0)
		{
			return ((TwPosition)this).getKundeAsParent().getUmsatzsteuer();
		}
		else
		{
			return super.getUmsatzsteuer();
		}
	}
	public MsAmount		getPreis()
	{
		return new MsAmount();
	}
	/**
	 * Looks up the VAT kind from the message's umsatzsteuerart text in the Verkauf VAT list and
	 * stores it on the generated layer.
	 */
	public void importData(ImportedData data, XmlElement message)
	{
		super.importData(data, message);
		
		String ustString = message.queryGetString("umsatzsteuerart").get();
		
		((TwPreisPositionGenerated)this).setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().searchForImport(ustString));
	}

	public VerkPreiseMengen getPreiseMengen()
	{
		return null;
	}
	
	/**
	 * Any exception is printed and yields an empty string, whereas tableNamePreisMitPosition lets
	 * it propagate.
	 */
	public String tableNamePreis()
	{
		try
		{
			return ((TwPosition)this).getNummerAsString()+"|"+ ((TwPosition)this).getDatum()+"|"+((TwPosition) this).tableShortName() + "|" + getPreis().toString();
		}
		catch(Exception exception)
		{
			MsSystem.printStackTrace(exception);
		}
		return "";
	}
	public String tableNamePreisMitPosition()
	{
		return ((TwPosition)this).getNummerAsString()+"|"+ ((TwPosition)this).getDatum()+"|"+((TwPosition) this).tableShortName() + "|" + getPreis().toString();
	}

	/**
	 * Without a VAT kind an error is printed and the key still ends with a trailing "|" and an
	 * empty field.
	 */
	public String tableNameUmsatzSteuer()
	{
		if(getUmsatzsteuer() == null)
		{
			MsSystem.printError("Fehler bei getUmsatzsteuer :: TwPreisPosition");
			return tableNamePreis()+"|";
		}
		return tableNamePreis()+"|"+ getUmsatzsteuer().getString();
	}
}
