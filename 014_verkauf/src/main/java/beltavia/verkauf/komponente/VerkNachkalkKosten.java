/*
 * Holds the post-calculated costs for one price quantity, with amounts for own work, external
 * work, daily and list prices (each with "Mit" and "Ohne" variants), and overhead. setParameter
 * takes raw decimals, converts them into amounts in the parent price's currency, derives the
 * overhead from the resulting cost sum and writes the object to the database. The cost sum is own
 * work plus external work plus either the daily or the list price, depending on the parent's
 * parameters and on whether that price is above zero.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkNachkalkKostenGenerated;

/**
 * Nachkalkulierte Kosten zu einer VerkPreisMenge
 *
 */
public class VerkNachkalkKosten
extends VerkNachkalkKostenGenerated
{
public VerkNachkalkKosten()
{
  super();

  // Every amount field starts as a fresh object, so the getters used by the sums below return an
  // object rather than null before setParameter runs.
  _datum = new MsDate();
  _eigenLeistung = new MsAmount();
  _tagesPreisMit = new MsAmount();
  _tagesPreisOhne = new MsAmount();
  _listenPreisMit = new MsAmount();
  _listenPreisOhne = new MsAmount();
  _fremdLeistung = new MsAmount();
  _gemeinKosten  = new MsAmount();
}

/**
 * Construct with given id
 */
public VerkNachkalkKosten (Integer newId)
{
  this();
  setId(newId);
}

public VerkNachkalkKosten (MsObject newParent)
{
    this();
    setParent(newParent);
    // Registration happens after setParent, so the database already sees the parent link.
    MsSystem.getDatabase().addObject(this);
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
    MsObject dummy = new VerkNachkalkKosten();
    System.out.println("Dummy: " + dummy.toString());
}

public MsAmount getListenPreis ()
{
  // The "Mit" variant wins only when its value is above zero; zero or negative values fall back to
  // "Ohne".
  if (getListenPreisMit().getBetrag().isGreaterZero())
    return getListenPreisMit();
  else
    return getListenPreisOhne();
}

public VerkPreisMenge getPreisMengeAsParent ()
{
  // The parent is loaded before the cast, so its fields are available when this returns.
  MsSystem.getDatabase().queryLoadObject(parent());
  return (VerkPreisMenge)parent();
}

public MsAmount getTagesPreis ()
{
  if (getTagesPreisMit().getBetrag().isGreaterZero())
    return getTagesPreisMit();
  else
    return getTagesPreisOhne();
}

void newMethod()
{
}

public void setParameter (MsDate datum,
                          MsFixedDecimal eigenLeistung,
                          MsFixedDecimal tagesPreisMit,
                          MsFixedDecimal tagesPreisOhne,
                          MsFixedDecimal listenPreisMit,
                          MsFixedDecimal listenPreisOhne,
                          MsFixedDecimal fremdLeistung)
{
  // All six amounts share the currency of the parent price quantity's price.
  MsCurrency waehrung =
    getPreisMengeAsParent().getPreis().getWährung();
  setEigenLeistung(new MsAmount(eigenLeistung,waehrung));
  setTagesPreisMit(new MsAmount(tagesPreisMit,waehrung));
  setTagesPreisOhne(new MsAmount(tagesPreisOhne,waehrung));
  setListenPreisMit(new MsAmount(listenPreisMit,waehrung));
  setListenPreisOhne(new MsAmount(listenPreisOhne,waehrung));
  setFremdLeistung(new MsAmount(fremdLeistung,waehrung));
  setDatum(datum);
  // This must follow the setters above, because the overhead is computed from the amounts just
  // stored.
  setGemeinKosten(calcGemeinkostenaufschlag());

  updateDatabase();
}

public String tableNameOLD (String s)
{
  return super.infoString();
}

public MsFixedDecimal getGemeinkostenaufschlag()
{
  return Verkauf.getVerkauf().getStammdaten().getGemeinkostenaufschlagNachkalkulierteKosten().getAufschlag();
}

public MsAmount getSummeKosten ()
{
  return getSummeKosten(getPreisMengeAsParent().getKParms().hasTagesPreis());
}

/**
 * Applies the overhead percentage from the sales master data to the total from getSummeKosten()
 * and rounds the result.
 */
public MsAmount calcGemeinkostenaufschlag()
{
  MsAmount summe = getSummeKosten();
  MsAmount gemkost = MsAmount.calcProzent(summe,getGemeinkostenaufschlag());
  gemkost = gemkost.round();
  return gemkost;
}

public MsAmount getSummeKosten (boolean flagTagesPreis)
{
  // The overhead amount is not part of this sum.
  MsAmount result = new MsAmount();
  result.add(getEigenLeistung());
  result.add(getTagesOderListenpreis(flagTagesPreis));
  result.add(getFremdLeistung());
  return result;
} // end getSummeKosten

public MsAmount getTagesOderListenpreis (boolean flagTagesPreis)
{
  // Example: with the flag true and a daily price of zero, the list price is used instead; with
  // the flag false, the list price is always used.
  if (flagTagesPreis && (getTagesPreis().getBetrag().isGreaterZero()))
    return getTagesPreis();
  else
    return getListenPreis();
}

} // end VerkNachkalkKosten
