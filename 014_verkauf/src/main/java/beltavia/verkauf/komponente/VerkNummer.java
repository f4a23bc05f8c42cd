/*
 * Represents the running number of a sales transaction (offer, order, delivery, ...) as a fiscal
 * year, a month and a running number under a number range. Depending on the constructor, the
 * number is drawn from the sales fiscal year counter, passed in by the number range, or read from
 * an imported number string together with a date. toString formats the number through the company
 * and the per-type prefix. toDefaultString builds the form prefix + number + "*" + two-digit month
 * + "*" + year name, which the import constructor parses back. compareTo orders numbers by the
 * start year of the fiscal year and then by the running number.
 */
package beltavia.verkauf.komponente;

import java.text.DecimalFormat;

import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;
import beltavia.verkauf.komponente.generated.VerkNummerGenerated;

/**
 * Laufende Nummer eines Vorgangs (Angebot, Auftrag, Lieferung,...).
 */
public class VerkNummer
extends VerkNummerGenerated
{

public VerkNummer () {
	super();
}

public VerkNummer (Integer newId) {
	super(newId);
}

public VerkNummer (MsObject newParent)
{
  super(newParent);
  // New numbers under a plain parent belong to the company's current fiscal year.
  setGeschäftsjahr (((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getAktuellesGeschäftsjahr());
  MsSystem.getDatabase().addObject(this);
}

public VerkNummer (VerkNummernKreis newParent, VerkGeschue4ftsjahr newGeschue4ftsjahr, MsInteger laufendeNummer)
{
  this();
  setParent(newParent);
  MsSystem.getDatabase().addObject(this);
  this.setLaufendeNummer(laufendeNummer);
  this.setGeschäftsjahr (newGeschue4ftsjahr.getTeamworkGeschäftsjahr());
  Verkauf.getVerkauf().getTagesDatum().getMonth();
  this.setMonat (Verkauf.getVerkauf().getTagesDatum().getMonth());
  MsSystem.println("")
;}

public VerkNummer (VerkNummernKreis newParent,
                   VerkGeschue4ftsjahr newGeschue4ftsjahr,
                   MsInteger laufendeNummer,
                   VerkRechnung laufendeRechnung)
{
  this();
  setParent(newParent);
  MsSystem.getDatabase().addObject(this);
  this.setLaufendeNummer(laufendeNummer);
  this.setGeschäftsjahr (newGeschue4ftsjahr.getTeamworkGeschäftsjahr());
  // Monat von der Nummer der Rechnung uebernehmen
  this.setMonat (laufendeRechnung.getNummer().getMonat());
  MsSystem.println("")
;}

/**
 * Compare with other VerkNummer-Object
 */
public int compareTo (Object other)
{
  // Any object that is not a VerkNummer counts as smaller than this one.
  if (!(other instanceof VerkNummer))
    return 1;
  return compareTo((VerkNummer)other);
} // end compareTo(Object)

public String formatString (String text, int count, String fillString)
{
  // Left-pads text to count characters. Example: "42", 5, "0" gives "00042". A text that is
  // already long enough comes back unchanged. A fill string of several characters is prepended
  // once per missing character, so the result can be longer than count.
  int max = count - text.length();
  for (int i = 0; i < max; i++)
  {
    text = fillString + text;
  }
  return text;
}

public void getAnswerFromTeamworkForNumberAsXml (String answerXml,
    MsKomponentenObject komponente, String fileName, String filePath)
{
}

public String getDefaultJahr()
{
  return "00";
}

public String getDefaultKennzeichen()
{
  return "Y";
}

public Geschue4ftsjahr getGeschäftsjahr()
{
  Teamwork.getTeamwork().getDatabase().
    queryLoadObject(_geschäftsjahr);
  return _geschäftsjahr;
}

public VerkNummernKreis getNummernkreis ()
{
  MsSystem.getDatabase().queryLoadObject(parent());
  return (VerkNummernKreis)parent();
}

public MsObject getSqlParent()
{
  return parent();
}

public VerkNummernKreis getVerkNummernKreis ()
{
  MsSystem.getDatabase().queryLoadObject(parent());
  return (VerkNummernKreis)parent();
}

public String infoString()
{
  return super.infoString();
}

public static void main (String[] args)
{
  MsObject dummy = new VerkNummer();
  System.out.println("Dummy: " + dummy.toString());
}

void newMethod()
{
}

public String objectName()
{
  // Uses the transaction type stored on the number range as the text that selects the prefix.
  return toString (getNummernkreis().getVorgang().get());
}

/**
 * Return the Typedependent String
 */
public String toString (String typeString)
{
  return toString (typeString,(Verkauf) Verkauf.getVerkauf());
}

/**
 * Return the Typedependent String
 */
public String toString (String vorgang, TwKomponentenObject verkauf)
{
  return verkauf.getFirma().getNummerAsString(getLaufendeNummer(),
                                            getMonat(),
                                            getGeschäftsjahr(),
                                            verkauf.getNumberKennzeichen(getGeschäftsjahr(),vorgang));
}

// Vergleich zuerst nach Beginn des Geschaeftsjahres, dann nach laufender Nummer
public int compareTo (VerkNummer other)
{
Geschue4ftsjahr gjahr;
int thisGjahresbeginn ;
int otherGjahresbeginn ;

    gjahr = getGeschäftsjahr() ;
    // Only the year of the fiscal year's start date is compared. Example: start years 2023 and
    // 2024 give -1, whatever the running numbers are; equal start years fall through to the
    // running number.
    thisGjahresbeginn = ((Geschue4ftsjahrGenerated)gjahr).getZeitraum().getFrom().getYear();
    gjahr = other.getGeschäftsjahr() ;
    otherGjahresbeginn = ((Geschue4ftsjahrGenerated)gjahr).getZeitraum().getFrom().getYear();
    if (thisGjahresbeginn > otherGjahresbeginn)
    {return 1;}
    if (thisGjahresbeginn < otherGjahresbeginn)
    {return -1;}

    return getLaufendeNummer().compareTo(other.getLaufendeNummer());
}

public VerkNummer (MsObject newParent, String vorgang, String totalNummerAsString, MsDate date)
{
  this();
  setParent(newParent);
  Geschue4ftsjahr gj = Verkauf.getVerkauf().
                                  getFirma().
                                  getGeschäftsjahreOhneDefaults().
                                  getForImport(date);
  // laufende Nummer steht zwischen Kennzeichen und erstem '*'
  int vonesternstelle = totalNummerAsString.indexOf('*');
  MsInteger laufendeNummer = new MsInteger(
       totalNummerAsString.substring(1, vonesternstelle));
  // The month comes from the import date, not from the month field in the string.
  initImportData( gj, date,  laufendeNummer);
  // The imported running number is passed to the fiscal year's counter for this transaction type.
  Verkauf.getVerkauf().getGeschäftsjahr(gj).queryIncLastNumber(vorgang,laufendeNummer);
  ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().addObject(this);
}

public VerkNummer(VerkNummernKreis newParent, VerkGeschue4ftsjahr newGeschue4ftsjahr, MsInteger laufendeNummer, String totalNummerAsString, boolean dummy)
{
  this();
  setParent(newParent);
  MsSystem.getDatabase().addObject(this);
  this.setLaufendeNummer(laufendeNummer);
  this.setGeschäftsjahr (newGeschue4ftsjahr.getTeamworkGeschäftsjahr());

  String[] strvalues = MsSystem.asSubstrings('*',totalNummerAsString);
  // The second '*'-separated field of a string such as "A17*03*24" is its month.
  MsInteger mod = new MsInteger(strvalues[1]);
  this.setMonat (mod);

;}

public void initImportData (Geschue4ftsjahr gjahr, MsDate date,  MsInteger laufendeNummer)
{
  setGeschäftsjahr (gjahr);
  setMonat (date.getMonth());
  this.setLaufendeNummer(laufendeNummer);

}

public VerkNummer (MsObject newParent, String vorgang)
{
  // this(newParent) has already set the current fiscal year, so the counter below is read from
  // that year.
  this(newParent);
  setMonat (Verkauf.getVerkauf().getTagesDatum().getMonth());
  setLaufendeNummer(Verkauf.getVerkauf().getGeschäftsjahr(getGeschäftsjahr()).incLastNumber(vorgang).copy());
}

public VerkNummer (MsObject newParent, String vorgang, MsDate date)
{
  this();
  setParent(newParent);
  Geschue4ftsjahr gj = ((TwKomponentenObject)Verkauf.getVerkauf()).
                                  getFirma().
                                  getGeschäftsjahreOhneDefaults().
                                  getForImport(date);
  initImportData( gj, date,  Verkauf.getVerkauf().getGeschäftsjahr(gj).incLastNumber(vorgang).copy());
  ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().addObject(this);
}

public void queryDecLetzteNummer(String vorgang)
{
    // Hands this number to the fiscal year's counter for this transaction type, so the counter can
    // step back past it.
    Verkauf.getVerkauf().getGeschäftsjahr(getGeschäftsjahr()).queryDecLetzteNummer(vorgang,getLaufendeNummer()) ;

}

public String toDefaultString(String vorgang)
{

String kennzeich;
DecimalFormat format2;
String monstring;
String jahstring;
String totnummer;
    kennzeich=((TwKomponentenObject)Verkauf.getVerkauf()).getNumberKennzeichen(getGeschäftsjahr(),vorgang);
    // The "00" pattern pads the month to two digits. Example: prefix "A", running number 17 and
    // month 3 give "A17*03*" followed by the two-character year name.
    format2 = new DecimalFormat("00");
    monstring = format2.format(getMonat().get() );
    jahstring = getGeschäftsjahr().getName(2);
     totnummer = kennzeich + getLaufendeNummer().toString() + "*" + monstring+"*"+jahstring;
    return totnummer;
}

// Ende der Klasse VerkNummer
}
