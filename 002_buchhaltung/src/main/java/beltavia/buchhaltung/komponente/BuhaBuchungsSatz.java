/*
 * A posting record built from a BuhaBuchung, which is its parent. The two-argument constructor
 * copies account numbers, text, amount, VAT percentage and voucher data from the booking and
 * registers the record with the database. appendAsXmlTo writes the record as a "zuschuss" element
 * and reads the parent booking through getBuchung to decide whether the amount is a payment or a
 * discount. getBelegNummerAsFibuBelegString returns the voucher number reduced to a fixed
 * character set.
 */
package beltavia.buchhaltung.komponente;

import java.text.DecimalFormat;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;

public  class    BuhaBuchungsSatz
       extends   beltavia.buchhaltung.komponente.generated.BuhaBuchungsSatzGenerated
{
 
  
  public BuhaBuchungsSatz()
  {
  }

  public BuhaBuchungsSatz(Integer id)
  {
    super(id);
  }

  /**
   * Unlike the no-argument and id constructors, this one registers the new record with the system
   * database straight away.
   */
  public BuhaBuchungsSatz(MsObject parent)
  {
    super(parent);
    MsSystem.getDatabase().addObject(this);
  }

  /**
   * The booking's accounts and VAT kind must not be null. Only the account numbers and the
   * percentage value are stored, not the account or VAT objects.
   */
  public BuhaBuchungsSatz(MsObject parent, BuhaBuchung buchung)
  {
    this();
    this.setParent(parent);
    MsSystem.getDatabase().addObject(this);
    this.setSollKonto(buchung.getSollKonto().getNummer());
    this.setHabenKonto(buchung.getHabenKonto().getNummer());
    this.setText(buchung.getText());
    this.setBetrag(buchung.getBetrag());
    this.setUmsatzSteuer(buchung.getUmsatzSteuer().getUStProzent());
    this.setBelegNummer(buchung.getBelegNummer());
    this.setBelegDatum(buchung.getBelegDatum());
  }

  /**
   * The amount goes into exactly one place: Betrag/zahlung for a normal booking, or Skonto when
   * the parent booking is a discount. The other of the two stays empty.
   */
  public void appendAsXmlTo(XmlElement xmlParent)
  {

    XmlElement xml = new XmlElement("zuschuss");
    xmlParent.addXmlElement(xml);
   
    String zahlung = "";
    String skonto = "";
    
    if(this.getBuchung().isSkonto())
    {
      skonto = (this.getBetrag().toString());
    }
    else
    {
      zahlung = (this.getBetrag().toString());
    }

    XmlElement xml2 = new XmlElement("Betrag");   
    xml.addXmlElement(xml2);   
    xml2.addXmlElement("waehrung", this.getBetrag().getWährung().getShortName());
    xml2.addXmlElement("zahlung", zahlung); 
 
    xml.addXmlElement("Ust", this.uStProzentAsString(this.getUmsatzSteuer()));
    xml.addXmlElement("Soll", this.getSollKonto());
    
    xml.addXmlElement("Beleg", this.getBelegNummer());
    xml.addXmlElement("Datum", this.getBelegDatum().toString());
    xml.addXmlElement("Haben", this.getHabenKonto());
    xml.addXmlElement("Skonto", skonto);
    xml.addXmlElement("Buchungstext", this.getText());
  }
  
  public void appendAsXmlTo(XmlElement xmlParent, String elementName)
  {

    XmlElement xml = new XmlElement("zuschuss");
    
  }
  /**
   * Maps the sort names HabenKonto, BelegNummer and BelegDatum, in any letter case, to the
   * matching field; every other name is resolved by the superclass.
   */
  public MsAbstractObject getAsSortierungsObject(SortierfolgenElement sortierElement)
  {
    MsAbstractObject ret ;
    String elementName = sortierElement.getName().get();
    if(elementName.equalsIgnoreCase("HabenKonto"))
    {
      ret = this.getHabenKonto();
    }
    else if(elementName.equalsIgnoreCase("BelegNummer"))
    {
      ret = this.getBelegNummer();
    }
    else if(elementName.equalsIgnoreCase("BelegDatum"))
    {
      ret = this.getBelegDatum();
    }
    else
    {
      ret = super.getAsSortierungsObject(sortierElement);
    }
    return ret;
  }

  public BuhaBuchung getBuchung()
  {
    // make sure the parent booking is loaded before it is returned
    MsSystem.getDatabase().queryLoadObject(parent());
    return (BuhaBuchung)this.parent();
  }
  
  /**
   * The parent booking also serves as the SQL parent.
   */
  public MsObject getSqlParent()
  {
    return this.parent();
  }

  public String  infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject x = new BuhaBuchungsSatz();
      System.out.println("Dummy: "+ x.toString());
	}

  void newMethod()
  {
  }


  /**
   * Formats with the pattern "#0.0" in the default locale: 19 gives "19.0", 7 gives "7.0", and
   * 0.25 gives "0.2" under DecimalFormat's default half-even rounding. Depending on the locale,
   * the separator may be a comma.
   */
  public String uStProzentAsString(MsFixedDecimal prozent)
  {
    String ret = "";
    DecimalFormat deci2;
    deci2 = new DecimalFormat("#0.0");
    ret = deci2.format(prozent.doubleValue());
    return ret;
  }

  /**
   * Keeps ASCII letters, digits and the characters $ % & * + - /, and drops everything else. For
   * example, "AB 12/3.x" loses its space and dot and becomes "AB12/3x". On an exception, the error
   * is logged and the characters collected so far are returned.
   */
  public String getBelegNummerAsFibuBelegString()
  {
    String s = this.getBelegNummer().get();
    StringBuffer sb = new StringBuffer();
    try
    {

      // keep only the characters allowed in a Fibu voucher number
      for(int i=0; i<s.length(); i++)
      {
      char c = s.charAt(i);
      if(
           (c >= 'a' && c <= 'z')
        || (c >= 'A' && c <= 'Z')
        || (c >= '$' && c <= '&')
        || (c >= '*' && c <= '+')
        || (c == '-')
        || (c == '/')
        || (c >= '0' && c <= '9')
        )
      {
        sb.append(c);
      }
      }
    }
    catch(Exception e)
    {
      MsSystem.println("Error BuhaBuchungsSatz getBelegNummerAsFibuBelegString " + s );
      e.printStackTrace();
    }
    return sb.toString();

  }
}
