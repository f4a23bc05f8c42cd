/*
 * Number range of one sales transaction type within a sales fiscal year. It keeps the last issued
 * number, hands out the next one by incrementing that value and saving it, and can step it back
 * once. It also lists gaps between 1 and the last number by checking whether the transactions of
 * its type hold each number.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.verkauf.komponente.generated.VerkNummernKreisGenerated;

public class VerkNummernKreis
extends VerkNummernKreisGenerated
{

public VerkNummernKreis () {
	super();
}

public VerkNummernKreis (Integer newParent)
{
  super(newParent);
  // The number collection is created after super() and, in the next constructor, after the parent
  // is set, so it is built with this range as its parent.
  _verknummern = new VerkNummern(this);
}

public VerkNummernKreis (MsObject newParent)
{
  this();
  setParent(newParent);
  MsSystem.getDatabase().addObject(this);
  _verknummern = new VerkNummern(this);
}

public MsObject getSqlParent ()
{
  return parent();
}

public String infoString()
{
  return super.infoString();
}

public static void main (String[] args)
{
    MsObject dummy = new VerkNummernKreis();
    System.out.println("Dummy: " + dummy.toString());
}

public VerkNummer createNeueNummer ()
{

    // The counter is incremented before the number is built. Example: last number 41 makes the new
    // number 42, and the range then stores 42.
    this.getLetzteNummer().increment();
    VerkNummer newNummer = new VerkNummer (this,getVerkGeschäftsjahr() ,this.getLetzteNummer().copy());
    updateDatabase();

    return newNummer;

}

public VerkGeschue4ftsjahr getVerkGeschäftsjahr ()
{
  MsSystem.getDatabase().queryLoadObject(parent());
  return (VerkGeschue4ftsjahr)parent();
}

void newMethod()
{
}

/**
 * Setzt die Letzte Nummer auf den gegebenen Wert
 */
public void updateLetzteNummer (MsInteger letzteNummer)
{
  setLetzteNummer(letzteNummer);
  updateDatabase();
}

public VerkNummer createNeueNummerForImport(VerkRechnung laufendeRechnung)
{

    this.getLetzteNummer().increment();
    VerkNummer newNummer = new VerkNummer (this,getVerkGeschäftsjahr() ,this.getLetzteNummer().copy(), laufendeRechnung);
    updateDatabase();

    return newNummer;

}

public synchronized MsInteger incLetzteNummer()
{
  // The method is synchronized so that concurrent callers do not get the same value.
  _letzteNummer.increment();
  updateDatabase();
  return _letzteNummer.copy();

}

public synchronized void queryDecLetzteNummer (MsInteger nummer)
{
  // Steps back only if nothing was issued after the given number. Example: last 42 and given 42
  // gives 41, while given 41 changes nothing. Math.max keeps the result from going below zero.
  if  (this.getLetzteNummer().equals(nummer)) //NUR FALLS NOCH NICHT UPGEDATET
  {
   this.getLetzteNummer().set (Math.max((this.getLetzteNummer().get()-1),0));
   updateDatabase();
  }
}

public NamedObjectIds getFehlendeNummern()
{
VerkNummer verkNummer;
NamedObjectIds found;
TwPositionenFrames cp;

    found = new NamedObjectIds();
    // With no numbers issued, the result is an empty list.
    if (this.getLetzteNummer().get() == 0)
    {return found;}
    else
    {
    // alle Nummern unterhalb der letzten Nummer pruefen
      cp =  this.getVorgänge();
      // Checks 1 up to last minus one, so the last number itself is never reported. Example: last
      // number 5 checks 1 to 4, and any of them not found among the transactions is added to the
      // result.
      for (int i=1; i<this.getLetzteNummer().get();i++)
        {
          // A probe number with this range, its fiscal year and running number i is built only to
          // search the transaction list.
          verkNummer = new VerkNummer();
          verkNummer.setParent(this);
          verkNummer.setGeschäftsjahr(this.getVerkGeschäftsjahr().getTeamworkGeschäftsjahr());
          verkNummer.setLaufendeNummer(i);
          if (cp.searchFor(verkNummer).isNil())
            {
              found.newItem(String.valueOf(i),"VerkNummer", i);
            }
        }
    return found;
  }
}

public TwPositionenFrames getVorgänge()
{
  if (getVorgang().equals("Angebot"))
  return getVerkGeschäftsjahr().getVorgänge().getAngebote();
  if (getVorgang().equals("Auftrag"))
  return getVerkGeschäftsjahr().getVorgänge().getAufträge();
  if (getVorgang().equals("Lieferung"))
  return getVerkGeschäftsjahr().getVorgänge().getLieferungen();
  if (getVorgang().equals("Rechnung"))
  return getVerkGeschäftsjahr().getVorgänge().getRechnungen();
  if (getVorgang().equals("Gutschrift"))
  return getVerkGeschäftsjahr().getVorgänge().getGutschriften();
  // Any other transaction type, including an unknown one, falls through to the reminders.
  return getVerkGeschäftsjahr().getVorgänge().getMahnungen();
}

} // end VerkNummernKreis
